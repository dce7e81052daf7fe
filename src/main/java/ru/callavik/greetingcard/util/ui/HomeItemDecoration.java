package ru.callavik.greetingcard.util.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing where adapter position 0 sits outside the column arithmetic, so columns count from
 * position 1.
 */
public class HomeItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public HomeItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int position = parent.getChildAdapterPosition(view);
        int columnCount = getTotalSpanCount(parent);

        // Full-width items and position 0 get no offsets.
        if (columnCount == getItemSpanSize(parent, position) || position == 0) {
            return;
        }

        // Inner edges get half spacing so two neighbours add up to one full gap; outer edges get
        // the full spacing.
        int halfSpacing = spacing / 2;

        outRect.top = isInTheFirstRow(position, columnCount) ? 0 : spacing;
        outRect.left = isFirstInRow(position, columnCount) ? spacing : halfSpacing;
        outRect.right = isLastInRow(position, columnCount) ? spacing : halfSpacing;
        outRect.bottom = 0;
    }

    /**
     * @param position  position of current item
     * @return true if current item is start of the row
     */
    private boolean isFirstInRow(int position, int spanCount) {
        // Shifted by one for position 0: with 2 columns, positions 1, 3, 5 start rows.
        return (position - 1) % spanCount == 0;
    }

    private boolean isLastInRow(int position, int spanCount) {
        // An item ends a row when the next would start one: with 2 columns, positions 2, 4, 6.
        return isFirstInRow(position + 1, spanCount);
    }

    // defines the total number of columns
    private int getTotalSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            return gridLayoutManager.getSpanCount();
        }
        // Non-grid layout managers count as one column.
        return 1;
    }

    // defines the number of spans the item occupies
    private int getItemSpanSize(RecyclerView parent, int position) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            return gridLayoutManager.getSpanSizeLookup().getSpanSize(position);
        }
        // Non-grid layout managers give every item one span.
        return 1;
    }

    /**
     * @param position  position of current item
     * @param spanCount spanCount calculated from parent view
     * @return true if recycle item is in the first row
     */
    private boolean isInTheFirstRow(int position, int spanCount) {
        // With 3 columns, positions 1 to 3 form the first row and get no top offset.
        return (position - 1) < spanCount;
    }

}
