/*
 * Hosts the single fragment container and the bottom navigation bar, and turns navigation requests
 * into fragment swaps through ScreenManager. On create it either restarts the app, when a language
 * change has set the restart flag, or inflates the layout and starts a MainActivityTasks run that
 * loads configs in the background. That task later calls initApp, or initFrcData when remote
 * config is enabled. initApp wires the bar's listener, opens the start page from the launch
 * intent, and queues the rating, update and forced pop-ups. Most navigation methods check the
 * matching bar item before swapping the fragment. The favorites tab goes through a
 * contacts-permission flow whose outcome returns through onPermissionGranted or
 * onPermissionDenied.
 */
package ru.callavik.greetingcard.screens.main;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.iid.FirebaseInstanceId;

import dagger.android.support.DaggerAppCompatActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.common.ui.ScreenManager;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.CategoryTag;
import ru.callavik.greetingcard.net.models.ForcedPopUpData;
import ru.callavik.greetingcard.screens.anniversary.AnniversaryFragment;
import ru.callavik.greetingcard.screens.categories.CategoriesMenuFragment;
import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.greetingcard.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.greetingcard.screens.error.ErrorPageFragment;
import ru.callavik.greetingcard.screens.forcedpopup.ForcedDialog;
import ru.callavik.greetingcard.screens.holidays.HolidaysFragment;
import ru.callavik.greetingcard.screens.names.NameFragment;
import ru.callavik.greetingcard.screens.rating.AppRatePreferenceHelper;
import ru.callavik.greetingcard.screens.rating.RateDialog;
import ru.callavik.greetingcard.screens.rules.RulesFragment;
import ru.callavik.greetingcard.screens.subcategories.SubcategoryListFragment;
import ru.callavik.greetingcard.screens.terms.TermsConditionsFragment;
import ru.callavik.greetingcard.screens.terms.utils.TermsConditionsPrefUtil;
import ru.callavik.greetingcard.screens.update.UpdatePopupDialog;
import ru.callavik.greetingcard.screens.uploadpostcard.UploadFragment;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.firebase.utils.ConfigKeys;
import ru.callavik.greetingcard.services.holidaybadge.HolidayBadgeService;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.DeepLinkHandler;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.NavigationViewUtil;
import ru.callavik.greetingcard.util.PermissionDeniedInterface;
import ru.callavik.greetingcard.util.PermissionPrefUtil;
import ru.callavik.greetingcard.util.PermissionResultInterface;
import ru.callavik.greetingcard.util.PermissionUtil;
import ru.callavik.greetingcard.util.StorageUtil;
import ru.callavik.greetingcard.util.UserPreferenceUtil;
import ru.callavik.greetingcard.util.network.AppVersionVerifier;
import ru.callavik.greetingcard.util.requests.ConfigRequest;
import ru.callavik.greetingcard.util.requests.HolidayRequest;
import ru.callavik.greetingcard.util.ui.StateLayout;
import ru.callavik.greetingcard.util.ui.UIUtil;

/**
 * Each item-manager interface is implemented by delegating to setItemChecked. The activity is also
 * the callback target for navigation, the version check and permission results.
 */
