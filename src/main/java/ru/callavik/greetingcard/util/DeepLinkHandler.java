/*
 * Routes an incoming deep-link URI to an app screen through the NavigationCallback. handleUri cuts
 * off query, fragment and percent-encoded tails, then skips a path equal to the visible fragment's
 * slug. It then tries fixed path patterns in order: home, holidays, anniversary, names, rules,
 * privacy policy. Any other path is looked up through PostcardApi, and the asynchronous answer
 * picks a category list, a postcard's first category, the error page or home. After a category
 * navigation, the holiday or category item manager marks its item checked.
 */
package ru.callavik.greetingcard.util;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.common.ui.ScreenManager;
import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.net.response.PostcardResponse;
import ru.callavik.greetingcard.screens.main.CategoryItemManager;
import ru.callavik.greetingcard.screens.main.HolidayItemManager;
import ru.callavik.greetingcard.screens.main.NavigationCallback;

public class DeepLinkHandler {
    /**
     * Converts a zero-based index into MONTHS into a one-based month id.
     */
    private static final int MONTH_OFFSET = 1;

    public static final String PRAZDNIKI_PATH_SEGMENT = "prazdniki";
    public static final String NAME_PATH_SEGMENT_BD = "den-rozhdeniya";
    public static final String NAME_PATH_SEGMENT = "imena";
    public static final String BD_NAME_PATH_SEGMENT = "den-rozhdeniya-imena";
    public static final String ANNIVERSARY_PATH_SEGMENT = "yubiley";
    public static final String RULES_PATH_SEGMENT = "rules";
    public static final String TERMS_PATH_SEGMENT = "terms";
    public static final String ANGEL_DAY_PATH_SEGMENT = "den-angela";
    public static final String CARDS_PATH_SEGMENT = "cards";
    public static final String ERROR_PAGE_PATH_SEGMENT = "errorPage";
    public static final String UPLOAD_PATH = "upload";

    private static final String PATH_DELIMITER = "/";

    /**
     * Lower-case month slugs in calendar order; getMonthId uses their index and isHolidayByMonth
     * scans them.
     */
    private static final String[] MONTHS =
            {"january",
            "february",
            "march",
            "april",
            "may",
            "june",
            "july",
            "august",
            "september",
            "october",
            "november",
            "december"};

    private final NavigationCallback router;
    private final PostcardApi api;
    private HolidayItemManager holidayItemManager;
    private CategoryItemManager categoryItemManager;
    private ScreenManager screenManager;
    private ResponseUtil responseUtil;

    public DeepLinkHandler(NavigationCallback router,
                           HolidayItemManager holidayItemManager,
                           PostcardApi api,
                           ScreenManager screenManager,
                           CategoryItemManager categoryItemManager,
                           ResponseUtil responseUtil) {
        this.router = router;
        this.holidayItemManager = holidayItemManager;
        this.api = api;
        this.screenManager = screenManager;
        this.categoryItemManager = categoryItemManager;
        this.responseUtil = responseUtil;
    }

    public void handleUri(Uri uri, FragmentActivity activity) {
        Uri modifiedUri = filterUri(uri.toString());
        String path = modifiedUri.getPath();

        // Paths that are null, empty or just the delimiter open the not-found page.
        if (containsPath(path)) {
            // Names pages are reopened even when already visible; any other path equal to the
            // current fragment's slug is dropped without navigation.
            if (isPathAlreadyHandled(path) && !isNamesPath(modifiedUri.getLastPathSegment()))
                return;

            redirectToPageByPath(modifiedUri, activity);
        } else {
            router.goToErrorPage(GlobalConst.PAGE_NOT_FOUND, false);
        }
    }

    private Uri filterUri(String uriStr) {
        // Each marker cuts the string at its first occurrence, so "/cards/x?a=1#b" becomes
        // "/cards/x" and "/cards/a%20b" becomes "/cards/a".
        List<String> unnecessaryParts = Arrays.asList("?", "#", "%");

        if (StringUtil.isNotNullOrEmpty(uriStr)) {

            for (String part : unnecessaryParts) {
                int indexOfFilter = uriStr.indexOf(part);
                if (indexOfFilter != -1) {
                    uriStr = uriStr.substring(0, indexOfFilter);
                }
            }
        }

        Uri uri = Uri.parse(uriStr);
        // A URI left with no path segments, such as a bare host, becomes the relative path /cards,
        // which routes home.
        if (uri.getPathSegments().size() < 1) {
            uri = Uri.parse("/cards");
        }

        return uri;
    }

    private boolean isPathAlreadyHandled(String path) {
        Fragment currentFragment = screenManager.getLastVisibleFragment();

        // Compares case-insensitively with "/" plus the fragment's full slug; the visible fragment
        // must be a BaseFragment for the cast to succeed.
        return currentFragment != null && path.equalsIgnoreCase(PATH_DELIMITER + ((BaseFragment) currentFragment).getFullSlug());
    }

