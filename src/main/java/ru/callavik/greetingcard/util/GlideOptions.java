package ru.callavik.greetingcard.util;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The {@link RequestOptions} type that {@link GlideRequests} stores as its defaults.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {

  /**
   * The cast holds because apply returns this instance or a clone of it, and clone keeps the
   * runtime class.
   */
  @Override
  public GlideOptions apply(BaseRequestOptions<?> options) {
    return (GlideOptions) super.apply(options);
  }
}