public class MainActivity extends DaggerAppCompatActivity implements NavigationCallback,
        BottomNavigationView.OnNavigationItemSelectedListener, HolidayItemManager, HomeItemManager,
        CategoryItemManager, AppVersionVerifier.Callback, FavoriteItemManager,
        PermissionResultInterface,
        PermissionDeniedInterface {

    private final static String TAG = "MainActivity";
    protected View snackBarView;

    /**
     * Nullable because the layout may not contain the bar, so most uses below check for null
     * first.
     */
    @Nullable
    @BindView(R.id.navigation)
    BottomNavigationView navigationView;

    /**
     * Package-visible so MainActivityTasks can put the network-error state into it. initApp hides
     * it again once configs have loaded.
     */
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @Inject
    ScreenManager screenManager;

    @Inject
    DialogManager dialogManager;

    @Inject
    DeepLinkHandler deepLinkHandler;

    @Inject
    ConfigRequest configRequest;

    @Inject
    HolidayRequest holidayRequest;

    @Inject
    HolidayBadgeService holidayBadgeService;

    @Inject
    RemoteConfigService frcService;

    @Inject
    ActivityLogService logService;

    /**
     * The config-loading task currently in use. Each retry cancels it and replaces it with a new
     * one.
     */
    MainActivityTasks mainActivityTasks;
    /**
     * Kept so that a new check, or onDestroy, can cancel a verifier that is still running.
     */
    private AppVersionVerifier versionVerifier;
    private Unbinder unbinder;
    /**
     * Captured in onSubscribe of the language-change observer and disposed in onDestroy.
     */
    private Disposable langChangeDisposable;

    private final long ONE_SECOND_IN_MILLIS = 1000;
    /**
     * 8000 ms with 1000 ms ticks gives eight empty ticks before onFinish repaints the window
     * background.
     */
    private final long CLEAR_SPLASH_SCREEN_DELAY = 8000;
    public int holidayIdentifier = R.id.navigation_holidays;
    /**
     * Link data from the latest intent. handleUri clears it after acting on it, so getDeepLinkUri
     * returns null once the link is handled.
     */
    private Uri deepLinkUri;
    /**
     * Inflated lazily by initNotificationBadge and then reused, so it is inflated at most once per
     * activity.
     */
    public View notificationBadge;

    @Override
    protected void onCreate(
            @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is set by the language-change subscriber in subscribeToLangChange. When it is set, the
        // app restarts and the rest of the UI is never built.
        if (ConfigUtil.APP_NEED_RESTART) {
            UIUtil.restartApp(this);
        } else {
            // The theme is set before setContentView so that the layout inflates with AppTheme.
            setTheme(R.style.AppTheme);
            clearSplashScreen();
            setContentView(R.layout.activity_main);
            // Binding has to follow setContentView, because the bound views are looked up in the
            // inflated layout. The Unbinder is released in onDestroy.
            unbinder = ButterKnife.bind(this);
            snackBarView = findViewById(android.R.id.content);
            // Only config loading starts here. The rest of the UI setup waits until the task calls
            // back initApp or initFrcData.
            runBackgroundTasks();
            subscribeToLangChange();
        }
    }

    /**
     * On the first onCreate no task exists, so one just starts. A later call (retryRequests)
     * cancels the existing task and starts a new one, which loads the configs again.
     */
    private void runBackgroundTasks() {
        if (mainActivityTasks != null) {
            mainActivityTasks.cancel(true);
        }
        mainActivityTasks = new MainActivityTasks(this, configRequest, holidayRequest);
        mainActivityTasks.execute();
    }

    /**
     * MainActivityTasks calls this instead of initApp when the loaded config enables remote
     * config.
     */
    public void initFrcData() {
        frcService.initConfigData(this);
    }

    /**
     * Runs only after configs are stored, so the steps below can read ConfigUtil data such as
     * translations, the favorites flag and the forced pop-up.
     */
    public void initApp() {
        // Hides the failed state that an earlier load may have shown before the retry succeeded.
        if (stateLayout != null && stateLayout.getVisibility() == View.VISIBLE) {
            stateLayout.setVisibility(View.GONE);
        }
        if (navigationView != null) {
            // The listener is attached only here, so tapping a tab before configs load does
            // nothing.
            navigationView.setOnNavigationItemSelectedListener(this);
        }
        // Fetches the Firebase instance token asynchronously and only logs it. A failure is logged
        // as a warning and does not stop startup.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "getInstanceId failed", task.getException());
                        return;
                    }
                    Log.d(TAG, task.getResult().getToken());
                });
        logAppEnters();
        showAppRate();
        // Chooses the first screen from the launch intent. onNewIntent uses the same path.
        initPage(getIntent());
        frcService.sendUserProperties();
        showFavoriteMenu();
        logService.logNotificationPermission();
        showUpdatePopup();
        setMenuTitles();
        showForcedPopUp();
    }

    public Uri getDeepLinkUri() {
        return deepLinkUri;
    }

    public void handleUri(Uri uri) {
        if (uri != null) {
            deepLinkHandler.handleUri(uri, this);
            setDeepLinkUri(null);
        }
    }

    private void showFavoriteMenu() {
        if (navigationView != null && ConfigUtil.showFavorite()) {
            navigationView.getMenu().findItem(R.id.navigation_favorites).setVisible(true);
        }
    }

    private void logAppEnters() {
        // Reads the stored enter count and writes it back plus one, for example 4 becomes 5.
        AppRatePreferenceHelper.setActualAppEnters(this, AppRatePreferenceHelper.getActualAppEnters(this) + 1);
    }

    private void showAppRate() {
        // A throwaway instance only answers whether to show, and a fresh instance is the one
        // opened. The isFinishing check keeps a dialog from being opened on a closing activity.
        if (RateDialog.newInstance().shouldOpenDialog(this)) {
            if (!isFinishing()) {
                dialogManager.openPopup(getSupportFragmentManager(), RateDialog.newInstance(), RateDialog.TAG);
            }
        }
    }

    private void clearSplashScreen() {
        // The ticks do nothing. Only onFinish matters, and it fires about eight seconds after
        // onCreate.
        new CountDownTimer(CLEAR_SPLASH_SCREEN_DELAY, ONE_SECOND_IN_MILLIS) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                Window window = getWindow();
                // The window can be null if the activity went away before the timer ended.
                if (window == null) {
                    return;
                }
                window.getDecorView().setBackgroundColor(Color.WHITE);
            }
        }.start();
    }

    public void showForcedPopUp() {
        // Reads config data stored by MainActivityTasks, which is present when this is reached
        // through initApp.
        ForcedPopUpData cmsPopUp = ConfigUtil.getConfigData().getConfigs().getForcedPopUp();
        if (cmsPopUp.show()) {
            dialogManager.openPopup(getSupportFragmentManager(),
                    ForcedDialog.newInstance(cmsPopUp),
                    "FORCED");
        }
    }

    private void showUpdatePopup() {
        // A check still in flight is cancelled, so only the newest verifier reports back through
        // showDialog.
        if (versionVerifier != null) {
            versionVerifier.cancel(true);
        }
        versionVerifier = new AppVersionVerifier(this, this);
        versionVerifier.execute();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent on the running activity reruns start-page selection, so a link in that
        // intent is handled.
        initPage(intent);
    }

    @Override
    protected void onDestroy() {
        // Background work and the language subscription are stopped before super.onDestroy, and
        // the views are unbound after it.
        if (versionVerifier != null) {
            versionVerifier.cancel(true);
        }
        if (langChangeDisposable != null) {
            langChangeDisposable.dispose();
        }
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The cache is cleared every time the activity leaves the foreground.
        StorageUtil.deleteCache(getApplicationContext());
    }

    @Override
    public void initPage(Intent intent) {
        if (intent != null) {
            setDeepLinkUri(intent.getData());
            // The terms screen wins when it has not been shown yet and remote config allows it. In
            // that case the link stays stored but is not handled. For example, on a first launch
            // from a link with terms enabled, the link is saved, terms open, and home is not
            // opened.
            if (!TermsConditionsPrefUtil.getTermsConditionsDidShow(this) &&
                    frcService.allowAction(ConfigKeys.TERMS_START_PAGE)) {
                goToPermissionsTerms();
            } else {
                if (deepLinkUri != null) {
                    handleUri(deepLinkUri);
                } else {
                    goToHome();
                }
            }
        }
    }

    public void setDeepLinkUri(Uri deepLinkUri) {
        this.deepLinkUri = deepLinkUri;
    }

    @Override
    public void goToPermissionsTerms() {
        screenManager.navigateToRootFragment(R.id.fragment_container,
                TermsConditionsFragment.newInstance());
    }

    @Override
    public void goToHome() {
        // The home item is checked here so that the bar matches even when home is opened without a
        // tab tap, such as from initPage.
        setHomeItemChecked(true);
        screenManager.navigateToFragment(R.id.fragment_container,
                CategoryPostcardListFragment.newInstance(new Category(null, "home")));
    }

    @Override
    public void goToUpload() {
        screenManager.navigateToFragment(R.id.fragment_container, UploadFragment.newInstance());
    }

    @Override
    public void retryRequests() {
        // Restarts config loading from scratch and cancels any task that is still running.
        runBackgroundTasks();
    }

    @Override
    public void goToHolidays(int monthId) {
        setHolidayItemChecked(true);
        screenManager.navigateToRootFragment(R.id.fragment_container,
                HolidaysFragment.newInstance(monthId));
        // After navigating, the fragment now in the container is looked up. If it is a
        // HolidaysFragment, it is also moved to monthId directly.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (shown instanceof HolidaysFragment) ((HolidaysFragment) shown).goToMonth(monthId);
    }

    @Override
    public void goToCategories() {
        setCategoryItemChecked(true);
        screenManager.navigateToRootFragment(R.id.fragment_container,
                CategoriesMenuFragment.newInstance());
    }

    @Override
    public void goToRules(String key) {
        screenManager.navigateToFragment(R.id.fragment_container, RulesFragment.newInstance(key));
    }

    @Override
    public void goBack() {
        screenManager.onBackClick(getApplicationContext());
    }

    @Override
    public void goToCategoryPostcardList(Category category) {
        setCategoryItemChecked(true);
        screenManager.navigateToFragment(R.id.fragment_container,
                CategoryPostcardListFragment.newInstance(category));
    }

    @Override
    public void goToAnniversaryCategories() {
        setCategoryItemChecked(true);
        screenManager.navigateToFragment(R.id.fragment_container,
                AnniversaryFragment.newInstance());
    }

    @Override
    public void goToNamesCategories(Category category) {
        setCategoryItemChecked(true);
        screenManager.navigateToFragment(R.id.fragment_container,
                NameFragment.newInstance(category));
    }

    @Override
    public void goToSubcategories(
            List<Category> subcategories,
            String icon) {
        setCategoryItemChecked(true);
        screenManager.navigateToFragment(R.id.fragment_container,
                SubcategoryListFragment.newInstance(new ArrayList<>(subcategories), icon));
    }

    @Override
    public void goToFavorite() {
        setFavoriteItemChecked(true);
        screenManager.navigateToFragment(R.id.fragment_container,
                CategoryPostcardListFragment.newInstance(new Category(ConfigUtil.translate(
                        "favorite_title", this),
                        "favorites", "favorites")));
    }

    @Override
    public void goToCategoryTags(List<CategoryTag> categoryTagList, String title) {
        setCategoryItemChecked(true);
        screenManager.navigateToFragment(R.id.fragment_container,
                CategoryTagListFragment.newInstance(categoryTagList, title));

    }

    @Override
    public void goToErrorPage(int errorCode, boolean isConfigError) {
        screenManager.navigateToFragment(R.id.fragment_container,
                ErrorPageFragment.newInstance(errorCode, isConfigError));
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Returning true lets the tapped item show as selected. The default branch returns false,
        // so unknown items are not selected.
        switch (item.getItemId()) {
            case R.id.navigation_home:
                goToHome();
                return true;

            case R.id.navigation_holidays:
                // A tab tap always opens holidays at month id 0.
                goToHolidays(0);
                return true;

            case R.id.navigation_categories:
                goToCategories();
                return true;

            case R.id.navigation_favorites:
                // The current selection is saved before the permission flow, so onPermissionDenied
                // can restore it.
                NavigationViewUtil.saveMenuItemSelectHistory(navigationView);
                goToFavoritePermission();
                return true;

            default:
                NavigationViewUtil.setMenuItemSelected(item);
                return false;
        }
    }

    private void goToFavoritePermission() {
        // Three paths. If permission must be requested, favorites open when contacts access is
        // already granted, and otherwise the explain dialog opens. If no request is needed,
        // favorites open only when an email is set and the dialog was shown before. Every other
        // case shows the dialog.
        if (PermissionPrefUtil.needToRequestPermission()) {
            if (PermissionUtil.hasReadContactsPermission(this)) {
                goToFavorite();
            } else {
                PermissionUtil.showFavoritesExplainDialog(this,
                        this, dialogManager, this);
            }
        } else if (UserPreferenceUtil.isUserEmailSet(this) && PermissionPrefUtil.wasFavDialogShow(this)) {
            goToFavorite();
        } else {
            PermissionUtil.showFavoritesExplainDialog(this,
                    this, dialogManager, this);
        }
    }

    @Override
    public void onBackPressed() {
        // The global back flag is set before delegating. super.onBackPressed is not called, so
        // ScreenManager alone decides what back does.
        GlobalConst.IS_BACK_PRESSED = true;
        screenManager.onBackClick(this);
    }

    @Override
    public void setHolidayItemChecked(boolean checked) {
        setItemChecked(R.id.navigation_holidays, checked);
    }

    @Override
    public void setFavoriteItemChecked(boolean checked) {
        setItemChecked(R.id.navigation_favorites, checked);
    }


    @Override
    public void setHomeItemChecked(boolean checked) {
        setItemChecked(R.id.navigation_home, checked);
    }

    @Override
    public void setCategoryItemChecked(boolean checked) {
        setItemChecked(R.id.navigation_categories, checked);

    }

    /**
     * Shared by the four item-manager setters. Without a navigation bar every call does nothing.
     */
    public void setItemChecked(int itemId, boolean checked) {
        if (navigationView != null) {
            navigationView.getMenu().findItem(itemId).setChecked(checked);
        }
    }

    public void showNavigationView(boolean show) {
        if (navigationView != null) {
            if (show) {
                navigationView.setVisibility(View.VISIBLE);
            } else {
                navigationView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showDialog() {
        // As in showAppRate, one instance decides whether to show and a new instance is the one
        // opened.
        boolean openDialog = UpdatePopupDialog.newInstance(this).shouldOpenDialog();
        if (!isFinishing() && openDialog) {
            dialogManager.openPopup(getSupportFragmentManager(), UpdatePopupDialog.newInstance(this),
                    "UPDATE");
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Super runs first. Then the request code goes to PermissionUtil along with this activity.
        PermissionUtil.onRequestPermissionsResult(this, getApplicationContext(), requestCode);
    }

    /**
     * Titles come from ConfigUtil translations, so this must run after configs have loaded.
     */
    public void setMenuTitles() {
        if (navigationView != null) {
            navigationView.getMenu().findItem(R.id.navigation_home).setTitle(
                    ConfigUtil.translate("title_home", this));
            navigationView.getMenu().findItem(R.id.navigation_holidays).setTitle(
                    ConfigUtil.translate("title_holidays", this));
            navigationView.getMenu().findItem(R.id.navigation_categories).setTitle(
                    ConfigUtil.translate("categories", this));
            navigationView.getMenu().findItem(R.id.navigation_favorites).setTitle(
                    ConfigUtil.translate("favorite_title", this));
        }
    }

    public void subscribeToLangChange() {
        // Only a true event sets the restart flag. Nothing is rebuilt now; onCreate acts on the
        // flag the next time the activity is created. Errors and completion are ignored.
        ConfigUtil.changeLangEvent.subscribe(new Observer<Boolean>() {

            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                langChangeDisposable = d;
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull Boolean needRestart) {
                if (needRestart) {
                    ConfigUtil.APP_NEED_RESTART = true;
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

        @Override
    public void onPermissionGranted(int requestCode) {
        // Only the contacts request code opens favorites, and other codes are ignored.
        if (requestCode == PermissionUtil.RC_CONTACTS) {
            goToFavorite();
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        if (requestCode == PermissionUtil.RC_CONTACTS) {
            // Restores the item saved before the flow started, so the favorites item does not stay
            // selected.
            NavigationViewUtil.selectPreviousMenuItem();
        }
    }

    /**
     * Returns null when there is no navigation bar, or when viewId is not found under it.
     */
    public BottomNavigationItemView getNavItem(int viewId) {
        if (navigationView != null) {
            return navigationView.findViewById(viewId);
        }
        return null;
    }

    public void addHolidayNavBtnBadge() {
        holidayBadgeService.addBadgeView(this);
    }

    /**
     * Inflates on first use, so the result is null only when the navigation bar is absent.
     */
    public View getNotificationBadge() {
        initNotificationBadge();
        return notificationBadge;
    }

    public void initNotificationBadge() {
        if (navigationView != null && notificationBadge == null) {
            // Because attachToRoot is false, the badge gets the bar's layout params but is not
            // added to it. The caller has to add it.
            notificationBadge = LayoutInflater.from(this).inflate(R.layout.badge_notification,
                    navigationView, false);
        }
    }

    @Override
    public BottomNavigationView getNavigationView() {
        return navigationView;
    }
}
