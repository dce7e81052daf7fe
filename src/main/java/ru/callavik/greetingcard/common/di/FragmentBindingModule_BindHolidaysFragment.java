/*
 * Registers HolidaysFragment in the injector-factory map that dagger-android consults during
 * injection. The bound builder is seeded with the fragment and builds a subcomponent that combines
 * HolidaysModule with the parent component's bindings.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.holidays.HolidaysFragment;
import ru.callavik.greetingcard.screens.holidays.di.HolidayFragmentScope;
import ru.callavik.greetingcard.screens.holidays.di.HolidaysModule;

/**
 * Maps HolidaysFragment.class to this subcomponent's builder. A new subcomponent is built for each
 * fragment injected.
 */
@Module(subcomponents = FragmentBindingModule_BindHolidaysFragment.HolidaysFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindHolidaysFragment {
  private FragmentBindingModule_BindHolidaysFragment() {}

  @Binds
  @ClassKey(HolidaysFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HolidaysFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = HolidaysModule.class)
  @HolidayFragmentScope
  public interface HolidaysFragmentSubcomponent extends AndroidInjector<HolidaysFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HolidaysFragment> {}
  }
}
