/*
 * Holds one tag row, showing the tag's title and passing taps on it to the adapter's click
 * listener and then to the activity log.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.CategoryTag;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

class CategoryTagVH extends RecyclerView.ViewHolder {
    private final CategoryTagAdapter.OnItemClick listener;
    private ActivityLogService logService;
    private AllCategoryCallback allCategoryCallback;

    @BindView(R.id.textView)
    TextView textView;

    @BindView(R.id.categoryTagBlock)
    LinearLayout categoryLayout;

    public CategoryTagVH(View v, CategoryTagAdapter.OnItemClick listener, AllCategoryCallback callback,
                         ActivityLogService logService) {
        super(v);
        this.listener = listener;
        this.allCategoryCallback = callback;
        ButterKnife.bind(this, v);
        this.logService = logService;
    }

    public void bind(CategoryTag categoryTag) {
        // The title is also set as the content description, so accessibility services read the
        // same text.
        textView.setText(categoryTag.getTitle());
        textView.setContentDescription(categoryTag.getTitle());
        // Visibility is read from the callback on every bind, so a change in the callback shows up
        // only when rows are bound again, for example after setData.
        categoryLayout.setVisibility(allCategoryCallback.getVisibilityOfTags());
        // Each bind replaces the click listener with one that captures this tag, so a recycled
        // holder reports the tag it currently shows. The click listener is called before the log
        // entry is sent.
        textView.setOnClickListener(v -> {
            listener.onCategoryTagClick(categoryTag);
            logService.logToRemoteProviders("openTags");
        });
    }
}
