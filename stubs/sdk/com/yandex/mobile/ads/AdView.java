/*
 * Stand-in for the Yandex Mobile Ads SDK's banner view (not rebuilt here): a plain, empty
 * FrameLayout; every load ends, posted on the main looper, in onAdFailedToLoad (no fill) of the
 * listener set by then.
 */
package com.yandex.mobile.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private String blockId;
    private AdSize adSize;
    private AdEventListener adEventListener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlockId(String blockId) {
        this.blockId = blockId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdEventListener(AdEventListener adEventListener) {
        this.adEventListener = adEventListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adEventListener != null) {
                adEventListener.onAdFailedToLoad(new AdRequestError("No ad for block " + blockId));
            }
        });
    }
}
