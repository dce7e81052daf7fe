/*
 * Turns RulesModule.providesRulesModel into a Factory. get() resolves the api, network helper,
 * context and response util from their providers, in that order, then has the module build the
 * model from them. The static provideInstance and proxy methods let callers skip the Factory
 * object, either with providers or with values already resolved.
 */
package ru.callavik.greetingcard.screens.rules.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.screens.rules.mvp.RulesModel;
import ru.callavik.greetingcard.util.ResponseUtil;

/**
 * Builds RulesModel from the app-wide api, network helper, context and response util.
 */
public final class RulesModule_ProvidesRulesModelFactory implements Factory<RulesModel> {
  /**
   * The module whose providesRulesModel method builds each model.
   */
  private final RulesModule module;

  private final Provider<PostcardApi> apiProvider;

  private final Provider<NetworkHelper> networkHelperProvider;

  /**
   * Whichever Context the enclosing graph binds; this factory does not choose between application
   * and activity.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ResponseUtil> responseUtilProvider;

  public RulesModule_ProvidesRulesModelFactory(RulesModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.contextProvider = contextProvider;
    this.responseUtilProvider = responseUtilProvider;
  }

  @Override
  public RulesModel get() {
    return provideInstance(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static RulesModel provideInstance(RulesModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    // All four providers are asked before the module method runs, so a failure in any of them
    // stops the build before a model exists.
    return proxyProvidesRulesModel(module, apiProvider.get(), networkHelperProvider.get(), contextProvider.get(), responseUtilProvider.get());
  }

  public static RulesModule_ProvidesRulesModelFactory create(RulesModule module,
      Provider<PostcardApi> apiProvider, Provider<NetworkHelper> networkHelperProvider,
      Provider<Context> contextProvider, Provider<ResponseUtil> responseUtilProvider) {
    return new RulesModule_ProvidesRulesModelFactory(module, apiProvider, networkHelperProvider, contextProvider, responseUtilProvider);
  }

  public static RulesModel proxyProvidesRulesModel(RulesModule instance, PostcardApi api,
      NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
    // A null model from the module method fails here with this message instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(instance.providesRulesModel(api, networkHelper, context, responseUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
