package ru.callavik.greetingcard.screens.forcedpopup;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import ru.callavik.greetingcard.R;
import ru.callavik.greetingcard.common.ui.BasePopupDialog;
import ru.callavik.greetingcard.net.models.ForcedPopUpData;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.util.ImageLoader;
import ru.callavik.greetingcard.util.StringUtil;
import ru.callavik.greetingcard.util.ui.DialogUtil;

/**
 * The popup the config's forced_popup asks for: its image, which opens its link when tapped. The
 * image is a postcard image name, loaded from the storage like the postcards; the link is a path
 * of the app's own pages and opens through the deep link handler.
 */
public class ForcedDialog extends BasePopupDialog {

    private static final String FORCED_POPUP_KEY = "forced_popup_key";

    public static ForcedDialog newInstance(ForcedPopUpData data) {
        ForcedDialog dialog = new ForcedDialog();
        Bundle args = new Bundle();
        args.putParcelable(FORCED_POPUP_KEY, data);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogUtil.setDialogParams(getDialog());
    }

    /**
     * The popup has no text.
     */
    @Override
    public void setTranslates() {
    }

    @Override
    protected void initViewComponents() {
        ForcedPopUpData data = getArguments().getParcelable(FORCED_POPUP_KEY);
        ImageView image = getView().findViewById(R.id.forced_popup_image);
        ProgressBar progressBar = getView().findViewById(R.id.forced_popup_progress);
        new ImageLoader().loadImage(image, data.getImage(), null, progressBar);
        image.setOnClickListener(view -> {
            MainActivity activity = (MainActivity) getActivity();
            dismiss();
            if (activity != null && StringUtil.isNotNullOrEmpty(data.getLink())) {
                activity.handleUri(Uri.parse(data.getLink()));
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_forced;
    }

    @Override
    protected int getThemeId() {
        return R.style.AlertDialogTheme;
    }
}
