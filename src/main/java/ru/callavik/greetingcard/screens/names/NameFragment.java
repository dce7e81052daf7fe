/*
 * Screen listing the names for one injected category. initViewComponents wires the recycler to the
 * injected adapter, registers itself for state-layout retries, attaches the presenter, sets the
 * title and back click, and fetches only when the presenter holds no data. onResume requests the
 * names again each time the screen resumes. The presenter then drives the screen through the
 * NameView callbacks: the names list, network state and the empty-page and service layouts.
 * Tapping a name hides the keyboard and opens the postcard list for a Category built from that
 * name.
 */
package ru.callavik.greetingcard.screens.names;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.Name;
import ru.callavik.greetingcard.screens.names.mvp.NamePresenter;
import ru.callavik.greetingcard.screens.names.mvp.NameView;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.OnItemClickListener;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.ui.StateLayout;

public class NameFragment extends BaseFragment implements OnItemClickListener, StateLayout.Refreshable, NameView {
    public static final String CATEGORY_ITEM_KEY = "category_item_key";

    @BindView(R.id.name_day_recycler)
    RecyclerView recyclerBdByName;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.names_list_header)
    TextView namesTitle;
    @BindView(R.id.barlayout)
    ConstraintLayout titleLayout;
    @BindView(R.id.layout_empty_name_page)
    RelativeLayout emptyNamePageLayout;
    @BindView(R.id.overlay)
    View overlayView;
    @BindView(R.id.text_view_empty_name_page)
    TextView emptyNamePageText;

    @Inject
    NameAdapter bdByNameAdapter;

    @Named(CATEGORY_ITEM_KEY)
    @Inject
    Category category;
    @Inject
    NamePresenter presenter;

    private String searchText = "";

    /**
     * Returns a new fragment whose arguments hold only this category, so each names screen, shown
     * or in the back stack, keeps its own list.
     */
    public static NameFragment newInstance(Category category) {
        NameFragment nameFragment = new NameFragment();
        Bundle args = new Bundle();
        args.putParcelable(CATEGORY_ITEM_KEY, category);
        nameFragment.setArguments(args);
        return nameFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_name;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        // Any link containing "den-rozhdeniya-imena" logs "birthdayNamesListOpened"; every other
        // link logs "namesListOpened".
        return category.getLink().contains("den-rozhdeniya-imena") ? "birthdayNamesListOpened" : "namesListOpened";
    }

    private void setupRecyclers() {
        // With no context yet, neither layout manager nor adapter is set, so the list stays empty.
        if (getContext() == null) return;
        recyclerBdByName.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerBdByName.setAdapter(bdByNameAdapter);
    }

    @Override
    protected void initViewComponents() {
        setupRecyclers();

        if (stateLayout != null) {
            stateLayout.setListener(this);
        }

        // The presenter is attached before the fetch below is started.
        presenter.attach(this);

        setTranslates();
        titleLayout.setOnClickListener(v -> router.goBack());

        // Skipping the fetch when the presenter already reports data means rebuilding the view
        // does not start a request from this method.
        if (!presenter.hasData()) {
            presenter.fetchNames(category.getLink());
        }
    }


    public void setTranslates() {
        namesTitle.setText(getTitle());
        StringUtil.setText(ConfigUtil.translate("empty_name_page_text", getContext()), emptyNamePageText);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard and reports it hidden as the view goes away, so keyboard state does
        // not outlive this screen.
        hideKeyboard();
        onKeyboardVisibilityChanged(false);
    }

    /**
     * Picks the category's own title when non-empty; otherwise a link equal to
     * "den-rozhdeniya-imena", ignoring case, gives the translated "title_bd_names", and anything
     * else, including no category, gives "title_names".
     */
    public String getTitle() {
        boolean existsCategory = category != null;
        return existsCategory && StringUtil.isNotNullOrEmpty(category.getTitle()) ?
                category.getTitle() : existsCategory && category.getLink().equalsIgnoreCase("den-rozhdeniya-imena") ?
                ConfigUtil.translate("title_bd_names", getContext()) : ConfigUtil.translate("title_names", getContext());
    }

    @Override
    public String getFullSlug() {
        // Returns the same slug for every category, whatever link this screen was opened with.
        return "den-rozhdeniya-imena";
    }


    @Override
    public void onItemClick(Category category) {
        hideKeyboard();
        router.goToCategoryPostcardList(category);
    }

    /**
     * Called by the StateLayout registered in initViewComponents, and by onResume, refetching with
     * the current category's link.
     */
    @Override
    public void retryRequest() {
        presenter.fetchNames(category.getLink());
    }


    @Override
    public void onResume() {
        super.onResume();
        retryRequest();
    }

    @Override
    public void setNamesList(List<Pair<String, List<Name>>> namesList) {
        if (bdByNameAdapter != null) bdByNameAdapter.setNamesList(namesList);
    }

    @Override
    public void setState(NetworkState networkState) {
        if (stateLayout != null) {
            stateLayout.setState(networkState, null);
        }
    }

    @Override
    public void showDataLayout() {
        if (fragmentLayout != null) fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideServiceLayout() {
        if (stateLayout != null) stateLayout.setVisibility(View.GONE);
    }

    @Override
    public NamePresenter getPresenter() {
        return presenter;
    }

    /**
     * Both views must be bound; if either is null neither changes, so the empty page and its
     * overlay always show or hide together.
     */
    @Override
    public void showEmptyNameLayout() {
        if (emptyNamePageLayout != null && overlayView != null) {
            emptyNamePageLayout.setVisibility(View.VISIBLE);
            overlayView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideEmptyNameLayout() {
        if (emptyNamePageLayout != null && overlayView != null) {
            emptyNamePageLayout.setVisibility(View.GONE);
            overlayView.setVisibility(View.GONE);
        }
    }
}
