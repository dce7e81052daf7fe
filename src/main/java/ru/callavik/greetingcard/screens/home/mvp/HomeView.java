/*
 * Screen contract the home presenter drives: replacing or appending postcards, pagination
 * switches, footer, scrolling and refresh indicator, on top of BaseView.
 */
package ru.callavik.greetingcard.screens.home.mvp;

import java.util.List;

import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.util.BaseView;

public interface HomeView extends BaseView {

    void setPostCards(List<Postcard> list, int page);

    void addPostCards(List<Postcard> list, int page);

    void showHomeFooter();

    /**
     * The presenter always passes View.VISIBLE.
     */
    void setNextPageLoading(int visibility);

    void disablePagination();

    void enablePagination();

    void scrollToTop();

    void hideRefreshProgressBar();

    void resetSharePostcardIsClicked();

}
