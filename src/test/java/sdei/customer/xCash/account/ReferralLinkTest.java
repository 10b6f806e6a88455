package sdei.customer.xCash.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;

import sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram.AppsFlyerReferralHandlerActivity;
import sdei.customer.xCash.features.loginRegistration.registration.RegistrationActivity;

/**
 * Job 9: a referral link stores its code and opens sign-up with it applied. The attribution SDK
 * resolves links through its servers, out of reach here: the test plays its part and hands the
 * link to the listener the screen registered, as the SDK does on an app open.
 */
public class ReferralLinkTest extends AccountTestBase {

    private static AppsFlyerConversionListener registeredListener() throws Exception {
        for (Field f : AppsFlyerLib.getInstance().getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == AppsFlyerConversionListener.class) {
                f.setAccessible(true);
                return (AppsFlyerConversionListener) f.get(null);
            }
        }
        throw new AssertionError("no conversion listener registered");
    }

    @Test
    public void theLinksCodeIsStoredAndShownAsApplied() throws Exception {
        String link = "https://invite.example.com/refer/SUDA2024";
        AppsFlyerReferralHandlerActivity wait = launch(AppsFlyerReferralHandlerActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        assertTrue(visibleTexts(wait).toString(), visibleTexts(wait).contains(wait.getString(customer.dlc.xcash.R.string.please_wait)));
        registeredListener().onAppOpenAttribution(Collections.singletonMap("link", link));
        RegistrationActivity names = waitForScreen(RegistrationActivity.class);

        assertEquals("SUDA2024", preferences().getInviteCode());
        shadowIdle();
        assertTrue(visibleTexts(names).contains("Referral code SUDA2024"));

        // sign-up then sends the code: the referrer is credited with the new customer
        signUp(names, "0855550202");
        assertEquals("1002", server.state().customerByPhone("0855550202").referredBy);
    }
}
