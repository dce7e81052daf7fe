/*
 * Displays one CategoryChild as a clickable text tag. The short title is shown and the full title
 * becomes the content description. A click passes the tag to the listener and then logs "openTags"
 * to the log service.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.CategoryChild;
import ru.callavik.greetingcard.services.activitylog.ActivityLogService;

public class CategoryChildrenTagsVH extends RecyclerView.ViewHolder {

    @BindView(R.id.textView) TextView textView;

    private final CategoryChildTagAdapter.OnItemClick listener;
    private ActivityLogService logService;

    CategoryChildrenTagsVH(View itemView, CategoryChildTagAdapter.OnItemClick listener, ActivityLogService logService) {
        super(itemView);

        this.listener = listener;
        this.logService = logService;

        ButterKnife.bind(this, itemView);
    }

    public void bind(CategoryChild tag) {
        textView.setText(tag.getShortTitle());

        // The lambda captures this bind's tag, so a recycled row always reports the tag it
        // currently shows.
        textView.setOnClickListener(v -> {
            // The listener runs first, so if it throws, the log call is skipped.
            listener.onCategoryChildTagClick(tag);
            logService.logToRemoteProviders("openTags");
        });

        textView.setContentDescription(tag.getTitle());
    }
}
