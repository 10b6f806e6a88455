/*
 * Drives the product screens end to end against the test server: it opens screens with the same
 * intents the app uses and taps through categories, listing, details, address, purchase, PIN and
 * the card web page. Each purchase test then reads the last product-purchase transaction from the
 * server state and checks its id against the receipt's, along with its product, address or payment
 * way and the customer's balance. Other tests check the category sections under double taps and
 * recreation, a merchant's product list, the other-products row and the guest login prompt.
 * Sign-in, PIN entry and result passing come from ShopTestBase.
 */
package sdei.customer.xCash.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backendstub.Transaction;
import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.databinding.ProductListingBinding2;
import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.features.sellProduct.billingAddress.DeliveryAddressModel;
import sdei.customer.xCash.features.sellProduct.billingAddress.SelectBillingAddressActivity;
import sdei.customer.xCash.features.sellProduct.listing.ProductListingActivity;
import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoriesActivity;
import sdei.customer.xCash.features.sellProduct.productDetails.ProductDetailsActivity;
import sdei.customer.xCash.features.sellProduct.productMerchants.ProductMerchantsListActivity;
import sdei.customer.xCash.features.sellProduct.purchaseScreen.PurchaseProductActivity;
import sdei.customer.xCash.features.transactionComplete.TransactionCompleteActivity;
import sdei.customer.xCash.web.api.ProductApi;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.web.model.TransactionCompleteModel;

/** Buy a product (by points, and by card on the web page) and the product merchants. */
public class ProductTest extends ShopTestBase {

    /** A home service tile, as the home screen's list holds it. */
    private static MainService tile(String json) {
        // Gson builds the tile from JSON, so the screen gets a MainService in its "data" extra
        // just as a tile from the home list would give it.
        return new Gson().fromJson(json, MainService.class);
    }

    private static View pay(PurchaseProductActivity purchase) {
        // buttonPay is a private field of the generated binding, so it is read by reflection
        // through bound.
        return bound(purchase.getBinding(), "buttonPay");
    }

    @Test
    public void buyAProductWithPointsFromTheCategories() {
        signInWithPin();
        // The balance before buying; the check at the end expects it to drop by exactly the 690
        // price.
        double before = server.state().customerById("1001").balance;
        // The customer's first saved address; the purchase must carry this id, so the address
        // screen's submit without a choice has to send it.
        String addressId = server.state().addressesOf("1001").get(0).get("id").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductCategoriesActivity.class)
                .putExtra("data", tile("{\"id\":8,\"title\":\"Shop Products\",\"type\":\"product\",\"product_category_id\":\"1\",\"product_merchant_id\":\"4001\"}"));
        ProductCategoriesActivity categories = launch(ProductCategoriesActivity.class, intent);
        // Once in the category strip and once as its section's header.
        waitUntil(() -> visibleTexts(categories).stream().filter("Gold jewellery"::equals).count() == 2);

        // The section header opens the category's full listing.
        tap(clickable(viewWithText(categories.getBinding().container, android.widget.TextView.class, "Gold jewellery")));
        ProductListingActivity listing = waitForScreen(ProductListingActivity.class);
        RecyclerView rows = listing.getBinding().recyclerList;
        waitUntil(() -> visibleTexts(listing).contains("Gold earrings 0.2 gram"));
        // The last row of the listing; the purchase check later expects product id 6005, so this
        // row must stay that product.
        clickRow(rows, rows.getAdapter().getItemCount() - 1);

        ProductDetailsActivity details = waitForScreen(ProductDetailsActivity.class);
        assertTrue(visibleTexts(details).contains("Gold earrings 0.2 gram"));
        tap(details.getBinding().btnBuy);
        SelectBillingAddressActivity addresses = waitForScreen(SelectBillingAddressActivity.class);
        waitUntil(() -> visibleTexts(addresses).contains("Somchai Jaidee"));
        tap(addresses.getBinding().btnSubmit);
        // The details screen started the address screen for a result; this delivers it, and only
        // then does the test wait for the purchase screen.
        returnResult(details, addresses);

