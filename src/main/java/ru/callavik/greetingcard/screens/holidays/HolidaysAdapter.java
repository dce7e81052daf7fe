/*
 * Turns a flat list of HolidayItem rows into a RecyclerView. setHolidays replaces the list,
 * getItemViewType tells a header from a holiday, onCreateViewHolder inflates the matching layout
 * and onBindViewHolder fills it. Holiday rows load their picture through the shared ImageLoader
 * with the row's own progress bar. A tap goes both to the click callback and to the activity log
 * with the source "holidays". The adapter holds no other row state, so what it shows follows the
 * last setHolidays call.
 */
package ru.callavik.greetingcard.screens.holidays;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.HolidayItem;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.util.ImageLoader;
import ru.callavik.greetingcard.util.ListUtil;
import ru.callavik.greetingcard.util.OnItemClickListener;

/**
 * The holidays of a month under their date headers. The view type is the ordinal of the row's
 * HolidayItemType. A tap on a holiday passes it to the callback as a Category.
 */
public class HolidaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter owns this list and never replaces it, only clears and refills it. It is empty
     * until setHolidays is called, so the list shows no rows before that.
     */
    private List<HolidayItem> holidayItems = new ArrayList<>();
    private OnItemClickListener holidayCallback;
    private ImageLoader imageLoader;
    private ActivityLogService logService;

    public HolidaysAdapter(OnItemClickListener callback, ImageLoader imageLoader, ActivityLogService logService) {
        this.holidayCallback = callback;
        this.imageLoader = imageLoader;
        this.logService = logService;
    }

    @Override
    public int getItemViewType(int position) {
        // A header row gives HEADER.ordinal() and a holiday gives ITEM.ordinal(). Reordering the
        // enum changes these numbers, but onCreateViewHolder still matches because it compares
        // against the same ordinals.
        return holidayItems.get(position).getType().ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than the header's gets the holiday layout.
        if (viewType == HolidayItemType.HEADER.ordinal()) {
            return new HeaderVH(inflater.inflate(R.layout.holiday_header_item, parent, false));
        }
        return new HolidayVH(inflater.inflate(R.layout.holiday_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HolidayItem item = holidayItems.get(position);
        if (holder instanceof HeaderVH) {
            ((HeaderVH) holder).dateTitle.setText(item.getItemTitle());
        } else if (holder instanceof HolidayVH) {
            HolidayVH holidayVH = (HolidayVH) holder;
            holidayVH.holidayTitle.setText(item.getItemTitle());
            // ImageLoader hides the progress bar once the image is there; without an image only
            // the placeholder is shown, so no progress bar either.
            holidayVH.progressBar.setVisibility(item.getImage() != null ? View.VISIBLE : View.GONE);
            imageLoader.loadImage(holidayVH.holidayImage, item.getImage(), item.getStorage(), holidayVH.progressBar);
            // Holders are recycled, so the listener is set on every bind. The lambda captures this
            // position's item and replaces the listener left from the holder's previous row.
            holidayVH.itemView.setOnClickListener(v -> {
                // The holiday's title and full slug become the Category the screen opens.
                holidayCallback.onItemClick(new Category(item.getItemTitle(), item.getFullSlug()));
                logService.logMenuClicks(item.getFullSlug(), "holidays");
            });
        }
    }

    @Override
    public int getItemCount() {
        return holidayItems.size();
    }

    /**
     * Copies the rows into the adapter's own list and redraws every row.
     */
    public void setHolidays(List<HolidayItem> holidays) {
        holidayItems.clear();
        holidayItems.addAll(ListUtil.safe(holidays));
        // Every row is redrawn, because no diff of the old and new lists is made.
        notifyDataSetChanged();
    }

    /**
     * Each holder looks its views up once, when it is created, not on each bind.
     */
    static class HeaderVH extends RecyclerView.ViewHolder {
        final TextView dateTitle;

        HeaderVH(@NonNull View itemView) {
            super(itemView);
            dateTitle = itemView.findViewById(R.id.holiday_date_title);
        }
    }

    static class HolidayVH extends RecyclerView.ViewHolder {
        final ImageView holidayImage;
        final ProgressBar progressBar;
        final TextView holidayTitle;

        HolidayVH(@NonNull View itemView) {
            super(itemView);
            holidayImage = itemView.findViewById(R.id.holiday_image);
            progressBar = itemView.findViewById(R.id.holiday_progress);
            holidayTitle = itemView.findViewById(R.id.holiday_title);
        }
    }
}
