package sdei.customer.xCash.transfer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import android.app.Activity;

import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sdei.customer.xCash.AppTest;
import sdei.customer.xCash.features.setPin.SetPinActivity;
import sdei.customer.xCash.utilsG.UserPreferences;

/** Helpers for the transfer and referral screens: the device's phone book and list rows. */
public abstract class TransferAppTest extends AppTest {

    /** Signs in a seed customer with the PIN set and the balance the home screen stores from the profile. */
    protected static UserPreferences signInWithBalance(String customerId) {
        UserPreferences preferences = signIn(customerId);
        backendstub.Customer customer = server.state().customerById(customerId);
        preferences.setPin(customer.pin);
        RuntimeEnvironment.getApplication().getSharedPreferences("xCashPrefs", 0).edit()
                .putString("available_balance", String.format(Locale.ROOT, "%.2f", customer.balance)).commit();
        return preferences;
    }

    /** Types the PIN on the SetPinActivity the caller started and hands its result back to the caller. */
    protected static void enterPin(Activity caller, String pin) {
        SetPinActivity prompt = waitForScreen(SetPinActivity.class);
        prompt.getBinding().pinInput.setText(pin);
        ShadowActivity shadow = shadowOf(prompt);
        waitUntil(prompt::isFinishing);
        shadowOf(caller).receiveResult(prompt.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Gives the app the contacts permission and a phone book of {name, number} rows (the device). */
    protected static void phoneBook(String[]... rows) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
                MatrixCursor cursor = new MatrixCursor(new String[]{
                        ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
                for (String[] row : rows) {
                    cursor.addRow(row);
                }
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
    }

    /** Lets the list lay out its rows on the screen, and returns them. */
    protected static List<View> rows(RecyclerView list) {
        list.requestLayout();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** Clicks the row (its clickable content) that shows the text. */
    protected static void clickRow(RecyclerView list, String text) {
        for (View row : rows(list)) {
            List<String> texts = new ArrayList<>();
            collectTexts(row, texts);
            if (texts.contains(text)) {
                tap(((android.view.ViewGroup) row).getChildAt(0));
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The control that shows this label: the label itself, or the row around it that listens for taps. */
    protected static View labelled(Activity screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v;
                }
            }
        }
        throw new AssertionError("no control labelled " + label);
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof android.widget.TextView) {
            texts.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }
}