        PurchaseProductActivity purchase = waitForScreen(PurchaseProductActivity.class);
        assertTrue(visibleTexts(purchase).contains("690.00"));
        tap(pay(purchase));
        enterPin(purchase, "123456");
        TransactionCompleteActivity receipt = waitForScreen(TransactionCompleteActivity.class);

        Transaction bought = server.state().transactionsOf("1001").stream()
                .filter(t -> Transaction.PRODUCT_PURCHASE.equals(t.type)).reduce((a, b) -> b).get();
        // The receipt shows the transaction the server recorded only when the two ids match.
        assertEquals(bought.transactionId, ((TransactionCompleteModel) receipt.getIntent().getSerializableExtra("data")).getTransactionId());
        assertEquals("6005", bought.extra.get("product_id").getAsString());
        assertEquals(addressId, bought.extra.get("delivery_address_id").getAsString());
        // The 0.001 tolerance covers double rounding; 690 is the price asserted on the purchase
        // screen.
        assertEquals(before - 690, server.state().customerById("1001").balance, 0.001);
    }

    @Test
    public void tappingAllTwiceShowsEachCategoryOnce() {
        signIn("1001");
        // The expected section count comes from the app's own Retrofit client with the same
        // category id "1"; blockingFirst waits for the first response.
        int sections = ApplicationClass.getRetrofit().create(sdei.customer.xCash.web.api.MerchantApi.class)
                .getProductCategories("1").blockingFirst().getData().size();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductCategoriesActivity.class)
                .putExtra("data", tile("{\"id\":8,\"title\":\"Shop Products\",\"type\":\"product\",\"product_category_id\":\"1\",\"product_merchant_id\":\"4001\"}"));
        ProductCategoriesActivity categories = launch(ProductCategoriesActivity.class, intent);
        android.view.ViewGroup container = categories.getBinding().container;
        waitUntil(() -> container.getChildCount() == sections);

        // The label is looked up from the string resource, so the match holds in any locale.
        View all = clickable(viewWithText(categories.getBinding().recyclerView, android.widget.TextView.class, categories.getString(customer.dlc.xcash.R.string.all)));
        // A double tap: the second lands before the first one's sections are added.
        tap(all);
        all.performClick();
        // The pause gives a late second batch of sections time to arrive before counting.
        sleep(300);
        // Waits for at least the expected count, then requires exactly that count, so any sections
        // added twice make the equality fail.
        waitUntil(() -> container.getChildCount() >= sections);
        assertEquals(sections, container.getChildCount());
    }

    @Test
    public void theSectionsComeBackWhenTheScreenIsRecreated() {
        signIn("1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductCategoriesActivity.class)
                .putExtra("data", tile("{\"id\":8,\"title\":\"Shop Products\",\"type\":\"product\",\"product_category_id\":\"1\",\"product_merchant_id\":\"4001\"}"));
        org.robolectric.android.controller.ActivityController<ProductCategoriesActivity> screen =
                org.robolectric.Robolectric.buildActivity(ProductCategoriesActivity.class, intent).setup();
        waitUntil(() -> visibleTexts(screen.get()).contains("Gold jewellery"));
        // recreate destroys the activity and builds a new one from the same intent; screen.get()
        // then returns the new instance, so the next wait checks that it shows the sections again.
        screen.recreate();
        waitUntil(() -> visibleTexts(screen.get()).contains("Gold jewellery"));
    }

    @Test
    public void buyAProductByCardOnThePaymentPage() throws Exception {
        signInWithPin();
        double before = server.state().customerById("1001").balance;
        // The product and address as the details screen hands them to the purchase screen.
        List<ProductModel> products = ApplicationClass.getRetrofit().create(ProductApi.class).listOfProducts("1", "2").blockingFirst().getData();
        // The first product of category "1", list "2"; the later checks expect product id 6001 and
        // amount 2900.
        ProductModel goldBar = products.get(0);
        List<DeliveryAddressModel> saved = ApplicationClass.getRetrofit().create(ProductApi.class).getAllAddresses().blockingFirst().getData();
        // Attaches the first saved address to the product, as the details screen does before
        // opening the purchase screen.
        goldBar.setGoldDeliveryAddress(saved.get(0));
        PurchaseProductActivity purchase = launch(PurchaseProductActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PurchaseProductActivity.class).putExtra("data", goldBar));
        // All the points go to the price; the card pays the rest.
        String rest = String.format(java.util.Locale.US, "%,.2f", 2900 - before);
        waitUntil(() -> visibleTexts(purchase).contains(rest) || visibleTexts(purchase).contains(rest.replace(",", "")));

        tap(pay(purchase));
        enterPin(purchase, "123456");
        payOnWebPage(purchase);
        TransactionCompleteActivity receipt = waitForScreen(TransactionCompleteActivity.class);

        Transaction bought = server.state().transactionsOf("1001").stream()
                .filter(t -> Transaction.PRODUCT_PURCHASE.equals(t.type)).reduce((a, b) -> b).get();
        assertEquals(bought.transactionId, ((TransactionCompleteModel) receipt.getIntent().getSerializableExtra("data")).getTransactionId());
        assertEquals("6001", bought.extra.get("product_id").getAsString());
        // The card route marks payment_via with a value starting with "web".
        assertTrue(bought.extra.get("payment_via").getAsString().startsWith("web"));
        assertEquals(2900, bought.amount, 0.001);
        // The card's 1% collection comes back.
        assertEquals(Math.round(2900 - before) / 100.0, server.state().customerById("1001").balance, 0.011);
    }

    @Test
    public void productMerchantsOpenTheirProducts() {
        signInWithPin();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductMerchantsListActivity.class)
                .putExtra("data", tile("{\"id\":9,\"title\":\"Online shopping\",\"type\":\"online_shopping_web\",\"product_category_id\":\"1\",\"product_merchant_id\":\"\"}"));
        ProductMerchantsListActivity merchants = launch(ProductMerchantsListActivity.class, intent);
        waitUntil(() -> visibleTexts(merchants).contains("Gold Shop Yaowarat"));
        tap(clickable(viewWithText(merchants, android.widget.TextView.class, "Gold Shop Yaowarat")));
        ProductListingActivity products = waitForScreen(ProductListingActivity.class);
        // Both the merchant name and one of its products must show before the rows are counted.
        waitUntil(() -> visibleTexts(products).containsAll(List.of("Gold Shop Yaowarat", "Gold bar 1 gram")));
        // The merchant's four products on sale (the discontinued one is left out).
        assertEquals(4, products.getBinding().recyclerList.getAdapter().getItemCount());
    }

    @Test
    public void otherProductsInStockShowTheirAvailabilityAndHideTheRateOfADiscount() {
        signIn("1001");
        List<ProductModel> products = ApplicationClass.getRetrofit().create(ProductApi.class).listOfProducts("1", "3").blockingFirst().getData();
        ProductDetailsActivity details = launch(ProductDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("data", products.get(0)));
        RecyclerView others = details.getBinding().recyclerOtherProducts;
        // Waits until the list has laid out at least one card before reading the first child.
        waitUntil(() -> others.getChildCount() > 0);
        // Every product the stand-in lists here is active and earns points at a rate of 1%.
        View card = others.getChildAt(0);
        // The row's data binding is recovered from its root view to reach the background and the
        // private rateView.
        ProductListingBinding2 row = androidx.databinding.DataBindingUtil.getBinding(card);
        assertEquals(View.VISIBLE, row.background.getVisibility());
        assertEquals(View.GONE, ((View) bound(row, "rateView")).getVisibility());
        // viewWithText throws AssertionError when no visible label reads "Available", so this line
        // is itself the check.
        viewWithText(card, android.widget.TextView.class, "Available");
        org.junit.Assert.assertFalse(visibleTexts(details).contains("Not available"));
    }

    @Test
    public void productRules() {
        // Guests are asked to log in before buying.
        signIn("1001");
        // An empty customer id is the guest state; the buy tap must then show the login dialog
        // rather than go on.
        preferences().saveCustomerId("");
        List<ProductModel> products = ApplicationClass.getRetrofit().create(ProductApi.class).listOfProducts("1", "3").blockingFirst().getData();
        ProductDetailsActivity details = launch(ProductDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class).putExtra("data", products.get(0)));
        tap(details.getBinding().btnBuy);
        assertEquals(details.getString(customer.dlc.xcash.R.string.please_login_to_access), dialogMessage());
    }
}
