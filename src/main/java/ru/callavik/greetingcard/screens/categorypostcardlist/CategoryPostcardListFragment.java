/*
 * Shows one postcard list screen, used for a category, the home page or the favorites page,
 * together with a horizontal tag strip, optional child-category chips, banner and native ads, and
 * a go-to-top button. The injected presenter drives it: initViewComponents attaches the presenter
 * and wires the views, onStart asks it to load, and it calls back through the view methods
 * (setPostcards, addPostcards, setTags, setState and the FAB and tag toggles). Paging binds the
 * main recycler to the presenter through Paginate. Sharing and favorites go through
 * GifSendService, and permission results are returned to this fragment.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist;

import android.animation.ObjectAnimator;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bartoszlipinski.recyclerviewheader2.RecyclerViewHeader;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.paginate.Paginate;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.di.AppModule;
import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.CategoryChild;
import ru.callavik.greetingcard.net.models.CategoryTag;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.net.models.adsmodel.AdBanner;
import ru.callavik.greetingcard.screens.categorypostcardlist.mvp.CategoryPostcardListPresenter;
import ru.callavik.greetingcard.screens.categorypostcardlist.mvp.CategoryPostcardListView;
import ru.callavik.greetingcard.screens.home.PostcardAdapter;
import ru.callavik.greetingcard.screens.home.PostcardCallback;
import ru.callavik.greetingcard.screens.home.di.HomeModule;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.services.gifsend.GifSendService;
import ru.callavik.greetingcard.services.gifsend.GifSendServiceImpl;
import ru.callavik.greetingcard.services.navstory.NavStoryService;
import ru.callavik.greetingcard.util.AdUtil;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.NavigationViewUtil;
import ru.callavik.greetingcard.util.PermissionDeniedInterface;
import ru.callavik.greetingcard.util.PermissionResultInterface;
import ru.callavik.greetingcard.util.PermissionUtil;
import ru.callavik.greetingcard.util.SizingUtility;
import ru.callavik.greetingcard.util.ads.AdsUtil;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.ui.HomeItemDecoration;
import ru.callavik.greetingcard.util.ui.HorizontalScrollItemDecoration;
import ru.callavik.greetingcard.util.ui.StateLayout;

/**
 * Acts as the presenter's view, as the click listener for both tag adapters, as the postcard and
 * all-tags callback, and as the receiver of permission results.
 */
public class CategoryPostcardListFragment extends BaseFragment implements StateLayout.Refreshable, CategoryPostcardListView, CategoryTagAdapter.OnItemClick, CategoryChildTagAdapter.OnItemClick, PostcardCallback, AllCategoryCallback, PermissionResultInterface, PermissionDeniedInterface {

