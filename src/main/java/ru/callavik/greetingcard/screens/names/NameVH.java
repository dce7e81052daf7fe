/*
 * Holds one section row: a title and a FlexboxLayout into which bind adds one clickable TextView
 * per name. Flexbox wraps the names across lines. Each name view gets margins chosen from the
 * smallest screen width.
 */
package ru.callavik.greetingcard.screens.names;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.Category;
import ru.callavik.greetingcard.net.models.Name;
import ru.callavik.greetingcard.util.OnItemClickListener;

public class NameVH extends RecyclerView.ViewHolder {
    @BindView(R.id.section_title)
    TextView sectionTitle;
    @BindView(R.id.section_container)
    FlexboxLayout sectionContainer;

    NameVH(@NonNull View itemView) {
        super(itemView);
        // Fills sectionTitle and sectionContainer from the row view; bind relies on both being
        // set.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Context context, Pair<String, List<Name>> namesSection, OnItemClickListener onNameSelectedListener) {
        String title = namesSection.first;
        List<Name> names = namesSection.second;

        sectionTitle.setText(title);
        // Holders are reused for other rows, so the previous section's name views are removed
        // before new ones are added.
        sectionContainer.removeAllViews();

        // A null name list leaves the title with an empty container.
        if (names == null) return;
        for (Name name : names) {
            TextView nameTextView = createTextView(context);
            nameTextView.setText(name.getShortTitle());
            nameTextView.setGravity(Gravity.CENTER_VERTICAL);
            nameTextView.setBackgroundResource(R.drawable.name_back_color);
            // This padding replaces the 20,5,20,5 set in createTextView, since the later
            // setPadding call wins.
            nameTextView.setPadding(25, 10, 25, 10);

            // Each click creates a fresh Category from the name's short title and full slug and
            // passes it to the shared listener.
            nameTextView.setOnClickListener(v -> onNameSelectedListener.onItemClick(new Category(name.getShortTitle(), name.getFullSlug())));
            sectionContainer.addView(nameTextView);
        }
    }

    private TextView createTextView(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources != null ? resources.getConfiguration() : null;

        TextView nameTextView = new TextView(context);
        nameTextView.setTextColor(Color.BLACK);
        nameTextView.setPadding(20, 5, 20, 5);

        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A smallest width of 600 dp or less, such as 360, gets margins 10, 20 and 15; wider
        // screens, or a missing configuration, fall to 6, 12 and 6 pixels.
        if (configuration != null && configuration.smallestScreenWidthDp <= 600) {
            layoutParams.setMargins(0, 10, 20, 15);
        } else {
            layoutParams.setMargins(0, 6, 12, 6);
        }
        nameTextView.setLayoutParams(layoutParams);

        return nameTextView;
    }
}
