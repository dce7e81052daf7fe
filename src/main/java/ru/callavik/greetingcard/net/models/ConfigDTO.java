/*
 * Server configuration mapped by Gson, with accessors that turn raw values into results the app
 * can use directly. Integer flags count as on only when they equal exactly 1. Missing boxed fields
 * fall back to fixed numbers or to GlobalConst defaults. The forced popup arrives as an embedded
 * JSON string and is parsed again on each call. The first native ad step is the only value kept
 * after loading: setFirstNativeAdStep stores it, and getFirstNativeAdStep fills it lazily.
 */
package ru.callavik.greetingcard.net.models;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ru.callavik.greetingcard.util.GlobalConst;

@SuppressWarnings("unused")
public class ConfigDTO {

    @SerializedName("show_upload_postcard")
    @Expose
    private int showUploadPostcard;

    @SerializedName("storage_link")
    @Expose
    private String digitalOceanLink;

    @SerializedName("cdn_link")
    @Expose
    private String cdnLink;

    @SerializedName("show_favorite")
    @Expose
    private int showFavorite;

    @SerializedName("show_update_popup")
    @Expose
    private int showUpdatePopup;

    @SerializedName("forced_popup")
    @Expose
    private String forcedPopUp;

    @SerializedName("pages_with_category_children")
    @Expose
    private String pagesWithCategoryChildren;

    @SerializedName("hide_update_popup")
    @Expose
    private int hideUpdatePopup;

    @SerializedName("show_search")
    @Expose
    private int showSearch;

    @SerializedName("privacy_policy_link")
    @Expose
    private String privacyPolicyLink;

    @SerializedName("native_ad_step")
    @Expose
    private Integer nativeAdStep;

    @SerializedName("first_native_ad_step")
    @Expose
    private Integer defaultFirstNativeAdStep;

    /**
     * Has no SerializedName or Expose annotation; only the two first-step accessors below assign
     * it.
     */
    private Integer firstNativeAdStep;

    @SerializedName("firebase_remote_config_cache")
    @Expose
    private Long frcCacheExpire;

    @SerializedName("firebase_remote_config")
    @Expose
    private Boolean firebaseRemoteConfig;

    @SerializedName("terms_start_page")
    @Expose
    private Boolean termsStartPage;

    @SerializedName("enable_native_ads")
    @Expose
    private Boolean enableNativeAds;

    @SerializedName("other_btn_enabled_on_share_postcard")
    @Expose
    private Boolean isOtherBtnEnabled;

    @SerializedName("share_postcard_checkbox_checked_sessions")
    @Expose
    private Integer sharePostcardCheckboxCheckedSessions;

    @SerializedName("share_postcard_checkbox_checked_shares")
    @Expose
    private Integer sharePostcardCheckboxCheckedShares;

    @SerializedName("appodeal_banner_cache")
    @Expose
    private Boolean appodealBannerCache;

    @SerializedName("appodeal_interstitial_cache")
    @Expose
    private Boolean appodealInterstitialCache;

    @SerializedName("appodeal_native_ad_cache")
    @Expose
    private Boolean appodealNativeAdCache;

    /**
     * A missing key leaves the int at 0, so it reads as off; any value other than 1 is also off.
     */
    public boolean showUploadPostcard() {
        return showUploadPostcard == 1;
    }

    public String getDigitalOceanLink() {
        return digitalOceanLink;
    }

    public String getCdnLink() {
        return cdnLink;
    }

    public boolean showFavorite() {
        return showFavorite == 1;
    }

    public boolean showSearch() {
        return showSearch == 1;
    }

    public boolean showUpdatePopup() {
        return showUpdatePopup == 1;
    }

    public boolean hideUpdatePopup() {
        return hideUpdatePopup == 1;
    }

    /**
     * Parses with a new Gson on every call. Malformed JSON yields an object with show set to 0. A
     * null or empty string makes fromJson return null, which is replaced by an empty object whose
     * show is also 0. In these cases the caller still gets a non-null result.
     */
    public ForcedPopUpData getForcedPopUp() {
        ForcedPopUpData forcedPopUpData;
        Gson gson = new Gson();
        try {
            forcedPopUpData = gson.fromJson(forcedPopUp, ForcedPopUpData.class);
        } catch (JsonSyntaxException exc) {
            forcedPopUpData = new ForcedPopUpData();
            forcedPopUpData.setShow(0);
        }
        if (forcedPopUpData == null) {
            forcedPopUpData = new ForcedPopUpData();
        }
        return forcedPopUpData;
    }

