/*
 * Registers SubcategoryListFragment with dagger-android. The builder below is stored under the
 * fragment's class in the injector-factory map, and each injection builds a fresh subcomponent
 * from SubcategoryListModule and the parent's bindings.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.subcategories.SubcategoryListFragment;
import ru.callavik.greetingcard.screens.subcategories.di.SubcategoryListFragmentScope;
import ru.callavik.greetingcard.screens.subcategories.di.SubcategoryListModule;

@Module(subcomponents = FragmentBindingModule_BindSubcategoryListFragment.SubcategoryListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindSubcategoryListFragment {
  private FragmentBindingModule_BindSubcategoryListFragment() {}

  /**
   * The lookup keys on the exact runtime class, so a subclass of SubcategoryListFragment would
   * find no entry here.
   */
  @Binds
  @ClassKey(SubcategoryListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubcategoryListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SubcategoryListModule.class)
  @SubcategoryListFragmentScope
  public interface SubcategoryListFragmentSubcomponent extends AndroidInjector<SubcategoryListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubcategoryListFragment> {}
  }
}
