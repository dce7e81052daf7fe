/*
 * Layout sizing helpers. The grid uses 3 columns when the device's smallest width is at least
 * 600dp and 2 otherwise. Postcard cell heights come from the parent's measured width. An ad
 * container's height is set in dp according to the ad system.
 */
package ru.callavik.greetingcard.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class SizingUtility {
	private static final int PHONE_COLUMN_NUMBER = 2;

	private static final int TAB_COLUMN_NUMBER = 3;

	private static final int TAB_SCREEN_WIDTH_IN_DP = 600;

	public static int calculateNoOfColumns(Context context) {
		// smallestScreenWidthDp does not change with rotation, so the column count is the same in
		// portrait and landscape.
		float screenWidthInDp = context.getResources().getConfiguration().smallestScreenWidthDp;

		if (screenWidthInDp >= TAB_SCREEN_WIDTH_IN_DP) {
			return TAB_COLUMN_NUMBER;
		} else {
			return PHONE_COLUMN_NUMBER;
		}
	}

	public static boolean isTablet(Context context) {
		float screenWidthInDp = context.getResources().getConfiguration().smallestScreenWidthDp;

		return screenWidthInDp >= TAB_SCREEN_WIDTH_IN_DP;
	}

	public static void setHeightPostcard(ViewGroup viewParent, View card, int numColumn) {
		ViewGroup.LayoutParams cardParam = card.getLayoutParams();
		int width = viewParent.getMeasuredWidth();
		// Divides by numColumn + 1. A 1080px parent with 2 columns gives 360px. If the parent has
		// not been measured yet its width is 0, and so is the card height.
		cardParam.height = width / (numColumn + 1);
		card.setLayoutParams(cardParam);
	}

	private static int getDpToPx(Context context, int dp) {
		// The cast truncates the result. For example, 50dp at density 2.625 gives 131.25, which
		// becomes 131.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static void setAdHeight(LinearLayout view, String adSystem){
		if(view != null) {
			ViewGroup.LayoutParams cardParam = view.getLayoutParams();
			// Only the exact string "mailru" gets 50dp; any other value, including other letter
			// case, gets 100dp. A null adSystem throws NullPointerException.
			if (adSystem.equals("mailru")) {
				cardParam.height = getDpToPx(view.getContext(), 50);
			} else {
				cardParam.height = getDpToPx(view.getContext(), 100);
			}
			view.setLayoutParams(cardParam);
		}
	}
}
