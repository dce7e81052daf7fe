package ru.callavik.greetingcard.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import dagger.android.support.DaggerDialogFragment;

import javax.inject.Inject;

import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

/**
 * Base of the app's pop-up dialogs. It applies getThemeId(), inflates and binds getLayoutId(),
 * then runs initViewComponents once the view exists; subclasses set their texts from there.
 */
public abstract class BasePopupDialog extends DaggerDialogFragment {

    @Inject
    protected ActivityLogService logService;

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract int getThemeId();

    protected abstract void initViewComponents();

    public abstract void setTranslates();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layouts hold their own texts, so the dialog window has no title.
        setStyle(STYLE_NO_TITLE, getThemeId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViewComponents();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
