/*
 * Lets dagger-android inject RateDialog. The dialog's class selects the builder bound below, which
 * is seeded with the dialog and builds a subcomponent that fills its @Inject members.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.rating.RateDialog;
import ru.callavik.greetingcard.screens.rating.di.RateDialogScope;

/**
 * Maps RateDialog.class to this subcomponent's builder. Declares no modules, so the dialog only
 * receives parent bindings.
 */
@Module(subcomponents = FragmentBindingModule_BindRateDialog.RateDialogSubcomponent.class)
public abstract class FragmentBindingModule_BindRateDialog {
  /**
   * Dagger never instantiates this module, because its only method is abstract.
   */
  private FragmentBindingModule_BindRateDialog() {}

  @Binds
  @ClassKey(RateDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RateDialogSubcomponent.Builder builder);

  @Subcomponent
  @RateDialogScope
  public interface RateDialogSubcomponent extends AndroidInjector<RateDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RateDialog> {}
  }
}
