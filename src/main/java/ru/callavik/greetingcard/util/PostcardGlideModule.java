package ru.callavik.greetingcard.util;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide finds it through com.bumptech.glide.GeneratedAppGlideModuleImpl,
 * which also makes it build {@link GlideRequests}; the defaults of Glide are kept.
 */
@GlideModule
public final class PostcardGlideModule extends AppGlideModule {
}
