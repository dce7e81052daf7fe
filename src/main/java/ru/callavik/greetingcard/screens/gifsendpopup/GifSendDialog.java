package ru.callavik.greetingcard.screens.gifsendpopup;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BasePopupDialog;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.TranslateKeys;
import ru.callavik.greetingcard.util.ui.DialogUtil;

/**
 * Loader shown while a postcard is downloaded for sending. GifSendServiceImpl fetches the shared
 * instance on every progress step and passes the percent to setProgress; calls that come while
 * no view is bound change nothing.
 */
public class GifSendDialog extends BasePopupDialog {

    @BindView(R.id.gif_send_title)
    TextView title;

    @BindView(R.id.gif_send_progress)
    ProgressBar progressBar;

    private static GifSendDialog gifSendDialogInstance;

    public GifSendDialog() {
    }

    /**
     * Returns one lazily created shared instance, using double-checked locking.
     */
    public static GifSendDialog getInstance() {
        if (gifSendDialogInstance == null) {
            synchronized (GifSendDialog.class) {
                if (gifSendDialogInstance == null) {
                    gifSendDialogInstance = new GifSendDialog();
                }
            }
        }
        return gifSendDialogInstance;
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogUtil.setDialogSize(getContext(), getDialog(), R.dimen._280sdp, R.dimen._270sdp);
    }

    private void setBackground() {
        // The layout draws its own rounded background.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Shows percent (0–100) on the progress bar.
     */
    public void setProgress(int percent) {
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }
    }

    /**
     * Puts the progress bar back to empty.
     */
    public void resetProgressbar() {
        setProgress(0);
    }

    @Override
    public void setTranslates() {
        StringUtil.setText(ConfigUtil.translate(TranslateKeys.MAKING_MAGIC, getContext()), title);
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }

    @Override
    protected void initViewComponents() {
        setTranslates();
        setBackground();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_gif_send;
    }
}
