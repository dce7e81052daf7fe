package ru.callavik.greetingcard.util;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * The app's entry point to Glide. Its with methods return {@link GlideRequests}, which holds
 * because the app's module makes Glide build every request manager as a GlideRequests.
 */
public final class GlideApp {
  private GlideApp() {
  }

  public static GlideRequests with(Context context) {
    return (GlideRequests) Glide.with(context);
  }

  public static GlideRequests with(View view) {
    return (GlideRequests) Glide.with(view);
  }
}
