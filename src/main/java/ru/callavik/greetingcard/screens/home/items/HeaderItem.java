/*
 * Wraps a whole list of categories as a single list entry tagged with the HEADER view type.
 */
package ru.callavik.greetingcard.screens.home.items;

import java.util.List;

import ru.callavik.greetingcard.common.ui.ViewItem;
import ru.callavik.greetingcard.common.ui.ViewType;
import ru.callavik.greetingcard.net.models.Category;

public class HeaderItem extends ViewItem<List<Category>> {

    public HeaderItem(List<Category> data) {
        super(ViewType.HEADER, data);
    }
}
