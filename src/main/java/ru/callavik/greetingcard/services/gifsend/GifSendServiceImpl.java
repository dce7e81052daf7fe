/*
 * Runs the "send postcard" flow and the favorite toggle for a postcard screen. A send checks
 * network and storage permission, then opens a progress popup. If the postcard's GIF is already
 * stored it runs a timed fake loader, otherwise it downloads the GIF and gets progress through
 * onLoadingProgress. It may show an interstitial ad, then opens the share sheet for the stored
 * file through a FileProvider URI. Loading and sharing read the postcard, activity and fragment
 * fields, so the three setters must be called first. When a permission is granted later,
 * onPermissionGranted emits into a subject, and subscriptions made earlier by getPostcard or
 * getPermissionData repeat the original action.
 */
package ru.callavik.greetingcard.services.gifsend;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.DialogManager;
import ru.callavik.greetingcard.net.models.FavoritePostcardBody;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.screens.gifsendpopup.GifSendDialog;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.screens.main.NavigationCallback;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.gifsend.helper.GifSendHelper;
import ru.callavik.greetingcard.services.share.ShareService;
import ru.callavik.greetingcard.util.BaseView;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.CrashlyticsUtils;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.PermissionResultInterface;
import ru.callavik.greetingcard.util.PermissionUtil;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.UserPreferenceUtil;
import ru.callavik.greetingcard.util.ads.AdsUtil;
import ru.callavik.greetingcard.util.ads.SetupInterstitialAdsUtil;
import ru.callavik.greetingcard.util.network.NetworkState;

/**
 * Acts as the helper's progress listener and as the permission callback handed to the explain
 * dialogs, so results from both come back into this object.
 */
@SuppressWarnings("ResultOfMethodCallIgnored")
public class GifSendServiceImpl implements GifSendHelper.OnGifLoadingListener, PermissionResultInterface, GifSendService {

  /**
   * The exact progress value from the helper that means the download has finished; any other value
   * only moves the bar.
   */
  private static final int COMPLETE_100 = 100;
  private static final int DELAY_MILLIS = 40000;

  private Context mContext;
  private GifSendHelper helper;
  private NetworkHelper networkHelper;
  /**
   * Re-read from GifSendDialog.getInstance() on each progress update, and dismissed when the last
   * loader phase finishes.
   */
  private GifSendDialog gifDialogInstance;
  /**
   * The handler and its runnable are kept so that a second tap within the 200 ms delay cancels the
   * first pending popup and only the latest one opens.
   */
  private Handler shareDialogHandler = null;
  private Runnable openShareDialog;
  private ShareService shareService;
  private ActivityLogService logService;

  /**
   * These two containers are static, so clearing either one disposes subscriptions made by every
   * instance.
   */
  public static CompositeDisposable mCompositeDisposableGetPostcard = new CompositeDisposable();
  public static CompositeDisposable mCompositeDisposableGetPermissionData = new CompositeDisposable();
  /**
   * Static and public, so a contacts grant handled by any instance reaches every active
   * getPermissionData subscription.
   */
  public static PublishSubject<Boolean> getPermissionData = PublishSubject.create();
  /**
   * Per-instance subject fed by storage grants; only this instance's getPostcard subscriptions
   * hear it.
   */
  private PublishSubject<Boolean> getPostcard = PublishSubject.create();
  private DialogManager dialogManager;
  private BottomSheetDialog mBottomSheetDialog;
  private Fragment fragment;
  private FragmentActivity fragmentActivity;
  /**
   * Read by alreadyLoaded, by loadGif inside the open runnable and by showShareDialog.
   */
  private Postcard postcard;

  /**
   * mContext is used for translations, toasts, the snackbar and ad checks; if it is null, the
   * favorite steps do nothing.
   */
  public GifSendServiceImpl(GifSendHelper helper, NetworkHelper networkHelper, Context context,
                            DialogManager dialogManager, ShareService shareService, ActivityLogService logService) {
    this.helper = helper;
    this.networkHelper = networkHelper;
    mContext = context;
    this.dialogManager = dialogManager;
    this.shareService = shareService;
    this.logService = logService;
  }

