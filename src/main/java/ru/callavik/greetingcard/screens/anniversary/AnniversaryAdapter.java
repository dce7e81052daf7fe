/*
 * Shows a list of Anniversary items as clickable rows. A tap becomes a Category built from the
 * item's short title and full slug, and that Category goes to the OnItemClickListener given at
 * construction. The list starts empty, is replaced as a whole by setAnniversaryList, and every row
 * is redrawn after that.
 */
package ru.callavik.greetingcard.screens.anniversary;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.Anniversary;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.util.ListUtil;
import ru.callavik.greetingcard.util.OnItemClickListener;

public class AnniversaryAdapter extends RecyclerView.Adapter<AnniversaryVH> {

    private OnItemClickListener anniversaryCallback;
    private List<Anniversary> anniversaryList = new ArrayList<>();

    public AnniversaryAdapter(OnItemClickListener callback) {
        this.anniversaryCallback = callback;
    }

    @Override
    public AnniversaryVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new AnniversaryVH(inflater.inflate(R.layout.anniversary_item, parent,
                false));
    }

    @Override
    public void onBindViewHolder(AnniversaryVH holder, int position) {
        Anniversary item = getItem(position);
        // The listener is set again on every bind, so a recycled row always reports the item it
        // shows now and not one it held before.
        holder.itemView.setOnClickListener(view -> anniversaryCallback.onItemClick(new Category(item.getShortTitle(),
                item.getFullSlug())));
        holder.bind(item);
    }

    private Anniversary getItem(int position) {
        return ListUtil.safe(anniversaryList).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(anniversaryList).size();
    }

    /**
     * Stores the given list itself, not a copy, and then asks the recycler to rebind every row.
     */
    void setAnniversaryList(List<Anniversary> anniversaryList) {
        this.anniversaryList = anniversaryList;
        notifyDataSetChanged();
    }
}
