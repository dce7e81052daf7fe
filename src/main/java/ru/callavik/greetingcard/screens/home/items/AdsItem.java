/*
 * Wraps any object as a list entry tagged with the ADS view type.
 */
package ru.callavik.greetingcard.screens.home.items;

import ru.callavik.greetingcard.common.ui.ViewItem;
import ru.callavik.greetingcard.common.ui.ViewType;

public class AdsItem extends ViewItem<Object> {

    public AdsItem(Object data) {
        super(ViewType.ADS, data);
    }
}
