/*
 * Shows one postcard in the home list with its image, a share button and, when favorites are
 * enabled in config, add and remove favorite buttons. bind copies the postcard's id and list
 * position into the holder and sets its favorite flag, which the click handlers later read and
 * flip. Toggling a favorite updates process-wide lists and flags on Postcard, then either reports
 * the change through the callback or asks it to show an explanation dialog, depending on stored
 * user preferences. Share clicks are logged before the callback shares the postcard.
 */
package ru.callavik.greetingcard.screens.home;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseViewHolder;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.screens.home.items.ContentItem;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.ImageLoader;
import ru.callavik.greetingcard.util.PermissionPrefUtil;
import ru.callavik.greetingcard.util.UserPreferenceUtil;

class PostcardViewHolder extends BaseViewHolder<ContentItem> {

    @BindView(R.id.postcard_image)
    ImageView postcardImage;
    @BindView(R.id.btn_share)
    LinearLayout btnShare;
    @BindView(R.id.btn_add_fav)
    LinearLayout btnAddFav;
    @BindView(R.id.btn_del_fav)
    LinearLayout btnDelFav;
    @BindView(R.id.fav_image)
    ImageView favImage;
    @BindView(R.id.fav_text)
    TextView favText;

    @BindView(R.id.two_buttons_send_layout)
    LinearLayout twoButtonsSendLayout;

    @BindView(R.id.button_send_layout)
    LinearLayout buttonSendLayout;

    @BindView(R.id.postcard_progressBar)
    ProgressBar postcardProgressbar;

    private PostcardCallback postcardCallback;

    /**
     * id and position come from the item bound most recently and are what the callbacks receive.
     */
    private Integer id;
    private Integer position;
    private ActivityLogService logService;
    private boolean isFavorite = false;
    private ImageLoader imageLoader;

    /**
     * Static, so it is shared by every holder for the life of the process and the session-start
     * share event is sent at most once.
     */
    private static Boolean wasPostcardShared = false;

    PostcardViewHolder(@NonNull View itemView,
                       ImageLoader imageLoader,
                       PostcardCallback postcardCallback,
                       ActivityLogService logService) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.imageLoader = imageLoader;
        this.postcardCallback = postcardCallback;
        this.logService = logService;
    }

    @Override
    public void bind(ContentItem item) {
        final Postcard postcard = item.getData();
        this.id = postcard.getId();
        this.position = item.getPosition();
        setFavorite(item, postcard.isFavorite());
        imageLoader.loadImage(postcardImage, postcard.getImage(), postcard.getStorage(), postcardProgressbar);
        postcardImage.setContentDescription(postcard.getTitle());

        // Listeners are set again on each bind, so a recycled holder acts on its new item rather
        // than the one it showed before.
        if (ConfigUtil.showFavorite()) {
            twoButtonsSendLayout.setVisibility(View.VISIBLE);
            btnAddFav.setVisibility(View.VISIBLE);
            buttonSendLayout.setVisibility(View.GONE);
            btnAddFav.setOnClickListener(v -> toggleFavoritePostcard(item, false));
            btnDelFav.setOnClickListener(v -> toggleFavoritePostcard(item, true));
            btnShare.setOnClickListener(v -> sharePostcard(postcard));
        } else {
            twoButtonsSendLayout.setVisibility(View.GONE);
            buttonSendLayout.setVisibility(View.VISIBLE);
            btnAddFav.setVisibility(View.INVISIBLE);
            buttonSendLayout.setOnClickListener(v -> sharePostcard(postcard));
        }

        setFavBtnVisibility();
    }

    private void setFavorite(ContentItem item, boolean isFav) {
        // On the favorites page every card counts as a favorite whatever its own flag says: isFav
        // false with isFavoritePage true still gives true. The result is written back to the
        // postcard.
        if (isFav || postcardCallback.isFavoritePage()) {
            isFavorite = true;
        } else {
            isFavorite = false;
        }
        item.getData().setFavorite(isFavorite);
    }

    public void toggleFavoritePostcard(
            ContentItem item,
            boolean removeFromFavorites) {

        // The list bookkeeping follows which button was pressed, while the flag below simply flips
        // the holder's current state.
        collectFavorites(removeFromFavorites);

        this.isFavorite = !this.isFavorite;
        item.getData().setFavorite(this.isFavorite);

        if (this.isFavorite)
            logService.logToRemoteProviders("addPostcardToFavorite");

        Activity activity = postcardCallback.getActivity();

        // With no activity the change is only recorded in the Postcard lists and the flag; no
        // callback is made and the buttons are not updated.
        if (activity != null) {
            boolean isUserEmailSet = UserPreferenceUtil.isUserEmailSet(activity);
            // The email check is repeated here, so the if below comes down to whether the dialog
            // was already shown with an email set.
            boolean wasFavoriteDialogShow = isUserEmailSet && PermissionPrefUtil.wasFavDialogShow(activity);
            if (isUserEmailSet && wasFavoriteDialogShow) {
                if (!postcardCallback.isFavoritePage()) {
                    setFavBtnVisibility();
                } else {
                    // On the favorites page the card is removed from the list at the stored
                    // position instead of having its buttons swapped.
                    postcardCallback.removePostcard(position);
                }
                postcardCallback.addToFavorites(id, this.isFavorite);
            } else {
                setFavBtnVisibility();
                postcardCallback.showFavoritesExplainDialog(id, this.isFavorite);
            }
        }
        // Any toggle on the favorites page, add or remove, sets this flag.
        if (postcardCallback.isFavoritePage()) {
            // если мы находимся на избранном, то мы тут и удаляем
            if (!Postcard.deletedFromFavorites) {
                Postcard.deletedFromFavorites = true;
            }
        }
    }

    private void collectFavorites(boolean removeFromFavorites) {

        // здесь собираем
        if (!Postcard.modifiedPostcards.contains(id)) {
            Postcard.modifiedPostcards.add(id);
        }
        // удаление их из избранного
        if (removeFromFavorites) {
            // Removal drops only the first occurrence and ignores ids not in the list, while
            // adding appends without checking, so an id can appear more than once.
            int index = Postcard.favoritePostcards.indexOf(id);
            if (index != -1) {
                Postcard.favoritePostcards.remove(index);
            }
        } else {
            // добавление в избранное
            Postcard.favoritePostcards.add(id);
        }
    }

    private void sharePostcard(Postcard postcard) {
        logShareEvent();
        postcardCallback.sharePostcard(postcard);
    }

    private void logShareEvent() {

        // sendButton is logged on every share, before the callback runs.
        logService.logToRemoteProviders("sendButton");

        if (!wasPostcardShared) {
            wasPostcardShared = true;
            logService.logToRemoteProviders("sessionStartSharedPostcard");
        }
    }

    private void setFavBtnVisibility() {

        // Exactly one of the add and remove buttons is shown, chosen by the holder's flag.
        if (!this.isFavorite) {
            btnAddFav.setVisibility(View.VISIBLE);
            btnDelFav.setVisibility(View.GONE);
        } else {
            btnAddFav.setVisibility(View.GONE);
            btnDelFav.setVisibility(View.VISIBLE);
        }
    }
}
