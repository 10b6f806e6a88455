/*
 * Checks the offline convert-in screen, which only explains how to convert elsewhere. It shows
 * steps for each method, switches them when another method is chosen, and its buttons hand off to
 * the dialer, a web link and a store page. The started intents are read from the application's
 * shadow in the order the buttons are tapped.
 */
package sdei.customer.xCash.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sdei.customer.xCash.features.convert.ConvertMainTabActivity;
import sdei.customer.xCash.features.convert.convertIn.maybank.OffLineConvertInActivity;

public class OffLineConvertTest extends ConvertTestBase {

    @Test
    public void instructionsPerMethodAndLinksToCallWebAndApp() {
        ConvertMainTabActivity tabs = openConvert();
        tapPartner(tabs, true, "Maybank");
        OffLineConvertInActivity offline = waitForScreen(OffLineConvertInActivity.class);
        waitUntil(() -> visibleTexts(offline).contains("Call 02-662-1111."));
        assertTrue(visibleTexts(offline).contains("Convert Maybank TreatsPoints into points."));

        tap(offline, "Website");
        waitUntil(() -> visibleTexts(offline).contains("Log in on the Maybank website and choose Convert points."));
        // The second method is chosen through its layout view rather than through its label text.
        tap(offline.getBinding().layoutOne);
        waitUntil(() -> visibleTexts(offline).contains("Open the Maybank app and choose Convert points."));

        tap(offline.getBinding().buttonTwo);
        // getNextStartedActivity removes the intent it returns, so each later check sees only the
        // intent from the next button.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The dial URI holds only the digits, without the separator shown in the call text.
        assertEquals("tel:026621111", call.getDataString());
        tap(offline.getBinding().buttonThree);
        assertEquals("http://www.maybank.co.th/treats", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        tap(offline.getBinding().buttonOne);
        assertEquals("https://play.google.com/store/apps/details?id=com.maybank.th",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
