/*
 * Registers the Dagger subcomponent that injects GifSendDialog, so a dagger.android injector can
 * look up its builder by the dialog's class.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.gifsendpopup.GifSendDialog;
import ru.callavik.greetingcard.screens.gifsendpopup.di.GifSendDialogScope;

/**
 * Maps GifSendDialog.class to this builder. Each injected dialog gets a new subcomponent.
 */
@Module(subcomponents = FragmentBindingModule_BindGifSendDialog.GifSendDialogSubcomponent.class)
public abstract class FragmentBindingModule_BindGifSendDialog {
  private FragmentBindingModule_BindGifSendDialog() {}

  /**
   * Puts the builder into the map of injector factories under GifSendDialog.class; a second
   * binding for the same class key would fail the Dagger build.
   */
  @Binds
  @ClassKey(GifSendDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GifSendDialogSubcomponent.Builder builder);

  @Subcomponent
  @GifSendDialogScope
  public interface GifSendDialogSubcomponent extends AndroidInjector<GifSendDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GifSendDialog> {}
  }
}
