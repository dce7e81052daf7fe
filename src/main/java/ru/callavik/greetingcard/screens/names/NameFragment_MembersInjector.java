/*
 * Fills a NameFragment's injected fields from six providers held since construction. injectMembers
 * takes one instance from each provider per call. It sets the child fragment injector and the two
 * base-fragment services through the parent injectors first, then this screen's adapter, presenter
 * and category. The static inject methods assign the fragment's fields directly, so those fields
 * need package access rather than private.
 */
package ru.callavik.greetingcard.screens.names;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import ru.callavik.greetingcard.common.ui.BaseFragment_MembersInjector;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.screens.names.mvp.NamePresenter;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.firebase.RemoteConfigService;

public final class NameFragment_MembersInjector implements MembersInjector<NameFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<ActivityLogService> logServiceProvider;

  private final Provider<NameAdapter> bdByNameAdapterProvider;

  private final Provider<NamePresenter> presenterProvider;

  private final Provider<Category> categoryProvider;

  public NameFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<NameAdapter> bdByNameAdapterProvider,
      Provider<NamePresenter> presenterProvider,
      Provider<Category> categoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.bdByNameAdapterProvider = bdByNameAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.categoryProvider = categoryProvider;
  }

  /**
   * Same as calling the constructor; the providers are stored, and no instance is taken from them
   * until injectMembers runs.
   */
  public static MembersInjector<NameFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<ActivityLogService> logServiceProvider,
      Provider<NameAdapter> bdByNameAdapterProvider,
      Provider<NamePresenter> presenterProvider,
      Provider<Category> categoryProvider) {
    return new NameFragment_MembersInjector(childFragmentInjectorProvider, frcServiceProvider, logServiceProvider, bdByNameAdapterProvider, presenterProvider, categoryProvider);
  }

  @Override
  public void injectMembers(NameFragment instance) {
    // The inherited fields are filled before this screen's own, following the class hierarchy from
    // the top down.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectFrcService(instance, frcServiceProvider.get());
    BaseFragment_MembersInjector.injectLogService(instance, logServiceProvider.get());
    // Each get() call asks its provider anew, so what the fragment receives depends on how that
    // provider is bound.
    injectBdByNameAdapter(instance, bdByNameAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCategory(instance, categoryProvider.get());
  }

  /**
   * Writes the field without any check, so a null from the provider is stored as null.
   */
  public static void injectBdByNameAdapter(NameFragment instance, NameAdapter bdByNameAdapter) {
    instance.bdByNameAdapter = bdByNameAdapter;
  }

  public static void injectPresenter(NameFragment instance, NamePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCategory(NameFragment instance, Category category) {
    instance.category = category;
  }
}
