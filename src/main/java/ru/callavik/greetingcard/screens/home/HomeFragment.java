/*
 * Shows the home feed of postcards as a list inside a scroll view, with pull-to-refresh, a
 * load-more footer, automatic paging and a go-to-top button. HomePresenter drives loading: onStart
 * asks it for postcards, and it answers through the HomeView methods, which fill or extend the
 * adapter, set the network state, show the footer and turn paging on or off. Row actions arrive
 * through the PostcardCallback methods and are passed to GifSendService, which initViewComponents
 * first hands this fragment and its activity. Bound views and injected services are both used in
 * initViewComponents, so both must be set before it runs.
 */
package ru.callavik.greetingcard.screens.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.paginate.Paginate;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.di.AppModule;
import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.screens.home.di.HomeModule;
import ru.callavik.greetingcard.screens.home.mvp.HomePresenter;
import ru.callavik.greetingcard.screens.home.mvp.HomeView;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.gifsend.GifSendService;
import ru.callavik.greetingcard.services.gifsend.GifSendServiceImpl;
import ru.callavik.greetingcard.services.share.helpers.ShareHelper;
import ru.callavik.greetingcard.util.AdUtil;
import ru.callavik.greetingcard.util.EndlessScrollListener;
import ru.callavik.greetingcard.util.PermissionResultInterface;
import ru.callavik.greetingcard.util.PermissionUtil;
import ru.callavik.greetingcard.util.StorageUtil;
import ru.callavik.greetingcard.util.ads.AdsUtil;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.ui.HomeItemDecoration;
import ru.callavik.greetingcard.util.ui.StateLayout;