    private void redirectToPageByPath(Uri uri, FragmentActivity activity) {

        // Checks run in this order and the first match wins, so a last segment of "cards" goes
        // home before any other rule is tried.
        String lastSegment = uri.getLastPathSegment();
        if (isHomePath(lastSegment)) {
            router.goToHome();
        } else if (isHolidaysPath(uri)) {
            router.goToHolidays(getMonthId(uri.getLastPathSegment()));
        } else if (isAnniversaryPath(lastSegment)) {
            router.goToAnniversaryCategories();
        } else if (isNamesPath(lastSegment)) {
            router.goToNamesCategories(new Category("", getLink(uri)));
        } else if (isRulesPath(lastSegment)) {
            router.goToRules("user");
        } else if (isPrivacyPolicyPath(uri.toString())) {
            router.goToRules("privacy_policy");
        } else {
            navigateToScreenByLinkType(uri, activity);
        }
    }

    private int getMonthId(String month) {
        int id = 0;
        if (!PRAZDNIKI_PATH_SEGMENT.equals(month)) {
            // Example: "march" has index 2, plus one gives 3; the bare holidays segment gives 0,
            // and any value not in MONTHS also yields -1 + 1 = 0.
            id = (Arrays.asList(MONTHS).indexOf(month) + MONTH_OFFSET);
        }
        return id;
    }

    private void navigateToScreenByLinkType(Uri uri, FragmentActivity activity) {
        // The request is asynchronous, so handleUri returns at once and navigation happens later
        // in the callback.
        api.getPostcardInfo(getLink(uri)).enqueue(new Callback<PostcardResponse>() {
            @Override
            public void onResponse(Call<PostcardResponse> call, Response<PostcardResponse> response) {
                // With no ResponseUtil, error-page checks are skipped; a response it treats as an
                // error stops further routing here.
                if (responseUtil == null ||
                        !responseUtil.needToShowErrorPage(response, activity, false)) {

                    PostcardResponse data = response.body();
                    // Any unsuccessful, empty or failed response, or one without data, shows the
                    // not-found page.
                    if (response.isSuccessful() && data != null && !data.isFailed() && data.getData() != null) {
                        DeepLinkType linkType = data.getData().getType();
                        String path = uri.getPath();
                        if (DeepLinkType.CATEGORY == linkType) {
                            router.goToCategoryPostcardList(new Category("", getLink(uri)));
                            // Links under the holidays segment mark the holiday item; all other
                            // category links mark the category item.
                            if (containsHolidaysInPath(path)) {
                                holidayItemManager.setHolidayItemChecked(true);
                            } else {
                                categoryItemManager.setCategoryItemChecked(true);
                            }
                        } else {
                            // A postcard link opens the list of the postcard's first category.
                            Postcard postcard = data.getData().getPostcard();
                            // Without a postcard or its categories nothing is opened, though the
                            // holiday item may still be marked.
                            if (postcard != null && !CollectionUtils.isEmpty(postcard.getCategories())) {
                                router.goToCategoryPostcardList(postcard.getCategories().get(0));
                            }
                            if (containsHolidaysInPath(path)) {
                                holidayItemManager.setHolidayItemChecked(true);
                            }
                        }
                    } else {
                        router.goToErrorPage(GlobalConst.PAGE_NOT_FOUND, false);
                    }
                }
            }

            @Override
            public void onFailure(Call<PostcardResponse> call, Throwable t) {
                // A network failure falls back to the home screen rather than an error page.
                router.goToHome();
            }
        });
    }

    private boolean containsHolidaysInPath(String path) {
        // Needs the holidays segment followed by a slash, so a path ending in the bare segment
        // does not match.
        return path.contains(PRAZDNIKI_PATH_SEGMENT + PATH_DELIMITER);
    }

    private String getLink(Uri uri) {
        // Drops the leading slash: path "/cards/x" gives "cards/x".
        return uri.getPath().substring(1);
    }

    private boolean isHomePath(String lastSegment) {
        return "app".equalsIgnoreCase(lastSegment) ||
                "appv".equalsIgnoreCase(lastSegment) ||
                CARDS_PATH_SEGMENT.equalsIgnoreCase(lastSegment);
    }

    private boolean isHolidaysPath(Uri uri) {
        return PRAZDNIKI_PATH_SEGMENT.equalsIgnoreCase(uri.getLastPathSegment()) ||
                isHolidayByMonth(uri);
    }

    private boolean isHolidayByMonth(Uri uri) {
        String path = uri.getPath();
        for (String month: MONTHS) {
            // Matches only an exact lower-case month at the very end of the path, right after the
            // holidays segment.
            if (path.endsWith(PRAZDNIKI_PATH_SEGMENT + PATH_DELIMITER + month)) {
                return true;
            }
        }
        return false;
    }

    private boolean isNamesPath(String lastSegment) {
        return BD_NAME_PATH_SEGMENT.equalsIgnoreCase(lastSegment) ||
                NAME_PATH_SEGMENT.equalsIgnoreCase(lastSegment) ||
                ANGEL_DAY_PATH_SEGMENT.equalsIgnoreCase(lastSegment);
    }

    private boolean isAnniversaryPath(String lastSegment) {
        return ANNIVERSARY_PATH_SEGMENT.equalsIgnoreCase(lastSegment);
    }

    private boolean isRulesPath(String lastSegment) {
        return RULES_PATH_SEGMENT.equalsIgnoreCase(lastSegment);
    }

    private boolean isPrivacyPolicyPath(String link) {
        // True when the configured privacy link contains the whole filtered URI string, so the
        // full link or any part of it qualifies.
        return ConfigUtil.getPrivacyLink().contains(link);
    }

    private boolean containsPath(String path) {
        return path != null && !PATH_DELIMITER.equalsIgnoreCase(path) && !path.isEmpty();
    }
}
