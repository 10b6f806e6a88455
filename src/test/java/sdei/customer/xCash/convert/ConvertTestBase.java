package sdei.customer.xCash.convert;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import org.junit.After;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.AppTest;
import sdei.customer.xCash.features.convert.ConvertMainTabActivity;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.showWebPage.ShowWebPageActivity;
import sdei.customer.xCash.web.model.UserModel;

/** Helpers for the convert screens: a signed-in seed customer whose phone the partner stand-ins know. */
abstract class ConvertTestBase extends AppTest {

    static final String CUSTOMER = "1001";
    static final String PIN = "123456";

    /** Closes a dialog left open, as the user would, so the app's dialog helper holds no dead window. */
    @After
    public void closeDialogs() {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Signs in with the stand-in's profile (balance, phone) and a PIN, as after a login. */
    static void signInWithProfile(String customer) {
        signIn(customer);
        preferences().saveUser(new Gson().fromJson(server.state().customerById(customer).toJson(), UserModel.class), false);
        preferences().setPin(PIN);
    }

    static double balance() {
        return server.state().customerById(CUSTOMER).getBalance();
    }

    /** Opens the convert tabs as the home screen does and waits for both partner lists. */
    static ConvertMainTabActivity openConvert() {
        signInWithProfile(CUSTOMER);
        return openTabs();
    }

    static ConvertMainTabActivity openTabs() {
        ConvertMainTabActivity tabs = launch(ConvertMainTabActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConvertMainTabActivity.class));
        waitUntil(() -> tabs.getSupportFragmentManager().getFragments().size() == 2
                && findText(tabs.getSupportFragmentManager().getFragments().get(0).getView(), "AirAsia BIG") != null
                && findText(tabs.getSupportFragmentManager().getFragments().get(1).getView(), "SUSCO") != null);
        return tabs;
    }

    /** Taps a partner in the convert-in (in = true) or convert-out list, on its tab. */
    static void tapPartner(ConvertMainTabActivity tabs, boolean in, String name) {
        int page = in ? 0 : 1;
        androidx.viewpager.widget.ViewPager pager = tabs.getBinding().viewPager;
        if (pager.getCurrentItem() != page) {
            AppTest.tap(tabs.getBinding().tabs.getTabAt(page).view);
            // No frames are drawn here, so each wait step runs the pager's scroll animation as a frame would.
            waitUntil(() -> {
                pager.computeScroll();
                return pager.getCurrentItem() == page && pager.getScrollX() == page * pager.getWidth();
            });
        }
        Fragment list = tabs.getSupportFragmentManager().getFragments().get(page);
        TextView label = findText(list.getView(), name);
        assertNotNull(name, label);
        AppTest.tap((View) label.getParent());
    }

    /** Types the customer's PIN into the SetPinActivity the caller started for a result, and hands the result back. */
    static void enterPin(Activity caller) {
        SetPinActivity pin = (SetPinActivity) startNext();
        assertNotNull("PIN prompt", pin);
        pin.getBinding().pinInput.setText(PIN);
        deliverResult(caller, pin);
    }

    static void deliverResult(Activity caller, Activity started) {
        ShadowActivity shadow = shadowOf(started);
        shadowOf(caller).receiveResult(started.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Plays the user's part on the stand-in's web page the caller opened: confirms it, and lets the WebView see the redirect. */
    static void confirmWebPage(Activity caller) throws Exception {
        ShowWebPageActivity web = waitForScreen(ShowWebPageActivity.class);
        HttpURLConnection c = (HttpURLConnection) new URL(web.getIntent().getStringExtra("data") + "/confirm").openConnection();
        c.setRequestMethod("POST");
        c.setInstanceFollowRedirects(false);
        String thanks = c.getHeaderField("Location");
        c.disconnect();
        WebView view = find(web.getWindow().getDecorView(), WebView.class).get(0);
        shadowOf(view).getWebViewClient().onPageStarted(view, thanks, null);
        deliverResult(caller, web);
    }

    /** Taps the view showing this text (or its row) on the screen, through AppTest.tap. */
    static void tap(Activity screen, String text) {
        TextView view = findText(screen.getWindow().getDecorView(), text);
        assertNotNull(text + " not in " + visibleTexts(screen), view);
        View target = view;
        while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        AppTest.tap(target);
    }

    /** Moves the slider to the stop with the less and more buttons on either side of it. */
    static void slideTo(SeekBar slider, int stop) {
        ViewGroup row = (ViewGroup) slider.getParent();
        while (slider.getProgress() != stop) {
            int before = slider.getProgress();
            AppTest.tap(row.getChildAt(before < stop ? row.getChildCount() - 1 : 0));
            assertNotEquals("the slider did not move", before, slider.getProgress());
        }
    }

    static TextView findText(View root, String text) {
        for (TextView t : find(root, TextView.class)) {
            if (t.getText().toString().equals(text)) {
                return t;
            }
        }
        return null;
    }

    static <V extends View> List<V> find(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        collect(root, type, found);
        return found;
    }

    private static <V extends View> void collect(View view, Class<V> type, List<V> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
