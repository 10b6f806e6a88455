package sdei.customer.xCash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import sdei.customer.xCash.features.splash.PreSplashActivity;

/**
 * The start command (README): launches the manifest's launcher against the backend stand-in and
 * follows the app to the first screen a user sees, printing each screen's class and visible text,
 * then draws that screen in Robolectric's native graphics mode into target/screen.png. Not part of
 * the test run (no *Test name).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ProgramStart extends AppTest {

    private static final String LAST_SCREEN = "xcash.start.lastScreen";

    @Test
    public void a_followTheAppToItsFirstScreen() {
        System.out.println("Backend stand-in: " + server.baseUrl());
        Activity screen = launch(PreSplashActivity.class, new Intent(Intent.ACTION_MAIN));
        print(screen);
        // The app has settled once 10 s of its time pass with no new screen.
        int quietSteps = 0;
        while (quietSteps < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
            Activity next = startNext();
            quietSteps++;
            if (next != null) {
                screen = next;
                print(screen);
                quietSteps = 0;
            }
        }
        System.out.println("First screen a user sees: " + screen.getClass().getName());
        System.setProperty(LAST_SCREEN, screen.getClass().getName());
    }

    /**
     * Native graphics draws real pixels, but its reveal animations never end, so the screen
     * reached above is drawn here on its own.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void b_drawThatScreen() throws Exception {
        Class<? extends Activity> type = Class.forName(System.getProperty(LAST_SCREEN)).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(type).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getName());
        for (String text : visibleTexts(screen)) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }
}
