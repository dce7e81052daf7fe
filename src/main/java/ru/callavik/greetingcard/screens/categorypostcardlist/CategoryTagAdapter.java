/*
 * Shows a row of category tags followed by one extra "all" item at the end. setData copies the
 * tags into the adapter's own list. getItemCount adds one to the size reported by
 * ListUtil.safe(data). The position equal to the list size gets the all-item view type, and every
 * position before it gets a tag holder bound to the tag at that index. Clicks and tag visibility
 * are handed to the listener, callback and log service passed into the constructor.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.CategoryTag;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.util.ListUtil;

public class CategoryTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter. setData replaces the list's contents rather than the reference, so the
     * caller's list is never held.
     */
    private List<CategoryTag> data = new ArrayList<>();

    private OnItemClick listener;
    private ActivityLogService logService;
    private AllCategoryCallback allCategoryCallback;

    /**
     * View types: tags use 0, and the trailing all item uses 1.
     */
    private static final int TYPE_ITEMS = 0;
    private static final int TYPE_ALL_ITEM = 1;

    public CategoryTagAdapter(OnItemClick listener, AllCategoryCallback allCategoryCallback, ActivityLogService logService) {
        this.listener = listener;
        this.allCategoryCallback = allCategoryCallback;
        this.logService = logService;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEMS) {
            return new CategoryTagVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_category_tag, parent, false), listener, allCategoryCallback, logService);
        } else {
            return new AllCategoryTagVH(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_all_category_tag, parent, false), allCategoryCallback);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class. The all-item holder takes no data, so data.get is never
        // called with the position past the last tag.
        if (holder instanceof CategoryTagVH) {
            ((CategoryTagVH) holder).bind(data.get(position));
        } else if (holder instanceof AllCategoryTagVH) ((AllCategoryTagVH) holder).bind();
    }

    public void setData(List<CategoryTag> data) {
        // A null argument makes addAll throw NullPointerException, and by then clear has already
        // emptied the adapter.
        this.data.clear();
        this.data.addAll(data);
        // Redraws every row, including the trailing all item.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // With three tags, positions 0 to 2 are tags, and position 3 equals data.size(), so it is
        // the all item. With no tags, only position 0 exists, and it is the all item.
        return (position == data.size() ? TYPE_ALL_ITEM : TYPE_ITEMS);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size() + 1;
    }

    public interface OnItemClick {
        void onCategoryTagClick(CategoryTag categoryTag);
    }
}
