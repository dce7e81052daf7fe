package ru.callavik.greetingcard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import ru.callavik.greetingcard.screens.main.MainActivity;
import ru.callavik.greetingcard.stubserver.ContentServer;

/**
 * The start (README): Robolectric plays the phone. It runs the stand-in server, launches the app
 * from the launcher (or with -Dlink=... as a link's data), lets it load its first screen, writes a
 * PNG of the window to target/start.png and prints the texts shown. -Doffline=true starts it with
 * no connection and no server, -Dserver=false online with no server. -Dtap=TEXT then brings the
 * connection and the server up, taps the shown TEXT as a finger does and writes target/start-tap.png.
 * Run only through the Maven profile "start".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        boolean offline = Boolean.getBoolean("offline");
        ContentServer server = offline || "false".equals(System.getProperty("server")) ? null : AppDriver.startServer();
        AppDriver.setOnline(!offline);
        try (ActivityController<MainActivity> app = AppDriver.launch(System.getProperty("link"))) {
            show(app.get(), "target/start.png");
            String tap = System.getProperty("tap");
            if (tap != null) {
                // the connection and the server are back before the finger comes down
                if (server == null) {
                    server = AppDriver.startServer();
                }
                AppDriver.setOnline(true);
                AppDriver.tap(app.get(), tap);
                show(app.get(), "target/start-tap.png");
            }
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }

    private static void show(MainActivity activity, String path) throws Exception {
        File png = AppDriver.screenshot(activity, new File(path));
        System.out.println("Window: " + png.getPath());
        for (String text : AppDriver.visibleTexts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
