/*
 * Registers NameFragment with dagger-android. The injector-factory map holds the builder below
 * under the fragment's class, and each injection builds a subcomponent from NameModule and the
 * parent's bindings.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.names.NameFragment;
import ru.callavik.greetingcard.screens.names.di.NameFragmentScope;
import ru.callavik.greetingcard.screens.names.di.NameModule;

/**
 * Maps NameFragment.class to this subcomponent's builder. A new subcomponent is built for each
 * fragment injected.
 */
@Module(subcomponents = FragmentBindingModule_BindNameDayFragment.NameFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindNameDayFragment {
  private FragmentBindingModule_BindNameDayFragment() {}

  /**
   * The map lookup uses the exact runtime class, so only NameFragment itself matches this entry.
   */
  @Binds
  @ClassKey(NameFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NameFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = NameModule.class)
  @NameFragmentScope
  public interface NameFragmentSubcomponent extends AndroidInjector<NameFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NameFragment> {}
  }
}
