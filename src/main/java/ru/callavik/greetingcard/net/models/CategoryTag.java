/*
 * Tag attached to a Category, mapped by Gson and parcelable so that it travels inside a parceled
 * Category. The parcel constructor reads id, title and fullSlug in the same order writeToParcel
 * writes them.
 */
package ru.callavik.greetingcard.net.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryTag implements Parcelable {

    public static final Parcelable.Creator<CategoryTag> CREATOR = new Parcelable.Creator<CategoryTag>() {
        @Override
        public CategoryTag createFromParcel(Parcel source) {
            return new CategoryTag(source);
        }

        @Override
        public CategoryTag[] newArray(int size) {
            return new CategoryTag[size];
        }
    };
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("fullSlug")
    @Expose
    private String fullSlug;

    public CategoryTag() {
    }

    protected CategoryTag(Parcel in) {
        // readValue pairs with writeValue, which records a type marker before the value, so a null
        // id survives the round trip as null. The class loader is passed so that readValue can
        // resolve the value's type.
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
        this.fullSlug = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFullSlug() {
        return fullSlug;
    }

    public void setFullSlug(String fullSlug) {
        this.fullSlug = fullSlug;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.fullSlug);
    }
}
