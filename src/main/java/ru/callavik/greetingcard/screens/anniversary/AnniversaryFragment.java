/*
 * Screen that lists anniversaries as horizontally flowing chips, loads them through
 * AnniversaryPresenter and opens the postcard list of the tapped category. initViewComponents
 * wires things up after views are bound: the recycler gets its layout manager and the injected
 * adapter, the state layout gets this fragment as its retry listener, and the presenter is
 * attached before the first fetch. The AnniversaryView methods pass a list to the adapter and
 * switch the visibility of the state and data layouts.
 */
package ru.callavik.greetingcard.screens.anniversary;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.List;

import javax.inject.Inject;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.net.models.Anniversary;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.anniversary.mvp.AnniversaryPresenter;
import ru.callavik.greetingcard.screens.anniversary.mvp.AnniversaryView;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.OnItemClickListener;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.ui.StateLayout;

public class AnniversaryFragment extends BaseFragment implements StateLayout.Refreshable,
        AnniversaryView, OnItemClickListener{

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.iv_back)
    View ivBack;

    @BindView(R.id.anniversaries_button_back)
    TextView anniversaryButtonBackTitle;

    @Inject
    AnniversaryAdapter adapter;

    @BindView(R.id.barlayout)
    ConstraintLayout titleLayout;

    @BindView(R.id.anniversary_recyler_view)
    RecyclerView anniversaryRecyclerView;

    @Inject
    AnniversaryPresenter presenter;

  public static AnniversaryFragment newInstance() {
        return new AnniversaryFragment();
    }

    /**
     * Chips are laid out in horizontal rows, with scrolling enabled so a long list can move.
     */
    private void setupRecyclerView() {
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(getContext())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setScrollingEnabled(true)
                .build();

        // Bound views become null once bindings are cleared, so the recycler is set up only when
        // it is present.
        if (anniversaryRecyclerView != null && chipsLayoutManager!= null) {
            anniversaryRecyclerView.setLayoutManager(chipsLayoutManager);
            anniversaryRecyclerView.setAdapter(adapter);
        }
    }

    @Override
    protected void initViewComponents() {
        setupRecyclerView();
        if (stateLayout != null)
            stateLayout.setListener(this);
        // Attach comes before fetchAnniversaries, so the fetch starts with this fragment already
        // attached as the view.
        presenter.attach(this);

        // A tap anywhere on the title bar navigates back.
        if (titleLayout != null)
            titleLayout.setOnClickListener(view -> router.goBack());

        presenter.fetchAnniversaries();

        // The title text is looked up by key through ConfigUtil and not taken from a string
        // resource.
        StringUtil.setText(ConfigUtil.translate("title_anniversary",getContext()),anniversaryButtonBackTitle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_anniversary;
    }

    @Override
    public AnniversaryPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "anniversaryListOpened";
    }

    /**
     * Called by the state layout, which has this fragment as its listener, and repeats the same
     * fetch as the first load.
     */
    @Override
    public void retryRequest() {
        presenter.fetchAnniversaries();
    }

    @Override
    public String getFullSlug() {
        return "yubiley";
    }

    @Override
    public void setAnniversaries(List<Anniversary> list) {
        adapter.setAnniversaryList(list);
    }

    /**
     * Receives the Category that the adapter builds from the tapped item and opens its postcard
     * list.
     */
    @Override
    public void onItemClick(Category item) {
        router.goToCategoryPostcardList(item);
    }

    @Override
    public void setState(NetworkState networkState) {
        if (stateLayout != null)
            stateLayout.setState(networkState, null);
    }

    @Override
    public void showDataLayout() {
        // fragmentLayout belongs to the base class and gets the same null check as the bound
        // views.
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
}
