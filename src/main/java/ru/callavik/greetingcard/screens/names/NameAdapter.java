/*
 * Shows name sections in a RecyclerView, one row per pair of section title and names, each row
 * inflated from name_section_item and filled by NameVH. setNamesList replaces the whole list and
 * redraws every row. The click callback given to the constructor is handed to every holder on
 * bind.
 */
package ru.callavik.greetingcard.screens.names;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.Name;
import ru.callavik.greetingcard.util.ListUtil;
import ru.callavik.greetingcard.util.OnItemClickListener;

public class NameAdapter extends RecyclerView.Adapter<NameVH> {
    private List<Pair<String, List<Name>>> nameItemList = new ArrayList<>();
    private OnItemClickListener nameCallback;

    public NameAdapter(OnItemClickListener onItemClickListener) {
        nameCallback = onItemClickListener;
    }

    @NonNull
    @Override
    public NameVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, which adds and
        // removes item views itself.
        return new NameVH(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.name_section_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NameVH nameVH, int position) {
        // Each holder gets the same callback, so a click on any name in any section reaches one
        // listener.
        nameVH.bind(nameVH.itemView.getContext(), getItem(position), nameCallback);
    }

    private Pair<String, List<Name>> getItem(int position) {
        return ListUtil.safe(nameItemList).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(nameItemList).size();
    }

    /**
     * The caller's list reference is kept as is, then notifyDataSetChanged redraws all rows
     * because no finer change set is computed.
     */
    void setNamesList(List<Pair<String, List<Name>>> nameItemList) {
        this.nameItemList = nameItemList;
        notifyDataSetChanged();
    }
}
