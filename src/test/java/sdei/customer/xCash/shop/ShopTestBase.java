package sdei.customer.xCash.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.AppTest;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.showWebPage.ShowWebPageActivity;

/** Helpers for the top-up, donate and product tests. */
public abstract class ShopTestBase extends AppTest {

    /** Signs 1001 in with the PIN a login stores and the profile (balance) the home screen fetches. */
    protected static void signInWithPin() {
        signIn("1001").setPin("123456");
        preferences().saveUser(new com.google.gson.Gson().fromJson(server.state().customerById("1001").toJson(),
                sdei.customer.xCash.web.model.UserModel.class), false);
    }

    /** The PIN prompt the caller started: types the PIN and hands its result back to the caller. */
    protected static void enterPin(Activity caller, String pin) {
        SetPinActivity prompt = waitForScreen(SetPinActivity.class);
        prompt.getBinding().pinInput.setText(pin);
        returnResult(caller, prompt);
    }

    /** Delivers the finished activity's result to its caller, as the system would. */
    protected static void returnResult(Activity caller, Activity started) {
        org.junit.Assert.assertTrue(started.isFinishing());
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(),
                shadowOf(started).getResultIntent());
    }

    /** The first visible view of the type showing the text (null text: any). */
    protected static <V extends android.widget.TextView> V viewWithText(Activity activity, Class<V> type, String text) {
        return viewWithText(activity.getWindow().getDecorView(), type, text);
    }

    /** The first visible view of the type showing the text, within the root. */
    protected static <V extends android.widget.TextView> V viewWithText(android.view.View root, Class<V> type, String text) {
        java.util.ArrayDeque<android.view.View> queue = new java.util.ArrayDeque<>();
        queue.add(root);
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

    /**
     * Plays the user's part on the stand-in's payment page opened by ShowWebPageActivity: requests
     * the page's confirm link, then hands the app the redirect the WebView would see.
     */
    protected static void payOnWebPage(Activity caller) throws java.io.IOException {
        ShowWebPageActivity page = waitForScreen(ShowWebPageActivity.class);
        java.net.HttpURLConnection confirm = (java.net.HttpURLConnection)
                new java.net.URL(page.getIntent().getStringExtra("data") + "/confirm").openConnection();
        confirm.setInstanceFollowRedirects(false);
        org.junit.Assert.assertEquals(302, confirm.getResponseCode());
        String thanks = confirm.getHeaderField("Location");
        android.webkit.WebView webView = page.getBinding().webView;
        shadowOf(webView).getWebViewClient().onPageStarted(webView, thanks, null);
        returnResult(caller, page);
    }

    /** Where a touch on the view lands: the view or its nearest parent that handles clicks. */
    protected static android.view.View clickable(android.view.View view) {
        android.view.View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof android.view.View) {
            target = (android.view.View) target.getParent();
        }
        return target;
    }

    /** Taps the row at the position of a laid-out list. */
    protected static void clickRow(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
