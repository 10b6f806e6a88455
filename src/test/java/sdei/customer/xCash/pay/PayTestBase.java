package sdei.customer.xCash.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.AppTest;
import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.showWebPage.ShowWebPageActivity;
import sdei.customer.xCash.utilsG.UserPreferences;
import sdei.customer.xCash.web.api.ProfileApi;

/** Helpers of the pay-and-scan tests: screens started for a result, driven and answered as the system would. */
public abstract class PayTestBase extends AppTest {

    /**
     * Lets the requests a finished screen still has in flight (profile refreshes) answer within
     * this test, so their stored session doesn't reach the next one.
     */
    @After
    public void settle() {
        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            sleep(20);
        }
    }

    /**
     * Signs in a seed customer with the PIN set, stores the profile (balance) as the home screen's
     * refresh does, and no payment channel chosen before.
     */
    protected static UserPreferences signInWithBalance(String customerId) {
        UserPreferences preferences = signIn(customerId);
        preferences.setPin(server.state().customerById(customerId).pin);
        preferences.setPaymentType(0);
        preferences.saveUser(ApplicationClass.getRetrofit().create(ProfileApi.class).getProfile().blockingFirst().getData(), false);
        return preferences;
    }

    /** The n-th visible view of that type on the screen (in view order). */
    protected static <V extends View> V find(Activity activity, Class<V> type, int n) {
        return all(activity, type).get(n);
    }

    protected static <V extends View> List<V> all(Activity activity, Class<V> type) {
        List<V> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), type, found);
        return found;
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** The visible view showing exactly this text. */
    protected static View withText(Activity activity, String text) {
        for (android.widget.TextView view : all(activity, android.widget.TextView.class)) {
            if (text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text + ": " + visibleTexts(activity));
    }

    /** Taps row n of the list (the row's clickable view), once the list has scrolled to show it. */
    protected static void clickRow(RecyclerView list, int n) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > n);
        list.scrollToPosition(n);
        waitUntil(() -> list.findViewHolderForAdapterPosition(n) != null);
        tap(clickable(list.findViewHolderForAdapterPosition(n).itemView));
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types the PIN on the SetPinActivity the caller started and hands its result back to the caller. */
    protected static void enterPin(Activity caller, String pin) {
        SetPinActivity prompt = waitForScreen(SetPinActivity.class);
        prompt.getBinding().pinInput.setText(pin);
        returnResult(caller, prompt);
    }

    /**
     * Plays the user's part on the stand-in's payment page the caller opened in ShowWebPageActivity:
     * confirms it (the page's own link) and hands the WebView's client the redirect the WebView
     * would follow; the page screen's result goes back to the caller. Returns the page's URL.
     */
    protected static String confirmWebPage(Activity caller) throws Exception {
        ShowWebPageActivity page = waitForScreen(ShowWebPageActivity.class);
        WebView webView = page.getBinding().webView;
        String url = shadowOf(webView).getLastLoadedUrl();
        HttpURLConnection confirm = (HttpURLConnection) new URL(url + "/confirm").openConnection();
        confirm.setInstanceFollowRedirects(false);
        confirm.setRequestMethod("POST");
        String thanks = confirm.getHeaderField("Location");
        confirm.disconnect();
        shadowOf(webView).getWebViewClient().onPageStarted(webView, thanks, null);
        returnResult(caller, page);
        return url;
    }

    /** Waits for the started screen to finish and delivers its result to the caller. */
    protected static void returnResult(Activity caller, Activity started) {
        ShadowActivity shadow = shadowOf(started);
        waitUntil(started::isFinishing);
        shadowOf(caller).receiveResult(started.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }
}
