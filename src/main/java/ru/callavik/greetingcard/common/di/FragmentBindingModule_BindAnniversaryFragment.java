/*
 * Registers AnniversaryFragment with dagger-android. The @IntoMap binding puts the subcomponent
 * builder into the injector-factory map under the fragment's class. DaggerFragment.onAttach looks
 * up that entry to fill the fragment's @Inject members from AnniversaryModule and the parent's
 * bindings.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.anniversary.AnniversaryFragment;
import ru.callavik.greetingcard.screens.anniversary.di.AnniversaryFragmentScope;
import ru.callavik.greetingcard.screens.anniversary.di.AnniversaryModule;

/**
 * Maps AnniversaryFragment.class to this subcomponent's builder. A new subcomponent is built for each
 * fragment injected.
 */
@Module(subcomponents = FragmentBindingModule_BindAnniversaryFragment.AnniversaryFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindAnniversaryFragment {
  /**
   * The constructor is private and the only method is abstract, so Dagger never needs an instance
   * of this module.
   */
  private FragmentBindingModule_BindAnniversaryFragment() {}

  @Binds
  @ClassKey(AnniversaryFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AnniversaryFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = AnniversaryModule.class)
  @AnniversaryFragmentScope
  public interface AnniversaryFragmentSubcomponent extends AndroidInjector<AnniversaryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AnniversaryFragment> {}
  }
}
