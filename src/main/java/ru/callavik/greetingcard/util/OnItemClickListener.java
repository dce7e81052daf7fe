package ru.callavik.greetingcard.util;

import ru.callavik.greetingcard.net.models.Category;

/**
 * Receives the category of a tapped list item.
 */
public interface OnItemClickListener {

    void onItemClick(Category item);
}
