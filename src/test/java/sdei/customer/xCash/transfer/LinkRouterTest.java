package sdei.customer.xCash.transfer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import sdei.customer.xCash.features.ShowWebPageNormalActivity;
import sdei.customer.xCash.features.appsFlyerLinkHandling.AppsFlyerLinkHandleActivity;
import sdei.customer.xCash.features.convert.convertIn.maybank.OffLineConvertInActivity;
import sdei.customer.xCash.features.mainTabs.MainTabsActivity;
import sdei.customer.xCash.features.merchantviaType.MerchantViaActivity;
import sdei.customer.xCash.features.more.showHtml.ShowHtmlActivity;
import sdei.customer.xCash.features.vouchers.details.VoucherDetailsActivity;

/**
 * The deep-link router: each "screen" of a link opens its screen. The attribution SDK resolves a
 * link through its servers, which can't be reached here: the test plays its part and hands the
 * link's parameters to the listener the screen registered, as the SDK does on an app open.
 */
public class LinkRouterTest extends TransferAppTest {

    private static AppsFlyerConversionListener registeredListener() throws Exception {
        for (Field f : AppsFlyerLib.getInstance().getClass().getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) && f.getType() == AppsFlyerConversionListener.class) {
                f.setAccessible(true);
                return (AppsFlyerConversionListener) f.get(null);
            }
        }
        throw new AssertionError("no conversion listener registered");
    }

    /** Opens the router with a link carrying the query, delivers the link's data and returns the screen it opens. */
    private static <A extends Activity> A open(String query, Class<A> expected) throws Exception {
        Uri link = Uri.parse("https://xcashapp.onelink.me/joLR?" + query);
        launch(AppsFlyerLinkHandleActivity.class, new Intent(Intent.ACTION_VIEW, link,
                RuntimeEnvironment.getApplication(), AppsFlyerLinkHandleActivity.class));
        Map<String, String> data = new LinkedHashMap<>();
        for (String name : link.getQueryParameterNames()) {
            data.put(name, link.getQueryParameter(name));
        }
        registeredListener().onAppOpenAttribution(data);
        return waitForScreen(expected);
    }

    @Test
    public void eachScreenOfALinkOpensItsScreen() throws Exception {
        signIn("1001");
        open("screen=aboutUs", ShowHtmlActivity.class);
        MerchantViaActivity category = open("screen=category&categoryId=2", MerchantViaActivity.class);
        waitUntil(() -> visibleTexts(category).contains("Shopping"));
        VoucherDetailsActivity voucher = open("screen=voucherDetails&voucherId=5002", VoucherDetailsActivity.class);
        waitUntil(() -> visibleTexts(voucher).contains("Use at Tops Market and Tops Daily."));
        ShowWebPageNormalActivity help = open("screen=howToScan", ShowWebPageNormalActivity.class);
        assertEquals(server.baseUrl() + "customer/helpPage/how_to_scan", help.getIntent().getStringExtra("data"));
        open("screen=pointIssuersDetails&pointIssuerId=12", OffLineConvertInActivity.class);
    }

    @Test
    public void guestsAndFailedLookupsEndOnTheMainTabs() throws Exception {
        open("screen=profileSettings", MainTabsActivity.class);
        signIn("1001");
        open("screen=voucherDetails&voucherId=999999", MainTabsActivity.class);
        open("screen=noSuchScreen", MainTabsActivity.class);
    }
}
