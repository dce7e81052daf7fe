/*
 * Lets dagger-android inject UpdatePopupDialog. The dialog's class selects the builder bound
 * below, which is seeded with the dialog and builds a subcomponent that fills its @Inject members.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.update.UpdatePopupDialog;
import ru.callavik.greetingcard.screens.update.di.UpdateDialogScope;

/**
 * Maps UpdatePopupDialog.class to this subcomponent's builder. Declares no modules, so the dialog
 * only receives parent bindings.
 */
@Module(subcomponents = FragmentBindingModule_BindUpdateDialog.UpdatePopupDialogSubcomponent.class)
public abstract class FragmentBindingModule_BindUpdateDialog {
  private FragmentBindingModule_BindUpdateDialog() {}

  /**
   * The lookup uses the exact runtime class, so only UpdatePopupDialog itself matches this entry.
   */
  @Binds
  @ClassKey(UpdatePopupDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdatePopupDialogSubcomponent.Builder builder);

  @Subcomponent
  @UpdateDialogScope
  public interface UpdatePopupDialogSubcomponent extends AndroidInjector<UpdatePopupDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpdatePopupDialog> {}
  }
}
