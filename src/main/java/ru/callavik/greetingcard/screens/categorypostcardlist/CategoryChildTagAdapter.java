/*
 * Feeds a RecyclerView with category child tags. setData copies the given list into an internal
 * list and redraws every row. Each row is a CategoryChildrenTagsVH inflated from
 * item_category_child_tag and handed the same click listener and log service, so tag clicks reach
 * the listener passed in here.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.CategoryChild;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.util.ListUtil;

public class CategoryChildTagAdapter extends RecyclerView.Adapter<CategoryChildrenTagsVH> {
    /**
     * This list is owned by the adapter and refilled in place; the caller's list is copied, not
     * kept.
     */
    private List<CategoryChild> data = new ArrayList<>();
    private OnItemClick listener;
    private ActivityLogService logService;

    public CategoryChildTagAdapter(OnItemClick listener, ActivityLogService logService) {
        this.listener = listener;
        this.logService = logService;
    }

    @Override
    public CategoryChildrenTagsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryChildrenTagsVH(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.item_category_child_tag, parent, false),
                listener,
                logService
        );
    }

    @Override
    public void onBindViewHolder(CategoryChildrenTagsVH holder, int position) {
        holder.bind(data.get(position));
    }

    @Override
    public int getItemCount() {
        // The ListUtil.safe call is a guard only, since data is set at declaration and is never
        // reassigned.
        return ListUtil.safe(data).size();
    }

    public void setData(List<CategoryChild> data) {
        // Clearing before addAll makes this a replace, not an append, and an empty list leaves no
        // rows.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public interface OnItemClick {

        void onCategoryChildTagClick(CategoryChild childTag);
    }
}
