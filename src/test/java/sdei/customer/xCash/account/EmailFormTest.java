/*
 * Opens the login and forgot-password screens directly with launch and checks four things. The
 * login button enables only when both fields are filled. A new attempt clears the shown error. A
 * code sent to an e-mail address logs in the customer who owns it. The recovery field needs an
 * e-mail address or a long enough number before it can be submitted.
 */
package sdei.customer.xCash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import sdei.customer.xCash.features.loginRegistration.forgotPassword.ForgotPasswordActivity;
import sdei.customer.xCash.features.loginRegistration.login.LoginActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.pinVerification.PinVerificationActivity;

/** Job 10: the e-mail and password form; job 4: forgot password, reached from its link. */
public class EmailFormTest extends AccountTestBase {

    @Test
    public void loginIsEnabledOnlyWithBothFieldsAndEachTryClearsTheError() {
        LoginActivity login = launch(LoginActivity.class, null);
        type(login, "Enter email", "somchai.j@mail.example");
        shadowIdle();
        // Only the e-mail is filled at this point, so the button must stay disabled until a
        // password is typed too.
        assertFalse(login.getBinding().loginButton.isEnabled());

        type(login, "Enter password", "secret");
        // The error is set by hand so that the tap below can show that starting a new attempt
        // clears it.
        login.showError("Wrong password");
        tapFab(login);
        assertNull(login.getBinding().emailLayout.getError());
        // Checks that the layout the binding calls emailLayout is the view with the
        // inputLayoutUsername id.
        assertEquals(customer.dlc.xcash.R.id.inputLayoutUsername, login.getBinding().emailLayout.getId());
    }

    @Test
    public void forgotPasswordByEmailVerifiesTheOtpAndLogsIn() {
        LoginActivity login = launch(LoginActivity.class, null);
        // Tapping the form layout leads to the forgot-password screen, which the next line waits
        // for.
        tap(login.getBinding().formLayout);
        ForgotPasswordActivity forgot = waitForScreen(ForgotPasswordActivity.class);
        type(forgot, "Enter your email or mobile number", "suda.w@mail.example");
        tapFab(forgot);

        PinVerificationActivity otp = waitForScreen(PinVerificationActivity.class);
        // The OTP screen shows the address the code went to.
        assertTrue(visibleTexts(otp).contains("suda.w@mail.example"));
        otp.getBinding().pinEntry.setText(server.state().lastOtpFor("suda.w@mail.example"));
        tapFab(otp);
        waitForScreen(MainTabsActivity.class);

        // The code logs in customer 1002, the owner of the typed address, and that customer's
        // profile is stored.
        assertEquals("1002", preferences().getUserId());
        assertEquals("Suda", preferences().getFirstName());
    }

    @Test
    public void forgotPasswordNeedsAnEmailOrALongEnoughNumber() {
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class, null);
        // Six digits and no @ is neither an e-mail address nor a long enough number, so the button
        // stays disabled. The ten-digit number below enables it, and the server then answers that
        // no account has that number.
        type(forgot, "Enter your email or mobile number", "123456");
        shadowIdle();
        assertFalse(forgot.getBinding().fab.isEnabled());
        type(forgot, "Enter your email or mobile number", "0800000000");
        tapFab(forgot);
        waitUntil(() -> snackbarText(forgot) != null);
        assertEquals("No account found with this mobile number", snackbarText(forgot));
    }
}
