/*
 * Lists one level of subcategories with the adapter and presenter that SubcategoryListModule
 * builds from this fragment's arguments. The presenter's freshLoad runs on every onStart and on
 * each retry. setCategoriesMenu passes the list it receives straight to the adapter. The back
 * arrow and its tap target appear only when showButtonBack is called.
 */
package ru.callavik.greetingcard.screens.subcategories;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.categories.AbstractCategoryMenuFragment;
import ru.callavik.greetingcard.screens.categories.CategoriesAdapter;
import ru.callavik.greetingcard.screens.subcategories.mvp.SubcategoriesMenuPresenter;
import ru.callavik.greetingcard.screens.subcategories.mvp.SubcategoriesMenuView;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.TranslateKeys;

/**
 * Lists the subcategories of a menu row. The list and the row's icon come in the arguments;
 * nothing is loaded from the server.
 */
public class SubcategoryListFragment extends AbstractCategoryMenuFragment implements SubcategoriesMenuView {
    /**
     * Public because SubcategoryListModule reads both keys from the arguments.
     */
    public static final String SUBCATEGORIES_KEY = "subcategories_key";
    public static final String SUBCATEGORY_ICON_KEY = "subcategory_icon_key";

    @Inject
    SubcategoriesAdapter adapter;
    @Inject
    SubcategoriesMenuPresenter presenter;

    /**
     * The icon is the one of the menu row that was opened (MainActivity passes it as the title).
     */
    public static SubcategoryListFragment newInstance(ArrayList<Category> subcategories, String icon) {
        SubcategoryListFragment fragment = new SubcategoryListFragment();
        Bundle args = new Bundle();
        // To go into the Bundle the list must be an ArrayList of a Parcelable type; the module
        // later reads it back under the same key.
        args.putParcelableArrayList(SUBCATEGORIES_KEY, subcategories);
        args.putString(SUBCATEGORY_ICON_KEY, icon);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        // Called on each start, not only the first, so coming back to this screen loads again.
        super.onStart();
        presenter.freshLoad(getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subcategories;
    }

    @Override
    protected String getScreenTitle() {
        return ConfigUtil.translate(TranslateKeys.TITLE_CATEGORIES_SUB, getContext());
    }

    @Override
    protected CategoriesAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected SubcategoriesMenuPresenter getPresenter() {
        return presenter;
    }

    /**
     * This screen has no invite card.
     */
    @Override
    protected void sendTextInvite() {
    }

    @Override
    public void retryRequest() {
        presenter.freshLoad(getContext());
    }

    @Override
    public void setCategoriesMenu(List<Category> categories) {
        adapter.setData(categories);
    }

    @Override
    public void showButtonBack() {
        // getView is null before the view is created or after it is destroyed; in that case the
        // call does nothing.
        View root = getView();
        if (root != null) {
            root.findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
            // Tapping anywhere in the title bar goes back, not only the arrow.
            root.findViewById(R.id.barlayout).setOnClickListener(view -> router.goBack());
        }
    }
}
