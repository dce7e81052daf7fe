/*
 * Connects a PostcardNativeAdsViewHolder to the views inside its item layout and later disconnects
 * it. The constructor looks up every ad-slot view by resource id and stores it in the holder's
 * matching field; unbind sets those same fields back to null so the holder no longer holds the
 * views. A binding can be unbound once: a second call throws.
 */
package ru.callavik.greetingcard.screens.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.my.target.nativeads.views.MediaAdView;
import com.yandex.mobile.ads.nativeads.NativeAdView;

import ru.callavik.greetingcard.R;

public class PostcardNativeAdsViewHolder_ViewBinding implements Unbinder {
  private PostcardNativeAdsViewHolder target;

  @UiThread
  public PostcardNativeAdsViewHolder_ViewBinding(PostcardNativeAdsViewHolder target, View source) {
    // Each lookup throws with the quoted field description if the id is absent from the layout or
    // the view has another type, so a layout mismatch surfaces here instead of as a null later.
    this.target = target;
    target.noAdsTextView = Utils.findRequiredViewAsType(source, R.id.no_ads_text_view, "field 'noAdsTextView'", TextView.class);
    target.googleAdView = Utils.findRequiredViewAsType(source, R.id.google_postcard_native_ads, "field 'googleAdView'", UnifiedNativeAdView.class);
    target.googleAdBody = Utils.findRequiredViewAsType(source, R.id.google_ad_body, "field 'googleAdBody'", TextView.class);
    target.googleAdMedia = Utils.findRequiredViewAsType(source, R.id.google_ad_media, "field 'googleAdMedia'", MediaView.class);
    target.google_ad_action = Utils.findRequiredViewAsType(source, R.id.google_ad_action, "field 'google_ad_action'", TextView.class);
    target.yandexAdView = Utils.findRequiredViewAsType(source, R.id.yandex_postcard_native_ads, "field 'yandexAdView'", NativeAdView.class);
    target.mailRuAdView = Utils.findRequiredViewAsType(source, R.id.mail_ru_postcard_native_ads, "field 'mailRuAdView'", ConstraintLayout.class);
    target.mailRuBodyView = Utils.findRequiredViewAsType(source, R.id.mail_ru_body, "field 'mailRuBodyView'", TextView.class);
    target.mailRuAdMediaView = Utils.findRequiredViewAsType(source, R.id.mail_ru_media_view, "field 'mailRuAdMediaView'", MediaAdView.class);
    target.mailRuAgeView = Utils.findRequiredViewAsType(source, R.id.mail_ru_age, "field 'mailRuAgeView'", TextView.class);
    target.mailRuAdvertisementView = Utils.findRequiredViewAsType(source, R.id.mail_ru_advertisment, "field 'mailRuAdvertisementView'", TextView.class);
    target.mailRuButtonView = Utils.findRequiredViewAsType(source, R.id.mail_ru_button, "field 'mailRuButtonView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostcardNativeAdsViewHolder target = this.target;
    // Clearing target here is what makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the holder's setup methods see null containers and return without
    // touching any view.
    target.noAdsTextView = null;
    target.googleAdView = null;
    target.googleAdBody = null;
    target.googleAdMedia = null;
    target.google_ad_action = null;
    target.yandexAdView = null;
    target.mailRuAdView = null;
    target.mailRuBodyView = null;
    target.mailRuAdMediaView = null;
    target.mailRuAgeView = null;
    target.mailRuAdvertisementView = null;
    target.mailRuButtonView = null;
  }
}
