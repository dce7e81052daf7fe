/*
 * Declares the screen operations the presenter calls: setting and appending postcards, tag rows,
 * FAB, title, ads, pagination and empty layouts, alongside those inherited from BaseView.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist.mvp;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.callavik.greetingcard.net.models.CategoryChild;
import ru.callavik.greetingcard.net.models.CategoryTag;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.util.BaseView;

public interface CategoryPostcardListView extends BaseView {
    void setCategoryChildrenTags(List<CategoryChild> data);

    /**
     * The presenter casts this list's layout manager to LinearLayoutManager when trimming tags.
     */
    RecyclerView getTagRecyclerView();

    /**
     * pageOffset receives the model's next page number, one past the page these postcards belong
     * to.
     */
    void setPostcards(List<Postcard> data, int pageOffset);

    void setTags(List<CategoryTag> tags);

    void hideTags();

    void showTags();

    void toggleFAB(int value);

    void setFabVisibility(int visibility);

    void hideRefreshProgressBar();

    void showFAB();

    void addPostcards(List<Postcard> data, int pageOffset);

    void refreshData();

    void hideFAB();

    void clickGoTop();

    void setFavoriteStateLayout();

    void initBannerAds();

    void enablePagination();

    void disablePagination();

    void hideAdViewLayout();

    void setTitle(String title);
}
