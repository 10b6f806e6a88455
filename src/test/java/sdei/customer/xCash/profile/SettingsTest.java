/*
 * Tests for the app settings (notification switches, language) and the security settings (changing
 * the PIN, forgotten PIN). switches collects the screen's SwitchCompat views in depth-first order,
 * and the tests pick them by position, mainly 2 and 3. The PIN tests play the result round trip of
 * SetPinActivity by hand: enterPin launches the screen the caller asked for, types the digits,
 * checks that it finished and hands its result back, first for the old PIN and then for the new
 * one. The language test fills the local cache, picks Thai from the popup menu, which it finds
 * among all window roots, and expects a restart at the splash screen with the cache empty.
 */
package sdei.customer.xCash.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ListView;
import androidx.appcompat.widget.SwitchCompat;

import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backendstub.Customer;
import customer.dlc.xcash.R;
import sdei.customer.xCash.features.appSettings.AppSettingsActivity;
import sdei.customer.xCash.features.appSettings.securitySettings.SecuritySettingsActivity;
import sdei.customer.xCash.features.appSettings.securitySettings.resetPin.ResetPinActivity;
import sdei.customer.xCash.features.editProfile.viewProfile.ViewProfileActivity;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.features.splash.SplashActivity;
import sdei.customer.xCash.localDB.AppDatabase;
import sdei.customer.xCash.utilsG.Language;
import sdei.customer.xCash.utilsG.LocaleHelper;
import sdei.customer.xCash.web.model.CategoryModel;

/** App settings (notification toggles, language) and security settings (PIN, reset PIN). */
public class SettingsTest extends ProfileScreenTest {

    @Test
    public void notificationTogglesAreSavedOnTheServer() {
        signIn("1002");
        AppSettingsActivity settings = open(AppSettingsActivity.class);
        List<SwitchCompat> switches = switches(settings.getWindow().getDecorView(), new ArrayList<>());
        Customer suda = server.state().customerById("1002");

        // The third switch is the promotional SMS, sent first with the other two flags.
        boolean sms = switches.get(2).isChecked();
        tap(switches.get(2));
        // Tapping switch 2 changes transactionalNotifications on the server.
        waitUntil(() -> suda.transactionalNotifications.equals(sms ? "0" : "1"));
        assertEquals(!sms, preferences().isSmsEnabled());
        // The same request also sends switch 3's state as "1" or "0".
        assertEquals(switches.get(3).isChecked() ? "1" : "0", suda.promotionalSms);
    }

    @Test
    public void smsSwitchStaysOnAfterTheProfileIsLoadedAgain() {
        signIn("1003");
        AppSettingsActivity settings = open(AppSettingsActivity.class);
        List<SwitchCompat> switches = switches(settings.getWindow().getDecorView(), new ArrayList<>());
        // This customer starts with switch 2 on.
        assertTrue(switches.get(2).isChecked());
        tap(switches.get(3));
        Customer niran = server.state().customerById("1003");
        // Turning switch 3 off must send promotional "0" while transactional stays "1".
        waitUntil(() -> niran.promotionalSms.equals("0") && niran.transactionalNotifications.equals("1"));

        // The profile screen loads the profile again, as the app does on its next start.
        ViewProfileActivity profile = open(ViewProfileActivity.class);
        // Once the name shows, the profile has been loaded again, and the settings screen opened
        // next reads that state.
        waitUntil(() -> visibleTexts(profile).contains("Niran Chaiyo"));
        List<SwitchCompat> again = switches(open(AppSettingsActivity.class).getWindow().getDecorView(), new ArrayList<>());
        assertTrue(again.get(2).isChecked());
        assertFalse(again.get(3).isChecked());
    }

    @Test
    public void thaiLanguageClearsTheCacheAndRestartsAtTheSplash() {
        signIn("1001");
        AppDatabase db = AppDatabase.getInstance(RuntimeEnvironment.getApplication());
        CategoryModel cached = new CategoryModel();
        cached.setId("7");
        // Inserts one category on the IO scheduler and blocks until it is stored, so the cache is
        // not empty before the switch.
        db.getCashDao().insertAll(Collections.singletonList(cached)).subscribeOn(Schedulers.io()).blockingAwait();
        AppSettingsActivity settings = open(AppSettingsActivity.class);
        try {
            clickLanguage(settings, settings.getString(R.string.thai));
            // Choosing Thai restarts the app at the splash screen.
            waitForScreen(SplashActivity.class);
            assertEquals("th", LocaleHelper.getLanguage(settings));
            // The cached categories are cleared by the language change.
            assertEquals(0, db.getCashDao().getCategories().subscribeOn(Schedulers.io()).blockingFirst().size());
        } finally {
            Language.ENGLISH.apply(RuntimeEnvironment.getApplication());
            // The default locale is reset as well, since the change may have altered it for later
            // tests.
            Locale.setDefault(Locale.US);
        }
    }