  /**
   * Show the share dialog for the stored gif, right away or after a short delay.
   */
  private void shareImage(int delayMillis) {
    // Nothing opens while the bottom sheet dialog is showing.
    if (canShareImage()) {
      if (delayMillis == 0) {
        showShareDialog(helper.getStoredGif(), fragmentActivity);
      } else {
        // A nonzero delayMillis only picks this branch; the wait is always 500 ms, so
        // shareImage(1000) from the ad path opens after 500 ms.
        new Handler().postDelayed(() -> showShareDialog(helper.getStoredGif(), fragmentActivity), 500);
      }
    }
  }

  private void openShareDialog(Fragment fragment) {
    // While a fake loader is running, the in-progress flag makes further taps do nothing.
    if (!shareService.isInProgressShareLoader()) {
      if (shareDialogHandler != null && openShareDialog != null) {
        shareDialogHandler.removeCallbacks(openShareDialog);
      }
      openShareDialog =
          () -> {
            openFileLoader(fragmentActivity);
            AdsUtil.loadInterstitialOnClick(fragment);
            // The listener is registered before loadGif, so download progress reaches
            // onLoadingProgress.
            helper.incrementSentPostcards();
            helper.setOnProgressListener(this);
            // A GIF already on disk skips the download, and a 1-second fake first phase fills the
            // bar to about half instead.
            if (alreadyLoaded()) {
              runFakeLoader(1000, 100, true, 0, 20, fragmentActivity, fragment);
            } else {
              helper.loadGif(postcard, fragmentActivity);
            }
          };
      shareDialogHandler = new Handler();
      shareDialogHandler.postDelayed(openShareDialog, 200);
    }
  }

  private void manageAfterShareInterstitialAd(Fragment fragment) {
    // Does nothing unless an ad is due. Otherwise it resets the click count, opens the ad, starts
    // the ad timer and queues the share sheet so it follows the ad.
    if (SetupInterstitialAdsUtil.needToShow(mContext)) {
      AdsUtil.countClicks = 0;
      SetupInterstitialAdsUtil.openInterstitial(fragment);
      setTimer();
      shareImage(1000);
    }
  }

  /**
   * AdsUtil.isTimerValid stays true for DELAY_MILLIS (40 s) after an ad, then drops back to
   * false.
   */
  private void setTimer() {
    AdsUtil.isTimerValid = true;
    new Handler().postDelayed(() -> AdsUtil.isTimerValid = false, DELAY_MILLIS);
  }

  /**
   * Compares the stored GIF's file name with the postcard's image string.
   */
  private boolean alreadyLoaded() {
    String storedGif = null;

    File gifFile = helper.getStoredGif();
    if (gifFile != null) {
      storedGif = gifFile.getName();
    }

    String serverImage = null;
    if (postcard != null) {
      serverImage = postcard.getImage();
    }
    // For example, a stored file "55.gif" and an image "55.gif" give true; a null file, a null
    // postcard or a null image gives false.
    return storedGif != null && serverImage != null && storedGif.contains(serverImage);
  }

