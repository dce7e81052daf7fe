package ru.callavik.greetingcard.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The child categories of a page: {"children": [CategoryChild]}.
 */
public class CategoryChildrenData {

    @SerializedName("children")
    @Expose
    private List<CategoryChild> children;

    public List<CategoryChild> getChildren() {
        return children;
    }
}
