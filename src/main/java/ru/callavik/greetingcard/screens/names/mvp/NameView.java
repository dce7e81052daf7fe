package ru.callavik.greetingcard.screens.names.mvp;

import android.util.Pair;

import java.util.List;

import ru.callavik.greetingcard.net.models.Name;
import ru.callavik.greetingcard.util.BaseView;

public interface NameView extends BaseView {

    /**
     * One pair per letter section: the letter and the names under it.
     */
    void setNamesList(List<Pair<String, List<Name>>> namesList);

    void showEmptyNameLayout();

    void hideEmptyNameLayout();
}
