/*
 * Spaces items in a horizontal list so that the gaps between items and at both ends come out
 * equal.
 */
package ru.callavik.greetingcard.util.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalScrollItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;

    public HorizontalScrollItemDecoration(int spacing) {

        this.spacing = spacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Inner edges get half the spacing each, so neighbours add up to one full gap: with
        // spacing 16, each inner side is 8, the first item's left and the last item's right are
        // 16, and a lone item gets 16 on both sides.
        int left = spacing / 2;
        int right = spacing / 2;

        if (parent.getChildAdapterPosition(view) == 0) {
            left = spacing;
        }

        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            right = spacing;
        }

        outRect.top = spacing;
        outRect.bottom = spacing;
        outRect.left = left;
        outRect.right = right;
    }
}
