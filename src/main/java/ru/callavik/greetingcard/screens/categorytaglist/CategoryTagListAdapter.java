package ru.callavik.greetingcard.screens.categorytaglist;

import android.view.View;
import android.widget.ImageView;

import ru.callavik.greetingcard.screens.categories.CategoriesAdapter;
import ru.callavik.greetingcard.screens.categories.CategoryMenuCallback;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

/**
 * Menu rows of all tags of a category. Tags have no icon, so the icon view is hidden.
 */
public class CategoryTagListAdapter extends CategoriesAdapter {

    public CategoryTagListAdapter(CategoryMenuCallback categoryMenuCallback, ActivityLogService logService) {
        super(categoryMenuCallback, logService);
    }

    @Override
    protected void loadItemIcon(ImageView categoryImage, String icon) {
        categoryImage.setVisibility(View.GONE);
    }
}
