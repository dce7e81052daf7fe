package ru.callavik.greetingcard.screens.uploadpostcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.util.ImageLoader;
import ru.callavik.greetingcard.util.ListUtil;
import ru.callavik.greetingcard.util.StringUtil;

/**
 * Grid of the files picked for upload. An empty entry is the add tile; every other entry is a
 * file path shown as a thumbnail with a delete button. Tiles are square, one column wide.
 */
public class UploadAdapter extends RecyclerView.Adapter<UploadVH> {

    private UploadCallback callback;
    private Integer columnNumber;
    private ImageLoader imageLoader;
    private List<String> postcards = new ArrayList<>();

    /**
     * The add tile and the thumbnails get holders of their own, so a holder still loading a
     * thumbnail is never reused for the add tile.
     */
    private static final int ADD_TILE = 0;
    private static final int THUMBNAIL = 1;

    public UploadAdapter(UploadCallback callback, Integer columnNumber, ImageLoader imageLoader) {
        this.callback = callback;
        this.columnNumber = columnNumber;
        this.imageLoader = imageLoader;
    }

    @Override
    public UploadVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.upload_item, parent, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = parent.getResources().getDisplayMetrics().widthPixels / columnNumber;
        view.setLayoutParams(params);
        return new UploadVH(view);
    }

    @Override
    public int getItemViewType(int position) {
        return StringUtil.isNotNullOrEmpty(getItem(position)) ? THUMBNAIL : ADD_TILE;
    }

    @Override
    public void onBindViewHolder(UploadVH holder, int position) {
        String postcard = getItem(position);
        if (getItemViewType(position) == THUMBNAIL) {
            // Local paths are loaded by Glide as files.
            imageLoader.loadAuthorImage(holder.postcardImage, "", postcard);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(v -> callback.delete(postcard));
        } else {
            holder.postcardImage.setImageResource(R.drawable.add_postcard);
            holder.postcardImage.setOnClickListener(v -> callback.clickAddMore());
            holder.deleteButton.setVisibility(View.GONE);
        }
    }

    private String getItem(int position) {
        return ListUtil.safe(postcards).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(postcards).size();
    }

    /**
     * Keeps the given list reference without copying it: the fragment later adds to and removes
     * from the same list and only calls notifyDataSetChanged.
     */
    public void setData(List<String> postcards) {
        this.postcards = postcards;
        notifyDataSetChanged();
    }
}
