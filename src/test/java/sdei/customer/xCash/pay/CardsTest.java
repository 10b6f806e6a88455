/*
 * Robolectric tests of the saved-card screens, checked against the card list the server state
 * keeps per customer. openCards launches the list and waits for its adapter; fill and field find
 * form inputs by the hint of each TextInputLayout rather than by view id; pickFromMenu opens a
 * row's popup menu and clicks one of its items. A new card appears only after the card check web
 * page is confirmed and the add screen's result is returned to the list.
 */
package sdei.customer.xCash.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import customer.dlc.xcash.R;
import sdei.customer.xCash.features.creditCards.CreditCardListActivity;
import sdei.customer.xCash.features.creditCards.addCreditCard.AddCardActivity;

/** Saved cards: add one (through the card check page), make it the default, delete one. */
public class CardsTest extends PayTestBase {

    private static CreditCardListActivity openCards() {
        CreditCardListActivity cards = launch(CreditCardListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreditCardListActivity.class));
        // The adapter is set only once the list is ready; reading the item count before that would
        // hit a null adapter.
        waitUntil(() -> cards.getBinding().recyclerView.getAdapter() != null);
        return cards;
    }

    /** Fills the add-card form as its labels ask: number, month, two-digit year, CVV. */
    private static void fill(AddCardActivity add, String number, String month, String year, String cvv) {
        field(add, R.string.card_number).setText(number);
        field(add, R.string.expiry_month_mm).setText(month);
        field(add, R.string.expiry_year_yy).setText(year);
        field(add, R.string.cvv).setText(cvv);
    }

    /** The field of the form whose label reads that string. */
    private static android.widget.EditText field(AddCardActivity add, int label) {
        // Compares each layout's hint with the label text; the first match wins, and no match
        // fails the test naming the label.
        for (com.google.android.material.textfield.TextInputLayout layout
                : all(add, com.google.android.material.textfield.TextInputLayout.class)) {
            if (add.getString(label).contentEquals(layout.getHint())) {
                return layout.getEditText();
            }
        }
        throw new AssertionError("no field labelled " + add.getString(label));
    }

    /** Opens the menu of card row n and taps its item at that position (0 make default, 1 delete). */
    private static void pickFromMenu(CreditCardListActivity cards, int row, int item) {
        clickRow(cards.getBinding().recyclerView, row);
        // Takes the popup Robolectric recorded last, so the row click just above must be what
        // opened it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = listIn(popup.getContentView());
        // performItemClick wants the item's view, position and id; the adapter builds a fresh view
        // for that position.
        list.performItemClick(list.getAdapter().getView(item, null, list), item, list.getAdapter().getItemId(item));
    }

    /**
     * Depth-first search that returns the view itself if it is a ListView, else the first one
     * found among its children, else null; a non-ViewGroup stops the loop at once.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anAddedCardIsSavedAfterTheCheckPageAndCanBeMadeDefault() throws Exception {
        signInWithBalance("1001");
        CreditCardListActivity cards = openCards();
        // Read from the server before adding, so the new card is expected at index before, at the
        // end of the list.
        int before = server.state().cardsOf("1001").size();
        assertEquals(before, cards.getBinding().recyclerView.getAdapter().getItemCount());

        tap(cards.getBinding().toolbar.iconImage);
        AddCardActivity add = waitForScreen(AddCardActivity.class);
        fill(add, "5555555555554444", "12", "31", "123");
        tap(withText(add, "OK"));
        confirmWebPage(add);
        returnResult(cards, add);

        waitUntil(() -> cards.getBinding().recyclerView.getAdapter().getItemCount() == before + 1);
        List<JsonObject> saved = server.state().cardsOf("1001");
        // The saved mask keeps only the last four digits, 4444.
        assertEquals("XXXX XXXX XXXX 4444", saved.get(before).get("card_mask").getAsString());

        pickFromMenu(cards, before, 0);
        // Making the new card default sets its flag to 1; the loop then checks every older card is
        // 0, so only one default remains.
        waitUntil(() -> saved.get(before).get("default_card").getAsInt() == 1);
        for (int i = 0; i < before; i++) {
            assertEquals(0, saved.get(i).get("default_card").getAsInt());
        }
    }

    @Test
    public void aDeletedCardLeavesTheList() {
        signInWithBalance("1001");
        CreditCardListActivity cards = openCards();
        int before = server.state().cardsOf("1001").size();

        // Item 1 of the first row's menu deletes that card; the list and the server each lose one.
        pickFromMenu(cards, 0, 1);

        waitUntil(() -> cards.getBinding().recyclerView.getAdapter().getItemCount() == before - 1);
        assertEquals(before - 1, server.state().cardsOf("1001").size());
    }

    @Test
    public void theFormAsksForEachMissingFieldAndTheServerChecksTheNumber() {
        signInWithBalance("1002");
        CreditCardListActivity cards = openCards();
        tap(cards.getBinding().toolbar.iconImage);
        AddCardActivity add = waitForScreen(AddCardActivity.class);

        tap(withText(add, "OK"));
        // With an empty form the first error shown is the card-number one, on nameLayout.
        assertEquals(add.getString(R.string.please_enter_card_number), add.getBinding().nameLayout.getError().toString());

        // A number that fails the server's check is refused there, and nothing is saved for 1002.
        fill(add, "4111111111111112", "12", "31", "123");
        tap(withText(add, "OK"));
        waitUntil(() -> visibleTexts(add).contains("Invalid card number"));
        assertTrue(server.state().cardsOf("1002").isEmpty());
    }

    @Test
    public void monthZeroIsRefusedByTheForm() {
        signInWithBalance("1002");
        CreditCardListActivity cards = openCards();
        tap(cards.getBinding().toolbar.iconImage);
        AddCardActivity add = waitForScreen(AddCardActivity.class);

        // Month 00 is refused by the form itself, and startNext being null shows no next screen
        // was started.
        fill(add, "5555555555554444", "00", "31", "123");
        tap(withText(add, "OK"));
        assertEquals(add.getString(R.string.please_enter_valid_month), String.valueOf(add.getBinding().expiryLayout.getError()));
        assertNull(startNext());
    }
}
