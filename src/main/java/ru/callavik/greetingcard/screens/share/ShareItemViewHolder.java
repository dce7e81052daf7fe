/*
 * Holds the icon and title views of one share list row. The constructor binds the annotated fields
 * from the inflated row through ButterKnife, so both are set as soon as the holder exists.
 */
package ru.callavik.greetingcard.screens.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.greetingcard.R;

class ShareItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.share_item_image)
    ImageView shareItemImage;
    
    @BindView(R.id.share_item_text)
    TextView shareText;

    ShareItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
