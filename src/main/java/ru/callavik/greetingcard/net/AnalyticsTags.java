/*
 * Holds string constants named after app actions: start-page clicks, opened screens, favorites,
 * the favorites explanation popup, uploads, share checkboxes, error pages, notifications, invites,
 * sharing and the rating dialog.
 */
package ru.callavik.greetingcard.net;

public class AnalyticsTags {

    public static final String START_PAGE_BTN_CLICKED = "startPageBtnClicked";
    public static final String CATEGORIES_LIST_OPENED = "categoriesListOpened";
    public static final String POSTCARD_LIST_OPENED = "postcardListOpened";
    public static final String ADD_POSTCARD_TO_FAVORITE = "addPostcardToFavorite";
    public static final String OPEN_HOME_SCREEN = "openHomeScreen";
    /**
     * The constant name and its string value differ in wording, so look up the value rather than
     * the name when searching.
     */
    public static final String BD_NAMES_LIST_OPENED = "birthdayNamesListOpened";
    public static final String DECLINE_UPDATE_VERSION = "declineUpdateVersion";
    public static final String ACCEPT_UPDATE_VERSION = "acceptUpdateVersion";
    public static final String FAV_EXPLAIN_POPUP_CANCEL_CLICKED = "favoritesExplainPopupCancel";
    public static final String FAV_EXPLAIN_POPUP_OK_CLICKED = "favoritesExplainPopupOK";
    public static final String OPEN_UPLOAD_PAGE ="openUploadPage";
    public static final String SEND_BUTTON = "sendButton";
    public static final String OPEN_TAGS = "openTags";
    public static final String CHECK_CHECKBOX = "checkedSharePostcardCheckbox";
    public static final String UNCHECK_CHECKBOX = "uncheckedSharePostcardCheckbox";
    /**
     * The name says clicked but the value says opening the rules screen.
     */
    public static final String RULES_CLICKED = "openRulesScreen";
    public static final String TERMS_OPENED = "openedTermsScreen";
    public static final String SESSION_START_SHARED_POSTCARD = "sessionStartSharedPostcard";
    public static final String ERROR_PAGE_OPENED = "errorPageOpened";
    public static final String ERROR_404_PAGE_OPENED = "error404PageOpened";
    public static final String ERROR_SERVER_PAGE_OPENED = "errorServerPageOpened";
    public static final String HOLIDAYS_OPENED = "holidaysOpened";

    /**
     * Covers going back from categories, turning notifications on or off, and opening the
     * anniversary and names lists.
     */
    public static final String CATEGORIES_BACK = "categoriesBack";
    public static final String NOTIFICATION_DISABLED = "notificationDisabled";
    public static final String NOTIFICATION_ENABLE = "notificationEnable";
    public static final String ANNIVERSARY_LIST_OPENED = "anniversaryListOpened";
    public static final String NAMES_LIST_OPENED = "namesListOpened";

    /**
     * The invite and share events each have a separate "choose another" value.
     */
    public static final String INVITE_FRIENDS = "inviteFriends";
    public static final String INVITE_FRIENDS_CHOOSE_ANOTHER = "inviteFriendsChooseAnother";
    public static final String SHARE_POSTCARD = "sharePostcardToFriends";
    public static final String SHARE_POSTCARD_CHOOSE_ANOTHER = "sharePostcardChooseAnother";
    /**
     * SHARED_POSTCARD and SHARE_POSTCARD are different events with different strings, so don't mix
     * them up.
     */
    public static final String SHARED_POSTCARD = "sharedPostcard";
    public static final String SHARE_POSTCARD_CHECKBOX = "sharedPostcardWithCheckedCheckbox";


    // Rating dialog
    public static final String RATING_RATE_CLICKED = "ratingRateCLicked";
    public static final String RATING_FEEDBACK_CLICKED = "ratingFeedbackCLicked";
    public static final String RATING_LATER_CLICKED = "ratingLaterClicked";
}