  /**
   * Drives the popup's progress bar with a CountDownTimer in two phases. The first phase fills to
   * about 50%. The second adds a fixed step per tick up to 100%, then dismisses the popup and
   * shares. time is the length and sec the tick interval, both in ms.
   */
  private void runFakeLoader(int time, int sec,
                             final boolean firstIteration, final int sumPercentage, final int currentPercentage,
                             final FragmentActivity activity, final Fragment fragment) {
    // One-element arrays let the anonymous timer change these counters, because captured locals
    // must be effectively final.
    final int[] iteration = {0};
    final int[] totalPercentage = {sumPercentage};

    // This flag blocks new taps in openShareDialog until a phase ends or an ad takes over.
    if (!shareService.isInProgressShareLoader()) {
      shareService.setInProgressShareLoader(true);
    }
    new CountDownTimer(time, sec) {

      @Override
      public void onTick(long millisUntilFinished) {
        totalPercentage[0] = getLoaderPercent(time, totalPercentage[0], sec, firstIteration, iteration[0], millisUntilFinished, currentPercentage);
        gifDialogInstance = GifSendDialog.getInstance();
        gifDialogInstance.setProgress(totalPercentage[0]);
        // In a second phase, an ad that finishes loading mid-way stops the bar and shows the ad
        // instead.
        if (!firstIteration && AdsUtil.interstitialIsLoaded && SetupInterstitialAdsUtil.needToShow(activity)) {
          shareService.setInProgressShareLoader(false);
          manageAfterShareInterstitialAd(fragment);
          // Cancelling stops onFinish from running, so the share sheet comes only from
          // manageAfterShareInterstitialAd.
          cancel();
        }
        ++iteration[0];
      }

      @Override
      public void onFinish() {
        // When the first phase ends, a loaded due ad shows at once. A due ad that isn't loaded
        // gets 3 s of +20 ticks to arrive. With no ad due, a quick 0.5 s phase of +10 ticks runs.
        if (firstIteration) {
          if(SetupInterstitialAdsUtil.needToShow(activity)){
            if(AdsUtil.interstitialIsLoaded) {
              shareService.setInProgressShareLoader(false);
              manageAfterShareInterstitialAd(fragment);
            } else {
              runFakeLoader(3000, 1000, false, totalPercentage[0], 20, activity, fragment);
            }
          } else {
            runFakeLoader(500, 100, false, totalPercentage[0], 10, activity, fragment);
          }
        } else {
          // The last phase clears the flag, closes the popup and shares right away; an
          // IllegalStateException from these steps is logged, not thrown.
          shareService.setInProgressShareLoader(false);
          try {
            if (gifDialogInstance != null) {
              gifDialogInstance.dismissAllowingStateLoss();
            }
            shareImage(0);
          } catch (IllegalStateException ignore) {
            CrashlyticsUtils.logException(ignore);
          }
        }
      }
    }.start();
  }

  /**
   * total is a float, so total / time is a fraction of the elapsed time, not integer division.
   */
  private int getLoaderPercent(int time, int totalPercentage, int sec, boolean firstIteration, int iteration, long millisUntilFinished, int currentPercentage) {
    int percentage = 0;
    float total = time - millisUntilFinished;
    int tickCount = time / sec;
    if (firstIteration) {
      // With time 1000 and sec 100, tickCount becomes 8. At 700 ms left, iteration 3 gives
      // (int)(300/1000*54) = 16. From iteration 8 on, the value is held at 50.
      tickCount -=2;
      if (iteration < tickCount) {
        percentage += (int) (total / time * 54.0);
      } else {
        percentage = 50;
      }
    } else {
      // With time 500 and sec 100, tickCount is 5, so starting from 50 with step 10 the ticks give
      // 60, 70, 80, 90, then 100. With 3000 and 1000 the ticks give 70, 90, then 100.
      if (iteration < tickCount-1) {
        percentage = totalPercentage + currentPercentage;
      } else {
        percentage = 100;
      }
    }
    return percentage;
  }

  /**
   * Open gif loader dialog.
   *
   * @param activity is parent activity.
   */
  private void openFileLoader(FragmentActivity activity) {
    if (activity != null) {
      dialogManager.openPopup(activity.getSupportFragmentManager(), GifSendDialog.getInstance(), "GIF_SEND");
    }
  }

