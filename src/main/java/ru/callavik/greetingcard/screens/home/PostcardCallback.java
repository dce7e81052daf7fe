/*
 * Actions a postcard row can ask of its host: add to favorites, remove, explain permissions,
 * share. The host also gives its activity and says whether it shows favorites.
 */
package ru.callavik.greetingcard.screens.home;

import android.app.Activity;

import ru.callavik.greetingcard.net.models.Postcard;

public interface PostcardCallback {

    void addToFavorites(int itemId, boolean isFavoriteClicked);

    void removePostcard(int position);

    void showFavoritesExplainDialog(int itemId, boolean isFavoriteClicked);

    void sharePostcard(Postcard postcard);

    Activity getActivity();

    boolean isFavoritePage();
}
