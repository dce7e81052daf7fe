package ru.callavik.greetingcard.screens.categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.greetingcard.R;

/**
 * One menu row: icon, title and the marker shown when the category has subcategories. The adapter
 * sets the click listener on the whole row.
 */
public class CategoriesViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.category_title)
    public TextView categoryTitle;
    @BindView(R.id.category_image)
    public ImageView categoryImage;
    @BindView(R.id.sub_category)
    public View subCategory;
    @BindView(R.id.category_item)
    public View categoryItem;

    public CategoriesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
