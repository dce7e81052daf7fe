/*
 * Holds a fixed list of subcategories given at construction and hands it straight to the caller's
 * success callback, never reporting a failure.
 */
package ru.callavik.greetingcard.screens.subcategories.mvp;

import java.util.List;

import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.util.LoadInterface;

public class SubcategoriesMenuModel {
    private List<Category> subcategories;

    public SubcategoriesMenuModel(List<Category> subcategories) {
        this.subcategories = subcategories;
    }

    public void freshLoad(LoadInterface<List<Category>> loadInterface) {
        loadInterface.onSuccess(subcategories);
    }
}
