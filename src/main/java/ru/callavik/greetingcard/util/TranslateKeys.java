/*
 * String keys for localized text, looked up through ConfigUtil.translate in the way PermissionUtil
 * fetches its OK label. They cover screen and navigation titles, rating and update dialogs,
 * sharing and upload forms, favorites, welcome and terms pages, and error states. Most values are
 * the constant name in lowercase, but several are not. Search by the value string when matching a
 * constant against translation data.
 */
package ru.callavik.greetingcard.util;

public class TranslateKeys {
    /**
     * Section titles and labels for the main lists and navigation.
     */
    public final static String NEXT_STRING = "next_string";
    public final static String CALLAVIK = "callavik";
    public final static String ALL_TITLE = "all_title";
    public final static String CATEGORIES = "categories";
    public final static String ACTUAL_CATEGORIES = "actual_categories";
    public final static String TODAY_TITLE = "today_title";
    public final static String OTHER_TITLE = "other_title";
    public final static String FAVORITE_TITLE = "favorite_title";
    public final static String AUTHORS_TITLE = "authors_title";
    public final static String INVITE_TITLE = "invite_title";
    public final static String POSTCARDS_TITLE = "postcards_title";
    public final static String NO_ADS_TITLE = "no_ads_title";
    public final static String UPLOAD_POSTCARDS = "upload_postcards";
    public final static String NAME_TITLE = "name_title";

    /**
     * CANCEL, RATE_DIALOG_CANCEL and UPDATE_APP_DIALOG_CANCEL are separate keys, so each dialog
     * can show a different cancel label.
     */
    public final static String CANCEL = "cancel";
    public final static String RATE_DIALOG_MESSAGE = "rate_dialog_message";
    public final static String RATE_DIALOG_TITLE = "rate_dialog_title";
    public final static String RATE_DIALOG_OK = "rate_dialog_ok";
    public final static String RATE_DIALOG_UPDATE_LATER = "rate_dialog_update_later";
    public final static String RATE_DIALOG_CANCEL = "rate_dialog_cancel";
    public final static String RATE_DIALOG_NO = "rate_dialog_no";
    public final static String UPDATE_APP_DIALOG_CANCEL = "update_app_dialog_cancel";
    public final static String UPDATE_APP_DIALOG_MESSAGE = "update_app_dialog_message";
    public final static String UPDATE_APP_DIALOG_TITLE = "update_app_dialog_title";
    public final static String UPDATE_APP_DIALOG_OK = "update_app_dialog_ok";
    public final static String UPDATE_FALLBACK_MESSAGE = "update_fallback_message";
    public final static String TITLE_HOME = "title_home";
    public final static String TITLE_NAMES = "title_names";
    public final static String TITLE_CATEGORIES = "title_categories";
    /**
     * The value ends in the plural "names", while the constant name is singular.
     */
    public final static String TITLE_BD_NAME = "title_bd_names";
    public final static String TITLE_CATEGORIES_SUB = "title_categories_sub";
    public final static String TITLE_HOLIDAYS = "title_holidays";
    public final static String TITLE_ANNIVERSARY = "title_anniversary";

    /**
     * Texts for sharing, the upload form and its validation messages, one key per rejected field.
     */
    public final static String SHARE_MSG = "share_msg";
    public final static String POSTCARD_TITLE = "postcard_title";
    public final static String CONDITIONS_TITLE = "conditions_title";
    public final static String EMAIL_TITLE = "email_title";
    public final static String LIST_TO_LARGE = "list_to_large";
    public final static String INVITE_FRIENDS = "invite_friends";
    public final static String SEND_TO_FRIEND = "send_to_friend";
    public final static String UPLOAD_SUCCESS_MSG = "upload_success_msg";
    public final static String WRONG_NAME = "wrong_name";
    public final static String WRONG_EMAIL = "wrong_email";
    public final static String WRONG_POSTCARDS = "wrong_postcards";
    public final static String SEND = "send";
    /**
     * The value is "not_now", so this key appears in translation data under that string, not under
     * its constant name.
     */
    public final static String FAVORITE_DIALOG_BUTTON_LATER = "not_now";

    /**
     * Rating dialog button labels. These are distinct from the RATE_DIALOG_* keys above.
     */
    public final static String RATING_DIALOG_NEGATIVE = "rating_dialog_negative";
    public final static String RATING_DIALOG_POSITIVE = "rating_dialog_positive";

    /**
     * Labels for postcard lists, favorite toggling and the share popup.
     */
    public final static String LABEL_ALL = "label_all";
    public final static String FAVORITE_TEXT = "favorite_text";
    public final static String ADDED_TO_FAVORITE = "added_to_favorite";
    public final static String DELETED_FROM_FAVORITE = "deleted_from_favorite";
    public final static String SIMILAR = "similar";
    public final static String MORE_TEXT = "more_text";
    public final static String SHARE_POP_UP_TEXT = "share_pop_up_text";

    /**
     * Welcome screen and upload warning texts.
     */
    public final static String APP_NAME = "app_name";
    public final static String WELCOME_PRIVACY = "welcome_privacy";
    public final static String WELCOME_MESSAGE_1 = "welcome_message_1";
    public final static String WARNING_UPLOAD_1 = "warning_upload_1";
    public final static String WARNING_UPLOAD_2 = "warning_upload_2";

    public final static String OTHER = "other";
    public final static String ALL_CATEGORY_TEXT = "all_category_text";

