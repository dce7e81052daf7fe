/*
 * Server and store addresses; the relative paths have no leading slash and BASE_URL has no
 * trailing one, and GOOGLE_PLAY_URL ends at id= so that a package name such as
 * GOOGLE_PLAY_PACKAGE_NAME can be appended.
 */
package ru.callavik.greetingcard.util;

public class GlobalURI {

    public static final String BASE_URL = "https://postcards.example";
    public static final String BIRTHDAY_NAMES_URI = "postcards/categories/birthday/names";
    public static final String NAMES_URI = "postcards/categories/names";
    public static final String WEDDING_URI = "vazhno/godovshina-svadbi";
    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";
    public static final String PLAY_STORE_APP_URL = "https://play.google.com/store/apps/details?id=ru.callavik.greetingcard";
    public static final String APP_PACKAGE_PATH ="market://details?id=ru.callavik.greetingcard";
}
