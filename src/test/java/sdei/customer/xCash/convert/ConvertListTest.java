/*
 * Checks that the convert tabs put each partner only in the list for its direction, and that
 * tapping a row opens the screen for that partner's type. Fragment 0 holds the convert-in list and
 * fragment 1 the convert-out list, the order that openTabs waits for.
 */
package sdei.customer.xCash.convert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import sdei.customer.xCash.features.convert.ConvertMainTabActivity;
import sdei.customer.xCash.features.convert.convertIn.ktc.KtcConvertInActivity;
import sdei.customer.xCash.features.convert.convertOut.ConvertOutFragment;

public class ConvertListTest extends ConvertTestBase {

    @Test
    public void partnerListsSplitInAndOutAndRouteByType() {
        ConvertMainTabActivity tabs = openConvert();
        android.view.View in = tabs.getSupportFragmentManager().getFragments().get(0).getView();
        android.view.View out = tabs.getSupportFragmentManager().getFragments().get(1).getView();
        assertNotNull(findText(in, "KTC"));
        assertNull(findText(out, "KTC"));
        assertNotNull(findText(out, "TruePoint"));
        assertNull(findText(in, "TruePoint"));

        // tapPartner switches tabs when needed, so the two taps work from either current page.
        tapPartner(tabs, true, "KTC");
        assertEquals("KTC", waitForScreen(KtcConvertInActivity.class).getToolbarTitle());
        tapPartner(tabs, false, "TruePoint");
        waitForScreen(ConvertOutFragment.class);
    }
}
