/*
 * Asks its listener for the next page when a RecyclerView scrolls to the end, allowing one request
 * per dataLoaded call.
 */
package ru.callavik.greetingcard.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class EndlessScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Starts false, so nothing loads until dataLoaded is first called.
     */
    private boolean isDataLoaded = false;
    private OnLoadMoreListener loadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public EndlessScrollListener(EndlessScrollListener.OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // The layout manager must be a LinearLayoutManager, or the cast fails.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

        // Example: 5 visible children starting at position 15 reach 20, so with 20 items in total
        // a load fires.
        if (isDataLoaded && (visibleItemCount + pastVisibleItems) >= totalItemCount) {
            if (this.loadMoreListener != null) {
                // Cleared before the call so later scroll events cannot request the same page
                // again.
                isDataLoaded = false;
                this.loadMoreListener.onLoadMore();
            }
        }
    }

    public void dataLoaded() {
        isDataLoaded = true;
    }

    public void requestStarted() {
        isDataLoaded = false;
    }

}
