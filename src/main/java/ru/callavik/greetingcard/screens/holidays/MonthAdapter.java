package ru.callavik.greetingcard.screens.holidays;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.Month;
import ru.callavik.greetingcard.util.ListUtil;

/**
 * The month tabs of the holidays screen. The tab of the shown month is drawn selected; a tap on a
 * tab is passed to the listener.
 */
public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthVH> {

    private List<Month> months = new ArrayList<>();
    private int selectedMonthId;
    private OnMonthClickListener listener;
    private Context context;

    public MonthAdapter(OnMonthClickListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    @NonNull
    @Override
    public MonthVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MonthVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.month_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MonthVH holder, int position) {
        Month month = months.get(position);
        boolean selected = month.getId() == selectedMonthId;
        holder.monthTitle.setText(month.getTitle());
        // The background follows the selected state; the text colour is set to stay readable on it.
        holder.monthTitle.setSelected(selected);
        holder.monthTitle.setTextColor(ContextCompat.getColor(context,
                selected ? R.color.holidays_tab_selected_text : R.color.holidays_tab_text));
        holder.monthTitle.setOnClickListener(v -> listener.onMonthClick(month));
    }

    @Override
    public int getItemCount() {
        return months.size();
    }

    /**
     * Copies the months; selectedMonthId 0 (the whole list) selects no tab.
     */
    public void setMonths(List<Month> months, int selectedMonthId) {
        this.months.clear();
        this.months.addAll(ListUtil.safe(months));
        this.selectedMonthId = selectedMonthId;
        notifyDataSetChanged();
    }

    /**
     * Position of the selected tab, or -1 when no tab is selected.
     */
    public int getSelectedPosition() {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getId() == selectedMonthId) {
                return i;
            }
        }
        return -1;
    }

    public interface OnMonthClickListener {
        void onMonthClick(Month month);
    }

    static class MonthVH extends RecyclerView.ViewHolder {
        final TextView monthTitle;

        MonthVH(@NonNull View itemView) {
            super(itemView);
            monthTitle = itemView.findViewById(R.id.month_title);
        }
    }
}
