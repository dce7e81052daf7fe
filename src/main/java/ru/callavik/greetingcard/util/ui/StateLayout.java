/*
 * Overlay view that reflects a NetworkState: a progress bar while loading, hidden once finished,
 * and on failure either a no-connection panel with a reload button or a snackbar with a reload
 * action. Callers push states through setState, and retry taps go to the Refreshable listener. The
 * layout's own visibility is changed by posting to the MainActivity UI thread, while its child
 * views are changed directly on the calling thread.
 */
package ru.callavik.greetingcard.util.ui;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.network.NetworkState;

public class StateLayout extends FrameLayout {

    /**
     * These four views are filled in by StateLayout_ViewBinding when init binds the inflated
     * layout.
     */
    @BindView(R.id.progress_bar_container)
    View progressBarContainer;

    @BindView(R.id.reload_title)
    TextView reloadTitle;

    @BindView(R.id.text_access_noconnection)
    TextView noConnection;

    @BindView(R.id.no_connection)
    View noNetworkConnection;


    /**
     * Null until setListener is called; retries before then do nothing.
     */
    private Refreshable listener;

    /**
     * Kept so that a snackbar still on screen is reused instead of stacking a new one.
     */
    private Snackbar snackbar;

    public StateLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the state layout as this FrameLayout's child, and
        // binding must come before the translated texts are set on the bound views.
        ButterKnife.bind(this, inflater.inflate(R.layout.state_layout, this));

        StringUtil.setText(ConfigUtil.translate("reload", context), reloadTitle);
        StringUtil.setText(ConfigUtil.translate("check_internet_connection", context), noConnection);
    }

    public void setListener(Refreshable listener){
        this.listener = listener;
    }

    /**
     * screenTag: "postcard" keeps LOADING from making the layout visible; null counts as
     * any other tag.
     */
    private void handleState(NetworkState state, String screenTag) {
        switch (state.getState()) {
            case LOADING:
                //show progressBar
                if (screenTag == null || !screenTag.equals("postcard")) {
                    setVisibilityOnUiThread(View.VISIBLE);
                }
                // If either child view is missing, only the layout's own visibility changes.
                if (progressBarContainer == null || noNetworkConnection == null) {
                    // can't get error container or progressBar container view
                    return;
                }
                progressBarContainer.setVisibility(View.VISIBLE);
                noNetworkConnection.setVisibility(View.GONE);
                break;
            case SUCCESS:
                //success
                setVisibilityOnUiThread(View.GONE);
                if (progressBarContainer == null || noNetworkConnection == null) {
                    return;
                }
                progressBarContainer.setVisibility(View.GONE);
                noNetworkConnection.setVisibility(View.GONE);
                break;
            case FAILED:
                // show error message
                setVisibilityOnUiThread(View.VISIBLE);
                // A failed state without an error still makes the layout visible but leaves the
                // progress bar and panels as they were.
                if (state.getPostcardError() == null) {
                    return;
                }
                if (progressBarContainer == null ) {
                    return;
                }
                progressBarContainer.setVisibility(View.GONE);
                processError(state.getPostcardError());
                break;
        }
    }

    private void processError(PostcardError error) {
        // A network error takes priority over any message; each time this runs the reload button
        // gets a new click listener, replacing the one set at bind time.
        if (error.isNetworkConnectionError()) {
            // show "no internet" view
            noNetworkConnection.setVisibility(View.VISIBLE);

            View view = noNetworkConnection.findViewById(R.id.reload_btn);
            view.setOnClickListener(v -> onRetryClick());
        } else if (error.getMessage() != null) {
            // show error in snackBar
            showErrorMessage(error.getMessage());
        } else {
            // show default error message in snackBar
            showErrorMessage(ConfigUtil.translate("error_message", getContext()));
        }
    }

    private void showErrorMessage(String msg) {
        // If a snackbar is showing, its text is swapped so repeated failures update one message;
        // otherwise a new indefinite snackbar is built whose reload action retries and then
        // dismisses it.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.setText(msg);
        } else {
            snackbar = Snackbar.make(this, msg, Snackbar.LENGTH_INDEFINITE)
                    .setAction(ConfigUtil.translate("reload", getContext()), v -> {
                        onRetryClick();
                        snackbar.dismiss();
                    });
        }
        snackbar.show();
    }

    /**
     * The context must be a MainActivity; any other context makes this cast throw
     * ClassCastException.
     */
    private void setVisibilityOnUiThread(Integer visibility){
        ((MainActivity) getContext()).runOnUiThread(() -> setVisibility(visibility));
    }

    /**
     * Bound to the reload button by StateLayout_ViewBinding and also called from the snackbar
     * action.
     */
    @OnClick(R.id.reload_btn)
    public void onRetryClick() {
        if (listener != null) {
            listener.retryRequest();
        }
    }

    /**
     * screenTag only affects the LOADING case.
     */
    public void setState(NetworkState networkState, String screenTag){
        handleState(networkState, screenTag);
    }

    /**
     * Implemented by screens that can reissue their failed request.
     */
    public interface Refreshable{
        void retryRequest();
    }

}
