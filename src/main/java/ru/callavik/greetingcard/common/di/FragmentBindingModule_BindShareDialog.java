/*
 * Registers how to inject a SharePopupDialog: the builder for its ShareDialogScope subcomponent is
 * bound into the AndroidInjector.Factory map under that class. AndroidInjector.Builder seeds each
 * new subcomponent with the dialog instance being injected.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.share.SharePopupDialog;
import ru.callavik.greetingcard.screens.share.di.ShareDialogScope;

@Module(subcomponents = FragmentBindingModule_BindShareDialog.SharePopupDialogSubcomponent.class)
public abstract class FragmentBindingModule_BindShareDialog {
  private FragmentBindingModule_BindShareDialog() {}

  @Binds
  @ClassKey(SharePopupDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SharePopupDialogSubcomponent.Builder builder);

  /**
   * Declares no modules, so only parent bindings and the dialog itself are available inside.
   */
  @Subcomponent
  @ShareDialogScope
  public interface SharePopupDialogSubcomponent extends AndroidInjector<SharePopupDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SharePopupDialog> {}
  }
}
