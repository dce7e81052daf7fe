/*
 * View contract for the anniversary screen: the BaseView state methods plus receiving the loaded
 * list.
 */
package ru.callavik.greetingcard.screens.anniversary.mvp;

import java.util.List;

import ru.callavik.greetingcard.net.models.Anniversary;
import ru.callavik.greetingcard.util.BaseView;

public interface AnniversaryView extends BaseView {
    void setAnniversaries(List<Anniversary> list);
}
