/*
 * Tests the nearby shops screen and the horizontal strip fragment, using a location set on
 * Robolectric's location manager. atSiam grants both location permissions and sets a last known
 * location for the network provider. The screen and the strip read that location, ask the server
 * for shops in range and list them nearest first. Tapping a row opens the merchant page with the
 * merchant and shop ids as extras. After the session is cleared, the strip keeps its placeholder
 * rows.
 */
package sdei.customer.xCash.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.features.nearBy.NearByActivity;
import sdei.customer.xCash.features.nearBy.NearByHorizontalFragment;

/** Job 6: the shops near the device. */
public class NearByTest extends ListsTest {

    /** The device is at Siam, Bangkok, with location allowed. */
    private static void atSiam() {
        // Both permissions are granted, so no permission request interrupts the screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(13.7460);
        here.setLongitude(100.5341);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Only the network provider gets this fix.
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
    }

    @Test
    public void listsTheShopsAroundTheDeviceNearestFirstAndOpensOne() {
        signIn("1001");
        atSiam();
        NearByActivity.start(host());
        NearByActivity screen = waitForScreen(NearByActivity.class);
        RecyclerView list = screen.getBinding().recyclerList;
        // Four Bangkok shops; the Chiang Mai hotel is out of range.
        waitUntil(() -> count(list) == 4);
        // The first row is the nearest shop, and its distance from the device is shown in metres.
        assertTrue(textsOf(row(list, 0).itemView).containsAll(java.util.Arrays.asList("Cafe Amazon - Siam", "16 m")));
        assertTrue(textsOf(row(list, 1).itemView).contains("Thai Red Cross - Head Office"));
        // The app stores the latitude it used as text in preferences; 13.7460 becomes 13.746
        // because the trailing zero is dropped.
        assertEquals("13.746", preferences().getLatitude());

        tapRow(row(list, 0).itemView);
        ShopMerchantDetailsActivity page = waitForScreen(ShopMerchantDetailsActivity.class);
        assertEquals("2001", page.getIntent().getStringExtra("data"));
        // The dataG extra carries the shop id beside the merchant id in data.
        assertEquals("3001", page.getIntent().getStringExtra("dataG"));
    }

    @Test
    public void theStripShowsTheNearbyShops() {
        atSiam();
        NearByHorizontalFragment strip = show(NearByHorizontalFragment.newInstance());
        RecyclerView list = find(strip.getView(), RecyclerView.class);
        waitUntil(() -> count(list) == 4);
        tapRow(row(list, 1).itemView);
        ShopMerchantDetailsActivity page = waitForScreen(ShopMerchantDetailsActivity.class);
        assertEquals("2004", page.getIntent().getStringExtra("data"));
    }

    @Test
    public void withoutALocationTheStripKeepsItsPlaceholders() {
        preferences().clearUserData();
        // Reloads the application's session from the cleared preferences, so nothing from a
        // signed-in state carries over.
        sdei.customer.xCash.ApplicationClass.loadSession(preferences());
        NearByHorizontalFragment strip = show(NearByHorizontalFragment.newInstance());
        // There is no event to wait for, so the looper runs for a full second of wall time before
        // the count is read.
        long end = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > end);
        RecyclerView list = find(strip.getView(), RecyclerView.class);
        // The two rows are the strip's placeholders, left unchanged because no shops arrived.
        assertEquals(2, count(list));
    }
}
