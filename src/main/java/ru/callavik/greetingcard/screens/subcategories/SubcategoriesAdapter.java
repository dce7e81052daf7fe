package ru.callavik.greetingcard.screens.subcategories;

import android.widget.ImageView;

import ru.callavik.greetingcard.screens.categories.CategoriesAdapter;
import ru.callavik.greetingcard.screens.categories.CategoryMenuCallback;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

/**
 * Menu rows of one category's subcategories. A subcategory without an icon of its own shows the
 * icon of the menu row it was opened from.
 */
public class SubcategoriesAdapter extends CategoriesAdapter {
    private final String subcategoryIcon;

    public SubcategoriesAdapter(CategoryMenuCallback categoryMenuCallback, String subcategoryIcon, ActivityLogService logService) {
        super(categoryMenuCallback, logService);
        this.subcategoryIcon = subcategoryIcon;
    }

    @Override
    protected void loadItemIcon(ImageView categoryImage, String icon) {
        super.loadItemIcon(categoryImage, icon != null ? icon : subcategoryIcon);
    }
}
