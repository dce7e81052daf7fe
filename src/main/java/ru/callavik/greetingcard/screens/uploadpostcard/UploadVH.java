/*
 * Holds one grid cell's postcard image and delete button; ButterKnife.bind in the constructor
 * fills both fields from the cell view as soon as the holder is created.
 */
package ru.callavik.greetingcard.screens.uploadpostcard;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.greetingcard.R;

public class UploadVH extends RecyclerView.ViewHolder {

    @BindView(R.id.postcard_image)
    ImageView postcardImage;

    @BindView(R.id.delete_postcard)
    ImageView deleteButton;

    public UploadVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
