/*
 * Stand-in for the Appodeal SDK's banner callbacks (not rebuilt here): the stand-in only ever
 * calls onBannerFailedToLoad.
 */
package com.appodeal.ads;

public interface BannerCallbacks {

    void onBannerLoaded(int height, boolean isPrecache);

    void onBannerFailedToLoad();

    void onBannerShown();

    void onBannerShowFailed();

    void onBannerClicked();

    void onBannerExpired();
}
