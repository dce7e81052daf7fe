/*
 * Wraps a single Postcard as a list entry tagged with the CONTENT view type.
 */
package ru.callavik.greetingcard.screens.home.items;

import ru.callavik.greetingcard.common.ui.ViewItem;
import ru.callavik.greetingcard.common.ui.ViewType;
import ru.callavik.greetingcard.net.models.Postcard;

public class ContentItem extends ViewItem<Postcard> {

    public ContentItem(Postcard data) {
        super(ViewType.CONTENT, data);
    }
}
