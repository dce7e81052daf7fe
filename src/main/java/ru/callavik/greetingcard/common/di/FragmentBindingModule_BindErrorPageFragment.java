/*
 * Lets DaggerFragment.onAttach inject ErrorPageFragment. Dagger-android finds the builder by the
 * fragment's class, seeds it with the fragment, builds the subcomponent and fills the fragment's
 * @Inject members from the parent graph and the subcomponent.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.error.ErrorPageFragment;
import ru.callavik.greetingcard.screens.error.di.ErrorPageFragmentScope;
import ru.callavik.greetingcard.screens.error.di.ErrorPageModule;

/**
 * Maps ErrorPageFragment.class to this subcomponent's builder. ErrorPageModule's presenter lives in
 * the subcomponent built for each injected fragment.
 */
@Module(subcomponents = FragmentBindingModule_BindErrorPageFragment.ErrorPageFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindErrorPageFragment {
  private FragmentBindingModule_BindErrorPageFragment() {}

  /**
   * If this map entry is missing, injection throws IllegalArgumentException when the fragment
   * attaches.
   */
  @Binds
  @ClassKey(ErrorPageFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ErrorPageFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = ErrorPageModule.class)
  @ErrorPageFragmentScope
  public interface ErrorPageFragmentSubcomponent extends AndroidInjector<ErrorPageFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ErrorPageFragment> {}
  }
}
