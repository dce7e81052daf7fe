/*
 * Registers how to inject a FavoritesPopupDialog: the subcomponent's builder is bound into the
 * AndroidInjector.Factory map under that class, and the dispatching injector looks it up when such
 * a dialog asks to be injected.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.favorites.FavoritesPopupDialog;
import ru.callavik.greetingcard.screens.favorites.di.FavoriteDialogScope;

@Module(subcomponents = FragmentBindingModule_BindFavoritesDialog.FavoritesPopupDialogSubcomponent.class)
public abstract class FragmentBindingModule_BindFavoritesDialog {
  /**
   * Only Dagger reads this class's annotations, and the private constructor keeps it from being
   * instantiated outside.
   */
  private FragmentBindingModule_BindFavoritesDialog() {}

  @Binds
  @ClassKey(FavoritesPopupDialog.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FavoritesPopupDialogSubcomponent.Builder builder);

  /**
   * No modules: the dialog sees the parent graph's bindings plus its own instance, scoped to
   * FavoriteDialogScope.
   */
  @Subcomponent
  @FavoriteDialogScope
  public interface FavoritesPopupDialogSubcomponent extends AndroidInjector<FavoritesPopupDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FavoritesPopupDialog> {}
  }
}
