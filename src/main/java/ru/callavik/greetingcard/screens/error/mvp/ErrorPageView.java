package ru.callavik.greetingcard.screens.error.mvp;

import ru.callavik.greetingcard.util.BaseView;

public interface ErrorPageView extends BaseView {

    void setBackButton(int visible);

    void setHeaderVisibility(int visible);

    /**
     * isClearCache only matters for a config error: true restarts the app, false retries the
     * requests.
     */
    void setHomeButton(int visible, boolean isClearCache);

    void setTitleImage(int image, boolean unused);

    /**
     * Sizes in pixels.
     */
    void setTitleImageSize(int h, int w);

    /**
     * Top margin in pixels.
     */
    void setTitleImageMargin(int top);

    void setHeaderText(String text);

    void setTitleText(String text);

    void setMessageText(String text);

    void setHomeButtonText(String text);

    void setReloadButton();

    void setReloadTextView();
}
