/*
 * Renders an error screen whose content depends on an error code and a config-error flag.
 * newInstance packs both values into the fragment arguments and onAttach unpacks them.
 * initViewComponents then attaches the presenter, asks it to set up the view for the code,
 * installs the back-key handler and logs which page opened. The ErrorPageView setters below fill
 * in texts and images and wire up clicks. The config-error flag makes the home button restart the
 * app or retry requests instead of going home, and makes the header unclickable.
 */
package ru.callavik.greetingcard.screens.error;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import javax.inject.Inject;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.screens.error.mvp.ErrorPagePresenter;
import ru.callavik.greetingcard.screens.error.mvp.ErrorPageView;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.ui.UIUtil;

public class ErrorPageFragment extends BaseFragment implements ErrorPageView {

    private static final String ERROR_CODE_KEY = "error_code_key";
    /**
     * Only has to match between newInstance and onAttach; its string differs from the constant
     * name.
     */
    private static final String IS_CONFIG_ERROR_KEY = "error_code_location";
    /**
     * Holds the fragment most recently created by newInstance.
     */
    private static ErrorPageFragment errorPageFragmentInstance;
    /**
     * Stays 0 when the fragment has no arguments.
     */
    private int errorCode;
    private boolean isConfigError;

    @BindView(R.id.error_page_back_btn)
    View backBtn;
    @BindView(R.id.error_page_header_text)
    TextView headerText;
    @BindView(R.id.error_page_title_image)
    ImageView titleImage;
    @BindView(R.id.error_page_title_text)
    TextView titleText;
    @BindView(R.id.error_page_message_text)
    TextView messageText;
    @BindView(R.id.error_page_home_button)
    Button homeBtn;
    @BindView(R.id.error_page_bar_layout)
    ConstraintLayout header;
    @BindView(R.id.error_page_divider)
    View divider;
    @BindView(R.id.reload_btn)
    LinearLayout reloadButton;
    @BindView(R.id.reload_title)
    TextView reloadTextView;

    @Inject
    ErrorPagePresenter presenter;

    public static ErrorPageFragment newInstance(int errorCode, boolean isConfigError) {
        errorPageFragmentInstance = new ErrorPageFragment();
        Bundle args = new Bundle();
        args.putInt(ERROR_CODE_KEY, errorCode);
        args.putBoolean(IS_CONFIG_ERROR_KEY, isConfigError);
        errorPageFragmentInstance.setArguments(args);
        return errorPageFragmentInstance;
    }

    @Override
    public void onAttach(Context context) {
        // Without arguments both fields keep their defaults, 0 and false, so the page behaves as a
        // non-config error.
        if (getArguments() != null) {
            errorCode = getArguments().getInt(ERROR_CODE_KEY, 0);
            isConfigError = getArguments().getBoolean(IS_CONFIG_ERROR_KEY, false);
        }
        // Arguments are read first so errorCode and isConfigError are already set when
        // super.onAttach runs.
        super.onAttach(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_error_page;
    }

    @Override
    protected void initViewComponents() {
        // Attach comes before initView so the presenter has this view to call back into while
        // configuring it for errorCode.
        presenter.attach(this);
        presenter.initView(getContext(), errorCode);
        setupNativeBackButton();
        logErrorPage();
    }

    private void logErrorPage() {
        String logEvent;
        // Any code other than PAGE_NOT_FOUND logs the server-error event.
        if (errorCode == GlobalConst.PAGE_NOT_FOUND) {
            logEvent = "error404PageOpened";
        } else {
            logEvent = "errorServerPageOpened";
        }
        logService.logToRemoteProviders(logEvent);
    }

    @Override
    public void setBackButton(int visible) {
        // Bound views are null before binding and after unbind, so each setter skips its work
        // then.
        if (backBtn != null) {
            backBtn.setVisibility(visible);
            // For config errors the header gets no click handler, so tapping it stays on the page;
            // otherwise it leads home.
            if (isConfigError) {
                header.setOnClickListener(null);
            } else {
                header.setOnClickListener(v -> router.goToHome());
            }
        }
    }

    @Override
    public void setHeaderVisibility(int visible) {
        header.setVisibility(visible);
        divider.setVisibility(visible);
    }

    @Override
    public void setHomeButton(int visible, boolean isClearCache) {
        if (homeBtn != null) {
            homeBtn.setVisibility(visible);
            if (isConfigError) {
                homeBtn.setOnClickListener(v -> {
                    // Example: a config error with isClearCache true and an attached activity
                    // restarts the app; with isClearCache false, or with no activity at click
                    // time, it retries requests through the router instead.
                    if (isClearCache && getActivity() != null) {
                        UIUtil.restartApp(getContext());
                    } else {
                        router.retryRequests();
                    }
                });
            } else {
                homeBtn.setOnClickListener(v -> router.goToHome());
            }
        }
    }

    @Override
    public void setTitleImage(int image, boolean unused) {
        if (titleImage != null) {
            titleImage.setImageResource(image);
        }
    }

    @Override
    public void setTitleImageSize(int h, int w) {
        if (titleImage != null) {
            // The cast assumes the image's parent is a ConstraintLayout; layout params of any
            // other type would throw ClassCastException.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleImage.getLayoutParams();
            params.height = h;
            params.width = w;
            titleImage.setLayoutParams(params);
        }
    }

    @Override
    public void setTitleImageMargin(int top) {
        if (titleImage != null) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) titleImage.getLayoutParams();
            // Sets the top margin and zeroes the other three, overwriting any left, right or
            // bottom margins from the layout.
            params.setMargins(0,top,0,0);
            titleImage.setLayoutParams(params);
        }
    }

    @Override
    public void setHeaderText(String text) {
        if (headerText != null) {
            StringUtil.setText(text, headerText);
        }
    }

    @Override
    public void setTitleText(String text) {
        if (titleText != null) {
            StringUtil.setText(text, titleText);
        }
    }

    @Override
    public void setMessageText(String text) {
        if (messageText != null) {
            StringUtil.setText(text, messageText);
        }
    }

    @Override
    public void setHomeButtonText(String text) {
        if (homeBtn != null) {
            StringUtil.setText(text, homeBtn);
        }
    }

    @Override
    public void setReloadButton() {
        if (reloadButton != null) {
            reloadButton.setVisibility(View.VISIBLE);
            // The reload button navigates home rather than retrying requests.
            reloadButton.setOnClickListener(v -> router.goToHome());
        }
    }

    @Override
    public void setReloadTextView() {
        if (reloadTextView != null) {
            reloadTextView.setText(ConfigUtil.translate("reload", getContext()));
        }
    }

    /**
     * Network state updates have no effect on this page.
     */
    @Override
    public void setState(NetworkState state) {
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "errorPageOpened";
    }

    @Override
    public void hideServiceLayout() {
    }

    @Override
    protected ErrorPagePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showDataLayout() {
        // fragmentLayout comes from the base class and may be null when no layout is bound.
        if (fragmentLayout != null) {
            fragmentLayout.setVisibility(View.VISIBLE);
        }
    }


    // Consumes the hardware back key; navigates back only when not a config error.
    private void setupNativeBackButton() {
        if (getView() != null) {
            // The root view must be focusable in touch mode and hold focus to receive key events
            // through its OnKeyListener.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Only the BACK key-down is handled; key-up events and other keys return false and
                // pass on.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (!isConfigError)
                        router.goBack();
                    // Returning true consumes the press in both cases, so for config errors the
                    // key-down is swallowed without navigating.
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public String getFullSlug() {
        return "errorPage";
    }
}