    @Test
    public void pinIsChangedAfterTheOldOneIsConfirmed() {
        signIn("1003");
        // The stored local PIN is the one the old-PIN step is checked against.
        preferences().setPin("112233");
        SecuritySettingsActivity security = open(SecuritySettingsActivity.class);

        // The row holding versionText starts the PIN change.
        tap((View) security.getBinding().versionText.getParent());
        // First the old PIN, then the new one; each call answers the PIN screen the previous step
        // asked for.
        enterPin(security, "112233");
        enterPin(security, "909090");

        waitUntil(() -> "909090".equals(server.state().customerById("1003").pin));
        waitUntil(() -> "909090".equals(preferences().getPin()));
    }

    @Test
    public void wrongOldPinOpensNoNewPinScreen() {
        signIn("1003");
        preferences().setPin("112233");
        SecuritySettingsActivity security = open(SecuritySettingsActivity.class);
        tap((View) security.getBinding().versionText.getParent());

        // The PIN screen is launched by hand here, not through enterPin, because enterPin requires
        // the screen to finish.
        ShadowActivity.IntentForResult asked = shadowOf(security).getNextStartedActivityForResult();
        SetPinActivity pin = launch(SetPinActivity.class, asked.intent);
        pin.getBinding().pinInput.setText("111111");
        idle();
        // A wrong old PIN keeps the screen open, so no result goes back and no new-PIN screen is
        // asked for.
        assertFalse(pin.isFinishing());
        assertEquals("112233", server.state().customerById("1003").pin);
    }

    @Test
    public void forgotPinOpensResetPin() {
        signIn("1001");
        preferences().setPin("123456");
        SecuritySettingsActivity security = open(SecuritySettingsActivity.class);
        // The container row opens the reset PIN screen.
        tap(security.getBinding().container);
        waitForScreen(ResetPinActivity.class);
    }

    /** Answers the PIN screen the security screen asked for, as a user types it. */
    private static void enterPin(Activity caller, String digits) {
        ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
        SetPinActivity pin = launch(SetPinActivity.class, asked.intent);
        pin.getBinding().pinInput.setText(digits);
        idle();
        // The PIN screen finishes only when it accepts the entry.
        assertTrue(pin.isFinishing());
        // Handing the result code and intent back to the caller plays the system's part and lets
        // the caller take its next step.
        shadowOf(caller).receiveResult(asked.intent, shadowOf(pin).getResultCode(), shadowOf(pin).getResultIntent());
    }

    /** Opens the language menu and taps one of its entries, as a user does. */
    private static void clickLanguage(AppSettingsActivity settings, String title) {
        ArrayList<View> label = new ArrayList<>();
        // The menu is opened from the label showing the current language, found by the English
        // text since the app is in English here.
        settings.getWindow().getDecorView().findViewsWithText(label, settings.getString(R.string.english), View.FIND_VIEWS_WITH_TEXT);
        tap(label.get(0));
        idle();
        // The popup menu is in a window of its own, outside the screen's decor view, so every root
        // view is searched.
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            ListView list = first(windows.getRootView(name), ListView.class);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                ArrayList<View> hit = new ArrayList<>();
                list.getChildAt(i).findViewsWithText(hit, title, View.FIND_VIEWS_WITH_TEXT);
                if (!hit.isEmpty()) {
                    // performItemClick runs the list's item listener as a real tap would; only
                    // rows already laid out are checked.
                    list.performItemClick(list.getChildAt(i), i, list.getItemIdAtPosition(i));
                    return;
                }
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /**
     * Returns the first view of the type in pre-order, or null if none matches.
     */
    private static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Adds to the list it is given and returns that same list, with parents before their children.
     */
    private static List<SwitchCompat> switches(View view, List<SwitchCompat> found) {
        if (view instanceof SwitchCompat) {
            found.add((SwitchCompat) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                switches(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }
}