public class HomeFragment extends BaseFragment implements
        CategoryCallback,
        EndlessScrollListener.OnLoadMoreListener,
        StateLayout.Refreshable,
        HomeView,
        PostcardCallback,
        PermissionResultInterface {

    public static final String POSTCARD_ITEM_KEY = "postcard_item_key";
    public static final String IMAGE_GIF = "image/gif";
    public static final String FILEPROVIDER = ".fileprovider";
    /**
     * The active Paginate binding on list, or null before the first enablePagination; kept so it
     * can be unbound before a rebind or on disablePagination.
     */
    private Paginate paginate;
    @BindView(R.id.home_card_recycler)
    RecyclerView list;
    @BindView(R.id.frame_add_more)
    LinearLayout addMore;
    @BindView(R.id.home_footer_button)
    TextView addMoreBtn;
    @Inject
    @Named(AppModule.NUMBER_OF_COLUMN)
    Integer numberOfColumn;
    @Inject
    PostcardAdapter adapter;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @Inject
    HomePresenter presenter;
    @Inject
    @Named(HomeModule.ITEM_DECORATION_SPACE)
    Integer decorationSpace;
    @Inject
    ShareHelper shareHelper;
    @Inject
    RemoteConfigService frcService;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.fab_go_to_top)
    FloatingActionButton fab;
    @BindView(R.id.home_nested_scroll)
    NestedScrollView homeNestedScrollView;
    @Inject
    NetworkHelper networkHelper;
    @Inject
    DialogManager dialogManager;
    @Inject
    GifSendService gifSendService;

    /**
     * Every caller gets a new fragment, so no activity shows or keeps one that another has used.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so coming back to this screen asks the
        // presenter to load again.
        presenter.loadHomePostcardsOnStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Postcard.deletedFromFavorites is a static flag; when it is set, every row is redrawn so
        // favorite marks are redrawn. This method reads the flag but leaves its value as is.
        if (Postcard.deletedFromFavorites) {
            adapter.notifyDataSetChanged();
        }
    }

    private void setupRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        list.setLayoutManager(linearLayoutManager);
        list.setAdapter(adapter);
        // The RecyclerView takes no part in nested scrolling; the go-to-top button and scrollToTop
        // move homeNestedScrollView, not the list.
        list.setNestedScrollingEnabled(false);
        list.addItemDecoration(new HomeItemDecoration(decorationSpace));

        // A pull calls presenter.refresh(); the spinner keeps turning until the presenter calls
        // hideRefreshProgressBar.
        swipeToRefresh.setOnRefreshListener(() -> presenter.refresh());
        swipeToRefresh.setColorScheme(R.color.colorPrimary);
        // The spinner travels from the top edge (0) down to holiday_image_width in pixels, with
        // scaling on.
        swipeToRefresh.setProgressViewOffset(true, 0,
                getResources().getDimensionPixelSize(R.dimen.holiday_image_width));

        // Runs last, after the layout manager and adapter are set, because Paginate attaches to
        // list.
        enablePagination();
    }

    private void setupNestedScrollView() {
        if (homeNestedScrollView != null) {
            homeNestedScrollView.setOnScrollChangeListener(
                    (NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, lastX, lastY) -> {
                        // Compares new and old vertical offsets: scrollY 400 after 300 is a
                        // downward move and shows the button, 300 after 400 hides it, and equal
                        // values leave it as it is.
                        if (scrollY > lastY) {  //down
                            fab.show();
                        }
                        if (scrollY < lastY) {  //up
                            fab.hide();
                        }
                    });
        }
    }

    @Override
    public void setNextPageLoading(int visibility) {
        // Each call replaces the click listener.
        addMore.setVisibility(visibility);
        // The click hides the footer before asking for the next page, so it can't be tapped again
        // while that page loads, then calls StorageUtil.clearGlideMemory.
        addMoreBtn.setOnClickListener(view -> {
            addMore.setVisibility(View.GONE);
            presenter.loadNextPage();
            StorageUtil.clearGlideMemory(getContext());
        });
    }

    private View getRootView() {
        // Returns the activity's content view, or null when the fragment has no activity; callers
        // skip their work on null.
        return getActivity() != null ? getActivity().findViewById(android.R.id.content) : null;
    }

    @Override
    protected void initViewComponents() {
        setupRecycler();
        setupNestedScrollView();
        // Jumps to the top of homeNestedScrollView at once, where scrollToTop animates.
        fab.setOnClickListener(view -> homeNestedScrollView.fullScroll(View.FOCUS_UP));
        if (stateLayout != null) {
            stateLayout.setListener(this);
        }
        AdsUtil.resetOnClickInterstitialAds();

        // The service gets the current activity and this fragment here, during view setup, before
        // any share or favorite action from a row can reach it.
        gifSendService.setFragmentActivity(getActivity());
        gifSendService.setFragment(this);
    }

    @Override
    public void goToCategory(Category category) {
        router.goToCategoryPostcardList(category);
        // Navigation happens first, then the inherited categoryItemManager is marked checked.
        categoryItemManager.setCategoryItemChecked(true);
    }

    @Override
    public void goToAnniversaryCategories() {
        router.goToAnniversaryCategories();
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openHomeScreen";
    }

    @Override
    public void onLoadMore() {
        presenter.loadNextPage();
    }

    @Override
    public void retryRequest() {
        presenter.loadHomePostcards();
    }

    @Override
    public void setPostCards(List<Postcard> postcards, int page) {
        // Ad placement depends on the page: the first ad step comes from frcService for the page,
        // and later ads follow getNativeAdStep.
        adapter.setData(postcards, page, AdUtil.showHomeNativeAds(),
                "home",frcService.getFirstNativeAdStep(page), frcService.getNativeAdStep());
    }

    @Override
    public void setState(NetworkState state) {
        if (stateLayout != null) {
            stateLayout.setState(state, null);
        }
    }

    @Override
    public boolean isFavoritePage() {
        // Tells shared row code that this list is the home feed, not the favorites list.
        return false;
    }

    @Override
    public void showDataLayout() {
        if (fragmentLayout != null) {
            fragmentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideServiceLayout() {
        if (stateLayout != null) {
            stateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void addPostCards(List<Postcard> postcards, int page) {
        // Appends a page below the current rows, where setPostCards replaces them; ads are placed
        // with the same page-based steps.
        adapter.addPostCards(postcards, page, AdUtil.showHomeNativeAds(),
                "home", frcService.getFirstNativeAdStep(page), frcService.getNativeAdStep());
    }

    @Override
    public void hideRefreshProgressBar() {
        swipeToRefresh.setRefreshing(false);
    }

    @Override
    protected HomePresenter getPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public String getFullSlug() {
        return "cards";
    }

    @Override
    public void enablePagination() {
        // Unbinding any earlier binding first keeps a single Paginate on list across repeated
        // calls.
        if (paginate != null) {
            paginate.unbind();
        }
        // The presenter supplies Paginate's callbacks; loading starts when the end of the list is
        // within 2 items, and no loading row is added.
        paginate = Paginate.with(list, presenter)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(false)
                .build();
    }

    @Override
    public void disablePagination() {
        if (paginate != null) {
            paginate.unbind();
        }
    }

    @Override
    public void scrollToTop() {
        if (homeNestedScrollView != null) {
            // A zero-velocity fling first replaces any running fling, then the view scrolls
            // smoothly to the top.
            homeNestedScrollView.fling(0);
            homeNestedScrollView.smoothScrollTo(0, 0);
        }
    }

    @Override
    public void showHomeFooter() {
        if (addMore != null) {
            addMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void resetSharePostcardIsClicked() {
        // Clears the share-click flag that sharePostcard sets to true.
        if (presenter != null) {
            presenter.sharePostcardClicked(false);
        }
    }

    @Override
    public void addToFavorites(int itemId, boolean isFavoriteClicked) {
        // Does nothing when the fragment has no activity; otherwise the service handles the
        // favorite, using this fragment's router.
        if (getRootView() != null) {
            gifSendService.addFavoritePostcard(getActivity(), getContext(), itemId, getRootView(), isFavoriteClicked, router);
        }
    }

    @Override
    public void removePostcard(int position) {
        adapter.removePostcard(position);
    }

    @Override
    public void showFavoritesExplainDialog(int itemId, boolean isFavoriteClicked) {
        // Shows the explanation dialog, then hands the item to the service's permission flow; the
        // contacts grant in onPermissionGranted pushes true to
        // GifSendServiceImpl.getPermissionData.
        PermissionUtil.showFavoritesExplainDialog(getActivity(), this, dialogManager, null);
        if (getRootView() != null) {
            gifSendService.getPermissionData(getActivity(), itemId, getRootView(), isFavoriteClicked, router);
        }
    }


    @Override
    public void sharePostcard(Postcard postcard) {
        // The postcard is stored on the service and the presenter's share flag is set before
        // onSendPostcardClick and getPostcard run; this fragment is passed as both callback
        // arguments.
        gifSendService.setPostcard(postcard);
        presenter.sharePostcardClicked(true);
        gifSendService.onSendPostcardClick(getContext(), postcard, getActivity(), this, this);
        gifSendService.getPostcard(postcard, getActivity(), this, this);
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        switch (requestCode) {
            // Only the contacts request is handled; any other code is ignored. It pushes true to
            // the shared static getPermissionData stream and then redraws the rows.
            case PermissionUtil.RC_CONTACTS:
                GifSendServiceImpl.getPermissionData.onNext(true);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
