package ru.callavik.greetingcard.common.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.screens.main.CategoryItemManager;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.screens.main.NavigationCallback;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;
import ru.callavik.greetingcard.util.BasePresenter;

/**
 * Base of every screen. It inflates and binds getLayoutId(), attaches the presenter to this
 * fragment, runs initViewComponents once the view exists and logs the screen event. The host
 * activity serves as router and category item manager.
 */
public abstract class BaseFragment extends DaggerFragment {

    @Inject
    protected RemoteConfigService frcService;
    @Inject
    protected ActivityLogService logService;

    protected NavigationCallback router;
    protected CategoryItemManager categoryItemManager;

    /**
     * Optional: only some layouts hold fragment_layout, so subclasses null-check it.
     */
    @Nullable
    @BindView(R.id.fragment_layout)
    protected View fragmentLayout;

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract BasePresenter getPresenter();

    protected abstract String getOnLoadScreenEventName();

    protected abstract void initViewComponents();

    public abstract String getFullSlug();

    @Override
    public void onAttach(Context context) {
        // Injection happens in DaggerFragment.onAttach.
        super.onAttach(context);
        router = (NavigationCallback) context;
        categoryItemManager = (CategoryItemManager) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        if (getPresenter() != null) {
            getPresenter().attach(this);
        }
        return view;
    }

    /**
     * initViewComponents runs here, so getView() is already set inside it.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewComponents();
        logService.logToRemoteProviders(getOnLoadScreenEventName());
    }

    /**
     * Every screen shows the bottom navigation; a screen without it hides it after super.onStart().
     */
    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).showNavigationView(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getPresenter() != null) {
            getPresenter().detach();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected void hideKeyboard() {
        Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * The bottom navigation is hidden while the keyboard is shown and shown again once it is gone.
     */
    protected void onKeyboardVisibilityChanged(boolean visible) {
        ((MainActivity) getActivity()).showNavigationView(!visible);
    }
}
