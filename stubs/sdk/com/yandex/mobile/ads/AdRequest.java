/*
 * Stand-in for the Yandex Mobile Ads SDK's ad request (not rebuilt here; its ads never fill).
 */
package com.yandex.mobile.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
