/*
 * Shows one "more" tag row whose label, click action and visibility all come from outside: the
 * label from ConfigUtil.translate, and the click handler and visibility from the
 * AllCategoryCallback given at construction.
 */
package ru.callavik.greetingcard.screens.categorypostcardlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.util.ConfigUtil;

public class AllCategoryTagVH extends RecyclerView.ViewHolder {

    @BindView(R.id.tagsLayout) LinearLayout tagsLayout;
    @BindView(R.id.tagsTextView) TextView tagsTextView;

    private AllCategoryCallback allCategoryCallback;

    public AllCategoryTagVH(View itemView, AllCategoryCallback allCategoryCallback) {
        super(itemView);

        ButterKnife.bind(this, itemView);
        this.allCategoryCallback = allCategoryCallback;
    }

    public void bind() {
        tagsTextView.setText(ConfigUtil.translate("more_text", itemView.getContext()));
        tagsLayout.setOnClickListener(v -> allCategoryCallback.onAllTagClick());
        // Visibility is read from the callback on each bind, so the row only shows or hides anew
        // when it is bound again.
        tagsLayout.setVisibility(allCategoryCallback.getVisibilityOfAllTag());
    }
}
