/*
 * Replacement for the RecyclerViewHeader library (not served here; built on the old support
 * library): a RelativeLayout placed in the layout over the top of a RecyclerView, in the same
 * parent. attachTo reserves the header's height above the list's first row and moves the header
 * with that row, so it scrolls away with the list and comes back with it.
 */
package com.bartoszlipinski.recyclerviewheader2;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHeader extends RelativeLayout {

    private RecyclerView recyclerView;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call after the RecyclerView has its layout manager and adapter.
     */
    public void attachTo(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0 && getVisibility() != GONE) {
                    outRect.top = getHeight();
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                followFirstRow();
            }
        });
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                followFirstRow());
        // A header that changes height changes the space kept above the first row.
        addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (bottom - top != oldBottom - oldTop) {
                this.recyclerView.post(this.recyclerView::invalidateItemDecorations);
            }
        });
        followFirstRow();
    }

    /**
     * Puts the header in the space above the first row; hides it while that row is scrolled out
     * of the list. With an empty list it stays at the list's top.
     */
    private void followFirstRow() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        boolean empty = adapter == null || adapter.getItemCount() == 0;
        View firstRow = layoutManager != null && !empty ? layoutManager.findViewByPosition(0) : null;
        if (firstRow == null && !empty) {
            if (getVisibility() == VISIBLE) {
                setVisibility(INVISIBLE);
            }
            return;
        }
        int rowTop = firstRow != null ? layoutManager.getDecoratedTop(firstRow) : recyclerView.getPaddingTop();
        setTranslationY(recyclerView.getTop() + rowTop - getTop());
        if (getVisibility() == INVISIBLE) {
            setVisibility(VISIBLE);
        }
    }
}
