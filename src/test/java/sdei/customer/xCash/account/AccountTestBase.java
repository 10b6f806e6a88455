/*
 * Drives the account screens the way a user would. Each helper first idles the main looper so that
 * bindings and posted work are applied, then walks the window's decor view depth first to find a
 * visible view by text, hint or type, and acts on it. tap(activity, text) and type build on that
 * search. tapFab checks through fabEnabled that the round button is enabled before tapping it.
 * signUp chains these helpers across the name, phone and OTP screens, waiting for each screen in
 * turn and reading the sent code from the server state.
 */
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

import sdei.customer.xCash.AppTest;
import sdei.customer.xCash.features.loginRegistration.registration.AddPhoneNumberActivity;
import sdei.customer.xCash.features.loginRegistration.registration.RegistrationActivity;
import sdei.customer.xCash.features.pinVerification.PinVerificationActivity;
import sdei.customer.xCash.features.pinVerification.VerifyDoneActivity;

/** Helpers for the account screens: find a view by its text and tap it. */
public abstract class AccountTestBase extends AppTest {

    /** Taps, through AppTest.tap, the control that shows a text starting with the given text. */
    protected static void tap(Activity activity, String text) {
        // Without this idle, a screen that just opened may still show its old texts, so the search
        // could miss text set by data binding or by posted runnables.
        shadowOf(Looper.getMainLooper()).idle();
        // The first visible match in depth-first order wins, so when two labels start with the
        // same text, the one earlier in the view tree is chosen.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no view with text " + text + " in " + visibleTexts(activity));
        }
        // Labels are often plain TextViews inside a clickable row, so the search climbs to the
        // nearest ancestor that has a click listener. The loop ends with null once the parent is
        // no longer a View, which is the case at the view root.
        View control = view;
        while (control != null && !control.hasOnClickListeners()) {
            control = control.getParent() instanceof View ? (View) control.getParent() : null;
        }
        if (control == null) {
            throw new AssertionError("nothing to tap shows " + text);
        }
        tap(control);
    }

    /**
     * Matches by prefix, so "Resend code in" finds "Resend code in 8 s". A view that is not
     * VISIBLE is skipped together with its whole subtree, even if its children are visible
     * themselves.
     */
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
        // A TextInputLayout sits above its EditText in the tree, so the layout is usually matched
        // first and its inner field is used. String.valueOf turns a missing hint into "null"
        // rather than failing.
        View found = first(activity.getWindow().getDecorView(),
                v -> v instanceof EditText && hint.equals(String.valueOf(((EditText) v).getHint()))
                        || v instanceof TextInputLayout && hint.equals(String.valueOf(((TextInputLayout) v).getHint())));
        // If nothing matched, found is null and so is field, and the check below turns that into
        // an assertion error. A TextInputLayout without an EditText also leads there.
        EditText field = found instanceof TextInputLayout ? ((TextInputLayout) found).getEditText() : (EditText) found;
        if (field == null) {
            throw new AssertionError("no field with hint " + hint);
        }
        // Text watchers fire here, but what they change on the screen may only show after the next
        // idle.
        field.setText(text);
    }

    /** Taps the screen's round next/verify button. */
    protected static void tapFab(Activity activity) {
        // Refusing to tap a disabled button makes a test fail on a form that is not yet valid,
        // instead of the tap silently doing nothing.
        if (!fabEnabled(activity)) {
            throw new AssertionError("the button is disabled");
        }
        tap(first(activity.getWindow().getDecorView(), v -> v instanceof FloatingActionButton));
    }

    /**
     * Fails with a NullPointerException when the screen shows no visible FloatingActionButton,
     * because first then returns null.
     */
    protected static boolean fabEnabled(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return first(activity.getWindow().getDecorView(), v -> v instanceof FloatingActionButton).isEnabled();
    }

    /**
     * The same depth-first walk as find, but with any predicate. The visibility check comes first,
     * so the predicate never sees hidden views.
     */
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
        // Looks for the Material library's snackbar text view anywhere under the decor view. The
        // result is null while no snackbar is shown.
        View text = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? null : ((TextView) text).getText().toString();
    }

    /** Runs what the main looper has due (bindings, posted work). */
    protected static void shadowIdle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the name step: names, the phone step, the OTP the stand-in sent; returns the done screen. */
    public static VerifyDoneActivity signUp(RegistrationActivity names, String phone) {
        // The fields are found by their hints, so a change to a hint text on these screens breaks
        // every test that signs up.
        type(names, "Enter first name", "Malee");
        type(names, "Enter last name", "Srisuk");
        tapFab(names);
        AddPhoneNumberActivity phoneStep = waitForScreen(AddPhoneNumberActivity.class);
        type(phoneStep, "Enter your mobile number", phone);
        tapFab(phoneStep);
        PinVerificationActivity otp = waitForScreen(PinVerificationActivity.class);
        // Puts the last code the server recorded for that phone straight into the pin entry, as a
        // user would type it.
        otp.getBinding().pinEntry.setText(server.state().lastOtpFor(phone));
        tapFab(otp);
        return waitForScreen(VerifyDoneActivity.class);
    }
}
