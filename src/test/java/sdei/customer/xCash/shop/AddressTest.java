/*
 * Tests for managing saved addresses and the address form, whose province, district and
 * sub-district come from place lists. pick opens a place list from a form field found by its
 * binding field name, taps a row and hands the result back to the form; the tests pick in that
 * order because the district list needs a province. rowView scrolls a row into view and returns
 * one of its bound views. The tests check the stub server's address list for customer 1001 and
 * expect it to change as the screen adds, sets a default and deletes.
 */
package sdei.customer.xCash.shop;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import sdei.customer.xCash.features.donate.addressDetails.listSelection.ListItemsItemsActivity;
import sdei.customer.xCash.features.sellProduct.billingAddress.SaveAddressActivity;
import sdei.customer.xCash.features.sellProduct.billingAddress.SelectBillingAddressActivity;

/** The address form (province, district, sub-district lists) and the saved addresses. */
public class AddressTest extends ShopTestBase {

    /** "Manage address" in the More menu. */
    private static SelectBillingAddressActivity openAddresses() {
        // The extras give the screen its title and a false "data" flag, as the More menu entry
        // opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBillingAddressActivity.class)
                .putExtra("title", "Manage address").putExtra("data", false);
        SelectBillingAddressActivity list = launch(SelectBillingAddressActivity.class, intent);
        // The screen is ready once the saved address's name is shown.
        waitUntil(() -> visibleTexts(list).contains("Somchai Jaidee"));
        return list;
    }

    /** Opens a place list from the form's field and picks the row. */
    private static void pick(SaveAddressActivity form, String field, int row) {
        tap(bound(form.getBinding(), field));
        ListItemsItemsActivity places = waitForScreen(ListItemsItemsActivity.class);
        clickRow(places.getBinding().list, row);
        // The place list's result goes back to the form as the system would deliver it.
        returnResult(form, places);
    }

    private static View rowView(SelectBillingAddressActivity list, int row, String field) {
        RecyclerView rows = list.getBinding().recyclerList;
        // A RecyclerView has no holder for a row that is not laid out, so the test scrolls and
        // waits before reading it.
        rows.scrollToPosition(row);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(row) != null);
        // The row's binding is taken from its item view so a field can be looked up by name.
        Object binding = androidx.databinding.DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(row).itemView);
        return bound(binding, field);
    }

    @Test
    public void addAnAddressMakeItDefaultAndDeleteTheOld() {
        signInWithPin();
        // The list is read once; the test expects it to grow from one address to two and shrink
        // back, and checks it after each step.
        List<JsonObject> saved = server.state().addressesOf("1001");
        String oldId = saved.get(0).get("id").getAsString();
        SelectBillingAddressActivity list = openAddresses();

        // The toolbar icon on the address list opens the empty form.
        tap(list.getBinding().toolbarLayout.iconImage);
        SaveAddressActivity form = waitForScreen(SaveAddressActivity.class);
        form.getBinding().nameEdit.setText("12 Rama I Road");
        pick(form, "provinceInput", 0);
        pick(form, "districtInput", 0);
        pick(form, "subdistrictInput", 1);
        // Waits for the picked names and the postal code that follows from the sub-district.
        waitUntil(() -> visibleTexts(form).containsAll(List.of("Bangkok", "Pathum Wan", "Lumphini", "10330")));
        tap(form.getBinding().submitButton);
        waitUntil(form::isFinishing);
        // The form's result goes back to the list, which then loads the addresses again.
        returnResult(list, form);

        assertEquals(2, saved.size());
        JsonObject added = saved.get(1);
        assertEquals("12 Rama I Road", added.get("address").getAsString());
        // Row 1 of the sub-district list has id 42.
        assertEquals("42", added.get("sub_district_id").getAsString());
        assertEquals("10330", added.get("postal_code").getAsString());
        waitUntil(() -> list.getBinding().recyclerList.getAdapter().getItemCount() == 2);

        // The new address (second row) becomes the default.
        tap(rowView(list, 1, "containerLayout"));
        waitUntil(() -> added.get("set_default").getAsInt() == 1);

        // The old one (first row) is deleted.
        tap(rowView(list, 0, "frameLayout"));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitUntil(() -> saved.size() == 1);
        // The one left is the new address.
        assertEquals(added.get("id").getAsString(), saved.get(0).get("id").getAsString());
        waitUntil(() -> list.getBinding().recyclerList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void addressFormRules() {
        signInWithPin();
        SelectBillingAddressActivity list = openAddresses();
        tap(list.getBinding().toolbarLayout.iconImage);
        SaveAddressActivity form = waitForScreen(SaveAddressActivity.class);

        // The district list needs a province first.
        tap(bound(form.getBinding(), "districtInput"));
        waitUntil(() -> visibleTexts(form).contains("Please select Province first"));

        // Save waits for the places; with them but no street address, the form says so and saves nothing.
        org.junit.Assert.assertFalse(form.getBinding().submitButton.isEnabled());
        pick(form, "provinceInput", 0);
        pick(form, "districtInput", 0);
        pick(form, "subdistrictInput", 1);
        tap(form.getBinding().submitButton);
        // The missing street address error is shown on emailLayout.
        assertEquals(form.getString(customer.dlc.xcash.R.string.please_enter_address),
                String.valueOf(form.getBinding().emailLayout.getError()));
        // The customer still has only the one saved address.
        assertEquals(1, server.state().addressesOf("1001").size());
    }
}
