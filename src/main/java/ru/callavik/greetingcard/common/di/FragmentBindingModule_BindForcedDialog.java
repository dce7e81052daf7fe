/*
 * Lets dagger-android inject ForcedDialog. When injection is requested, the dialog's class selects
 * the builder bound below, which seeds the dialog and builds a subcomponent to fill its @Inject
 * members.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.forcedpopup.ForcedDialog;
import ru.callavik.greetingcard.screens.forcedpopup.di.ForcedDialogScope;

/**
 * Maps ForcedDialog.class to this subcomponent's builder. Declares no modules, so the dialog only
 * receives parent bindings.
 */
@Module(subcomponents = FragmentBindingModule_BindForcedDialog.ForcedDialogSubcomponent.class)
public abstract class FragmentBindingModule_BindForcedDialog {
  private FragmentBindingModule_BindForcedDialog() {}

  /**
   * The key is ForcedDialog.class exactly, so the lookup matches only that runtime class.
   */
  @Binds
  @ClassKey(ForcedDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ForcedDialogSubcomponent.Builder builder);

  @Subcomponent
  @ForcedDialogScope
  public interface ForcedDialogSubcomponent extends AndroidInjector<ForcedDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForcedDialog> {}
  }
}
