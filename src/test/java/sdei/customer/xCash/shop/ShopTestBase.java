package sdei.customer.xCash.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.AppTest;
import sdei.customer.xCash.features.setPin.SetPinActivity;

/** Helpers for the top-up, donate and product tests. */
public abstract class ShopTestBase extends AppTest {

    /**
     * Each test runs in a new application, but UserPreferences.getInstance keeps the preferences
     * of the first one: start each test with the running application's.
     */
    @org.junit.Before
    public void freshPreferences() throws ReflectiveOperationException {
        java.lang.reflect.Field instance = sdei.customer.xCash.utilsG.UserPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Signs 1001 in with the PIN a login stores and the profile (balance) the home screen fetches. */
    protected static void signInWithPin() {
        signIn("1001").setPin("123456");
        preferences().saveUser(new com.google.gson.Gson().fromJson(server.state().customerById("1001").toJson(),
                sdei.customer.xCash.web.model.UserModel.class), false);
    }

    /** The PIN prompt the caller started: types the PIN and hands its result back to the caller. */
    protected static void enterPin(Activity caller, String pin) {
        SetPinActivity prompt = (SetPinActivity) waitForScreenOf(SetPinActivity.class);
        prompt.getBinding().pinInput.setText(pin);
        returnResult(caller, prompt);
    }

    static Activity waitForScreenOf(Class<? extends Activity> type) {
        return waitForScreen(type);
    }

    /** Delivers the finished activity's result to its caller, as the system would. */
    protected static void returnResult(Activity caller, Activity started) {
        org.junit.Assert.assertTrue(started.isFinishing());
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(),
                shadowOf(started).getResultIntent());
    }

    /** The first visible view of the type showing the text (null text: any). */
    protected static <V extends android.widget.TextView> V viewWithText(Activity activity, Class<V> type, String text) {
        java.util.ArrayDeque<android.view.View> queue = new java.util.ArrayDeque<>();
        queue.add(activity.getWindow().getDecorView());
        while (!queue.isEmpty()) {
            android.view.View v = queue.poll();
            if (v.getVisibility() != android.view.View.VISIBLE) {
                continue;
            }
            if (type.isInstance(v) && (text == null || text.contentEquals(((android.widget.TextView) v).getText()))) {
                return type.cast(v);
            }
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                    queue.add(((android.view.ViewGroup) v).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing " + text);
    }

    /** A view the binding keeps private (the generated bindings' own fields), as the user finds it on screen. */
    @SuppressWarnings("unchecked")
    protected static <V> V bound(Object binding, String field) {
        try {
            java.lang.reflect.Field f = binding.getClass().getDeclaredField(field);
            f.setAccessible(true);
            return (V) f.get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the row at the position of a laid-out list. */
    protected static void clickRow(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position
                && list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
