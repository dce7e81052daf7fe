/*
 * Registers how to inject an UploadFragment by binding its subcomponent builder into the
 * AndroidInjector.Factory map under UploadFragment's class.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.uploadpostcard.UploadFragment;
import ru.callavik.greetingcard.screens.uploadpostcard.di.UploadFragmentScope;
import ru.callavik.greetingcard.screens.uploadpostcard.di.UploadModule;

@Module(subcomponents = FragmentBindingModule_BindUploadFragment.UploadFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindUploadFragment {
  private FragmentBindingModule_BindUploadFragment() {}

  @Binds
  @ClassKey(UploadFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UploadFragmentSubcomponent.Builder builder);

  /**
   * Installs UploadModule, whose bindings are visible only inside this subcomponent. Each injected
   * fragment gets a new subcomponent, so anything bound under UploadFragmentScope lives for one
   * fragment instance.
   */
  @Subcomponent(modules = UploadModule.class)
  @UploadFragmentScope
  public interface UploadFragmentSubcomponent extends AndroidInjector<UploadFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UploadFragment> {}
  }
}
