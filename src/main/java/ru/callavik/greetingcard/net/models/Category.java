/*
 * Category node mapped from the API by Gson, which can also be passed between Android components
 * as a Parcelable. Categories nest through the children list, and each category may carry a list
 * of CategoryTag. Both the parcel code and equals/hashCode recurse through that nested list. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them. equals and
 * hashCode cover every field, so two categories match only when their whole subtrees match.
 */
package ru.callavik.greetingcard.net.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Category implements Parcelable {

    /**
     * Odd multiplier that hashCode uses to fold each field into the running result.
     */
    private static final int HASH_MULTIPLIER = 31;
    /**
     * Rebuilds categories from a parcel; the parcel constructor also passes it to
     * createTypedArrayList to rebuild nested children.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("metaTitle")
    @Expose
    private String metaTitle;
    @SerializedName("shortTitle")
    @Expose
    private String shortTitle;
    @SerializedName("slug")
    @Expose
    private String slug;
    @SerializedName("fullSlug")
    @Expose
    private String fullSlug;
    @SerializedName("seoTitle")
    @Expose
    private String seoTitle;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("link")
    @Expose
    private String link;
    /**
     * Filled from the JSON key children and may stay null when that key is absent; writeTypedList
     * stores a null marker for it, and createTypedArrayList reads that marker back as null.
     */
    @SerializedName("children")
    @Expose
    private List<Category> subCategories;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("tags")
    @Expose
    private List<CategoryTag> tags;

    /**
     * Builds a category locally from only a title and a link; id stays 0 and every other field
     * stays null, so getIcon falls back to its default name.
     */
    public Category(String title, String link) {
        this.link = link;
        this.title = title;
    }

    public Category(String title, String fullSlug, String link) {
        this.title = title;
        this.fullSlug = fullSlug;
        this.link = link;
    }

    /**
     * Reads fields in the order writeToParcel writes them; changing one order without the other
     * shifts every later field. Children are rebuilt recursively through CREATOR, and tags through
     * CategoryTag.CREATOR.
     */
    protected Category(Parcel in) {
        id = in.readInt();
        title = in.readString();
        metaTitle = in.readString();
        shortTitle = in.readString();
        slug = in.readString();
        fullSlug = in.readString();
        seoTitle = in.readString();
        description = in.readString();
        icon = in.readString();
        link = in.readString();
        subCategories = in.createTypedArrayList(Category.CREATOR);
        image = in.readString();
        tags = in.createTypedArrayList(CategoryTag.CREATOR);
    }

    public List<CategoryTag> getTags() {
        return tags;
    }

    public void setTags(List<CategoryTag> tags) {
        this.tags = tags;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMetaTitle() {
        return metaTitle;
    }

    public void setMetaTitle(String metaTitle) {
        this.metaTitle = metaTitle;
    }

    public String getShortTitle() {
        return shortTitle;
    }

    public void setShortTitle(String shortTitle) {
        this.shortTitle = shortTitle;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getFullSlug() {
        return fullSlug;
    }

    public void setFullSlug(String fullSlug) {
        this.fullSlug = fullSlug;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<Category> getSubCategories() {
        return subCategories;
    }

    public void setSubCategories(List<Category> subCategories) {
        this.subCategories = subCategories;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Substitutes the default name only for null; an empty string is returned as is. The raw
     * field, not this result, is what equals, hashCode and writeToParcel use.
     */
    public String getIcon() {
        return icon == null ? "calendar-daily" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here defines the parcel layout read by the parcel constructor. A null list
     * is written as a marker, so it comes back as null rather than empty.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(metaTitle);
        dest.writeString(shortTitle);
        dest.writeString(slug);
        dest.writeString(fullSlug);
        dest.writeString(seoTitle);
        dest.writeString(description);
        dest.writeString(icon);
        dest.writeString(link);
        dest.writeTypedList(subCategories);
        dest.writeString(image);
        dest.writeTypedList(tags);
    }

    /**
     * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
     * Category. Nested lists are compared with List.equals, element by element, which recurses
     * into each child's equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Category category = (Category) o;

        if (id != category.id) return false;
        if (title != null ? !title.equals(category.title) : category.title != null) return false;
        if (metaTitle != null ? !metaTitle.equals(category.metaTitle) : category.metaTitle != null)
            return false;
        if (shortTitle != null ? !shortTitle.equals(category.shortTitle) : category.shortTitle != null)
            return false;
        if (slug != null ? !slug.equals(category.slug) : category.slug != null) return false;
        if (fullSlug != null ? !fullSlug.equals(category.fullSlug) : category.fullSlug != null)
            return false;
        if (seoTitle != null ? !seoTitle.equals(category.seoTitle) : category.seoTitle != null)
            return false;
        if (description != null ? !description.equals(category.description) : category.description != null)
            return false;
        if (icon != null ? !icon.equals(category.icon) : category.icon != null) return false;
        if (link != null ? !link.equals(category.link) : category.link != null) return false;
        if (subCategories != null ? !subCategories.equals(category.subCategories) : category.subCategories != null)
            return false;
        if (image != null ? !image.equals(category.image) : category.image != null) return false;
        return tags != null ? tags.equals(category.tags) : category.tags == null;

    }

    /**
     * Mirrors equals. It starts from id, then for each field in the same order multiplies by 31
     * and adds the field's hash, or 0 for null. Example: id 1 and title "a" (hash 97) give 31*1+97
     * = 128 after the title step; each null field after that multiplies by 31 and adds 0. Overflow
     * wraps around silently.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = HASH_MULTIPLIER * result + (title != null ? title.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (metaTitle != null ? metaTitle.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (shortTitle != null ? shortTitle.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (slug != null ? slug.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (fullSlug != null ? fullSlug.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (seoTitle != null ? seoTitle.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (description != null ? description.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (icon != null ? icon.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (link != null ? link.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (subCategories != null ? subCategories.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (image != null ? image.hashCode() : 0);
        result = HASH_MULTIPLIER * result + (tags != null ? tags.hashCode() : 0);
        return result;
    }
}
