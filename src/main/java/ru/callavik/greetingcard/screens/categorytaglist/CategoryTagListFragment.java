package ru.callavik.greetingcard.screens.categorytaglist;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.CategoryTag;
import ru.callavik.greetingcard.screens.categories.AbstractCategoryMenuFragment;
import ru.callavik.greetingcard.screens.categories.CategoriesAdapter;
import ru.callavik.greetingcard.screens.categorytaglist.mvp.CategoryTagListPresenter;
import ru.callavik.greetingcard.screens.subcategories.mvp.SubcategoriesMenuView;

/**
 * Lists all tags of a category, opened from the "more" chip. The tags and the title come in the
 * arguments; a tapped tag opens its postcard list.
 */
public class CategoryTagListFragment extends AbstractCategoryMenuFragment implements SubcategoriesMenuView {
    public static final String CATEGORY_TAGS_KEY = "category_tags_key";
    public static final String TITLE_KEY = "title_key";

    @Inject
    CategoryTagListAdapter adapter;
    @Inject
    CategoryTagListPresenter presenter;

    public static CategoryTagListFragment newInstance(List<CategoryTag> tags, String title) {
        CategoryTagListFragment fragment = new CategoryTagListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(CATEGORY_TAGS_KEY, new ArrayList<>(tags));
        args.putString(TITLE_KEY, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        showTags();
    }

    /**
     * Each tag becomes a Category of its title and slug, as the tag chips of the postcard list do.
     * Without a connection the no-connection state covers the list.
     */
    private void showTags() {
        List<CategoryTag> tags = getArguments().getParcelableArrayList(CATEGORY_TAGS_KEY);
        List<Category> categories = new ArrayList<>();
        for (CategoryTag tag : tags) {
            categories.add(new Category(tag.getTitle(), tag.getFullSlug()));
        }
        setCategoriesMenu(categories);
        hideServiceLayout();
        showDataLayout();
        showButtonBack();
        presenter.setStateNetwork(getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subcategories;
    }

    @Override
    protected String getScreenTitle() {
        return getArguments().getString(TITLE_KEY);
    }

    @Override
    protected CategoriesAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected CategoryTagListPresenter getPresenter() {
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
        showTags();
    }

    @Override
    public void setCategoriesMenu(List<Category> categories) {
        adapter.setData(categories);
    }

    @Override
    public void showButtonBack() {
        View root = getView();
        if (root != null) {
            root.findViewById(R.id.iv_back).setVisibility(View.VISIBLE);
            root.findViewById(R.id.barlayout).setOnClickListener(view -> router.goBack());
        }
    }
}
