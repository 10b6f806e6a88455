// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The points statement (features/xCashStatement): PaymentApi.getTransactions with a
 * TransactionHistoryInput JSON body (start_date, end_date, keyword, page from 1, type = the
 * statement's numeric type code or none), 20 a page, newest first, in TransactionListModel's shape.
 */
public class StatementEndpoints implements Router.Group {

    static final int PAGE_SIZE = 20;

    /** Stand-in transaction type -> {statement type code (TransactionType), label the app shows}. */
    static final Map<String, String[]> TYPES = new HashMap<>();

    static {
        TYPES.put(Transaction.COLLECT, new String[]{"9", "Pay at Store"});
        TYPES.put(Transaction.PROMO_COLLECT, new String[]{"9", "Pay at Store"});
        TYPES.put(Transaction.SCAN_TO_PAY, new String[]{"5", "Scan"});
        TYPES.put(Transaction.TRANSFER_OUT, new String[]{"3", "Transfer"});
        TYPES.put(Transaction.TRANSFER_IN, new String[]{"3", "Receive Transfer"});
        TYPES.put(Transaction.DONATE, new String[]{"4", "Donate"});
        TYPES.put(Transaction.CONVERT_IN, new String[]{"10", "Convert In"});
        TYPES.put(Transaction.CONVERT_OUT, new String[]{"10", "Convert Out"});
        TYPES.put(Transaction.TOPUP, new String[]{"37", "Top Up"});
        TYPES.put(Transaction.VOUCHER_PURCHASE, new String[]{"12", "Voucher"});
        TYPES.put(Transaction.BONUS, new String[]{"13", "xCash Rewards"});
        TYPES.put(Transaction.DEPOSIT, new String[]{"2", "Deposit"});
        TYPES.put(Transaction.ONLINE_PAYMENT, new String[]{"6", "Pay Online"});
        TYPES.put(Transaction.PRODUCT_PURCHASE, new String[]{"0", "Product"});
    }

    private State state;

    @Override
    public void register(Router r, State state) {
        this.state = state;
        r.post("customer/getTransactions", this::getTransactions);
    }

    private static String[] typeOf(Transaction t) {
        if (Transaction.BONUS.equals(t.type) && t.title != null && t.title.startsWith("Referral bonus")) {
            return new String[]{"13", "Referral Program"};
        }
        String[] known = TYPES.get(t.type);
        if (known != null) {
            return known;
        }
        String label = t.type.replace('_', ' ');
        return new String[]{"0", label.isEmpty() ? "" : Character.toUpperCase(label.charAt(0)) + label.substring(1)};
    }

    private JsonObject row(Transaction t) {
        String[] type = typeOf(t);
        JsonObject customer = new JsonObject();
        Customer other = t.extra.has("counterpart_id") ? state.customerById(t.extra.get("counterpart_id").getAsString()) : null;
        JsonObject merchant = t.merchantId == null ? null : state.find("merchants", "id", t.merchantId);
        if (other != null) {
            customer.addProperty("id", other.id);
            customer.addProperty("name", other.fullName());
            customer.addProperty("phone_number", other.phoneNumber);
        } else if (merchant != null) {
            customer.addProperty("id", t.merchantId);
            customer.addProperty("name", Json.str(merchant, "brand_name"));
            customer.addProperty("phone_number", Json.str(merchant, "phone_number"));
        } else {
            customer.add("id", null);
            customer.addProperty("name", t.title);
            customer.add("phone_number", null);
        }
        customer.addProperty("total_points", Customer.money(t.balanceAfter));
        JsonObject tx = new JsonObject();
        tx.addProperty("id", String.valueOf(t.id));
        tx.addProperty("transaction_id", t.transactionId);
        tx.addProperty("type", type[1]);
        tx.addProperty("is_convert", type[0].equals("10") ? "1" : "0");
        tx.addProperty("amount", Customer.money(t.amount));
        tx.addProperty("total_amount", Customer.money(t.amount));
        tx.addProperty("redeemed_points", t.credit() ? "0.00" : Customer.money(t.points));
        tx.addProperty("collected", t.credit() ? Customer.money(t.points) : "0.00");
        tx.addProperty("redemption_amount", t.credit() ? "0.00" : Customer.money(t.points));
        tx.addProperty("redemption_rate", "1");
        tx.addProperty("customer_rate", "1");
        tx.addProperty("xcash_rate", "1");
        tx.addProperty("paid_by", Transaction.COLLECT.equals(t.type) || Transaction.PROMO_COLLECT.equals(t.type) ? "0" : "3");
        tx.addProperty("status", "success".equals(t.status) ? 1 : "pending".equals(t.status) ? 0 : 8);
        tx.addProperty("status_label", "success".equals(t.status) ? "Success" : t.status);
        tx.addProperty("time", t.time);
        tx.addProperty("balance", Customer.money(t.balanceAfter));
        tx.addProperty("point_names", "points");
        tx.addProperty("xpay_fee", "0");
        tx.addProperty("xpay_fee_amount", Customer.money(t.fee));
        tx.addProperty("commission", "0.00");
        tx.addProperty("title", t.title);
        JsonObject o = new JsonObject();
        o.add("customer", customer);
        o.add("transaction", tx);
        return o;
    }

    /** PaymentApi.getTransactions(TransactionHistoryInput). */
    Object getTransactions(Request req) {
        Customer me = req.customer();
        LocalDate from = Json.date(req.opt("start_date"));
        LocalDate to = Json.date(req.opt("end_date"));
        if (from != null && to != null && from.isAfter(to)) {
            throw ApiError.bad("The start date must not be after the end date");
        }
        String type = req.opt("type");
        String keyword = req.opt("keyword");
        int page = Json.intParam(req, "page", 1);
        List<JsonObject> rows = new ArrayList<>();
        List<Transaction> mine = state.transactionsOf(me.id);
        mine.sort((a, b) -> b.time.compareTo(a.time) != 0 ? b.time.compareTo(a.time) : Integer.compare(b.id, a.id));
        for (Transaction t : mine) {
            LocalDate d = Json.dayOf(t.time);
            if ((from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) {
                continue;
            }
            if (!type.isEmpty() && !type.equals("0") && !type.equals(typeOf(t)[0])) {
                continue;
            }
            JsonObject row = row(t);
            if (!keyword.isEmpty() && !Json.containsIgnoreCase(t.title, keyword)
                    && !Json.containsIgnoreCase(t.transactionId, keyword)
                    && !Json.containsIgnoreCase(Json.str(row.getAsJsonObject("customer"), "name"), keyword)) {
                continue;
            }
            rows.add(row);
        }
        JsonObject o = new JsonObject();
        o.addProperty("total_records", rows.size());
        o.add("transactions", Json.array(Json.page(rows, page, PAGE_SIZE)));
        return Reply.ok("Transactions fetched successfully", o);
    }
}
