/*
 * Butterknife binding for StateLayout: it looks up the four views and the reload button in the
 * source view, assigns them to the layout's package-private fields, and wires the button to
 * onRetryClick. unbind reverses this once and detaches the click listener.
 */
package ru.callavik.greetingcard.util.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.callavik.greetingcard.R;

public class StateLayout_ViewBinding implements Unbinder {

    private StateLayout target;

    private View reloadBtnView;

    public StateLayout_ViewBinding(StateLayout target) {
        // The layout is its own source because it inflates its children into itself.
        this(target, target);
    }

    public StateLayout_ViewBinding(StateLayout target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the inflated layout, using the given
        // description in the message.
        target.progressBarContainer = Utils.findRequiredView(source, R.id.progress_bar_container, "field 'progressBarContainer'");
        target.reloadTitle = Utils.findRequiredViewAsType(source, R.id.reload_title, "field 'reloadTitle'", TextView.class);
        target.noConnection = Utils.findRequiredViewAsType(source, R.id.text_access_noconnection, "field 'noConnection'", TextView.class);
        target.noNetworkConnection = Utils.findRequiredView(source, R.id.no_connection, "field 'noNetworkConnection'");
        reloadBtnView = Utils.findRequiredView(source, R.id.reload_btn, "method 'onRetryClick'");

        // The debouncing listener drops clicks that arrive in quick succession.
        reloadBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetryClick();
            }
        });
    }

    @Override
    public void unbind() {
        StateLayout target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.progressBarContainer = null;
        target.reloadTitle = null;
        target.noConnection = null;
        target.noNetworkConnection = null;

        reloadBtnView.setOnClickListener(null);
        reloadBtnView = null;
    }

}
