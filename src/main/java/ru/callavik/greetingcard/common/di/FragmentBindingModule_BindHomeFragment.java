/*
 * Registers how to inject a HomeFragment: its subcomponent builder goes into the
 * AndroidInjector.Factory map under HomeFragment's class.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.home.HomeFragment;
import ru.callavik.greetingcard.screens.home.di.HomeFragmentScope;
import ru.callavik.greetingcard.screens.home.di.HomeModule;

@Module(subcomponents = FragmentBindingModule_BindHomeFragment.HomeFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindHomeFragment {
  private FragmentBindingModule_BindHomeFragment() {}

  @Binds
  @ClassKey(HomeFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Builder builder);

  /**
   * HomeModule's bindings exist only inside this subcomponent. Any of them scoped with
   * HomeFragmentScope lasts for one injected fragment, since the builder creates a fresh
   * subcomponent per injection.
   */
  @Subcomponent(modules = HomeModule.class)
  @HomeFragmentScope
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
  }
}
