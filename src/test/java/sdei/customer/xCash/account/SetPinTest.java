/*
 * Opens the PIN prompt from a bare caller and reads its activity result directly, without idling.
 * The enter-PIN prompt returns the typed PIN under "data" once it matches the stored PIN. The shop
 * prompt returns four digits. A PIN that does not match leaves the prompt open and disabled.
 */
package sdei.customer.xCash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

import sdei.customer.xCash.features.setPin.SetPinActivity;

/** Job 6: the PIN prompt hands the typed PIN back to the screen that asked for it. */
public class SetPinTest extends AccountTestBase {

    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void theEnteredPinGoesBackToTheCaller() {
        preferences().setPin("123456");
        SetPinActivity.startEnterPin(caller);
        SetPinActivity pin = (SetPinActivity) startNext();
        assertTrue(visibleTexts(pin).contains("Enter your PIN"));

        // Setting the text is enough: once the typed PIN matches, the prompt finishes with no
        // button press.
        pin.getBinding().pinInput.setText("123456");

        assertTrue(pin.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pin).getResultCode());
        assertEquals("123456", shadowOf(pin).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void theShopPromptTakesFourDigits() {
        SetPinActivity.startShopPinPrompt(caller);
        SetPinActivity pin = (SetPinActivity) startNext();

        // Five digits are typed, but only the first four come back: "98765" returns "9876".
        pin.getBinding().pinInput.setText("98765");

        assertEquals("9876", shadowOf(pin).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void aPinOtherThanTheStoredOneIsRefused() {
        preferences().setPin("123456");
        SetPinActivity.startEnterPin(caller);
        SetPinActivity pin = (SetPinActivity) startNext();

        pin.getBinding().pinInput.setText("654321");

        assertFalse(pin.isFinishing());
        // isEnabled() here is the screen's own holder, read with get(). It is not View.isEnabled.
        assertFalse(pin.isEnabled().get());
    }
}
