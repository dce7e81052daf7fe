/*
 * Shows the terms screen on first launch. Labels and a privacy line are filled from translated
 * strings. The privacy line has two tappable parts that open the privacy or author rules pages.
 * The continue button records that the terms were accepted, then opens a pending deep link or the
 * home screen. The presenter, navigation history service and view fields are supplied from
 * outside, by the injector and view binding in this package, before the base class's view setup
 * runs.
 */
package ru.callavik.greetingcard.screens.terms;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.screens.terms.mvp.TermsConditionsPresenter;
import ru.callavik.greetingcard.screens.terms.mvp.TermsConditionsView;
import ru.callavik.greetingcard.screens.terms.utils.TermsConditionsPrefUtil;
import ru.callavik.greetingcard.services.navstory.NavStoryService;
import ru.callavik.greetingcard.util.BasePresenter;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.ui.StateLayout;
import ru.callavik.greetingcard.util.ui.UIUtil;

public class TermsConditionsFragment extends BaseFragment implements TermsConditionsView {

    @Inject
    TermsConditionsPresenter presenter;

    @Inject
    NavStoryService navStoryService;

    @BindView(R.id.terms_title)
    TextView titleTextView;

    @BindView(R.id.terms_subtitle)
    TextView subtitleTextView;

    @BindView(R.id.terms_continue_title)
    TextView continueTextView;

    @BindView(R.id.terms_continue_button)
    FrameLayout continueButton;

    @BindView(R.id.terms_privacy_text)
    TextView termsTextView;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    public static TermsConditionsFragment newInstance() {
        return new TermsConditionsFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.terms_use_layout;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        // Name of the analytics event logged when this screen is loaded.
        return "openedTermsScreen";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hides the app's navigation view for as long as the terms screen is visible.
        UIUtil.getMainActivity(this).showNavigationView(false);
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        setButtonsClick();
        // Marks this screen as the navigation root, so later navigation history starts from the
        // start page.
        navStoryService.setCurrentRoot("startPage");
    }

    @Override
    protected BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setState(NetworkState state) {
        // The layout field is null once view bindings are cleared, so late state updates are
        // dropped instead of crashing.
        if (stateLayout != null) {
            stateLayout.setState(state, null);
        }
    }

    /**
     * Left empty because this screen has no separate service or data layouts to toggle.
     */
    @Override
    public void hideServiceLayout() {
    }

    @Override
    public void showDataLayout() {
    }

    private void setButtonsClick() {
        // The accepted flag is saved before navigating, so the terms screen is not shown again
        // even if navigation fails.
        continueButton.setOnClickListener(view -> {
            TermsConditionsPrefUtil.setTermsConditionsDidShow(getContext(), true);
            MainActivity activity = UIUtil.getMainActivity(this);
            Uri uri = null;
            // Without a main activity the uri stays null, and the button falls through to the home
            // screen.
            if (activity != null) {
                uri = activity.getDeepLinkUri();
            }
            if (uri != null) {
                activity.handleUri(uri);
            } else {
                router.goToHome();
            }
            // The click is logged after navigation on both paths.
            logService.logToRemoteProviders("startPageBtnClicked");
        });
    }

    private void setTranslates() {
        setPrivacyText();
        StringUtil.setText(ConfigUtil.translate("terms_page_accept_title", getContext()),
                continueTextView);
        StringUtil.setText(ConfigUtil.translate("terms_page_subtitle", getContext()),
                subtitleTextView);
        StringUtil.setText(ConfigUtil.translate("terms_page_title", getContext()), titleTextView);
    }

    private void setPrivacyText() {
        // The parts are joined as main, privacy, and, terms. With lengths 10, 14, 5 and 8, the
        // privacy span covers [10, 24) and the terms span covers [29, 37).
        String mainText = ConfigUtil.translate("warning_upload_2", getContext()) + " ";
        String termsText = ConfigUtil.translate("conditions_title", getContext());
        String privacyPolicyText = ConfigUtil.translate("and_privacy", getContext());
        // Spaces around the joining word are counted in andText, so the offsets below stay exact.
        String andText = " " + ConfigUtil.translate("and", getContext()) + " ";
        SpannableString spannedString = new SpannableString(mainText + privacyPolicyText + andText + termsText);

        ClickableSpan privacyClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                router.goToRules("privacy_policy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super applies the link colour and underline; the colour is then overridden to
                // black and the font made bold.
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(Color.BLACK);
            }
        };

        ClickableSpan termsClickSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                router.goToRules("author");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setColor(Color.BLACK);
                ds.setUnderlineText(true);
            }
        };

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the clickable range.
        spannedString.setSpan(privacyClickSpan, mainText.length(), mainText.length() + privacyPolicyText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannedString.setSpan(termsClickSpan, mainText.length() + privacyPolicyText.length() + andText.length(),
                mainText.length() + privacyPolicyText.length() + andText.length() + termsText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsTextView.setText(spannedString);
        // Without a LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public String getFullSlug() {
        return "terms";
    }
}
