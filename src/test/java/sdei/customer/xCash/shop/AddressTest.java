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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectBillingAddressActivity.class)
                .putExtra("title", "Manage address").putExtra("data", false);
        SelectBillingAddressActivity list = launch(SelectBillingAddressActivity.class, intent);
        waitUntil(() -> visibleTexts(list).contains("Somchai Jaidee"));
        return list;
    }

    /** Opens a place list from the form's field and picks the row. */
    private static void pick(SaveAddressActivity form, String field, int row) {
        ((View) bound(form.getBinding(), field)).performClick();
        ListItemsItemsActivity places = waitForScreen(ListItemsItemsActivity.class);
        clickRow(places.getBinding().list, row);
        returnResult(form, places);
    }

    private static View rowView(SelectBillingAddressActivity list, int row, String field) {
        RecyclerView rows = list.getBinding().recyclerList;
        rows.scrollToPosition(row);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(row) != null);
        Object binding = androidx.databinding.DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(row).itemView);
        return bound(binding, field);
    }

    @Test
    public void addAnAddressMakeItDefaultAndDeleteTheOld() {
        signInWithPin();
        List<JsonObject> saved = server.state().addressesOf("1001");
        String oldId = saved.get(0).get("id").getAsString();
        SelectBillingAddressActivity list = openAddresses();

        list.getBinding().toolbarLayout.iconImage.performClick();
        SaveAddressActivity form = waitForScreen(SaveAddressActivity.class);
        form.getBinding().nameEdit.setText("12 Rama I Road");
        pick(form, "input3", 0);
        pick(form, "input4", 0);
        pick(form, "input1", 1);
        waitUntil(() -> visibleTexts(form).containsAll(List.of("Bangkok", "Pathum Wan", "Lumphini", "10330")));
        form.getBinding().submitButton.performClick();
        waitUntil(form::isFinishing);
        returnResult(list, form);

        assertEquals(2, saved.size());
        JsonObject added = saved.get(1);
        assertEquals("12 Rama I Road", added.get("address").getAsString());
        assertEquals("42", added.get("sub_district_id").getAsString());
        assertEquals("10330", added.get("postal_code").getAsString());
        waitUntil(() -> list.getBinding().recyclerList.getAdapter().getItemCount() == 2);

        // The new address (second row) becomes the default.
        rowView(list, 1, "containerLayout").performClick();
        waitUntil(() -> added.get("set_default").getAsInt() == 1);

        // The old one (first row) is deleted.
        rowView(list, 0, "frameLayout").performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> saved.size() == 1);
        assertEquals(added.get("id").getAsString(), saved.get(0).get("id").getAsString());
        waitUntil(() -> list.getBinding().recyclerList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void addressFormRules() {
        signInWithPin();
        SelectBillingAddressActivity list = openAddresses();
        list.getBinding().toolbarLayout.iconImage.performClick();
        SaveAddressActivity form = waitForScreen(SaveAddressActivity.class);

        // The district list needs a province first.
        ((View) bound(form.getBinding(), "input4")).performClick();
        waitUntil(() -> visibleTexts(form).contains("Please select Province first"));

        // No street address: the form says so and saves nothing.
        form.getBinding().submitButton.performClick();
        assertEquals(form.getString(customer.dlc.xcash.R.string.please_enter_address),
                String.valueOf(form.getBinding().emailLayout.getError()));
        assertEquals(1, server.state().addressesOf("1001").size());
    }
}
