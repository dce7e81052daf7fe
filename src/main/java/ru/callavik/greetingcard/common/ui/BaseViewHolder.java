package ru.callavik.greetingcard.common.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one ViewItem row; bind shows the item's data.
 */
public abstract class BaseViewHolder<T extends ViewItem> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
