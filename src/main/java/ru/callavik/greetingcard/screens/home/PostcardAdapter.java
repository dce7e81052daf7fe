/*
 * Adapts a flat list of ViewItem rows, postcards mixed with native-ad slots, to a RecyclerView.
 * setData and addPostCards pass Postcard lists and ad settings to
 * SetupNativeAdsUtil.managePostcardsAds, which writes the rows into items; the adapter then sends
 * the matching change notification. Each row's ViewType picks its holder: CONTENT rows get a
 * PostcardViewHolder with the image loader, callback and log service, and every other type gets a
 * native-ads holder.
 */
package ru.callavik.greetingcard.screens.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BaseViewHolder;
import ru.callavik.greetingcard.common.ui.ViewItem;
import ru.callavik.greetingcard.common.ui.ViewType;
import ru.callavik.greetingcard.net.models.Postcard;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;
import ru.callavik.greetingcard.services.ads.utils.SetupNativeAdsUtil;
import ru.callavik.greetingcard.util.ImageLoader;
import ru.callavik.greetingcard.util.ListUtil;

public class PostcardAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Rows in display order, postcards and ad slots together, filled by
     * SetupNativeAdsUtil.managePostcardsAds.
     */
    private List<ViewItem> items = new ArrayList<>();
    private ImageLoader imageLoader;
    private Context mContext;
    private PostcardCallback postcardCallback;
    private ActivityLogService logService;

    public PostcardAdapter(ImageLoader imageLoader, Context context, PostcardCallback postcardCallback,
                           ActivityLogService logService) {
        this.imageLoader = imageLoader;
        mContext = context;
        this.postcardCallback = postcardCallback;
        this.logService = logService;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder baseViewHolder;
        View detailItem;
        // viewType is the ViewType ordinal returned by getItemViewType; anything other than
        // CONTENT gets the native-ad layout.
        if (ViewType.CONTENT.ordinal() == viewType) {
            detailItem = layoutInflater.inflate(R.layout.postcard_item, parent, false);
            baseViewHolder = new PostcardViewHolder(detailItem, imageLoader, postcardCallback, logService);
        } else {
            detailItem = layoutInflater.inflate(R.layout.postcard_native_ads, parent, false);
            baseViewHolder = new PostcardNativeAdsViewHolder(detailItem, mContext);
        }

        return baseViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    private ViewItem getItem(int i) {
        ViewItem item = ListUtil.safe(items).get(i);
        if (item != null) {
            // The current index is written onto the item on each lookup, so after a removal the
            // rows rebound by notifyDataSetChanged carry their new positions.
            item.setPosition(i);
        }
        return item;
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }

    public void setData(List<Postcard> postcards, int page, boolean isAdsEnabled, String adPage,
                        Integer firstNativeAdStep, Integer nativeAdStep) {
        // Clearing first makes this a full replace, announced with notifyDataSetChanged.
        items.clear();
        SetupNativeAdsUtil.managePostcardsAds(postcards, items, page, isAdsEnabled, adPage,
                firstNativeAdStep, nativeAdStep);
        notifyDataSetChanged();
    }

    public void addPostCards(List<Postcard> postcards, int page, boolean isAdsEnabled, String adPage,
                             Integer firstNativeAdStep, Integer nativeAdStep) {
        // Example: with 20 rows, if the util appends 12 (say 10 postcards and 2 ads), the call
        // becomes notifyItemRangeInserted(20, 12).
        int startIndex = items.size();
        SetupNativeAdsUtil.managePostcardsAds(postcards, items, page, isAdsEnabled, adPage,
                firstNativeAdStep, nativeAdStep);
        notifyItemRangeInserted(startIndex, items.size() - startIndex);
    }

    public void removePostcard(int position) {
        if (items != null && items.size() > 0) {
            // remove(int) throws if the position is out of range.
            items.remove(position);
            // A full redraw lets every later row pick up its shifted index through getItem.
            notifyDataSetChanged();
        }
    }
}
