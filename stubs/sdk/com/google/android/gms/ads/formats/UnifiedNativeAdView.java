/*
 * Stand-in for the Google Mobile Ads SDK's native-ad container view (not rebuilt here): a plain
 * FrameLayout that remembers the asset views the app reads back and holds the AdChoices view.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class UnifiedNativeAdView extends FrameLayout {

    private View bodyView;
    private View callToActionView;
    private AdChoicesView adChoicesView;

    public UnifiedNativeAdView(Context context) {
        super(context);
    }

    public UnifiedNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaView(MediaView mediaView) {
    }

    public void setBodyView(View bodyView) {
        this.bodyView = bodyView;
    }

    public View getBodyView() {
        return bodyView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    /**
     * Puts the AdChoices view in this container, in place of an earlier one.
     */
    public void setAdChoicesView(AdChoicesView adChoicesView) {
        if (this.adChoicesView != null) {
            removeView(this.adChoicesView);
        }
        this.adChoicesView = adChoicesView;
        if (adChoicesView != null) {
            addView(adChoicesView);
        }
    }

    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
