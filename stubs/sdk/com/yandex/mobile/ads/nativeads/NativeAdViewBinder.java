/*
 * Stand-in for the Yandex Mobile Ads SDK's view binder (not rebuilt here): no ad is ever loaded to
 * be shown in the views, so the builder keeps none of them.
 */
package com.yandex.mobile.ads.nativeads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class NativeAdViewBinder {

    private NativeAdViewBinder() {
    }

    public static final class Builder {

        public Builder(NativeAdView nativeAdView) {
        }

        public Builder setAgeView(TextView ageView) {
            return this;
        }

        public Builder setBodyView(TextView bodyView) {
            return this;
        }

        public Builder setMediaView(MediaView mediaView) {
            return this;
        }

        public Builder setIconView(ImageView iconView) {
            return this;
        }

        public Builder setSponsoredView(TextView sponsoredView) {
            return this;
        }

        public Builder setTitleView(TextView titleView) {
            return this;
        }

        public Builder setCallToActionView(Button callToActionView) {
            return this;
        }

        public Builder setWarningView(TextView warningView) {
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder();
        }
    }
}