  @Override
  public void onLoadingProgress(int percentage, FragmentActivity activity) {
    gifDialogInstance = GifSendDialog.getInstance();
    gifDialogInstance.setProgress(percentage / 2);

    // At completion, the same ad choice runs as when the fake first phase finishes, and the second
    // phase starts from 50.
    if (percentage == COMPLETE_100) {
      if (SetupInterstitialAdsUtil.needToShow(activity)) {
        if(AdsUtil.interstitialIsLoaded) {
          manageAfterShareInterstitialAd(this.fragment);
        } else {
          runFakeLoader(3000, 1000, false, percentage / 2, 20, activity, fragment);
        }
      } else {
        runFakeLoader(500, 100, false, percentage / 2, 10, activity, fragment);
      }

      gifDialogInstance.resetProgressbar();
    }
  }

  @Override
  public void addFavoritePostcard(FragmentActivity activity,
                                  Context context,
                                  int postcardId,
                                  View fragmentLayout,
                                  boolean isFavorite,
                                  NavigationCallback router) {

    // Without contacts permission the explain dialog opens with this object as callback. A grant
    // comes back through onPermissionGranted, then getPermissionData.
    if (!PermissionUtil.hasReadContactsPermission(context)) {
      PermissionUtil.showFavoritesExplainDialog(activity, this, dialogManager, null);
    } else {
      toggleFavoriteButton(activity, postcardId, fragmentLayout, isFavorite, router);
    }
  }

  private void toggleFavoriteButton(Activity activity, int postcardId, View fragmentLayout,
                                    boolean isFavorite, NavigationCallback router) {
    if (mContext != null) {
      // Saving a favorite needs a stored user email; without one, a dialog with the
      // "favorite_toggle_text" translation opens instead.
      if (UserPreferenceUtil.isUserEmailSet(activity)) {
        savePostcardToFavorite(postcardId, fragmentLayout, activity, isFavorite, router);
      } else {
        PermissionUtil.showNeedToSetEmailDialog(activity,
            mContext,
            ConfigUtil.translate("favorite_toggle_text", mContext));
      }
    }
  }

  private void savePostcardToFavorite(int postcardId, View fragmentLayout, Activity activity,
                                      boolean isFavorite, NavigationCallback router) {
    if (mContext != null) {
      // Sends the postcard id with the stored email. isFavorite only picks the snackbar's wording,
      // and a failure shows a translated toast.
      helper.savePostcardToFavorite(postcardId,
          UserPreferenceUtil.getUserEmail(mContext),
          activity,
          new LoadInterface<FavoritePostcardBody>() {
            @Override
            public void onSuccess(FavoritePostcardBody param) {
              showSnackBar(fragmentLayout, router, isFavorite);
            }

            @Override
            public void onFails(PostcardError error) {
              Toast.makeText(mContext,
                  ConfigUtil.translate("something_went_wrong", mContext),
                  Toast.LENGTH_SHORT)
                  .show();
            }
          });
    }
  }

