/*
 * Lets DaggerFragment.onAttach inject TermsConditionsFragment. Dagger-android looks up the builder
 * by the fragment's class, seeds it with the fragment, builds the subcomponent and fills the
 * fragment's @Inject members from the parent graph and the subcomponent.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.terms.TermsConditionsFragment;
import ru.callavik.greetingcard.screens.terms.di.TermsConditionsFragmentScope;
import ru.callavik.greetingcard.screens.terms.di.TermsConditionsModule;

/**
 * Maps TermsConditionsFragment.class to this subcomponent's builder. TermsConditionsModule's
 * presenter lives in the subcomponent built for each injected fragment.
 */
@Module(subcomponents = FragmentBindingModule_BindTermsConditionsFragment.TermsConditionsFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindTermsConditionsFragment {
  /**
   * The constructor is private and the only method is abstract, so no module instance is ever
   * needed.
   */
  private FragmentBindingModule_BindTermsConditionsFragment() {}

  /**
   * Keyed by TermsConditionsFragment.class exactly; without this entry, injection throws
   * IllegalArgumentException at attach time.
   */
  @Binds
  @ClassKey(TermsConditionsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsConditionsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = TermsConditionsModule.class)
  @TermsConditionsFragmentScope
  public interface TermsConditionsFragmentSubcomponent extends AndroidInjector<TermsConditionsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TermsConditionsFragment> {}
  }
}
