package sdei.customer.xCash.transfer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sdei.customer.xCash.features.appsFlyerLinkHandling.AppsFlyerLinkHandleActivity;
import sdei.customer.xCash.features.more.showHtml.ShowHtmlActivity;

/** The deep-link router: each "screen" of a link opens its screen. */
public class LinkRouterTest extends TransferAppTest {

    private static void open(String query) {
        launch(AppsFlyerLinkHandleActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://xcashapp.example/open?" + query), RuntimeEnvironment.getApplication(), AppsFlyerLinkHandleActivity.class));
    }

    @Test
    public void aboutUs() {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        com.appsflyer.AppsFlyerLib.getInstance().setDebugLog(true);
        open("screen=aboutUs");
        ShowHtmlActivity page = waitForScreen(ShowHtmlActivity.class);
        System.out.println("PAGE " + visibleTexts(page));
    }
}
