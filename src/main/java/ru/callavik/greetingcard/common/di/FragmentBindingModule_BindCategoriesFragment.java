/*
 * Registers CategoriesMenuFragment with dagger-android. The builder below goes into the
 * injector-factory map under the fragment's class, and each injection builds a fresh subcomponent
 * from CategoriesModule and the parent's bindings.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.categories.CategoriesMenuFragment;
import ru.callavik.greetingcard.screens.categories.di.CategoriesFragmentScope;
import ru.callavik.greetingcard.screens.categories.di.CategoriesModule;

@Module(subcomponents = FragmentBindingModule_BindCategoriesFragment.CategoriesMenuFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCategoriesFragment {
  private FragmentBindingModule_BindCategoriesFragment() {}

  /**
   * The map lookup uses the exact runtime class, so a subclass of CategoriesMenuFragment would
   * find no entry here.
   */
  @Binds
  @ClassKey(CategoriesMenuFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoriesMenuFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = CategoriesModule.class)
  @CategoriesFragmentScope
  public interface CategoriesMenuFragmentSubcomponent extends AndroidInjector<CategoriesMenuFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoriesMenuFragment> {}
  }
}
