/*
 * Window sizing helpers for dialogs: one sets a fixed width chosen by screen class, the other lets
 * the dialog wrap its content and centres it.
 */
package ru.callavik.greetingcard.util.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class DialogUtil {

    /**
     * Both width arguments are dimension resource ids, not pixels; nothing happens if the context,
     * dialog or window is missing.
     */
    public static void setDialogSize(Context context, Dialog dialog, int dialogWidthLarge, int dialogWidthSmall) {
        if (context != null && dialog != null && dialog.getWindow() != null) {

            Window window = dialog.getWindow();

            WindowManager.LayoutParams layoutParams = window.getAttributes();

            Resources resources = context.getResources();
            Configuration config = null;
            if (resources != null) {
                config = resources.getConfiguration();
            }

            if (config != null) {
                // Screens whose smallest width is under 600dp get the small width, e.g. 411dp
                // picks dialogWidthSmall and 800dp picks dialogWidthLarge; height wraps content
                // either way.
                int width = config.smallestScreenWidthDp < 600 ? dialogWidthSmall : dialogWidthLarge;
                layoutParams.width = context.getResources().getDimensionPixelSize(width);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                window.setAttributes(layoutParams);
            }
        }
    }

    public static void setDialogParams(Dialog dialog) {
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

}
