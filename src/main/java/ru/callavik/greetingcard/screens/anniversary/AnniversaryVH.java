/*
 * Holds one anniversary row and shows the item's short title in its text view.
 */
package ru.callavik.greetingcard.screens.anniversary;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.Anniversary;

public class AnniversaryVH extends RecyclerView.ViewHolder{

    @BindView(R.id.text_view_anniversary)
    TextView textViewAnniversary;

       AnniversaryVH(View itemView) {
        super(itemView);
        // Views are looked up once per holder here, so bind only sets the text when a row is
        // reused.
        ButterKnife.bind(this, itemView);
    }

    public void bind(Anniversary item) {
            textViewAnniversary.setText(item.getShortTitle());
    }

}
