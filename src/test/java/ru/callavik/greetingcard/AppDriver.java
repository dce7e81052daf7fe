package ru.callavik.greetingcard;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ru.callavik.greetingcard.common.ui.BaseFragment;
import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;

/**
 * Test-side host of the app under Robolectric, shared by the tests and the start: runs the stand-in
 * content server on the port that R.string.base_url names, launches MainActivity the way the launcher
 * or a link does, runs the main looper until the screen settles, and reads back what is shown.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Starts the stand-in server on the port of R.string.base_url. */
    public static ContentServer startServer() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        ContentServer server = new ContentServer();
        server.start(Uri.parse(context.getString(R.string.base_url)).getPort());
        return server;
    }

    /** Reports the device's network as connected or not, as ConnectivityManager answers apps. */
    public static void setOnline(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED) : null);
    }

    /** Launches the app's launcher activity, with a link as the intent's data when one is given. */
    public static ActivityController<MainActivity> launch(String link) {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (link != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        controller.setup();
        settle(controller.get());
        return controller;
    }

    /**
     * Runs the main looper, with the clock moving as real time does, until what the window shows
     * has stayed the same for a second (network answers, images and timers included), at most 20 s.
     */
    public static void settle(Activity activity) {
        String last = null;
        int stable = 0;
        for (int step = 0; step < 200 && stable < 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
            String now = shownState(activity.getWindow().getDecorView());
            stable = now.equals(last) ? stable + 1 : 0;
            last = now;
        }
    }

    /** Presses back, then lets the app settle. */
    public static void back(Activity activity) {
        activity.onBackPressed();
        settle(activity);
    }

    /** The full slug of the screen shown in fragment_container, or null when none is. */
    public static String topSlug(MainActivity activity) {
        BaseFragment top = (BaseFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return top == null ? null : top.getFullSlug();
    }

    /** The id of the checked bottom navigation tab. */
    public static int checkedTab(MainActivity activity) {
        return ((BottomNavigationView) activity.findViewById(R.id.navigation)).getSelectedItemId();
    }

    /** The texts shown in the activity's window, in layout order. */
    public static List<String> texts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** Taps a shown text of the window as a finger on it does, then lets the app settle. */
    public static void tap(Activity activity, String text) {
        tap(activity, activity.getWindow().getDecorView(), text);
    }

    /**
     * Touches the middle of the text shown under root, down and up through its window as a finger
     * does, so that whatever covers the text takes the touch; then settles.
     */
    public static void tap(Activity activity, View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text);
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle(activity);
    }

    /** The shown TextView under root whose text is the given one, or null. */
    public static View find(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the shown TextViews (buttons included), in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        return texts;
    }

    /** Draws the window into a bitmap and writes it as a PNG. */
    public static File screenshot(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static String shownState(View root) {
        StringBuilder state = new StringBuilder();
        appendState(root, state);
        return state.toString();
    }

    private static void appendState(View view, StringBuilder state) {
        state.append(view.getClass().getSimpleName()).append(view.getVisibility()).append(view.getWidth())
                .append(view.getHeight());
        if (view instanceof TextView) {
            state.append(((TextView) view).getText());
        }
        if (view instanceof android.widget.ImageView) {
            state.append(System.identityHashCode(((android.widget.ImageView) view).getDrawable()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendState(group.getChildAt(i), state);
            }
        }
        state.append(';');
    }
}
