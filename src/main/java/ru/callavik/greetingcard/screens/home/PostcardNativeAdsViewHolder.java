/*
 * Fills one ad slot in the home list with whichever native ad an AdsItem carries, or with a
 * translated placeholder text when it carries none. bind picks a setup method by the runtime type
 * of the item's data. Each setup method hides the other two ad containers and the placeholder,
 * shows its own container and hands the ad to the matching library's view. All view fields are
 * filled by ButterKnife in the constructor, and the setup methods return early if any container
 * field has been cleared.
 */
package ru.callavik.greetingcard.screens.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.formats.AdChoicesView;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.nativeads.views.MediaAdView;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;
import com.yandex.mobile.ads.nativeads.NativeGenericAd;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseViewHolder;
import ru.callavik.greetingcard.screens.home.items.AdsItem;
import ru.callavik.greetingcard.util.ConfigUtil;

class PostcardNativeAdsViewHolder extends BaseViewHolder<AdsItem> {

    @BindView(R.id.no_ads_text_view)
    TextView noAdsTextView;

    @BindView(R.id.google_postcard_native_ads)
    UnifiedNativeAdView googleAdView;

    @BindView(R.id.google_ad_body)
    TextView googleAdBody;

    @BindView(R.id.google_ad_media)
    MediaView googleAdMedia;

    @BindView(R.id.google_ad_action)
    TextView google_ad_action;

    @BindView(R.id.yandex_postcard_native_ads)
    NativeAdView yandexAdView;

    @BindView(R.id.mail_ru_postcard_native_ads)
    ConstraintLayout mailRuAdView;

    @BindView(R.id.mail_ru_body)
    TextView mailRuBodyView;

    @BindView(R.id.mail_ru_media_view)
    MediaAdView mailRuAdMediaView;

    @BindView(R.id.mail_ru_age)
    TextView mailRuAgeView;

    @BindView(R.id.mail_ru_advertisment)
    TextView mailRuAdvertisementView;

    @BindView(R.id.mail_ru_button)
    TextView mailRuButtonView;

    Context context;

    /**
     * Binding runs first so the view fields exist before any bind call; context is kept only to
     * create the AdChoicesView for Google ads.
     */
    public PostcardNativeAdsViewHolder(@NonNull View itemView, Context context) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(AdsItem item) {
        // Null and the empty string both count as no ad: the placeholder is shown and all three
        // containers are hidden, so a recycled holder stops showing its previous ad.
        if (item.getData() == null || item.getData().equals("")) {
            noAdsTextView.setText(ConfigUtil.translate("no_ads_title", noAdsTextView.getContext()));
            noAdsTextView.setVisibility(View.VISIBLE);
            googleAdView.setVisibility(View.GONE);
            yandexAdView.setVisibility(View.GONE);
            mailRuAdView.setVisibility(View.GONE);
        } else {
            noAdsTextView.setVisibility(View.GONE);
            // The three type checks are separate ifs, not else-if; since each setup method hides
            // the other containers, the last matching one decides what is visible.
            if (item.getData() instanceof UnifiedNativeAd) {
                setupGoogleAdView(item);
            }

            if (item.getData() instanceof NativeGenericAd) {
                setupYandexAdView(item);
            }

            if (item.getData() instanceof NativeAd) {
                setupMailRuAdView(item);
            }

        }

    }

