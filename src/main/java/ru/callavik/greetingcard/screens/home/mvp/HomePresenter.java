/*
 * Drives the home screen: it asks HomeModel for postcard pages, pushes results and error states
 * into HomeView, and starts native ads after each first-page load. It also answers the Paginate
 * library's callbacks, using isLoadingMore to mark a load in progress and the model's page
 * counters to tell when every page is in. Whether the first page is fetched again on start depends
 * on the share flag and the global back-pressed flag. Every callback checks view first, since it
 * can be null when a response arrives.
 */
package ru.callavik.greetingcard.screens.home.mvp;

import android.content.Context;
import android.view.View;

import com.paginate.Paginate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.net.models.adsmodel.AdNative;
import ru.callavik.greetingcard.net.models.adsmodel.AdsDetails;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.services.ads.AdService;
import ru.callavik.greetingcard.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.greetingcard.util.AdUtil;
import ru.callavik.greetingcard.util.BasePresenter;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.LoadPostcardsInterface;
import ru.callavik.greetingcard.util.ads.AdsUtil;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.ui.UIUtil;

public class HomePresenter extends BasePresenter<HomeView> implements Paginate.Callbacks {

    private Context mContext;
    /**
     * Package-private so HomePresenter_MembersInjector can assign it; injection replaces the
     * instance given to the constructor.
     */
    @Inject
    NetworkHelper networkHelper;
    private AdService adService;
    /**
     * True from the start of each load until its listener fires; Paginate reads it through
     * isLoading.
     */
    private boolean isLoadingMore = false;
    private boolean isSharePostcardClicked = false;
    private HomeModel model;

    public HomePresenter(HomeModel model, Context context, AdService adService, NetworkHelper networkHelper) {
        this.model = model;
        this.mContext = context;
        this.adService = adService;
        this.networkHelper = networkHelper;
    }

    /**
     * Runs only when home native ads are enabled. The subscription is kept in SetupNativeAdsUtil's
     * static fields, and each signal from the ad listener re-sends the same postcards and page to
     * the view on the main thread.
     */
    private void loadNativeAds(List<Postcard> data, int page) {
        if (!AdUtil.showHomeNativeAds()) return;

        SetupNativeAdsUtil.disposable = SetupNativeAdsUtil.nativeAdListener.observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (view != null) {
                            view.setPostCards(data, page);
                            view.hideServiceLayout();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

        SetupNativeAdsUtil.mCompositeDisposable.add(SetupNativeAdsUtil.disposable);

        // Details stay null when no native ad config is stored or the context is missing;
        // adService is still called either way.
        AdNative adsResponse = AdsUtil.getNativeAds();
        AdsDetails adsDetails = null;
        if (adsResponse != null && mContext != null)
            adsDetails = adsResponse.getHomeAd();

        adService.setupNativeAds(UIUtil.getActivity(view), adsDetails);
    }

    public void loadHomePostcards() {
        // Set before the request so Paginate sees a load in progress.
        isLoadingMore = true;
        if (view != null) view.setState(NetworkState.createLoadingState());
        model.freshLoad(UIUtil.getActivity(view), new LoadPostcardsInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> list, int totalPostcards, int totalPages, int currentPage) {
                isLoadingMore = false;
                if (view != null) {
                    // The list is shown before ads are requested; the ad listener later sends the
                    // same list again.
                    view.setPostCards(list, currentPage);
                    view.hideServiceLayout();
                    loadNativeAds(list, currentPage);
                    view.showDataLayout();
                    view.setNextPageLoading(View.VISIBLE);
                    view.hideRefreshProgressBar();
                    // Runs after the model has advanced: with totalPages 1, page is now 2, so
                    // pagination is disabled.
                    managePagination();
                    view.showHomeFooter();
                    view.scrollToTop();
                }
            }

            @Override
            public void onFails(PostcardError postcardError) {
                isLoadingMore = false;
                if (view != null) {
                    // Unlike refresh's failure path, the data layout is made visible here.
                    view.showDataLayout();
                    view.setState(NetworkState.createFailedState(postcardError));
                    view.hideRefreshProgressBar();
                }
            }
        });
    }

    public void loadHomePostcardsOnStart() {
        // Without a view nothing runs, and IS_BACK_PRESSED stays set for the next start.
        if (view == null) return;

        // Back pressed while offline still reloads, so freshLoad reports the offline error; back
        // pressed while online skips the reload and only shows the existing list and footer.
        if (canLoadHomePostcards()) {
            loadHomePostcards();

        } else if (GlobalConst.IS_BACK_PRESSED) {
            view.showDataLayout();
            view.showHomeFooter();
        }
        // Cleared on every call that has a view, so only the start right after a back press counts
        // as one.
        GlobalConst.IS_BACK_PRESSED = false;
    }

    /**
     * Unlike loadHomePostcards, this shows no loading state and leaves footer and scroll position
     * unchanged. Pagination is decided again from the first page's counters.
     */
    public void refresh() {
        isLoadingMore = true;
        model.freshLoad(UIUtil.getActivity(view), new LoadPostcardsInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> list, int totalPostcards, int totalPage, int currentPage) {
                isLoadingMore = false;
                if (view != null) {
                    view.setPostCards(list, currentPage);
                    loadNativeAds(list, currentPage);
                    view.hideServiceLayout();
                    view.showDataLayout();
                    view.hideRefreshProgressBar();
                    managePagination();
                }
            }

            @Override
            public void onFails(PostcardError postcardError) {
                isLoadingMore = false;
                if (view != null) {
                    view.setState(NetworkState.createFailedState(postcardError));
                    view.hideRefreshProgressBar();
                }
            }
        });
    }

    /**
     * Appends the next page; pagination is not re-evaluated here because Paginate queries
     * hasLoadedAllItems itself.
     */
    public void loadNextPage() {
        isLoadingMore = true;
        model.loadNextPage(UIUtil.getActivity(view), new LoadPostcardsInterface<List<Postcard>>() {
            @Override
            public void onSuccess(List<Postcard> list, int totalPostcards, int totalPages, int currentPage) {
                isLoadingMore = false;
                if (view != null) {
                    view.addPostCards(list, currentPage);
                    view.hideServiceLayout();
                    view.showDataLayout();
                }
            }

            @Override
            public void onFails(PostcardError postcardError) {
                isLoadingMore = false;
                if (view != null) {
                    view.setState(NetworkState.createFailedState(postcardError));
                    // After a failed page, pagination stays off until a fresh load or refresh
                    // re-enables it through managePagination.
                    view.disablePagination();
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        if (view != null)
            view.setNextPageLoading(View.VISIBLE);
    }

    @Override
    public boolean isLoading() {
        return isLoadingMore;
    }

    @Override
    public boolean hasLoadedAllItems() {
        // Model's page is one past the last page loaded: totalPages 3 with page 4 means done.
        // Before any response, 1 > 0 also counts as done.
        return model.getCurrentPage() > model.getTotalPage();
    }

    private void managePagination() {
        if (view != null) {
            if (hasLoadedAllItems()) view.disablePagination();
            else view.enablePagination();
        }
    }

    public void sharePostcardClicked(boolean isClicked) {
        // Stays set until called again with false; while true, starts never reload.
        isSharePostcardClicked = isClicked;
    }

    // Reload unless a share was started, or we came back with a working connection
    private boolean canLoadHomePostcards() {
        return !isSharePostcardClicked && !(GlobalConst.IS_BACK_PRESSED && networkHelper.isNetworkConnected());
    }
}
