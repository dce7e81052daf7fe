/*
 * Stand-in for the Google Mobile Ads SDK's Ad Manager request (not rebuilt here; its ads never
 * fill).
 */
package com.google.android.gms.ads.doubleclick;

public class PublisherAdRequest {

    private PublisherAdRequest() {
    }

    public static class Builder {

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
