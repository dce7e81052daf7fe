/*
 * Stand-in for the Google Mobile Ads SDK's entry point (not rebuilt here): initialization only
 * writes the application id to the log.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
        Log.d("MobileAds", "initialized for " + applicationId);
    }
}
