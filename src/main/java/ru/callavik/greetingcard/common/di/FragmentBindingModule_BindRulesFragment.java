/*
 * Registers RulesFragment with dagger-android. Its class keys the builder below in the
 * injector-factory map, and dagger-android seeds the builder with the fragment and builds the
 * subcomponent to fill its @Inject members.
 */
package ru.callavik.greetingcard.common.di;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.callavik.greetingcard.screens.rules.RulesFragment;
import ru.callavik.greetingcard.screens.rules.di.RulesFragmentScope;
import ru.callavik.greetingcard.screens.rules.di.RulesModule;

/**
 * Maps RulesFragment.class to this subcomponent's builder. RulesModule's model and presenter live
 * in the subcomponent built for each injected fragment.
 */
@Module(subcomponents = FragmentBindingModule_BindRulesFragment.RulesFragmentSubcomponent.class)
public abstract class FragmentBindingModule_BindRulesFragment {
  private FragmentBindingModule_BindRulesFragment() {}

  /**
   * A missing entry here makes injection throw IllegalArgumentException when the fragment
   * attaches.
   */
  @Binds
  @ClassKey(RulesFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RulesFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = RulesModule.class)
  @RulesFragmentScope
  public interface RulesFragmentSubcomponent extends AndroidInjector<RulesFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RulesFragment> {}
  }
}
