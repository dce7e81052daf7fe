/*
 * Connects Glide's startup to the app's own module. The constructor builds one
 * PostcardGlideModule, and applyOptions, registerComponents and isManifestParsingEnabled pass
 * their arguments to it unchanged. Request managers come from GeneratedRequestManagerFactory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

import java.util.Collections;
import java.util.Set;

import ru.callavik.greetingcard.util.PostcardGlideModule;

/**
 * Glide loads this class by name when it starts and hands every call on to the app's
 * {@link PostcardGlideModule}.
 */
@SuppressWarnings("deprecation")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  /**
   * Created once in the constructor and reused by every forwarded call, so option and registry
   * setup run against the same object.
   */
  private final PostcardGlideModule appGlideModule;

  public GeneratedAppGlideModuleImpl(Context context) {
    appGlideModule = new PostcardGlideModule();
    // The discovery message is written only when the "Glide" tag is enabled at DEBUG level.
    if (Log.isLoggable("Glide", Log.DEBUG)) {
      Log.d("Glide", "Discovered AppGlideModule from annotation: ru.callavik.greetingcard.util.PostcardGlideModule");
    }
  }

  @Override
  public void applyOptions(Context context, GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(Context context, Glide glide, Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    // The app module's answer decides whether Glide also reads GlideModule entries declared in the
    // manifest.
    return appGlideModule.isManifestParsingEnabled();
  }

  /**
   * No library modules are excluded.
   */
  @Override
  public Set<Class<?>> getExcludedModuleClasses() {
    return Collections.emptySet();
  }

  @Override
  GeneratedRequestManagerFactory getRequestManagerFactory() {
    // A new factory is returned on each call; it holds no state of its own.
    return new GeneratedRequestManagerFactory();
  }
}
