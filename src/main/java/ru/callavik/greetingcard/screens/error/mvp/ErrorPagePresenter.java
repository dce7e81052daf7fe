package ru.callavik.greetingcard.screens.error.mvp;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.util.BasePresenter;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.TranslateKeys;

/**
 * Fills the error page for its code: 404 gets the "not found" page under a header with a back
 * button; every other code gets the server-error page without a header, with a reload button
 * beside the home button.
 */
public class ErrorPagePresenter extends BasePresenter<ErrorPageView> {

    private static final int NOT_FOUND = 404;

    /**
     * Does nothing while no view is attached. The home button always shows: on a config error it
     * is the one that loads the config again, so it retries rather than restarting.
     */
    public void initView(Context context, int errorCode) {
        if (view == null) {
            return;
        }
        Resources resources = context.getResources();
        if (errorCode == NOT_FOUND) {
            view.setHeaderVisibility(View.VISIBLE);
            view.setBackButton(View.VISIBLE);
            view.setHeaderText(ConfigUtil.translate(TranslateKeys.NO_CONTENT_HEADER_TEXT, context));
            view.setTitleImage(R.drawable.error_page_not_found, false);
            view.setTitleImageSize(resources.getDimensionPixelSize(R.dimen._140sdp),
                    resources.getDimensionPixelSize(R.dimen._140sdp));
            view.setTitleImageMargin(resources.getDimensionPixelSize(R.dimen._24sdp));
            view.setTitleText(ConfigUtil.translate(TranslateKeys.NO_CONTENT_TITLE_TEXT, context));
            view.setMessageText(ConfigUtil.translate(TranslateKeys.NO_CONTENT_MESSAGE_TEXT, context));
        } else {
            view.setHeaderVisibility(View.GONE);
            view.setBackButton(View.GONE);
            view.setTitleImage(R.drawable.error_page_server, false);
            view.setTitleImageSize(resources.getDimensionPixelSize(R.dimen._160sdp),
                    resources.getDimensionPixelSize(R.dimen._160sdp));
            // Without the header the image sits lower, where the header would have been.
            view.setTitleImageMargin(resources.getDimensionPixelSize(R.dimen._60sdp));
            view.setTitleText(ConfigUtil.translate(TranslateKeys.RESPONSE_FAIL_TITLE_TEXT, context));
            view.setMessageText(ConfigUtil.translate(TranslateKeys.RESPONSE_FAIL_MESSAGE_TEXT, context));
            view.setReloadButton();
            view.setReloadTextView();
        }
        view.setHomeButton(View.VISIBLE, false);
        view.setHomeButtonText(ConfigUtil.translate(TranslateKeys.GO_HOME_TEXT, context));
    }
}
