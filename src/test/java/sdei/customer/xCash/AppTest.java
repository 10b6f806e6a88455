package sdei.customer.xCash;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.internal.FacebookInitProvider;

import org.greenrobot.eventbus.EventBus;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backendstub.BackendServer;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.utilsG.UserPreferences;

/**
 * Base of the app's Robolectric tests: starts the backend stand-in on a free loopback port, points
 * the app at it (the xcash.baseUrl setting that ApplicationClass reads) and drives screens the way
 * the app joins them, on a phone-sized window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public abstract class AppTest {

    protected static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("xcash.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Each test is a fresh install on a device that has just started the app: the app's
     * process-wide objects (Retrofit client, database, preferences, event bus) are dropped, and the manifest's
     * start-up provider runs (Robolectric creates manifest providers only on first use).
     */
    @Before
    public void freshInstall() throws Exception {
        ApplicationClass.clearRetrofit();
        for (Class<?> type : new Class<?>[]{AppDatabase.class, UserPreferences.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        ApplicationClass.loadSession(preferences());
        Robolectric.setupContentProvider(FacebookInitProvider.class, "customer.dlc.xcash.FacebookInitProvider");
    }

    /**
     * Runs the app (main looper, delayed tasks, the activities it starts) until the condition
     * holds, 30 s at most.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            if (startNext() == null) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                sleep(10);
            }
        }
    }

    protected static <A extends Activity> A launch(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        return controller.get();
    }

    /**
     * Runs the app from the given screen, starting each activity it starts as the system would,
     * until a screen of the target type is up (30 s at most). Returns that screen.
     */
    protected static <A extends Activity> A waitForScreen(Class<A> target) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            Activity next = startNext();
            if (target.isInstance(next)) {
                return target.cast(next);
            }
            if (next == null) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError(target.getSimpleName() + " was not started in time");
                }
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                sleep(10);
            }
        }
    }

    /** Starts the activity the app asked for last, if any. */
    protected static Activity startNext() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Taps a control as a finger does: it must be shown, enabled, have a size and lie on the window
     * once its scroll view has scrolled to it; the test fails otherwise.
     */
    protected static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " is not shown or has no size");
        }
        if (!view.isEnabled()) {
            throw new AssertionError(name + " is disabled");
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible) || visible.isEmpty()) {
            throw new AssertionError(name + " lies outside the window");
        }
        view.performClick();
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    protected static UserPreferences preferences() {
        return UserPreferences.getInstance(RuntimeEnvironment.getApplication());
    }

    /**
     * Stores the session of a customer of the stand-in's seed as a login does, with the intro
     * already seen.
     */
    protected static UserPreferences signIn(String customerId) {
        UserPreferences preferences = preferences();
        preferences.setFirstLaunch(RuntimeEnvironment.getApplication(), false);
        preferences.saveCustomerId(customerId);
        preferences.saveAccessToken(server.state().customerById(customerId).getAccessToken());
        ApplicationClass.loadSession(preferences);
        return preferences;
    }

    /** The message of the last alert dialog shown, or null. */
    protected static String dialogMessage() {
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    /** The text of every visible TextView on the screen, in view order. */
    protected static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