    private void setupGoogleAdView(AdsItem item) {
        // The containers are null after unbind clears them, so a bind on an unbound holder does
        // nothing instead of throwing.
        if (yandexAdView == null || googleAdView == null || mailRuAdView == null) {
            return;
        }
        yandexAdView.setVisibility(View.GONE);
        mailRuAdView.setVisibility(View.GONE);
        noAdsTextView.setVisibility(View.GONE);
        googleAdView.setVisibility(View.VISIBLE);

        // The asset views are registered with the ad view before setNativeAd is called at the end,
        // so the ad is attached to views that already have their roles.
        googleAdView.setMediaView(googleAdMedia);
        googleAdView.setBodyView(googleAdBody);
        googleAdView.setCallToActionView(google_ad_action);

        // The cast relies on the instanceof check in bind.
        UnifiedNativeAd posterNativeAd = (UnifiedNativeAd) item.getData();

        // INVISIBLE keeps the body's space in the layout. The call-to-action text is set either way.
        if (posterNativeAd.getBody() == null) {
            googleAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            googleAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) googleAdView.getBodyView()).setText(posterNativeAd.getBody());
        }
        ((TextView) googleAdView.getCallToActionView()).setText(posterNativeAd.getCallToAction());

        // A new AdChoicesView is created on each bind, and only when the ad supplies AdChoices
        // info.
        if (posterNativeAd.getAdChoicesInfo() != null) {
            AdChoicesView adChoicesView = new AdChoicesView(context);
            googleAdView.setAdChoicesView(adChoicesView);
        }
        googleAdView.setNativeAd(posterNativeAd);
    }

    private void setupYandexAdView(AdsItem item) {
        if (yandexAdView == null || googleAdView == null || mailRuAdView == null) {
            return;
        }
        googleAdView.setVisibility(View.GONE);
        mailRuAdView.setVisibility(View.GONE);
        noAdsTextView.setVisibility(View.GONE);
        yandexAdView.setVisibility(View.VISIBLE);

        // The ad is bound to the views first and its images are requested afterwards.
        final NativeGenericAd ad = (NativeGenericAd) item.getData();
        bindYandexNativeAd(ad);
        ad.loadImages();
    }

    private void bindMailRuNativeAd(com.my.target.nativeads.NativeAd ad) {
        NativePromoBanner banner = ad.getBanner();
        // Image and icon must both be present. Otherwise no text is set, the container is not
        // registered and it is hidden.
        if (banner != null && banner.getImage() != null && banner.getIcon() != null) {
            String bodyText = banner.getTitle();
            String age = banner.getAgeRestrictions();
            String advertisement = banner.getAdvertisingLabel();
            String button = banner.getCtaText();
            Bitmap mediaBitmap = banner.getImage().getBitmap();

            mailRuBodyView.setText(bodyText);
            mailRuAgeView.setText(age);
            mailRuAdvertisementView.setText(advertisement);
            mailRuButtonView.setText(button);
            mailRuAdMediaView.getImageView().setImageBitmap(mediaBitmap);
            // registerView hands the whole container to the ad, so the library can track its
            // display and clicks on it.
            ad.registerView(mailRuAdView);
        } else {
            mailRuAdView.setVisibility(View.GONE);
        }
    }

    private void setupMailRuAdView(AdsItem item) {
        if (yandexAdView == null || googleAdView == null || mailRuAdView == null)
            return;

        yandexAdView.setVisibility(View.GONE);
        googleAdView.setVisibility(View.GONE);
        noAdsTextView.setVisibility(View.GONE);
        com.my.target.nativeads.NativeAd ad = (com.my.target.nativeads.NativeAd) item.getData();

        // The container is shown before binding, which hides it again when the banner is
        // incomplete.
        mailRuAdView.setVisibility(View.VISIBLE);
        bindMailRuNativeAd(ad);
    }

    private void bindYandexNativeAd(@NonNull NativeGenericAd nativeAd) {
        // The binder is rebuilt on every bind, looking up each asset view by id inside this item's
        // view; an id not found there yields null for that slot.
        final NativeAdViewBinder nativeAdViewBinder = new NativeAdViewBinder.Builder(yandexAdView)
                .setAgeView(itemView.findViewById(R.id.yandex_ad_age))
                .setBodyView(itemView.findViewById(R.id.yandex_ad_body))
                .setMediaView(itemView.findViewById(R.id.yandex_ad_media))
                .setIconView(itemView.findViewById(R.id.yandex_ad_icon))
                .setSponsoredView(itemView.findViewById(R.id.yandex_ad_sponsored))
                .setTitleView(itemView.findViewById(R.id.yandex_ad_title))
                .setCallToActionView(itemView.findViewById(R.id.yandex_button))
                .setWarningView(itemView.findViewById(R.id.yandex_ad_warning))
                .build();
        // If binding throws, the exception is only printed; setupYandexAdView has already made the
        // container visible, so it stays shown.
        try {
            nativeAd.bindNativeAd(nativeAdViewBinder);
            yandexAdView.setVisibility(View.VISIBLE);
        } catch (final NativeAdException exception) {
            exception.printStackTrace();
        }

    }
}