    /**
     * The same key stores the category in the argument bundle and names the injected Category
     * qualifier.
     */
    public static final String CATEGORY_ITEM_KEY = "category_item_key";
    /**
     * Holds whichever instance newInstance created last; each call replaces it.
     */
    private static CategoryPostcardListFragment categoryPostcardListInstance;
    /**
     * Static, so all instances share it; initBannerAds passes it to AdsUtil.replaceAds and stores
     * the return value back into it.
     */
    private static boolean adsReplacer = true;
    @Inject
    @Named(CATEGORY_ITEM_KEY)
    Category category;
    @Inject
    DialogManager dialogManager;
    @Inject
    PostcardAdapter adapter;
    @Inject
    CategoryTagAdapter tagAdapter;
    @Inject
    CategoryChildTagAdapter categoryChildrenTagAdapter;
    @Inject
    @Named(AppModule.NUMBER_OF_COLUMN)
    Integer numberOfColumn;
    /**
     * Spacing passed to the HomeItemDecoration on the main postcard list.
     */
    @Inject
    @Named(HomeModule.ITEM_DECORATION_SPACE)
    Integer decorationSpace;
    @Inject
    NavStoryService navStoryService;
    @Inject
    RemoteConfigService frcService;
    @Inject
    CategoryPostcardListPresenter presenter;
    @Inject
    GifSendService gifSendService;
    @BindView(R.id.category_tag_list)
    RecyclerView categoryTagList;
    @BindView(R.id.postcard_list_recycler)
    RecyclerView listRecycler;
    @BindView(R.id.recyclerViewHeader)
    RecyclerViewHeader recyclerViewHeader;
    @BindView(R.id.swipeToRefresh)
    SwipeRefreshLayout swipeToRefresh;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.text_view_category_header)
    TextView listHeader;
    @BindView(R.id.image_view_go_to_top)
    FloatingActionButton fab;
    @BindView(R.id.coordinatorLayout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.titleLayout)
    ConstraintLayout titleLayout;
    @BindView(R.id.iv_back)
    View ivBack;
    @BindView(R.id.favorite_state_layout)
    ConstraintLayout favoriteStateLayout;
    @BindView(R.id.headerLayout)
    LinearLayout headerLayout;
    @BindView(R.id.fragment_layout)
    LinearLayout linearLayout;

    @BindView(R.id.ad_view_layout)
    LinearLayout adViewLayout;
    /**
     * Looked up from the activity only on pages with category children and stays null otherwise;
     * clickGoTop and showCategoryChildrenTags check for that.
     */
    private RecyclerView categoryChildrenTagList;
    /**
     * True until the first onStop, so only the first onStart asks the presenter for a full refresh
     * and later restarts pass false.
     */
    private boolean shouldRefreshData = true;
    private NestedScrollView nestedScrollView;
    /**
     * refreshData reloads only while this is set, and resets it after the reload.
     */
    private boolean wasLiked = false;
    /**
     * Kept so the previous binding can be unbound before a new one is built.
     */
    private Paginate paginate;
    /**
     * Last visibility the presenter requested through setFabVisibility; while it is GONE, showFAB
     * hides the button instead of showing it.
     */
    private int fabButtonVisibility = View.VISIBLE;
    /**
     * Cleared in refreshData right after the reload it guards.
     */
    private CompositeDisposable mCompositeDisposableCardLiked = new CompositeDisposable();


    /**
     * The category goes into the arguments as a Parcelable, so it comes back when the fragment is
     * recreated.
     */
    public static CategoryPostcardListFragment newInstance(Category item) {
        categoryPostcardListInstance = new CategoryPostcardListFragment();
        Bundle args = new Bundle();
        args.putParcelable(CategoryPostcardListFragment.CATEGORY_ITEM_KEY, item);
        categoryPostcardListInstance.setArguments(args);
        return categoryPostcardListInstance;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passes true on the first start and false after any onStop, as shouldRefreshData records.
        presenter.onViewLoaded(shouldRefreshData);

        // Runs on every start, so the banner area is hidden again each time ads are disabled for
        // this page type.
        if (AdsUtil.categoryBannerAdsDisabled(navStoryService.isHomePage())) {
            hideAdViewLayout();
        }
    }

    @Override
    protected void initViewComponents() {
        // The presenter is attached before anything else because the steps below call it
        // (getViewTitle, isPageWithCategoryChildren, isFavoritePage).
        presenter.attach(this);
        gifSendService.setFragmentActivity(getActivity());
        gifSendService.setFragment(this);

        navStoryService.setCurrentRoot(category.getLink());
        ViewCompat.requestApplyInsets(coordinatorLayout);
        listHeader.setText(presenter.getViewTitle());

        // The list recycler gets its layout manager and adapter here before enablePagination binds
        // Paginate to it.
        setupListRecyclerView();
        setupTagRecyclerView();
        setupCategoryChildrenRecyclerView();
        enablePagination();

        stateLayout.setListener(this);
        swipeToRefresh.setColorScheme(R.color.colorPrimary);
        // Spinner offset with scaling on: it starts at 0 and ends at the holiday_image_width
        // dimension in pixels.
        swipeToRefresh.setProgressViewOffset(true, 0, getResources().getDimensionPixelSize(R.dimen.holiday_image_width));
        // Pull-to-refresh passes true to freshLoad; retryRequest and refreshData pass false.
        swipeToRefresh.setOnRefreshListener(() -> presenter.freshLoad(true));

        titleLayout.setOnClickListener(v -> {
            router.goBack();
            logService.logToRemoteProviders("categoriesBack");
        });

        fab.setOnClickListener(v -> presenter.clickGoTopCategory());

        presenter.loadAds();

        // On the favorites page this replaces the title set above with the favorites title.
        setupFavoriteDescription();
        setupHeader();
        setupNativeBackButton();
    }

    /**
     * Intercepts the hardware back key on the fragment root: the view must be focusable in touch
     * mode and hold focus to receive key events. Only ACTION_DOWN of KEYCODE_BACK is consumed; it
     * sets the global back-pressed flag before navigating back. Every other key, and the ACTION_UP
     * of back, returns false and passes on.
     */
    private void setupNativeBackButton() {
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        GlobalConst.IS_BACK_PRESSED = true;
                        router.goBack();
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            });
        }
    }

    /**
     * Runs only on the favorites page and only while attached. The three description views are
     * found through the activity, not the fragment root. The header text size defaults to 20,
     * which setTextSize reads as sp. On tablets the categories_text_size dimension is turned from
     * pixels back to sp by dividing by scaledDensity, e.g. 36 px at scaledDensity 2.0 gives 18,
     * with the cast truncating any fraction. The back arrow is hidden on this page.
     */
    private void setupFavoriteDescription() {
        if (presenter.isFavoritePage() && getContext() != null && getActivity() != null) {
            TextView noFavoriteDescription = getActivity().findViewById(R.id.text_access_nofavorite);
            TextView firstNoFavoriteDescription = getActivity().findViewById(R.id.text_access_nofavorite_1);
            TextView secondNoFavoriteDescription = getActivity().findViewById(R.id.text_access_nofavorite_2);

            noFavoriteDescription.setText(ConfigUtil.translate("add_to_favorite_description", getContext()));
            firstNoFavoriteDescription.setText(ConfigUtil.translate("add_to_favorite_description_1", getContext()));
            secondNoFavoriteDescription.setText(ConfigUtil.translate("add_to_favorite_description_2", getContext()));

            ivBack.setVisibility(View.GONE);

            Resources res = null;
            if (getContext() != null) {
                res = getContext().getResources();
            }

            int textSize = 20;
            Configuration config = null;
            if (res != null) {
                config = res.getConfiguration();
            }

            if (config != null && SizingUtility.isTablet(getContext())) {
                textSize = (int) (res.getDimension(R.dimen.categories_text_size) / res.getDisplayMetrics().scaledDensity);
            }

            listHeader.setText(ConfigUtil.translate("favorite_title", getContext()));
            listHeader.setTextSize(textSize);
            listHeader.setText(ConfigUtil.translate("favorite_title", getContext()));

        }
    }

    private void setupHeader() {
        // The header row is hidden on the home page and shown on every other page.
        headerLayout.setVisibility(navStoryService.isHomePage() ? View.GONE : View.VISIBLE);
    }

    /**
     * The StateLayout refresh callback; it reloads without the pull-to-refresh flag and only when
     * wasLiked is set.
     */
    @Override
    public void refreshData() {
        if (wasLiked) {
            presenter.freshLoad(false);
            wasLiked = false;
            mCompositeDisposableCardLiked.clear();
        }
    }

    /**
     * Applies only to pages with category children, whose layout holds a NestedScrollView around
     * both lists. The child chips wrap in horizontal rows via ChipsLayoutManager. Nested scrolling
     * is turned off on both recyclers so the outer NestedScrollView does the scrolling. For that
     * reason the FAB is toggled from its scrollY in pixels rather than from an item index, so the
     * button shows once scrollY exceeds 1.
     */
    private void setupCategoryChildrenRecyclerView() {
        if (presenter.isPageWithCategoryChildren() && getActivity() != null) {
            categoryChildrenTagList = getActivity().findViewById(R.id.categoryChildrenTags);
            this.nestedScrollView = getActivity().findViewById(R.id.nested_scroll);

            if (getContext() != null && categoryChildrenTagList != null) {
                ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getContext())
                        .setOrientation(ChipsLayoutManager.HORIZONTAL)
                        .build();
                if (chipsLayoutManager != null) {
                    categoryChildrenTagList.setLayoutManager(chipsLayoutManager);
                }

                categoryChildrenTagList.setAdapter(categoryChildrenTagAdapter);

                if (nestedScrollView != null) {
                    nestedScrollView.setOnScrollChangeListener(
                            (NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) ->
                                    toggleFAB(view.getScrollY()));
                }

                ViewCompat.setNestedScrollingEnabled(listRecycler, false);
                ViewCompat.setNestedScrollingEnabled(categoryChildrenTagList, false);
            }
        }
    }

    private void setupListRecyclerView() {
        listRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        listRecycler.setAdapter(adapter);
        listRecycler.addItemDecoration(new HomeItemDecoration(decorationSpace));
        // On every scroll the first visible adapter position decides the FAB: positions above 1
        // show it.
        listRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int firstVisibleItemIndex = ((LinearLayoutManager) listRecycler.getLayoutManager()).findFirstVisibleItemPosition();
                CategoryPostcardListFragment.this.toggleFAB(firstVisibleItemIndex);
            }
        });
        // The header is attached after the layout manager and adapter are set on the recycler.
        recyclerViewHeader.attachTo(listRecycler);
    }

    /**
     * Tag strip spacing depends on the smallest screen width. For example, 720 dp (at least 600)
     * uses tag_space_size, while 360 dp uses _4sdp. requireNonNull throws if the fragment is not
     * attached to an activity.
     */
    private void setupTagRecyclerView() {
        FragmentActivity activity = Objects.requireNonNull(getActivity());
        categoryTagList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));

        Configuration configuration = Objects.requireNonNull(this.getContext()).getResources().getConfiguration();
        final int sizeDp = configuration.smallestScreenWidthDp;
        int tagSpaceResId;

        if (sizeDp >= 600) {
            tagSpaceResId = R.dimen.tag_space_size;
        } else {
            tagSpaceResId = R.dimen._4sdp;
        }

        final int horizontalSpace = activity.getResources().getDimensionPixelSize(tagSpaceResId);

        categoryTagList.addItemDecoration(new HorizontalScrollItemDecoration(horizontalSpace));
        categoryTagList.setAdapter(tagAdapter);
        // Any scroll of the tag strip, even a small one, asks the presenter to show the tags
        // again.
        categoryTagList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                presenter.showTags();
            }
        });
    }

    @Override
    public String getFullSlug() {
        return presenter.getFullSlug();
    }

    @Override
    public int getLayoutId() {
        // The chosen layout has to match setupCategoryChildrenRecyclerView, which looks for
        // categoryChildrenTags and nested_scroll only on pages with category children.
        return presenter.isPageWithCategoryChildren() ? R.layout.category_children_layout : R.layout.fragment_categories_postcard_list;
    }

    @Override
    public void retryRequest() {
        presenter.freshLoad(false);
    }

    @Override
    public void setPostcards(List<Postcard> postcards, int pageOffset) {
        // Native ads appear only when the remote config flag and AdUtil both allow them for this
        // page type. The first ad step is derived from pageOffset.
        boolean isNativeAdEnable = AdUtil.showCategoryNativeAds(
                frcService.allowAction("enable_native_ads"),
                navStoryService.isHomePage(),
                presenter.isFavoritePage()
        );

        // The config service computes the first ad step from pageOffset; later ads use the fixed
        // native ad step.
        adapter.setData(
                postcards,
                pageOffset,
                isNativeAdEnable,
                getPageType(),
                frcService.getFirstNativeAdStep(pageOffset),
                frcService.getNativeAdStep()
        );
    }

    private String getPageType() {
        // Tells the adapter which ad placement to use: "home" on the home page, "category"
        // everywhere else.
        return navStoryService.isHomePage() ? "home" : "category";
    }

    @Override
    public void setState(NetworkState state) {
        // The presenter can call these view methods while bound views are null, so each one checks
        // before touching a view.
        if (stateLayout != null) {
            stateLayout.setState(state, null);
        }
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
    public void addPostcards(List<Postcard> postcards, int pageOffset) {
        // Uses the same native-ad decision as setPostcards but appends the page instead of
        // replacing the data.
        boolean isNativeAdEnable = AdUtil.showCategoryNativeAds(
                frcService.allowAction("enable_native_ads"),
                navStoryService.isHomePage(),
                presenter.isFavoritePage()
        );

        adapter.addPostCards(
                postcards,
                pageOffset,
                isNativeAdEnable,
                getPageType(),
                frcService.getFirstNativeAdStep(pageOffset),
                frcService.getNativeAdStep()
        );
    }

    @Override
    public void setTitle(String title) {
        if (listHeader != null) {
            listHeader.setText(title);
        }
    }

    @Override
    public void hideRefreshProgressBar() {
        if (swipeToRefresh != null) {
            // Only stops the spinner when a pull-to-refresh is actually running.
            if (swipeToRefresh.isRefreshing()) {
                swipeToRefresh.setRefreshing(false);
            }
        }
    }

    @Override
    public void enablePagination() {
        // Any earlier binding is released first, so the list never has two Paginate bindings at
        // once.
        if (paginate != null) {
            paginate.unbind();
        }

        // The presenter gets its load-more callback when the user scrolls within 2 items of the
        // end; no loading row is added to the list.
        paginate = Paginate.with(listRecycler, presenter).setLoadingTriggerThreshold(2).addLoadingListItem(false).build();
    }

    @Override
    public void disablePagination() {
        // Keeps the reference after unbinding, so the next enablePagination unbinds it again
        // before rebinding.
        if (paginate != null) {
            paginate.unbind();
        }
    }

    @Override
    public void showTags() {
        // Tags never show on pages with category children or on the favorites page.
        if (categoryTagList == null || presenter.isPageWithCategoryChildren() || presenter.isFavoritePage()) {
            return;
        }

        categoryTagList.setVisibility(View.VISIBLE);
        // Scrolls the strip to position 1 once it is visible.
        categoryTagList.smoothScrollToPosition(1);
    }

    @Override
    public void hideTags() {
        if (categoryTagList != null) {
            categoryTagList.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTags(List<CategoryTag> tags) {
        tagAdapter.setData(tags);
    }

    @Override
    public CategoryPostcardListPresenter getPresenter() {
        return presenter;
    }


    @Override
    public void onCategoryTagClick(CategoryTag item) {
        // A tag opens a new category list built from the tag's title and full slug.
        Category category = new Category(item.getTitle(), item.getFullSlug());
        router.goToCategoryPostcardList(category);
    }

    @Override
    public void showFAB() {
        if (fab != null) {
            // Honours the visibility the presenter last set: while it is GONE the button is hidden
            // even when scrolling would show it.
            if (fabButtonVisibility == View.GONE) {
                fab.hide();
            } else {
                fab.show();
            }
        }
    }

    @Override
    public void hideFAB() {
        if (fab != null) {
            fab.hide();
        }
    }

    @Override
    public void toggleFAB(int firstVisibleItemIndex) {
        // For example, a first visible index of 2 shows the button, while 0 or 1 hides it.
        if (firstVisibleItemIndex > 1) {
            showFAB();
        } else {
            hideFAB();
        }
    }

    @Override
    public void clickGoTop() {
        // Falls back to scrolling the recycler to position 0 when the page has no category
        // children or either nested view is missing.
        if (!presenter.isPageWithCategoryChildren() || nestedScrollView == null || categoryChildrenTagList == null) {
            if (listRecycler != null) {
                listRecycler.smoothScrollToPosition(0);
            }
        } else {
            // Posted with no delay to the current thread's looper, so the animation starts after
            // work already queued. It animates the scroll view's scrollY to the top of the child
            // chip list over 1200 ms.
            new Handler().postDelayed(() -> {
                nestedScrollView.scrollBy(0, 0);
                ObjectAnimator.ofInt(
                        nestedScrollView,
                        "scrollY",
                        categoryChildrenTagList.getTop())
                        .setDuration(1200)
                        .start();
            }, 0);
        }
    }

    @Override
    public void initBannerAds() {
        AdBanner bannerAds = AdsUtil.getBannerAds();

        // Uses the home or the category banner's top ad depending on the page, or null when no
        // banner config or context exists.
        adsReplacer = AdsUtil.replaceAds("bannerAds",
                bannerAds != null && getContext() != null
                        ? (navStoryService.isHomePage() ? bannerAds.getHomeAd() : bannerAds.getCategoryAd()).getTop()
                        : null,
                getActivity(), adViewLayout, adsReplacer);
    }

    @Override
    public void setFavoriteStateLayout() {

        if (favoriteStateLayout != null) {
            favoriteStateLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Marks that the first load is done, so later onStart calls do not force a refresh.
        shouldRefreshData = false;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "postcardListOpened";
    }

    @Override
    public void onCategoryChildTagClick(CategoryChild item) {
        // Child chips use the short title, unlike the tag strip, which uses the full title.
        Category category = new Category(item.getShortTitle(), item.getFullSlug());
        router.goToCategoryPostcardList(category);
    }

    @Override
    public void setCategoryChildrenTags(List<CategoryChild> categoryChildren) {
        categoryChildrenTagAdapter.setData(categoryChildren);
    }

    @Override
    public void onResume() {
        super.onResume();
        showCategoryChildrenTags();

        // The static flag triggers a full rebind when a favorite was removed elsewhere; it is not
        // reset here.
        if (Postcard.deletedFromFavorites) {
            adapter.notifyDataSetChanged();
        }
    }

    private void showCategoryChildrenTags() {
        if (presenter.isPageWithCategoryChildren()) {
            // Both views must exist; on these pages the ad area is swapped for the child chips.
            if (adViewLayout != null && categoryChildrenTagList != null) {
                adViewLayout.setVisibility(View.GONE);
                categoryChildrenTagList.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void addToFavorites(int position, boolean isAddedToFavorite) {
        // The activity's content view is used as the root, and nothing happens once the fragment
        // is detached.
        if (getRootView() != null) {
            gifSendService.addFavoritePostcard(getActivity(), getContext(), position, getRootView(), isAddedToFavorite, router);
        }
    }

    @Override
    public void removePostcard(int position) {
        adapter.removePostcard(position);
        showEmptyFavoritePage();
    }

    private void showEmptyFavoritePage() {
        // When removing an item leaves the favorites adapter empty, the empty-state layout is
        // shown and the tags are hidden.
        if (isFavoritePage() && adapter.getItemCount() < 1) {
            setFavoriteStateLayout();
            hideTags();
        }
    }

    @Override
    public void showFavoritesExplainDialog(int position, boolean isAddedToFavorite) {


        // The fragment serves as both the granted and the denied listener for the dialog;
        // permission data is requested straight after the dialog is shown.
        PermissionUtil.showFavoritesExplainDialog(getActivity(), this, dialogManager, this);
        if (getRootView() != null) {
            gifSendService.getPermissionData(getActivity(), position, getRootView(), isAddedToFavorite, router);
        }
    }

    private View getRootView() {
        // Returns null while detached; callers skip their work in that case.
        if (getActivity() == null) {
            return null;
        } else {
            return getActivity().findViewById(android.R.id.content);
        }
    }

    @Override
    public boolean isFavoritePage() {
        return presenter.isFavoritePage();
    }

    @Override
    public void sharePostcard(Postcard postcard) {
        // The postcard is stored on the service first, then passed to the send-click and fetch
        // calls, with this fragment as both permission callbacks.
        gifSendService.setPostcard(postcard);
        gifSendService.onSendPostcardClick(getContext(), postcard, getActivity(), this, this);
        gifSendService.getPostcard(postcard, getActivity(), this, this);
    }

    @Override
    public void onAllTagClick() {
        // Opens the full tag list from the presenter under a translated header.
        router.goToCategoryTags(presenter.getAllCategoryTags(),
                ConfigUtil.translate(
                        "all_subcategory_header_text",
                        getContext()));
    }

    @Override
    public int getVisibilityOfAllTag() {
        return presenter.visibilityOfAllTag;
    }

    @Override
    public int getVisibilityOfTags() {
        return presenter.visibilityOfTags;
    }

    @Override
    public RecyclerView getTagRecyclerView() {
        return categoryTagList;
    }

    @Override
    public void hideAdViewLayout() {
        if (adViewLayout != null) {
            // Checks the disabled condition again, so a call from the presenter hides the banner
            // only when banner ads are off for this page type.
            if (AdsUtil.categoryBannerAdsDisabled(navStoryService.isHomePage())) {
                adViewLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setFabVisibility(int visibility) {
        fabButtonVisibility = visibility;
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        // Only the contacts request is handled: true is emitted on GifSendServiceImpl's static
        // getPermissionData stream and the list is rebound.
        if (requestCode == PermissionUtil.RC_CONTACTS) {
            GifSendServiceImpl.getPermissionData.onNext(true);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        // Any denied request code returns the navigation menu to its previously selected item.
        NavigationViewUtil.selectPreviousMenuItem();
    }
}
