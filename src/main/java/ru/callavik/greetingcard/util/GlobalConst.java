/*
 * Shared constants for the app: string keys, ad settings, date and time patterns, HTTP status
 * codes, file extensions, a MIME type and list layout numbers, plus two mutable static fields that
 * any class can read and reassign.
 */
package ru.callavik.greetingcard.util;

public class GlobalConst {

    public static final String EMPTY_STRING = "";
    public static final String CANCEL_ERR_STATUS = "Cancel";
    public static final String FAVORITES = "favorites";
    /**
     * Not final: it starts as the empty string, holds whatever value was last assigned, and is
     * shared across the whole process.
     */
    public static String CURRENT_FRAGMENT = EMPTY_STRING;
    public static boolean IS_BACK_PRESSED = false;
    public static final String BANNER_ADS = "bannerAds";
    public static final String INTERSTITIAL_ADS = "interstitialAds";
    public static final String APPV = "appv";
    public static final String APP = "app";
    public static final String POSTCARD_VIEW = "postcard";
    public static final String ENABLE_NATIVE_ADS_KEY = "enable_native_ads";
    public static final String NATIVE_AD_STEP_KEY = "native_ad_step";
    public static final String FIRST_NATIVE_AD_STEP_KEY = "first_native_ad_step";
    /**
     * Pattern letters follow the java.text date format conventions: MM is the month, mm the
     * minutes and HH a 24-hour clock.
     */
    public static final String DEFAULT_DATEFORMAT = "yyyy-MM-dd";
    public static final String DEFAULT_TIMEFORMAT = "HH:mm:ss";
    public static final int DEFAULT_AD_STEP = 5;
    public static final int DEFAULT_FIRST_AD_STEP = 1;
    //http status codes
    public static final int SUCCESS = 200;
    public static final int BAD_REQUEST = 400;
    public static final int PAGE_NOT_FOUND = 404;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final String EMPTY_SPACE = " ";
    public static final String PRIVACY_URL = "https://postcards.example/privacy-policy/android";
    public static final String CATEGORY_FIELD ="category";
    public static final String START_PAGE_FIELD ="startPage";
    public static final String HOME_FIELD = "home";
    public static final String MENU = "menu";
    public static final String APPODEAL = "appodeal";
    public static final String GOOGLE = "google";
    public static final String YANDEX = "yandex";
    public static final String MAIL_RU ="mailru";
    /**
     * A fully qualified class name held as text, so moving or renaming that class leaves this
     * value stale without a compile error.
     */
    public static final String UPLOAD_FRAGMENT = "ru.callavik.greetingcard.app.screens.uploadpostcard.UploadFragment";
    //package
    public static final String GOOGLE_PLAY_PACKAGE_NAME = "ru.callavik.greetingcard";

    //file ext
    public static final String JPG_EXT = ".jpg";
    /**
     * Of these extensions, ImageLoader uses only GIF_EXT and JPG_EXT, swapping a .gif suffix for
     * .jpg when it builds post image paths.
     */
    public static final String PNG_EXT = ".png";
    public static final String JPEG_EXT = ".jpeg";
    public static final String GIF_EXT = ".gif";

    //MIME types
    public static final String TEXT_PLAIN = "text/plain";
    public static final int SPAN_COUNT = 5;
    public static final int FIRST_POSITION = 0;
    public static final int FIRST_ITEM = 0;
    public static final int FIRST_ERROR = 0;
    public static final int POSITION_OF_VISIBILITY = 1;
}
