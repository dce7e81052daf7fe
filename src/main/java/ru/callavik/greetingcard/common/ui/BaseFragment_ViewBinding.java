package ru.callavik.greetingcard.common.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import ru.callavik.greetingcard.R;

/**
 * Binds the views every fragment shares. Subclass bindings call this constructor first and
 * super.unbind() last.
 */
public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    // Optional: a layout without fragment_layout leaves the field null instead of throwing.
    target.fragmentLayout = source.findViewById(R.id.fragment_layout);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentLayout = null;
  }
}
