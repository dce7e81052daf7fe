/*
 * Popup description parsed from the embedded JSON string in ConfigDTO, and parcelable so it can be
 * passed between components. ConfigDTO.getForcedPopUp uses the package-private constructor to
 * build an empty fallback when parsing fails or yields nothing.
 */
package ru.callavik.greetingcard.net.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForcedPopUpData implements Parcelable {
    public static final Creator<ForcedPopUpData> CREATOR = new Creator<ForcedPopUpData>() {
        @Override
        public ForcedPopUpData createFromParcel(Parcel in) {
            return new ForcedPopUpData(in);
        }

        @Override
        public ForcedPopUpData[] newArray(int size) {
            return new ForcedPopUpData[size];
        }
    };
    @SerializedName("image")
    @Expose
    private String image;

    @SerializedName("show")
    @Expose
    private int show;

    @SerializedName("link")
    @Expose
    private String link;

    /**
     * Package-private, so only code in this package builds one directly; Gson can still create
     * instances while parsing.
     */
    ForcedPopUpData() {

    }

    /**
     * Reads image, link, then show, which is the order writeToParcel uses and not the order the
     * fields are declared.
     */
    private ForcedPopUpData(Parcel in) {
        image = in.readString();
        link = in.readString();
        show = in.readInt();
    }

    public String getImage() {
        return image;
    }

    /**
     * True only when the value is exactly 1; a fallback instance reports false.
     */
    public boolean show() {
        return show == 1;
    }

    public String getLink() {
        return link;
    }

    public void setShow(int show) {
        this.show = show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(link);
        dest.writeInt(show);
    }
}
