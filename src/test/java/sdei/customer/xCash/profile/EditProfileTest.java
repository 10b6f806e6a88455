/*
 * Robolectric tests that drive the profile view and edit screens against a stub server whose state
 * each test reads and changes directly. Each test signs a customer in, opens screens through the
 * inherited helpers, acts on views, then polls with waitUntil until the server state, the stored
 * preferences, a toast or a snackbar shows the result. openEditProfile fixes the order the edit
 * screen needs: sign in, open the profile screen, wait for the server's full name, then tap the
 * toolbar icon. The Thai test restores English in a finally block because the language is applied
 * to the shared application.
 */
package sdei.customer.xCash.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import backendstub.Customer;
import sdei.customer.xCash.features.editProfile.EditProfileActivity;
import sdei.customer.xCash.features.editProfile.viewProfile.ViewProfileActivity;
import sdei.customer.xCash.utilsG.Language;

/** View and edit profile: the stored profile, the form, the 18+ birth date and the avatar. */
public class EditProfileTest extends ProfileScreenTest {

    @Test
    public void profileShowsTheServersProfileAndOpensEditing() {
        signIn("1003");
        // Changed on the server since the session was stored: the screen shows the server's.
        server.state().customerById("1003").lastName = "Chaiyo-Sri";

        ViewProfileActivity profile = open(ViewProfileActivity.class);
        // Polling for the full name, with the last name changed on the server, means the later
        // asserts run against loaded data rather than the session's copy.
        waitUntil(() -> visibleTexts(profile).contains("Niran Chaiyo-Sri"));
        assertTrue(visibleTexts(profile).contains("Ran niran.c@mail.example"));
        assertTrue(visibleTexts(profile).contains("Phakdi"));

        // On the profile screen the toolbar icon opens editing.
        tap(profile.getBinding().toolbarLayout.iconImage);
        EditProfileActivity edit = waitForScreen(EditProfileActivity.class);
        // The form is filled from the server's profile, not from the one stored at sign-in.
        assertEquals("Chaiyo-Sri", field(edit, "Last name").getText().toString());
    }

    @Test
    public void editedProfileIsSavedWithAnAdultBirthDate() {
        EditProfileActivity edit = openEditProfile("1001");
        field(edit, "First name").setText("Somsak");
        field(edit, "Thai ID").setText("1101700203450");
        tap(edit.getBinding().femaleRadio);

        // touch taps the field and then sends the lift, which is what opens the date picker.
        touch(field(edit, "Date of birth"));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1995, Calendar.JUNE, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the picker's callback and the field's pending bindings run before the field is
        // read.
        idle();
        // The field shows day, short month and year, while the server receives the same date as
        // year-month-day, as the dob assert below expects.
        assertEquals("20-Jun-1995", field(edit, "Date of birth").getText().toString());

        // On the edit screen the toolbar icon saves, and the screen finishes once the save is
        // done.
        tap(edit.getBinding().toolbarLayout.iconImage);
        waitUntil(edit::isFinishing);
        Customer somchai = server.state().customerById("1001");
        assertEquals("Somsak", somchai.firstName);
        assertEquals("1101700203450", somchai.citizenId);
        assertEquals("Female", somchai.gender);
        assertEquals("1995-06-20", somchai.dob);
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        // The saved name is also written to the local preferences.
        assertEquals("Somsak", preferences().getFirstName());
    }

    @Test
    public void pickedAvatarIsCroppedAndUploaded() throws Exception {
        EditProfileActivity edit = openEditProfile("1001");

        // Tapping the avatar asks the cropper for an image; pickAndCrop then plays the picker and
        // the cropper.
        tap(edit.getBinding().avatarView);
        pickAndCrop(edit, image("me.png"));

        waitUntil(() -> server.state().customerById("1001").profileImage.contains("/uploads/profile_1001_"));
        waitUntil(() -> "Profile image updated successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The uploads map is keyed by the part of the image path after "/uploads/", so replaceAll
        // strips everything up to and including it, e.g. ".../uploads/profile_1001_a.png" becomes
        // "profile_1001_a.png".
        byte[] stored = server.state().getUploads().get(
                server.state().customerById("1001").profileImage.replaceAll(".*/uploads/", ""));
        // Twelve is the number of bytes the image helper writes, so the stored upload is the
        // picked file's content.
        assertEquals(12, stored.length);
    }

    @Test
    public void thaiPickerOpensAtTheLatestAdultBirthDate() {
        // The language is set on the shared application, so the finally block puts English back
        // even if opening the screen fails.
        Language.THAI.apply(RuntimeEnvironment.getApplication());
        DatePickerDialog picker;
        try {
            EditProfileActivity edit = openEditProfile("1001");
            touch(field(edit, "Date of birth"));
            // Waits until the latest dialog is a date picker before casting it.
            waitUntil(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
            picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        } finally {
            Language.ENGLISH.apply(RuntimeEnvironment.getApplication());
        }
        // The expected newest birth date is today moved back 18 years and then one more day.
        Calendar latest = Calendar.getInstance();
        latest.add(Calendar.YEAR, -18);
        latest.add(Calendar.DATE, -1);
        assertEquals(latest.get(Calendar.YEAR), picker.getDatePicker().getYear());
        // getMaxDate is in milliseconds with a time of day, so both sides are compared as a day of
        // the year rather than as exact instants.
        assertEquals(latest.get(Calendar.DAY_OF_YEAR), dayOfYear(picker.getDatePicker().getMaxDate()));
    }

    @Test
    public void emptyFirstNameIsRefusedAndNothingChanges() {
        // Read before the screen opens, so the check after the refusal compares against the
        // untouched value.
        String before = server.state().customerById("1001").firstName;
        EditProfileActivity edit = openEditProfile("1001");
        field(edit, "First name").setText("");

        tap(edit.getBinding().toolbarLayout.iconImage);
        // snackbar returns null until the message is shown.
        waitUntil(() -> snackbar(edit) != null);
        assertTrue(snackbar(edit).contains("first name"));
        assertEquals(before, server.state().customerById("1001").firstName);
    }

    /** Edit profile as the app opens it: from the profile screen, once it has the server's profile. */
    private static EditProfileActivity openEditProfile(String customerId) {
        signIn(customerId);
        ViewProfileActivity profile = open(ViewProfileActivity.class);
        // Waiting for the server's full name ensures the edit screen opens with the loaded
        // profile.
        String name = server.state().customerById(customerId).fullName();
        waitUntil(() -> visibleTexts(profile).contains(name));
        tap(profile.getBinding().toolbarLayout.iconImage);
        return waitForScreen(EditProfileActivity.class);
    }

    private static int dayOfYear(long millis) {
        // Uses the default time zone, the same one the expected Calendar uses.
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c.get(Calendar.DAY_OF_YEAR);
    }
}
