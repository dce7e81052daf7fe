/*
 * Stand-in for the Yandex Mobile Ads SDK's native-ad loader settings (not rebuilt here): block id,
 * whether images load at once, and the image sizes asked for.
 */
package com.yandex.mobile.ads.nativeads;

public final class NativeAdLoaderConfiguration {

    final String blockId;
    private final boolean shouldLoadImagesAutomatically;
    private final String[] imageSizes;

    private NativeAdLoaderConfiguration(Builder builder) {
        this.blockId = builder.blockId;
        this.shouldLoadImagesAutomatically = builder.shouldLoadImagesAutomatically;
        this.imageSizes = builder.imageSizes;
    }

    public static final class Builder {

        private final String blockId;
        private final boolean shouldLoadImagesAutomatically;
        private String[] imageSizes = new String[0];

        public Builder(String blockId, boolean shouldLoadImagesAutomatically) {
            this.blockId = blockId;
            this.shouldLoadImagesAutomatically = shouldLoadImagesAutomatically;
        }

        public Builder setImageSizes(String... imageSizes) {
            this.imageSizes = imageSizes;
            return this;
        }

        public NativeAdLoaderConfiguration build() {
            return new NativeAdLoaderConfiguration(this);
        }
    }
}
