/*
 * Holds one postcard as Gson maps it from the server, and is Parcelable so it can be passed
 * between Android components. Favorite state is derived rather than stored: isFavorite() combines
 * the per-instance flag with two static id lists shared by every Postcard in the process, so
 * changing those lists changes the answer for all instances at once. The Parcel constructor and
 * writeToParcel must keep the same field order. equals and hashCode compare the raw fields, but
 * neither includes categories or the static lists.
 */
package ru.callavik.greetingcard.net.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Postcard model
 */
public class Postcard implements Parcelable {

    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("fullSlug")
    private String fullId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("image")
    private String image;
    @Expose
    @SerializedName("isFavorite")
    private boolean favorite;
    @Expose
    @SerializedName("categories")
    private List<Category> categories;
    @SerializedName("nextPostcard")
    private String nextPostcard;
    @SerializedName("prevPostcard")
    private String prevPostcard;
    @SerializedName("storage")
    private String storage;


    /**
     * Process-wide overrides consulted by isFavorite(): ids in favoritePostcards count as
     * favorite, and ids in modifiedPostcards cancel the server's favorite flag.
     */
    public static List<Integer> favoritePostcards = new ArrayList<>();
    public static List<Integer> modifiedPostcards = new ArrayList<>();
    public static boolean deletedFromFavorites = false;

    /**
     * Sets only the slug-style id; the numeric id stays 0 and every other field stays null or
     * false.
     */
    public Postcard(String id) {
        fullId = id;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering one side without the
     * other shifts every later value.
     */
    protected Postcard(Parcel in) {
        id = in.readInt();
        fullId = in.readString();
        title = in.readString();
        image = in.readString();
        favorite = in.readByte() != 0;
        categories = in.createTypedArrayList(Category.CREATOR);
        nextPostcard = in.readString();
        prevPostcard = in.readString();
        storage = in.readString();
    }

    public String getNextPostcard() {
        return nextPostcard;
    }

    public String getPrevPostcard() {
        return prevPostcard;
    }

    /**
     * Postcard ID
     *
     * @return id
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFullId() {
        return fullId;
    }

    public void setFullId(String fullId) {
        this.fullId = fullId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        // String.replace swaps every ".gif" occurrence, so "cards/a.gif" becomes "cards/a.jpg"; a
        // null image is returned unchanged.
        if (image != null) {
            return image.replace(".gif", ".jpg");
        }
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isFavorite() {
        // Example: if favorite is true and id 5 is in modifiedPostcards but not in
        // favoritePostcards, the result is false. If id 5 is also in favoritePostcards, the result
        // is true whatever the flag says.
        return (favorite && !modifiedPostcards.contains(id)) || favoritePostcards.contains(id);
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }

    public String getStorage() {
        return storage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(fullId);
        dest.writeString(title);
        dest.writeString(image);
        // The raw field is written, not isFavorite(), so the static overrides do not travel inside
        // the Parcel; the receiver re-derives them from its own static lists.
        dest.writeByte((byte) (favorite ? 1 : 0));
        dest.writeTypedList(categories);
        dest.writeString(nextPostcard);
        dest.writeString(prevPostcard);
        dest.writeString(storage);
    }

    public static final Parcelable.Creator<Postcard> CREATOR = new Parcelable.Creator<Postcard>() {
        public Postcard createFromParcel(Parcel in) {
            return new Postcard(in);
        }

        public Postcard[] newArray(int size) {
            return new Postcard[size];
        }
    };


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Postcard postcard = (Postcard) o;
        if (id != postcard.id) return false;
        if (favorite != postcard.favorite) return false;
        if (fullId != null ? !fullId.equals(postcard.fullId) : postcard.fullId != null)
            return false;
        if (title != null ? !title.equals(postcard.title) : postcard.title != null) return false;
        if (image != null ? !image.equals(postcard.image) : postcard.image != null) return false;
        if (storage != null ? !storage.equals(postcard.storage) : postcard.storage != null)
            return false;
        if (nextPostcard != null ? !nextPostcard.equals(postcard.nextPostcard) : postcard.nextPostcard != null)
            return false;
        return prevPostcard != null ? prevPostcard.equals(postcard.prevPostcard) : postcard.prevPostcard == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields that equals compares, so equal postcards get equal hashes.
        int result = id;
        result = 31 * result + (fullId != null ? fullId.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (image != null ? image.hashCode() : 0);
        result = 31 * result + (storage != null ? storage.hashCode() : 0);
        result = 31 * result + (favorite ? 1 : 0);
        result = 31 * result + (nextPostcard != null ? nextPostcard.hashCode() : 0);
        result = 31 * result + (prevPostcard != null ? prevPostcard.hashCode() : 0);
        return result;
    }
}
