/*
 * Stand-in for the Yandex Mobile Ads SDK's load error (not rebuilt here): what the stand-in ads
 * report when they do not fill.
 */
package com.yandex.mobile.ads;

public class AdRequestError {

    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return description;
    }
}
