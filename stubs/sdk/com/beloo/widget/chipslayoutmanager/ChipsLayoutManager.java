/*
 * Replacement for the ChipsLayoutManager library (not served here; built on the old support
 * library): a RecyclerView layout manager that lays chips out in rows that wrap, handing the work
 * on to Flexbox's FlexboxLayoutManager.
 */
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class ChipsLayoutManager extends FlexboxLayoutManager {

    public static final int HORIZONTAL = 1;

    private final boolean scrollingEnabled;

    private ChipsLayoutManager(Context context, boolean scrollingEnabled) {
        super(context, FlexDirection.ROW, FlexWrap.WRAP);
        this.scrollingEnabled = scrollingEnabled;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollingEnabled && super.canScrollHorizontally();
    }

    public static class Builder {

        private final Context context;
        private boolean scrollingEnabled = true;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setScrollingEnabled(boolean scrollingEnabled) {
            this.scrollingEnabled = scrollingEnabled;
            return this;
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager(context, scrollingEnabled);
        }
    }
}
