/*
 * Tests MerchantViaActivity, the merchant list opened for a category or type from a
 * GetMerchantViaModel, and the tag search screen it leads to. openMerchants fills the model and
 * launches the list from a plain host screen. Lists fill asynchronously from the server, so each
 * test waits on item counts before it acts. Row controls are reached through the row's binding or
 * as the first ImageButton in the row. Results are checked against the server's favourites, the
 * presenter's state, or the extras of the screen that opens.
 */
package sdei.customer.xCash.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import sdei.customer.xCash.features.donate.DonateActivity;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.features.merchantviaType.MerchantViaActivity;
import sdei.customer.xCash.features.merchantviaType.search.MerchantViaSearchActivity;
import sdei.customer.xCash.web.model.GetMerchantViaModel;
import sdei.customer.xCash.web.model.Merchant;

/** Job 3: merchants of a category or type, favourites, pay, and the search by tag. */
public class MerchantsTest extends ListsTest {

    private static MerchantViaActivity openMerchants(String type, String categoryId, String title) {
        GetMerchantViaModel model = new GetMerchantViaModel();
        model.setType(type);
        model.setTitle(title);
        model.setCategoryId(categoryId);
        MerchantViaActivity.launch(host(), model);
        return waitForScreen(MerchantViaActivity.class);
    }

    @Test
    public void listsACategorysMerchantsFavouritesOneSearchesAndOpensItsPage() {
        signIn("1001");
        MerchantViaActivity screen = openMerchants("category", "1", "Food & Drink");
        RecyclerView list = screen.getBinding().recyclerView;
        waitUntil(() -> count(list) == 1);
        assertTrue(shows(screen, "Food & Drink"));
        assertTrue(shows(screen, "Cafe Amazon"));

        // The starting state is read instead of assumed, so the test works whichever way the seed
        // sets the favourite; the next line ties it to the server.
        boolean wasFavourite = screen.getPresenter().getMerchants().get(0).isFavourite();
        assertEquals(server.state().favouriteMerchants("1001").contains("2001"), wasFavourite);
        // The first ImageButton in the row is the favourite toggle.
        tap(find(row(list, 0).itemView, ImageButton.class));
        // The server must flip first, then the presenter's copy of the merchant must follow.
        waitUntil(() -> server.state().favouriteMerchants("1001").contains("2001") != wasFavourite);
        waitUntil(() -> screen.getPresenter().getMerchants().get(0).isFavourite() != wasFavourite);

        // Search as you type: the list follows the text after a short pause.
        screen.getBinding().searchEdit.setText("tops");
        // Both conditions are needed: an empty list alone does not show that the presenter marked
        // the result as empty.
        waitUntil(() -> count(list) == 0 && screen.getPresenter().getEmptyState().get());
        screen.getBinding().searchEdit.setText("amazon");
        waitUntil(() -> count(list) == 1);

        // The row's coordinator view carries the click that opens the merchant page, and the
        // merchant id travels in the data extra.
        tap(((sdei.customer.xCash.databinding.MerchantDetailBinding2) rowBinding(list, 0)).coordinator);
        ShopMerchantDetailsActivity page = waitForScreen(ShopMerchantDetailsActivity.class);
        assertEquals("2001", page.getIntent().getStringExtra("data"));
    }

    @Test
    public void payOnACharityOpensTheDonateScreen() {
        signIn("1001");
        MerchantViaActivity screen = openMerchants("donate", "4", "Donate");
        RecyclerView list = screen.getBinding().recyclerView;
        waitUntil(() -> count(list) == 1);
        // On a list of the donate type, the row's action button opens the donate screen with the
        // whole Merchant serialized into the data extra.
        tap(((sdei.customer.xCash.databinding.MerchantDetailBinding2) rowBinding(list, 0)).actionButton);
        DonateActivity donate = waitForScreen(DonateActivity.class);
        assertEquals("2004", ((Merchant) donate.getIntent().getSerializableExtra("data")).getId());
    }

    @Test
    public void searchesByTagAndName() {
        signIn("1001");
        MerchantViaActivity screen = openMerchants("category", "1", "Food & Drink");
        waitUntil(() -> count(screen.getBinding().recyclerView) == 1);
        long now = SystemClock.uptimeMillis();
        // The search box is touched with a down and up pair at point (1,1) instead of being
        // tapped, and that touch opens the search screen.
        screen.getBinding().searchEdit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        screen.getBinding().searchEdit.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));

        MerchantViaSearchActivity search = waitForScreen(MerchantViaSearchActivity.class);
        RecyclerView results = search.getBinding().resultList;
        waitUntil(() -> count(results) == 1);
        // The chips: All and the tags of the listed merchants.
        assertEquals(2, search.getBinding().filterGroup.getChildCount());
        RadioButton coffee = (RadioButton) search.getBinding().filterGroup.getChildAt(1);
        assertEquals("Coffee", coffee.getText().toString());
        tap(coffee);
        // Filtering by the only tag keeps the one result.
        waitUntil(() -> count(results) == 1);

        search.getBinding().searchInput.setText("tops");
        // A name with no match in the filtered list leaves it empty, while cafe brings the
        // merchant back.
        waitUntil(() -> count(results) == 0);
        search.getBinding().searchInput.setText("cafe");
        waitUntil(() -> count(results) == 1);
        tapRow(row(results, 0).itemView);
        ShopMerchantDetailsActivity page = waitForScreen(ShopMerchantDetailsActivity.class);
        assertEquals("2001", page.getIntent().getStringExtra("data"));
    }

    @Test
    public void guestsAreAskedToLogInBeforePaying() {
        preferences().clearUserData();
        MerchantViaActivity screen = openMerchants("donate", "4", "Donate");
        RecyclerView list = screen.getBinding().recyclerView;
        waitUntil(() -> count(list) == 1);
        tap(((sdei.customer.xCash.databinding.MerchantDetailBinding2) rowBinding(list, 0)).actionButton);
        // A guest pressing pay gets the login message before any payment screen opens.
        assertEquals(screen.getString(customer.dlc.xcash.R.string.please_login_to_access), dialogMessage());
    }
}
