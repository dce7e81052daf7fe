/*
 * RecyclerView adapter that shows one row per category with its title and an icon loaded from a
 * remote template. Each row's click goes to CategoryMenuCallback: to the subcategory list when the
 * item has children, to the anniversary or names screens for a few fixed links, and otherwise to
 * the category's postcard list. Every click is then logged as a menu click. Binding a row also
 * reports that category to Firebase app indexing. setData replaces the whole list, and reads pass
 * it through ListUtil.safe.
 */
package ru.callavik.greetingcard.screens.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.appindexing.Action;
import com.google.firebase.appindexing.FirebaseAppIndex;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.Indexable;
import com.google.firebase.appindexing.builders.Actions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.GlideApp;
import ru.callavik.greetingcard.util.ListUtil;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesViewHolder> {
    /**
     * Built once when the class loads, so icon "x" gives "<link>/menu/x.png" with the link read at
     * that moment; later changes to the config link do not reach this template.
     */
    private static final String URL_TEMPLATE = ConfigUtil.getDigitalOceanLink() + "/menu/%s.png";

    private List<Category> data = new ArrayList<>();
    private ActivityLogService logService;
    protected final CategoryMenuCallback categoryMenuCallback;

    public CategoriesAdapter(CategoryMenuCallback categoryMenuCallback, ActivityLogService logService) {
        this.categoryMenuCallback = categoryMenuCallback;
        this.logService = logService;
    }

    /**
     * Stores the given list as it is and refreshes every row, so the caller should not change the
     * list afterwards without calling this again.
     */
    public void setData(List<Category> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public CategoriesViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CategoriesViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.categories_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CategoriesViewHolder categoriesViewHolder, int position) {
        final Category item = getItem(position);
        final List<Category> subCategories = item.getSubCategories();

        categoriesViewHolder.categoryTitle.setText(item.getTitle());
        loadItemIcon(categoriesViewHolder.categoryImage, item.getIcon());

        // A null or empty subcategory list makes the row a leaf, which hides the subcategory
        // marker and uses the link-based routing below.
        if (subCategories != null && !subCategories.isEmpty()) {
            categoriesViewHolder.subCategory.setVisibility(View.VISIBLE);
            categoriesViewHolder.categoryItem.setOnClickListener(view -> {
                categoryMenuCallback.goToSubcategory(subCategories, item.getIcon());
                logService.logMenuClicks(item.getLink(), "menu");
            });
        } else {
            categoriesViewHolder.subCategory.setVisibility(View.GONE);
            categoriesViewHolder.categoryItem.setOnClickListener(view -> {
                String link = item.getLink();
                // Links are matched exactly against the path separator plus a slug, which is "/"
                // on Android, so "/yubiley" opens the anniversary screen and a longer path does
                // not.
                if (link.equals(File.separator + "yubiley")) {
                    categoryMenuCallback.goToAnniversaryCategories();
                } else if (link.equals(File.separator + "den-rozhdeniya-imena") || link.equals(File.separator + "imena") || link.equals(File.separator + "den-angela")) {
                    categoryMenuCallback.goToNamesCategories(item);
                } else {
                    categoryMenuCallback.goToCategoryPostcardList(item);
                }
                // Logged after navigation in both click branches, with the same link and the fixed
                // source "menu".
                logService.logMenuClicks(item.getLink(), "menu");
            });
        }

        //Firebase app indexing below
        FirebaseUserActions instance = FirebaseUserActions.getInstance();
        // A view action is built for each row that is bound; with data present the category is
        // also indexed and the action started, otherwise the action is ended.
        Action categoriesAction = getCategoriesAction(item);
        if (data != null) {
            firebaseIndexing(item);
            instance.start(categoriesAction);
        } else {
            instance.end(categoriesAction);
        }
    }

    private void firebaseIndexing(Category category) {
        Indexable indexable = new Indexable.Builder()
                .setName(category.getTitle())
                .setUrl("https://cards.example" + category.getLink()).build();
        FirebaseAppIndex.getInstance().update(indexable);
    }

    private Action getCategoriesAction(Category category) {
        return Actions.newView(category.getTitle(), "https://cards.example" + category.getLink());
    }

    /**
     * A null icon leaves the URL null, and Glide then shows the placeholder drawable, which is
     * also used as the error image.
     */
    protected void loadItemIcon(ImageView categoryImage, String icon) {
        String url = null;

        if (icon != null) {
            url = String.format(URL_TEMPLATE, icon);
        }

        GlideApp.with(categoryImage.getContext()).load(url).error(R.drawable.category_icon_placeholder).placeholder(R.drawable.category_icon_placeholder).into(categoryImage);
    }

    /**
     * The position must lie below getItemCount, which counts the same list through ListUtil.safe.
     */
    protected Category getItem(int position) {
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }
}