  private void showSnackBar(View fragmentLayout, NavigationCallback router, boolean isFavorite) {
    if (mContext != null) {
      LayoutInflater inflater = LayoutInflater.from(mContext);
      // The snackbar's own text is empty and it sits above the navigation view; the inflated
      // custom layout carries the message.
      Snackbar bar = Snackbar.make(fragmentLayout, "", Snackbar.LENGTH_LONG).setAnchorView(router.getNavigationView());
      Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) bar.getView();
      View snackView = inflater.inflate(R.layout.custom_snackbar, null);

      TextView textView = snackView.findViewById(R.id.txt_added_to_favorite);
      if (isFavorite) {
        StringUtil.setText(ConfigUtil.translate("added_to_favorite", mContext), textView);
      } else {
        StringUtil.setText(ConfigUtil.translate("deleted_from_favorite", mContext), textView);
      }
      // Inserted at index 0 with a transparent background, so the custom view is what shows;
      // tapping it goes to favorites.
      snackbarLayout.addView(snackView, 0);
      snackbarLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorTransparent));
      snackbarLayout.setOnClickListener(v -> router.goToFavorite());
      bar.show();
    }
  }

  @Override
  public void onSendPostcardClick(Context context, Postcard postcard, FragmentActivity activity,
                                  BaseView baseView, Fragment fragment) {
    // Offline, nothing is sent and baseView, if given, is put into a failed network state.
    if (networkHelper.isNetworkConnected()) {
      if (PermissionUtil.hasReadExtStoragePermission(context)) {
        openShareDialog(fragment);

      } else {
        PermissionUtil.showReadExtStorageExplainDialog(activity, this);
        // Disposes every subscription made by getPostcard on any instance, so a later storage
        // grant reaches only subscriptions added after this point.
        mCompositeDisposableGetPostcard.clear();
      }
    } else {
      if (baseView != null) {
        baseView.setState(NetworkState.createFailedState(new PostcardError(true)));
      }
    }
  }

  @Override
  public void showShareDialog(File file, Activity activity) {
    if (file != null && activity != null) {
      // getUriForFile needs this authority to match a FileProvider declared by the app; the file
      // is shared as "image/gif".
      Uri uri = FileProvider.getUriForFile(activity, "ru.callavik.greetingcard.fileprovider", file);
      // Requires postcard to be set through setPostcard before sharing.
      shareService.initSharePostcard(activity, uri, postcard.getImage(), "image/gif");
    }
  }

  @Override
  public boolean canShareImage() {
    // True when no bottom sheet dialog exists or it is hidden.
    return mBottomSheetDialog == null || !mBottomSheetDialog.isShowing();
  }

  @Override
  public void getPostcard(Postcard postcard, FragmentActivity activity, BaseView baseView, Fragment fragment) {
    // Each call adds another subscriber, so one storage grant runs onSendPostcardClick once for
    // every subscription still held, each with the arguments it captured.
    Disposable disposable = getPostcard
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean aBoolean) {
            onSendPostcardClick(mContext, postcard, activity, baseView, fragment);
          }

          @Override
          public void onError(Throwable e) {
            //No implementation needed
          }

          @Override
          public void onComplete() {
            //No implementation needed
          }
        });
    mCompositeDisposableGetPostcard.add(disposable);
  }

  @Override
  public void getPermissionData(Activity activity,
                                int postcardId,
                                View fragmentLayout,
                                boolean isFavorite,
                                NavigationCallback router) {
    // Called before asking for contacts permission, so that a grant re-runs the favorite toggle
    // with these arguments.
    Disposable disposable = getPermissionData
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(new DisposableObserver<Boolean>() {
          @Override
          public void onNext(Boolean aBoolean) {
            toggleFavoriteButton(activity, postcardId, fragmentLayout, isFavorite, router);
            // Clearing inside onNext makes the subscription fire once; later grants need a new
            // getPermissionData call.
            mCompositeDisposableGetPermissionData.clear();
          }

          @Override
          public void onError(Throwable e) {
            //No implementation needed
          }

          @Override
          public void onComplete() {
            //No implementation needed
          }
        });
    mCompositeDisposableGetPermissionData.add(disposable);
  }

  @Override
  public void onPermissionGranted(int typePermission) {
    // The emitted Boolean is ignored by both subscribers; request codes other than storage and
    // contacts do nothing.
    switch (typePermission) {
      case PermissionUtil.RC_STORAGE:
        getPostcard.onNext(true);
        break;
      case PermissionUtil.RC_CONTACTS:
        getPermissionData.onNext(true);
        break;
      default:
        break;
    }
  }

  @Override
  public void setFragmentActivity(FragmentActivity fragmentActivity) {
    // A null activity means no popup opens and showShareDialog does nothing.
    this.fragmentActivity = fragmentActivity;
  }

  @Override
  public void setFragment(Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void setPostcard(Postcard postcard) {
    this.postcard = postcard;
  }
}
