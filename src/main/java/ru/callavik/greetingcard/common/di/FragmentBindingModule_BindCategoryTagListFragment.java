/*
 * Registers CategoryTagListFragment with dagger-android. The fragment's class selects the builder
 * bound below, which is seeded with the fragment and builds a subcomponent from
 * CategoryTagListModule and the parent's bindings.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.categorytaglist.CategoryTagListFragment;
import ru.callavik.greetingcard.screens.categorytaglist.di.CategoryTagListFragmentScope;
import ru.callavik.greetingcard.screens.categorytaglist.di.CategoryTagListModule;

@Module(subcomponents = FragmentBindingModule_BindCategoryTagListFragment.CategoryTagListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCategoryTagListFragment {
  /**
   * The constructor is private because Dagger uses only the abstract binding and never creates the
   * module.
   */
  private FragmentBindingModule_BindCategoryTagListFragment() {}

  @Binds
  @ClassKey(CategoryTagListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryTagListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = CategoryTagListModule.class)
  @CategoryTagListFragmentScope
  public interface CategoryTagListFragmentSubcomponent extends AndroidInjector<CategoryTagListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoryTagListFragment> {}
  }
}
