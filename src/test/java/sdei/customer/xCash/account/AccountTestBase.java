package sdei.customer.xCash.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import com.facebook.internal.FacebookInitProvider;

import org.junit.Before;
import org.robolectric.Robolectric;

import sdei.customer.xCash.AppTest;
import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.utilsG.UserPreferences;

/** Helpers for the account screens: find a view by its text and tap it. */
public abstract class AccountTestBase extends AppTest {

    /** The system starts the manifest's providers before any screen; Robolectric leaves that to the test. */
    @Before
    public void startProviders() throws Exception {
        // UserPreferences.getInstance keeps the previous test's application preferences otherwise.
        java.lang.reflect.Field instance = UserPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ApplicationClass.loadSession(preferences());
        Robolectric.setupContentProvider(FacebookInitProvider.class, "customer.dlc.xcash.FacebookInitProvider");
    }

    /** Taps the visible view whose text starts with the given text. */
    protected static void tap(Activity activity, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view with text " + text + " in " + visibleTexts(activity));
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the screen's field that shows the given hint. */
    protected static void type(Activity activity, String hint, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View found = first(activity.getWindow().getDecorView(),
                v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))
                        || v instanceof TextInputLayout && hint.equals(String.valueOf(((TextInputLayout) v).getHint())));
        EditText field = found instanceof TextInputLayout ? ((TextInputLayout) found).getEditText() : (EditText) found;
        if (field == null) {
            throw new AssertionError("no field with hint " + hint);
        }
        field.setText(text);
    }

    /** Taps the screen's round next/verify button. */
    protected static void tapFab(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View fab = first(activity.getWindow().getDecorView(), v -> v instanceof FloatingActionButton);
        if (!fab.isEnabled()) {
            throw new AssertionError("the button is disabled");
        }
        fab.performClick();
    }

    private static View first(View view, java.util.function.Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (test.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = first(group.getChildAt(i), test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The text of the snackbar the screen shows, or null. */
    protected static String snackbarText(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** Runs what the main looper has due (bindings, posted work). */
    protected static void shadowIdle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
