/*
 * Registers CategoryPostcardListFragment with dagger-android. Its class keys the builder below in
 * the injector-factory map, and every injection builds a new subcomponent that combines
 * CategoryPostcardListModule with the parent component's bindings.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.callavik.greetingcard.screens.categorypostcardlist.di.CategoryPostcardListFragmentScope;
import ru.callavik.greetingcard.screens.categorypostcardlist.di.CategoryPostcardListModule;

@Module(subcomponents = FragmentBindingModule_BindCategoryPostcardListFragment.CategoryPostcardListFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindCategoryPostcardListFragment {
  private FragmentBindingModule_BindCategoryPostcardListFragment() {}

  @Binds
  @ClassKey(CategoryPostcardListFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CategoryPostcardListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = CategoryPostcardListModule.class)
  @CategoryPostcardListFragmentScope
  public interface CategoryPostcardListFragmentSubcomponent extends AndroidInjector<CategoryPostcardListFragment> {
    /**
     * AndroidInjector.Builder.create seeds the fragment instance and then calls build, so the
     * fragment itself is available as a binding inside this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CategoryPostcardListFragment> {}
  }
}
