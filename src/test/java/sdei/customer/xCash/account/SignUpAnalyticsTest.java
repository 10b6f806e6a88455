package sdei.customer.xCash.account;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sdei.customer.xCash.features.loginRegistration.registration.RegistrationActivity;

/**
 * The analytics event of a sign-up, read where Mixpanel queues it for sending. A class of its own:
 * Mixpanel keeps its queue in process-wide objects tied to the first test's files.
 */
public class SignUpAnalyticsTest extends AccountTestBase {

    @Test
    public void theSignUpEventCarriesTheNewCustomersEmail() {
        RegistrationActivity names = launch(RegistrationActivity.class, null);
        tap(names, "I have referral code");
        type(names, "Referral code", "SUDA2024");
        signUp(names, "0855550103");

        waitUntil(() -> !analyticsEvents("New Signup").isEmpty());
        assertEquals(preferences().getEmail(), analyticsEvents("New Signup").get(0).optString("Referral Code", null));
    }

    /** The properties of the analytics events of that name that Mixpanel has queued for sending. */
    private static java.util.List<org.json.JSONObject> analyticsEvents(String name) {
        java.util.List<org.json.JSONObject> found = new java.util.ArrayList<>();
        String path = RuntimeEnvironment.getApplication().getDatabasePath("mixpanel").getPath();
        try (android.database.sqlite.SQLiteDatabase db = android.database.sqlite.SQLiteDatabase.openDatabase(path, null,
                android.database.sqlite.SQLiteDatabase.OPEN_READONLY);
             android.database.Cursor rows = db.rawQuery("SELECT data FROM events", null)) {
            while (rows.moveToNext()) {
                org.json.JSONObject event = new org.json.JSONObject(rows.getString(0));
                if (name.equals(event.optString("event"))) {
                    found.add(event.getJSONObject("properties"));
                }
            }
        } catch (android.database.sqlite.SQLiteException | org.json.JSONException notYetWritten) {
            return found;
        }
        return found;
    }
}
