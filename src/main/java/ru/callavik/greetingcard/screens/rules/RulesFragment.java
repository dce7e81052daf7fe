package ru.callavik.greetingcard.screens.rules;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;

import butterknife.BindView;

import javax.inject.Inject;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.screens.rules.mvp.RulesPresenter;
import ru.callavik.greetingcard.screens.rules.mvp.RulesView;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.DeepLinkHandler;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.TranslateKeys;
import ru.callavik.greetingcard.util.network.NetworkState;
import ru.callavik.greetingcard.util.ui.StateLayout;

/**
 * Shows one rules page: the server's HTML text for the key given to newInstance ("user",
 * "privacy_policy" or "author"). The state layout's retry loads it again.
 */
public class RulesFragment extends BaseFragment implements RulesView, StateLayout.Refreshable {

    private static final String RULES_KEY = "rules_key";
    private static final String USER_RULES_KEY = "user";

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    @BindView(R.id.barlayout)
    ConstraintLayout titleLayout;

    @BindView(R.id.rules_button_back)
    TextView backTitle;

    @BindView(R.id.rules_text)
    TextView rulesText;

    @Inject
    RulesPresenter presenter;

    /**
     * The key goes into the arguments, so it survives the fragment's recreation.
     */
    public static RulesFragment newInstance(String key) {
        RulesFragment fragment = new RulesFragment();
        Bundle args = new Bundle();
        args.putString(RULES_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rules;
    }

    @Override
    protected RulesPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "rulesPageOpened";
    }

    @Override
    protected void initViewComponents() {
        stateLayout.setListener(this);
        titleLayout.setOnClickListener(view -> router.goBack());
        StringUtil.setText(ConfigUtil.translate(TranslateKeys.BACK, getContext()), backTitle);
        // Links inside the rules text open on tap.
        rulesText.setMovementMethod(LinkMovementMethod.getInstance());
        presenter.loadRules();
    }

    @Override
    public void retryRequest() {
        presenter.loadRules();
    }

    @Override
    public String getPageType() {
        return getArguments() != null ? getArguments().getString(RULES_KEY) : null;
    }

    /**
     * The server sends HTML; it is shown as styled text.
     */
    @Override
    public void setRules(String rules) {
        if (rulesText != null) {
            rulesText.setText(HtmlCompat.fromHtml(rules != null ? rules : "", HtmlCompat.FROM_HTML_MODE_LEGACY));
        }
    }

    @Override
    public void setState(NetworkState state) {
        if (stateLayout != null) {
            stateLayout.setState(state, null);
        }
    }

    @Override
    public void hideServiceLayout() {
        if (stateLayout != null) {
            stateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDataLayout() {
        if (fragmentLayout != null) {
            fragmentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The user rules answer the "/rules" deep link, so that link does not open them a second time.
     */
    @Override
    public String getFullSlug() {
        String key = getPageType();
        return USER_RULES_KEY.equals(key) ? DeepLinkHandler.RULES_PATH_SEGMENT : key;
    }
}