    public List<String> getPagesWithCategoryChildren() {
        // split keeps inner empty entries and drops only trailing ones, so an empty string gives a
        // one-element array holding "" and does not reach the fallback. Only a null field yields
        // the default page. Both possible lists are fixed-size.
        String[] childrenPages = pagesWithCategoryChildren != null ? pagesWithCategoryChildren.split(",") : new String[0];
        List<String> pages;
        if (childrenPages.length > 0) {
            pages = Arrays.asList(childrenPages);
        } else {
            pages = Collections.singletonList("vazhno/godovshina-svadbi");
        }
        return pages;
    }

    public String getPrivacyPolicyLink() {
        return privacyPolicyLink;
    }

    public Integer getDefaultFirstNativeAdStep() {
        return defaultFirstNativeAdStep != null ? defaultFirstNativeAdStep : GlobalConst.DEFAULT_FIRST_AD_STEP;
    }

    public void setDefaultFirstNativeAdStep(final Integer defaultFirstNativeAdStep) {
        this.defaultFirstNativeAdStep = defaultFirstNativeAdStep;
    }

    /**
     * Position 2 stores the configured default first step; any other position stores
     * defaultAdStepPosition. Example: (2, 5) stores getDefaultFirstNativeAdStep(), while (3, 5)
     * stores 5.
     */
    public void setFirstNativeAdStep(int requestedAdStepPosition, int defaultAdStepPosition) {
        if (requestedAdStepPosition == 2) {
            firstNativeAdStep = getDefaultFirstNativeAdStep();
        } else {
            firstNativeAdStep = defaultAdStepPosition;
        }
    }

    /**
     * Falls back to the default when nothing has been stored yet, or whenever position 2 is asked.
     * In the position 2 case it overwrites any value set earlier; otherwise it returns the stored
     * step.
     */
    public Integer getFirstNativeAdStep(int requestedAdStepPosition) {
        if (firstNativeAdStep == null || requestedAdStepPosition == 2) {
            firstNativeAdStep = getDefaultFirstNativeAdStep();
        }
        return firstNativeAdStep;
    }

    public Integer getNativeAdStep() {
        return nativeAdStep != null ? nativeAdStep : GlobalConst.DEFAULT_AD_STEP;
    }

    /**
     * 3600 is used when the server sends no value.
     */
    public Long getFrcCacheExpire() {
        return frcCacheExpire != null ? frcCacheExpire : 3600L;
    }

    /**
     * Unboxes null-safely, so a missing key counts as disabled; the three Boolean accessors after
     * it do the same.
     */
    public Boolean isFrcEnabled() {
        return firebaseRemoteConfig != null ? firebaseRemoteConfig : false;
    }

    public Boolean isTermsStartPage() {
        return termsStartPage != null && termsStartPage;
    }

    public Boolean isNativeAdsEnabled() {
        return enableNativeAds != null && enableNativeAds;
    }

    public Boolean isOtherBtnEnabled() {
        return isOtherBtnEnabled != null && isOtherBtnEnabled;
    }

    /**
     * Returns -1 when the key is missing, which keeps it apart from any count the server sends.
     */
    public Integer getSharePostcardCheckboxCheckedSessions() {
        return sharePostcardCheckboxCheckedSessions != null ? sharePostcardCheckboxCheckedSessions : -1;
    }

    public Integer getSharePostcardCheckboxCheckedShares() {
        return sharePostcardCheckboxCheckedShares != null ? sharePostcardCheckboxCheckedShares : -1;
    }

    /**
     * Unlike the other Boolean settings, these three cache flags default to true when missing.
     */
    public Boolean getAppodealBannerCache() {
        return appodealBannerCache != null ? appodealBannerCache : true;
    }

    public Boolean getAppodealInterstitialCache() {
        return appodealInterstitialCache != null ? appodealInterstitialCache : true;
    }

    public Boolean getAppodealNativeAdCache() {
        return appodealNativeAdCache != null ? appodealNativeAdCache : true;
    }
}