    /**
     * Connectivity and contacts-permission messages.
     */
    public final static String SERVICE_UNAVAILABLE = "service_unavailable";
    public final static String CHECK_INTERNET_CONNECTION = "check_internet_connection";
    public final static String CONTACTS_PERMISSION = "contacts_permission";
    public final static String CONTACTS_PERMISSION_INFO = "contacts_permission_info";

    public final static String EMPTY_NAME_PAGE_TEXT = "empty_name_page_text";
    public final static String GO_HOME_TEXT = "go_home_text";

    /**
     * The values use first_string and second_string rather than the TITLE and DESC in the constant
     * names.
     */
    public final static String INVITE_TO_FRIEND_TITLE = "invite_to_friend_first_string";
    public final static String INVITE_TO_FRIEND_DESC = "invite_to_friend_second_string";
    /**
     * OK_STRING ("ok_string") and OK ("ok") further down are two different keys. PermissionUtil's
     * explanation dialog uses OK.
     */
    public final static String OK_STRING = "ok_string";
    public final static String NO_INTERNET_MESSAGE = "no_internet_message";

    public final static String BACK = "back";
    /**
     * Message key for the press-again-to-close prompt.
     */
    public final static String MESSAGE_PRESS_AGAIN_TO_CLOSE_APP = "message_press_again_to_close_app";

    public final static String RELOAD = "reload";
    public final static String SOMETHING_WENT_WRONG = "something_went_wrong";

    public final static String ALL_SUBCATEGORY_HEADER_TEXT = "all_subcategory_header_text";

    public final static String REMOVE_FROM_FAVORITE_TEXT = "remove_from_favorite_text";

    public final static String UPDATE_POP_UP_TEXT = "update_pop_up_text";
    public final static String FAVORITE_TOGGLE_TEXT = "favorite_toggle_text";

    /**
     * Favorites explanation texts split across several keys, each translated separately.
     */
    public final static String ADD_TO_FAVORITE = "add_to_favorite";
    public final static String ADD_TO_FAVORITE_DESCRIPTION = "add_to_favorite_description";
    public final static String ADD_TO_FAVORITE_DESCRIPTION_1 = "add_to_favorite_description_1";
    public final static String ADD_TO_FAVORITE_DESCRIPTION_2 = "add_to_favorite_description_2";

    public final static String FAV_DIALOG_MSG_2 = "fav_dialog_msg_2";

    /**
     * Title, message and button text of the forced popup.
     */
    public final static String FORCED_POPUP_TITLE = "forced_popup_title";
    public final static String FORCED_POPUP_MESSAGE = "forced_popup_message";
    public final static String FORCED_POPUP_BTN_TEXT = "forced_popup_btn_text";

    public final static String MAKING_MAGIC = "making_magic";

    /**
     * Texts shown when a response fails.
     */
    public final static String RESPONSE_FAIL_TITLE_TEXT = "response_fail_title_text";
    public final static String RESPONSE_FAIL_MESSAGE_TEXT = "response_fail_message_text";

    /**
     * The first two constants say NO_CONTENT but their values say not_found, while
     * NO_CONTENT_HEADER_TEXT keeps no_content in its value.
     */
    public final static String NO_CONTENT_TITLE_TEXT = "not_found_title_text";
    public final static String NO_CONTENT_MESSAGE_TEXT = "not_found_message_text";
    public final static String NO_CONTENT_HEADER_TEXT = "no_content_header_text";

    public final static String SEE_ALL_TITLE = "see_all_title";
    public final static String SEE_TITLE = "see_title";
    public final static String ALL_YEAR = "all_year";
    public final static String TERMS_PAGE_TITLE = "terms_page_title";
    public final static String TERMS_PAGE_SUBTITLE = "terms_page_subtitle";
    /**
     * TERMS_PAGE_CONTINUE maps to the value "terms_page_accept_title".
     */
    public final static String TERMS_PAGE_CONTINUE = "terms_page_accept_title";
    /**
     * Separate text fragments for the terms and privacy page, each looked up on its own.
     */
    public final static String AND_PRIVACY = "and_privacy";
    public final static String AND_PRIVACY_2 = "and_privacy_2";
    public final static String AND = "and";
    public final static String PRIVACY = "privacy";
    public final static String RULES = "rules";
    public final static String ACCEPT = "accept";

    public final static String AUTHOR_TITLE_HEADER = "author_title_header";

    public final static String SHARE_FRIENDS_TITLE = "share_friends_title";
    /**
     * The value starts with a capital letter, unlike the lowercase values elsewhere; copy it
     * exactly when adding the key to translation data.
     */
    public final static String POSTCARDS = "Postcards";

    public final static String ERROR_NO_DATA = "error_no_data";
    public final static String ADD_MORE_TITLE = "add_more_title";

    public final static String SEARCH_HINT = "search_hint";
    public static final String SHARE_POSTCARD_DIALOG_TITLE = "share_postcard_dialog_title";

    /**
     * Generic dialog and error texts; OK is the key PermissionUtil passes for its positive button.
     */
    public static final String OK = "ok";
    public static final String ERROR_MESSAGE = "error_message";
    public static final String WHERE_IS_INTERNET = "where_is_internet";
    public static final String CHECK_CONNECTION = "check_connection";
    public static final String WRONG_EXTENSION = "wrong_extension";
}
