/*
 * Stand-in for the Yandex Mobile Ads SDK's view binder (not rebuilt here): which views of a
 * NativeAdView show which parts of an ad.
 */
package com.yandex.mobile.ads.nativeads;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public final class NativeAdViewBinder {

    private final NativeAdView nativeAdView;
    private final TextView ageView;
    private final TextView bodyView;
    private final MediaView mediaView;
    private final ImageView iconView;
    private final TextView sponsoredView;
    private final TextView titleView;
    private final Button callToActionView;
    private final TextView warningView;

    private NativeAdViewBinder(Builder builder) {
        this.nativeAdView = builder.nativeAdView;
        this.ageView = builder.ageView;
        this.bodyView = builder.bodyView;
        this.mediaView = builder.mediaView;
        this.iconView = builder.iconView;
        this.sponsoredView = builder.sponsoredView;
        this.titleView = builder.titleView;
        this.callToActionView = builder.callToActionView;
        this.warningView = builder.warningView;
    }

    public static final class Builder {

        private final NativeAdView nativeAdView;
        private TextView ageView;
        private TextView bodyView;
        private MediaView mediaView;
        private ImageView iconView;
        private TextView sponsoredView;
        private TextView titleView;
        private Button callToActionView;
        private TextView warningView;

        public Builder(NativeAdView nativeAdView) {
            this.nativeAdView = nativeAdView;
        }

        public Builder setAgeView(TextView ageView) {
            this.ageView = ageView;
            return this;
        }

        public Builder setBodyView(TextView bodyView) {
            this.bodyView = bodyView;
            return this;
        }

        public Builder setMediaView(MediaView mediaView) {
            this.mediaView = mediaView;
            return this;
        }

        public Builder setIconView(ImageView iconView) {
            this.iconView = iconView;
            return this;
        }

        public Builder setSponsoredView(TextView sponsoredView) {
            this.sponsoredView = sponsoredView;
            return this;
        }

        public Builder setTitleView(TextView titleView) {
            this.titleView = titleView;
            return this;
        }

        public Builder setCallToActionView(Button callToActionView) {
            this.callToActionView = callToActionView;
            return this;
        }

        public Builder setWarningView(TextView warningView) {
            this.warningView = warningView;
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
