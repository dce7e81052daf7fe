/*
 * Drives the category postcard screen. It connects the view, the model and the ad services, turns
 * model callbacks into view states, and acts as the Paginate callbacks for endless scrolling.
 * freshLoad loads the first page, then sets up tags, category children, native ads, title and
 * pagination; onLoadMore appends later pages through loadNextPage. isLoadingMore is set before
 * each postcard load and cleared in both callbacks, and Paginate reads it to avoid overlapping
 * loads. The favorites page is recognised from the category slug and gets its own empty layout and
 * no tags.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist.mvp;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.paginate.Paginate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.CategoryChild;
import ru.callavik.greetingcard.net.models.CategoryTag;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.net.models.adsmodel.AdNative;
import ru.callavik.greetingcard.net.models.adsmodel.AdsDetails;
import ru.callavik.greetingcard.services.ads.AdService;
import ru.callavik.greetingcard.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.navstory.NavStoryService;
import ru.callavik.greetingcard.util.AdUtil;
import ru.callavik.greetingcard.util.BasePresenter;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.ListUtil;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.LoadPostcardsInterface;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.UserPreferenceUtil;
import ru.callavik.greetingcard.util.ads.AdsUtil;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.network.NetworkUtil;
import ru.callavik.greetingcard.util.ui.UIUtil;

public class CategoryPostcardListPresenter extends BasePresenter<CategoryPostcardListView> implements Paginate.Callbacks {


    /**
     * Leading character that getLink strips from a slug.
     */
    private static final char DELIMITER = '/';
    private CategoryPostcardListModel model;
    /**
     * Reported to Paginate through isLoading; true from the start of a postcard load until either
     * callback runs.
     */
    private boolean isLoadingMore = false;
    /**
     * Lets showTags trim the tag row only once; nothing here sets it back to true.
     */
    private boolean shouldTrimTags = true;
    private Context mContext;
    /**
     * Visibility for the all-tag control, read from outside; showTags raises it to VISIBLE when
     * enough tags fit.
     */
    public int visibilityOfAllTag = View.INVISIBLE;
    /**
     * Becomes VISIBLE once showTags has trimmed the row.
     */
    public int visibilityOfTags = View.GONE;
    private AdService adService;
    private NavStoryService navStoryService;
    private RemoteConfigService frcService;


    public CategoryPostcardListPresenter(
            CategoryPostcardListModel model,
            Context context,
            AdService adService,
            NavStoryService navStoryService,
            RemoteConfigService frcService
    ) {
        this.model = model;
        this.mContext = context;
        this.adService = adService;
        this.navStoryService = navStoryService;
        this.frcService = frcService;
    }

    /**
     * Prefers the short title and falls back to the full title when the short one is null or
     * empty; with no category the result is an empty string.
     */
    private String getTitle(Category category) {
        String title = "";
        if (category != null) {
            title = category.getShortTitle();
            if (!StringUtil.isNotNullOrEmpty(title)) {
                title = category.getTitle();
            }
        }
        return title;
    }

    /**
     * A first load with the network available reuses what is already on screen, and favorites get
     * a refresh. shouldRefreshData or no network triggers freshLoad. Favorites pass
     * refresh=true, so no loading state is shown.
     */
    public void onViewLoaded(boolean shouldRefreshData) {
        if (!shouldRefreshData && NetworkUtil.isNetworkAvailable(mContext)) {
            if (isFavoritePage())
                view.refreshData();
            else {
                if (view != null) {
                    if (!CollectionUtils.isEmpty(getAllCategoryTags()))
                        view.showTags();
                    view.hideServiceLayout();
                    view.showDataLayout();
                }
            }
        } else {
            freshLoad(isFavoritePage());
        }
    }

    /**
     * Unlike getTitle, uses only the short title, giving an empty string when it or the category
     * is missing.
     */
    public String getViewTitle() {
        String title = model.getCategory() != null ? model.getCategory().getShortTitle() : null;
        return title == null ? "" : title;
    }

    /**
     * True when the slug from getLink, after a leading slash is dropped, is exactly "favorites".
     */
    public boolean isFavoritePage() {
        return getFullSlug() != null && getFullSlug().equals("favorites");
    }

    /**
     * The slug must appear in the configured list of pages that have category children.
     */
    public boolean isPageWithCategoryChildren() {
        return getLink() != null && ConfigUtil.getPagesWithCategoryChildren().contains(getLink());
    }

    public void freshLoad(boolean refresh) {
        // Set before the request so Paginate does not start a next-page load meanwhile.
        isLoadingMore = true;
        final String link = getLink();
        // The model sends this slug, so it must be set before model.freshLoad builds the request.
        model.setFullslug(link);

        // A refresh keeps the current content on screen instead of showing the loading state.
        if (view != null && !refresh) {
            view.setState(NetworkState.createLoadingState());
        }
        model.freshLoad(navStoryService.isHomePage(), UIUtil.getActivity(view), new LoadPostcardsInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> data, int totalPostcards, int totalPages, int page) {
                isLoadingMore = false;
                if (view != null) {
                    // An empty favorites list shows the dedicated favorites layout instead of
                    // postcards.
                    if (isFavoritePage() && data.size() < 1) {
                        view.setFavoriteStateLayout();
                        view.hideTags();
                    } else {
                        // With native category ads enabled, postcards and pagination wait for the
                        // listener set up in loadNativeAds; otherwise they are shown right away.
                        if (!AdUtil.showCategoryNativeAds(
                                frcService.allowAction("enable_native_ads"), navStoryService.isHomePage(),
                                isFavoritePage())) {
                            view.setPostcards(data, page);
                            managePagination();
                        }
                        loadNativeAds(link, data, page);
                        // Tags and child tags are rebuilt only on a non-refresh load of a category
                        // other than favorites; by now model.getCategory returns the category from
                        // this response.
                        if (!refresh && model.getCategory() != null && !isFavoritePage()) {
                            manageTagSection();
                            if (isPageWithCategoryChildren()) {
                                fetchCategoryChildrenTags(getLink());
                            }
                        } else if (isFavoritePage()) {
                            view.hideTags();
                        }
                        view.setTitle(getTitle(model.getCategory()));
                        view.showDataLayout();
                        view.hideRefreshProgressBar();
                    }
                    // With native ads on, the ad listener hides the service layout once the
                    // postcards are set.
                    if (!AdUtil.showCategoryNativeAds(
                            frcService.allowAction("enable_native_ads"), navStoryService.isHomePage(),
                            isFavoritePage())) {
                        view.hideServiceLayout();
                    }
                }
            }

            @Override
            public void onFails(PostcardError error) {
                isLoadingMore = false;
                if (view != null) {
                    // Every failure the model reports, connectivity or server, becomes a failed
                    // state on the view.
                    view.setState(NetworkState.createFailedState(error));
                    view.hideRefreshProgressBar();
                }
            }
        }, isFavoritePage(), UserPreferenceUtil.getUserEmail(mContext));
    }

    /**
     * Does nothing unless native category ads are enabled for this page. Each call clears earlier
     * native ads and subscribes anew, so every emission of the shared listener sets this
     * first-page data, updates pagination and hides the FAB.
     */
    private void loadNativeAds(String link, final List<Postcard> data, final int page) {
        if (AdUtil.showCategoryNativeAds(
                frcService.allowAction("enable_native_ads"), navStoryService.isHomePage(),
                isFavoritePage())) {
            SetupNativeAdsUtil.clearNativeAds();
            SetupNativeAdsUtil.disposable = SetupNativeAdsUtil.nativeAdListener.observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean value) {
                            if (view != null) {
                                view.setPostcards(data, page);
                                managePagination();
                                view.hideServiceLayout();
                                view.setFabVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });

            // Added to the shared composite so this subscription can be disposed together with the
            // others.
            SetupNativeAdsUtil.mCompositeDisposable.add(SetupNativeAdsUtil.disposable);

            // Stays null when there is no native ad config or no context, and setupNativeAds is
            // still called with it.
            AdsDetails adDetails = null;
            AdNative adNative = AdsUtil.getNativeAds();
            if (adNative != null && mContext != null) {
                // The "home" slug selects the home ad; any other slug, including null, selects the
                // category ad.
                if (link != null && link.equals("home")) {
                    adDetails = adNative.getHomeAd();
                } else {
                    adDetails = adNative.getCategoryAd();
                }
            }

            adService.setupNativeAds(UIUtil.getActivity(view), adDetails);
        }
    }

    public List<CategoryTag> getAllCategoryTags() {
        // Falls back to a new empty list when no category is loaded.
        return model.getCategory() != null ? model.getCategory().getTags() : new ArrayList<CategoryTag>();
    }

    /**
     * Hides the tag row when the list is null or empty; otherwise shows all tags untrimmed, and
     * showTags trims them later.
     */
    private void manageTagSection() {
        List<CategoryTag> categoryTags = getAllCategoryTags();
        if (view != null) {
            if (ListUtil.safe(categoryTags).isEmpty()) {
                view.hideTags();
            } else {
                view.showTags();
                view.setTags(categoryTags);
            }
        }
    }

    /**
     * Runs only while shouldTrimTags is true and tags exist. It cuts the tag row down to the tags that fit
     * before showing it.
     */
    public void showTags() {
        if (!CollectionUtils.isEmpty(getAllCategoryTags()) && view != null && shouldTrimTags) {
            // The index of the last completely visible tag decides how many tags stay.
            LinearLayoutManager layoutManager = (LinearLayoutManager) view.getTagRecyclerView().getLayoutManager();
            int lastVisiblePosition = 0;
            if (layoutManager != null) {
                lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
            }
            Resources resources = mContext.getResources();
            Configuration configuration = null;
            if (resources != null) {
                configuration = resources.getConfiguration();
            }
            // A last fully visible index of 0, none (-1), or no layout manager, still keeps one tag.
            // Example: index 3 gives subList(0, 3), which is tags 0 to 2.
            int position = lastVisiblePosition <= 0 ? 1 : lastVisiblePosition;
            List<CategoryTag> fittingCategoryTags = getAllCategoryTags().subList(0, position);
            view.setTags(fittingCategoryTags);
            view.showTags();
            // Example: 4 fitting tags make the all-tag control visible when the smallest width is
            // 360 dp (more than one needed), but not at 720 dp, where more than five are needed.
            if (configuration != null && configuration.smallestScreenWidthDp <= 600) {
                if (fittingCategoryTags.size() > 1) {
                    visibilityOfAllTag = View.VISIBLE;
                }
            } else {
                if (fittingCategoryTags.size() > 5) {
                    visibilityOfAllTag = View.VISIBLE;
                }
            }
            visibilityOfTags = View.VISIBLE;
            shouldTrimTags = false;
        }
    }

    private void loadNextPage() {
        isLoadingMore = true;
        // The model sends this call's postcards to the list and advances its page counter only on
        // success.
        model.loadNextPage(navStoryService.isHomePage(), UIUtil.getActivity(view), new LoadPostcardsInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> data, int totalPostcards, int totalPages, int page) {
                isLoadingMore = false;
                if (view != null) {
                    // Appends to the existing list; page is the next page number from the model.
                    view.addPostcards(data, page);
                    view.hideServiceLayout();
                    view.showDataLayout();
                }
            }

            @Override
            public void onFails(PostcardError error) {
                isLoadingMore = false;
                // On the favorites page a failed next page leaves the screen as it is; elsewhere
                // it shows the failed state and stops pagination.
                if (view != null && !isFavoritePage()) {
                    view.setState(NetworkState.createFailedState(error));
                    view.disablePagination();
                }
            }
        }, isFavoritePage(), UserPreferenceUtil.getUserEmail(mContext));
    }

    public void loadAds() {
        if (view != null) {
            view.initBannerAds();
        }
    }

    /**
     * Shows the loading state while child tags are fetched; success hands them to the view and
     * failure shows the error.
     */
    private void fetchCategoryChildrenTags(String fullslug) {
        if (view != null)
            view.setState(NetworkState.createLoadingState());
        model.loadCategoryChildrenTags(fullslug, UIUtil.getActivity(view), new LoadInterface<List<CategoryChild>>() {
            @Override
            public void onSuccess(List<CategoryChild> data) {
                if (view != null)
                    view.setCategoryChildrenTags(data);
            }

            @Override
            public void onFails(PostcardError error) {
                if (view != null)
                    view.setState(NetworkState.createFailedState(error));
            }
        });
    }

    /**
     * Prefers the category's link and falls back to its full slug, then drops one leading slash,
     * so "/cards/birthday" becomes "cards/birthday"; with no category it returns null.
     */
    private String getLink() {
        Category category = model.getCategory();
        String fullslug = null;
        boolean hasCategory = category != null;
        if (hasCategory) {
            fullslug = category.getLink();
        }
        if (fullslug == null) {
            if (hasCategory) {
                fullslug = category.getFullSlug();
            }
        }
        if (fullslug != null && fullslug.charAt(0) == DELIMITER) {
            StringBuilder builder = new StringBuilder(fullslug);
            builder.deleteCharAt(0);
            fullslug = builder.toString();
        }
        return fullslug;
    }

    /**
     * Gives the same value as getLink, exposed publicly.
     */
    public String getFullSlug() {
        return getLink();
    }

    @Override
    public void onLoadMore() {
        loadNextPage();
    }

    @Override
    public boolean isLoading() {
        return isLoadingMore;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Example: after page 3 of 3 the model's page is 4, so this becomes true; before any load,
        // 1 > 0 already makes it true.
        return model.getCurrentPage() > model.getTotalPage();
    }

    /**
     * Keeps the Paginate trigger in step with the model after postcards are set.
     */
    private void managePagination() {
        if (view != null) {
            if (hasLoadedAllItems()) {
                view.disablePagination();
            } else {
                view.enablePagination();
            }
        }
    }

    public void clickGoTopCategory() {
        if (view != null) {
            view.hideFAB();
            view.clickGoTop();
        }
    }
}
