// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonObject;

/**
 * A web page the stand-in hands out in place of a payment gateway or partner site (2C2P card
 * page, TrueMoney, bank direct debit, KTC, Krungsri or BIG login). The app opens {@link #url};
 * confirming on the page runs the action (moves points, saves a card...) and redirects to the
 * app's "customer/thanks" URL; cancelling redirects to "customer/cancelled".
 */
public class WebPayment {
    public String id;
    public String customerId;
    /** "shop_card", "voucher_card", "topup_card", "product_card", "truemoney", "direct_debit", "add_card", "ktc", "flp", "krungsri"... */
    public String kind;
    public String title;
    public double amount;
    public double points;
    public String url;
    public String createdAt;
    public String completedAt;
    public boolean cancelled;
    /** The receipt the action answered (TransactionCompleteModel keys), null before or without one. */
    public JsonObject result;
    transient java.util.function.Supplier<JsonObject> action;

    public String getId() { return id; }
    public String getUrl() { return url; }
    public String getKind() { return kind; }
    public boolean isCompleted() { return completedAt != null; }
    public boolean isCancelled() { return cancelled; }
    /** The page's confirm URL (what the page's Pay button opens). */
    public String confirmUrl() { return url + "/confirm"; }
}
