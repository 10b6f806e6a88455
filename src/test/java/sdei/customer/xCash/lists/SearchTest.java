/*
 * Tests the main search screen, which lists merchants, shops and categories under headings for a
 * typed term. The search helper starts the screen, waits for its first adapter, then types the
 * term. position finds a row by the presenter's title, so tests do not depend on row order.
 * Tapping a shop opens its merchant's page with both ids, and tapping a category opens that
 * category's merchant list.
 */
package sdei.customer.xCash.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import sdei.customer.xCash.features.mainSearch.MainSearchActivity;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.features.merchantviaType.MerchantViaActivity;

/** Job 5: the main search. */
public class SearchTest extends ListsTest {

    private static MainSearchActivity search(String term) {
        MainSearchActivity.start(host());
        MainSearchActivity screen = waitForScreen(MainSearchActivity.class);
        // The screen searches its empty box once it settles (the stand-in refuses an empty term).
        waitUntil(() -> screen.getBinding().resultList.getAdapter() != null);
        // The term is typed only after the first adapter exists, so the search run when the screen
        // settles is already done.
        screen.getBinding().searchInput.setText(term);
        return screen;
    }

    private static int position(MainSearchActivity screen, String title) {
        RecyclerView list = screen.getBinding().resultList;
        for (int i = 0; i < count(list); i++) {
            // Titles come from the presenter, so heading rows are checked as well.
            if (title.equals(screen.getPresenter().getItemTitle(i))) {
                return i;
            }
        }
        // Fails the test and names the title that was not found.
        throw new AssertionError(title + " not listed");
    }

    @Test
    public void findsMerchantsAndShopsAndOpensAShopOnItsMerchantsPage() {
        signIn("1001");
        MainSearchActivity screen = search("cafe amazon");
        RecyclerView list = screen.getBinding().resultList;
        // Merchants: heading + Cafe Amazon; shops: heading + the two branches.
        waitUntil(() -> count(list) == 5);
        // Scrolls to the top first, so the leading rows are laid out before the visible texts are
        // read.
        row(list, 0);
        assertTrue(visibleTexts(screen).contains("Cafe Amazon - Chidlom"));

        tapRow(row(list, position(screen, "Cafe Amazon - Chidlom")).itemView);
        ShopMerchantDetailsActivity page = waitForScreen(ShopMerchantDetailsActivity.class);
        assertEquals("2001", page.getIntent().getStringExtra("data"));
        assertEquals("3004", page.getIntent().getStringExtra("dataG"));
    }

    @Test
    public void aCategoryOpensItsMerchantList() {
        MainSearchActivity screen = search("travel");
        RecyclerView list = screen.getBinding().resultList;
        // Two rows: the category heading and the one matching category.
        waitUntil(() -> count(list) == 2);
        tapRow(row(list, 1).itemView);
        MerchantViaActivity merchants = waitForScreen(MerchantViaActivity.class);
        waitUntil(() -> count(merchants.getBinding().recyclerView) == 1);
        assertTrue(visibleTexts(merchants).containsAll(java.util.Arrays.asList("Travel", "Riverside Hotel")));
    }

    @Test
    public void nothingFoundShowsTheEmptyState() {
        MainSearchActivity screen = search("tops");
        RecyclerView list = screen.getBinding().resultList;
        // First waits for a term with results to finish loading, so the next change starts from a
        // settled list.
        waitUntil(() -> count(list) > 0 && Boolean.FALSE.equals(screen.getPresenter().getLoadingState().get()));
        screen.getBinding().searchInput.setText("zzzz");
        // With no matches, the list empties while the presenter's loading flag reads true; the
        // test checks that pair.
        waitUntil(() -> count(list) == 0 && Boolean.TRUE.equals(screen.getPresenter().getLoadingState().get()));
    }
}
