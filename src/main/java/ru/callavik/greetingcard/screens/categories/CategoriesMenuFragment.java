/*
 * Top-level categories screen built on AbstractCategoryMenuFragment. It gets its adapter,
 * presenter and share service by injection and asks the presenter for a fresh load on every start
 * and on every retry from the state layout. The presenter drives the view through
 * CategoriesMenuView: category lists go straight into the adapter, and the upload entry and invite
 * pop-up are shown or hidden on its request. The invite action opens the app share dialog.
 */
package ru.callavik.greetingcard.screens.categories;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import javax.inject.Inject;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.categories.mvp.CategoriesMenuPresenter;
import ru.callavik.greetingcard.screens.categories.mvp.CategoriesMenuView;
import ru.callavik.greetingcard.services.share.ShareService;
import ru.callavik.greetingcard.util.ConfigUtil;

public class CategoriesMenuFragment extends AbstractCategoryMenuFragment implements CategoriesMenuView {
    private BottomSheetDialog mBottomSheetDialog;
    @BindView(R.id.upload_category_title)
    TextView uploadTextView;
    @BindView(R.id.upload_layout)
    ConstraintLayout uploadLayout;
    @Inject
    protected CategoriesAdapter adapter;
    @Inject
    CategoriesMenuPresenter presenter;
    @Inject
    ShareService shareService;

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public CategoriesMenuFragment() {
    }

    /**
     * Every caller gets a new fragment, so no activity shows or keeps one that another has used.
     */
    public static CategoriesMenuFragment newInstance() {
        return new CategoriesMenuFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loading on every start means coming back to the screen always reloads the menu, not only
        // the first time.
        presenter.freshLoad();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_categories;
    }

    @Override
    protected String getScreenTitle() {
        return ConfigUtil.translate("title_categories", getContext());
    }

    @Override
    protected CategoriesMenuPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void retryRequest() {
        // The retry from StateLayout.Refreshable reloads the same way as onStart does.
        presenter.freshLoad();
    }

    @Override
    public void setCategoriesMenu(List<Category> categories) {
        // The whole list is replaced, and the rows are redrawn through the adapter's setData.
        adapter.setData(categories);
    }

    @Override
    public CategoriesAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setUploadLayout() {
        // The entry is shown only when the config allows it; otherwise its visibility and click
        // handling stay as the layout left them.
        if (ConfigUtil.showUploadPostcard()) {
            uploadLayout.setVisibility(View.VISIBLE);
            uploadTextView.setText(ConfigUtil.translate("author_title_header", getContext()));
            uploadLayout.setOnClickListener(view -> {
                router.goToUpload();
            });
        }
    }

    @Override
    public void showPopUp() {
        if(cardViewPopUp != null) {
            cardViewPopUp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hidePopUp() {
        if(cardViewPopUp != null) {
            cardViewPopUp.setVisibility(View.GONE);
        }
    }

    @Override
    protected void sendTextInvite() {
        // The invite card click in the base class lands here and opens the share dialog on the
        // current activity.
        shareService.initShareAppDialog(getActivity());
    }

}
