/*
 * Declares the contract of the postcard sharing service. Implementations receive the activity and
 * fragment through setters or per call, and the operations take a Postcard or a postcard id
 * together with the views and navigation callback they act on.
 */
package ru.callavik.greetingcard.services.gifsend;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;

import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.screens.main.NavigationCallback;
import ru.callavik.greetingcard.util.BaseView;

public interface GifSendService {

    void setFragmentActivity(FragmentActivity activity);

    void setFragment(Fragment fragment);

    void showShareDialog(File file, Activity activity);

    void onSendPostcardClick(Context context, Postcard postcard, FragmentActivity fragmentActivity, BaseView baseView, Fragment fragment);

    void getPostcard(Postcard postcard, FragmentActivity fragmentActivity, BaseView baseView, Fragment fragment);

    void setPostcard(Postcard postcard);

    /**
     * Takes no arguments, so it answers from state the implementation already holds.
     */
    boolean canShareImage();

    void addFavoritePostcard(FragmentActivity activity, Context context, int postcardId, View fragmentLayout, boolean isFavorite, NavigationCallback router);

    void getPermissionData(Activity activity, int postcardId, View fragmentLayout, boolean isFavorite, NavigationCallback router);
}
