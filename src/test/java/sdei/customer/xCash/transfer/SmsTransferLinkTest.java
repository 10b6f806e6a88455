package sdei.customer.xCash.transfer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import backendstub.Customer;
import customer.dlc.xcash.R;
import sdei.customer.xCash.features.loginRegistration.continueLoginSignup.ContinueLoginSignupActivity;
import sdei.customer.xCash.features.loginRegistration.registration.AddPhoneNumberActivity;
import sdei.customer.xCash.features.loginRegistration.registration.RegistrationActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.pinVerification.PinVerificationActivity;
import sdei.customer.xCash.features.transfer.transferMain.TransferMainActivity;
import sdei.customer.xCash.features.transfer.transferNow.TransferNowActivity;
import sdei.customer.xCash.features.transfer.transferToContact.TransferActivity;
import sdei.customer.xCash.features.transfer.transferToAnyone.DeepLinkHandleActivity;

/** A transfer texted to a phone that is not yet a member: its owner signs up and receives it once. */
public class SmsTransferLinkTest extends TransferAppTest {

    @Test
    public void theTextedLinksReceiverSignsUpAndThePointsMoveOnce() {
        signInWithBalance("1001");
        phoneBook(new String[]{"Mom", "+66 81 111 1111"});
        TransferMainActivity main = launch(TransferMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferMainActivity.class).putExtra("data", false));
        tap(labelled(main, main.getString(R.string.transfer_to_contact)));
        TransferActivity contacts = waitForScreen(TransferActivity.class);
        waitUntil(() -> count(contacts.getBinding().resultList) == 1);
        clickRow(contacts.getBinding().resultList, "Mom");
        TransferNowActivity send = waitForScreen(TransferNowActivity.class);
        send.getBinding().amountEditText.setText("30");
        tap(send.getBinding().donateButton);
        enterPin(send, "123456");
        waitUntil(send::isFinishing);
        String sms = shadowOf(send).getNextStartedActivity().getStringExtra("sms_body");
        String link = sms.substring(sms.lastIndexOf(' ') + 1);

        // Mom's phone: not signed in; she taps the link in the SMS and signs up with her number.
        preferences().clearUserData();
        Intent opened = new Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), DeepLinkHandleActivity.class);
        launch(DeepLinkHandleActivity.class, opened);
        ContinueLoginSignupActivity start = waitForScreen(ContinueLoginSignupActivity.class);
        tap(labelled(start, start.getString(R.string.continue_text)));
        RegistrationActivity names = waitForScreen(RegistrationActivity.class);
        field(names, R.string.enter_first_name).setText("Mali");
        field(names, R.string.enter_last_name).setText("Chaiyo");
        tap(fab(names));
        AddPhoneNumberActivity phone = waitForScreen(AddPhoneNumberActivity.class);
        field(phone, R.string.enter_your_mobile_number).setText("0811111111");
        tap(fab(phone));
        PinVerificationActivity otp = waitForScreen(PinVerificationActivity.class);
        otp.getBinding().pinEntry.setText(server.state().lastOtpFor("0811111111"));
        tap(fab(otp));
        waitForScreen(MainTabsActivity.class);

        Customer mom = server.state().customerByPhone("0811111111");
        waitUntil(() -> mom.balance == 30.0);
        assertEquals(1220.50, server.state().customerById("1001").balance, 0.001);

        // The same link opened again moves nothing.
        launch(DeepLinkHandleActivity.class, opened);
        waitForScreen(MainTabsActivity.class);
        waitUntil(() -> "This transfer link has already been used".equals(dialogMessage()));
        assertEquals(30.0, mom.balance, 0.001);
        assertEquals(1220.50, server.state().customerById("1001").balance, 0.001);
    }

    /** The screen's text field that shows the hint. */
    private static EditText field(Activity screen, int hint) {
        View found = find(screen.getWindow().getDecorView(), v -> screen.getString(hint).equals(String.valueOf(
                v instanceof TextInputLayout ? ((TextInputLayout) v).getHint() : v instanceof EditText ? ((EditText) v).getHint() : null)));
        return found instanceof TextInputLayout ? ((TextInputLayout) found).getEditText() : (EditText) found;
    }

    /** The screen's round next/verify button. */
    private static View fab(Activity screen) {
        return find(screen.getWindow().getDecorView(), v -> v instanceof FloatingActionButton);
    }

    private static View find(View view, java.util.function.Predicate<View> test) {
        if (test.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
