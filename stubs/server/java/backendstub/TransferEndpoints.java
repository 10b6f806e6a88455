// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Transfers between customers and transfer links: the synced phone book, favourite
 * contacts, customer search, the receiver's profile, the transfer itself, and links that carry
 * points to whoever claims them. Paths and fields are those of web/api/TransferApi.java (and
 * MerchantApi.makeFavContacts); shapes those of TransferUserModel, TransferResponseModel,
 * TransferContactSyncWrapper and TransactionCompleteModel.
 */
public class TransferEndpoints implements Router.Group {

    private State state;

    @Override
    public void register(Router r, State state) {
        this.state = state;
        r.get("customer/syncContactList", this::syncContactList);
        r.post("customer/syncContacts", this::syncContacts);
        r.get("customer/listOfAllCustomers", this::listOfAllCustomers);
        r.get("customer/searchCustomers", this::searchCustomers);
        r.post("customer/getSyncCustomerProfile", this::syncCustomerProfile);
        r.post("customer/scanToTransfer", this::scanToTransfer);
        r.post("customer/makeFavContacts", this::makeFavContacts);
        r.post("customer/saveDeeplink", this::saveDeeplink);
        r.post("customer/transferToAnyone", this::transferToAnyone);
    }

    /** A customer as TransferUserModel reads it; extended_name is the name the caller's phone book gives (else the full name). */
    static JsonObject userJson(Customer c, String phoneBookName) {
        JsonObject o = c.toPublicJson();
        o.addProperty("extended_name", phoneBookName == null || phoneBookName.isEmpty() ? c.fullName() : phoneBookName);
        o.addProperty("extended_phone_number", c.phoneNumber);
        return o;
    }

    private static JsonObject page(List<JsonObject> all, List<JsonObject> page) {
        JsonObject o = new JsonObject();
        o.addProperty("total_records", String.valueOf(all.size()));
        o.add("customers", Json.array(page));
        return o;
    }

    // ------------------------------------------------------------------ contacts and lists

    /** TransferApi.syncContactList: the members of the customer's last synced phone book; 404 before any sync. */
    Object syncContactList(Request req) {
        Customer me = req.customer();
        Map<String, String> synced = state.syncedContacts(me.id);
        if (synced == null) {
            throw ApiError.notFound("Your contacts have not been synced yet");
        }
        JsonArray records = new JsonArray();
        for (Map.Entry<String, String> e : synced.entrySet()) {
            Customer c = state.customerById(e.getKey());
            if (c != null && "active".equalsIgnoreCase(c.status)) {
                records.add(userJson(c, e.getValue()));
            }
        }
        JsonObject o = new JsonObject();
        o.add("records", records);
        return Reply.ok("Contacts fetched successfully", o);
    }

    /**
     * TransferApi.syncContacts({"records":[{phone_number, first_name}...]}): every record back, a
     * member's with its id and profile; the members found become the synced phone book.
     */
    Object syncContacts(Request req) {
        Customer me = req.customer();
        JsonElement recs = req.json == null ? null : req.json.get("records");
        if (recs == null || !recs.isJsonArray()) {
            throw ApiError.bad("records is required");
        }
        Map<String, String> members = new LinkedHashMap<>();
        JsonArray out = new JsonArray();
        for (JsonElement e : recs.getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            String phone = Json.str(r, "phone_number");
            String name = Json.str(r, "first_name").isEmpty() ? Json.str(r, "name") : Json.str(r, "first_name");
            Customer c = phone.isEmpty() ? null : state.customerByPhone(phone);
            if (c != null && !c.id.equals(me.id) && "active".equalsIgnoreCase(c.status)) {
                members.putIfAbsent(c.id, name);
                out.add(userJson(c, name));
            } else {
                JsonObject plain = new JsonObject();
                plain.add("id", null);
                plain.addProperty("first_name", name);
                plain.addProperty("phone_number", phone);
                out.add(plain);
            }
        }
        state.setSyncedContacts(me.id, members);
        state.log("contacts synced for customer " + me.id + ": " + members.size() + " members of " + out.size());
        JsonObject o = new JsonObject();
        o.add("records", out);
        return Reply.ok(members.size() + " of your contacts are members", o);
    }

    /**
     * TransferApi.listOfAllCustomers(type, per_page, page): page from 0. type "fav" lists the
     * favourite contacts; any other type the synced phone book's members.
     */
    Object listOfAllCustomers(Request req) {
        Customer me = req.customer();
        int perPage = Json.intParam(req, "per_page", 10);
        int page = Json.intParam(req, "page", 0);
        List<JsonObject> all = new ArrayList<>();
        if ("fav".equalsIgnoreCase(req.opt("type"))) {
            for (String id : state.favouriteContacts(me.id)) {
                Customer c = state.customerById(id);
                if (c != null) {
                    Map<String, String> synced = state.syncedContacts(me.id);
                    all.add(userJson(c, synced == null ? null : synced.get(id)));
                }
            }
        } else if (state.syncedContacts(me.id) != null) {
            for (Map.Entry<String, String> e : state.syncedContacts(me.id).entrySet()) {
                Customer c = state.customerById(e.getKey());
                if (c != null) {
                    all.add(userJson(c, e.getValue()));
                }
            }
        }
        return Reply.ok("Customers fetched successfully", page(all, Json.page(all, page + 1, Math.max(1, perPage))));
    }

    /** TransferApi.searchCustomers(q): other members whose phone (3+ digits) or name (2+ letters) contains q. */
    Object searchCustomers(Request req) {
        Customer me = req.customer();
        String q = req.opt("q");
        String digits = q.replaceAll("[^0-9]", "");
        boolean byPhone = !digits.isEmpty() && digits.length() == q.replaceAll("[\\s+()-]", "").length();
        if (byPhone && digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        List<JsonObject> found = new ArrayList<>();
        for (Customer c : state.getCustomers()) {
            if (c.id.equals(me.id) || !"active".equalsIgnoreCase(c.status)) {
                continue;
            }
            boolean match = byPhone ? digits.length() >= 3 && State.normalizePhone(c.phoneNumber).contains(digits)
                    : q.length() >= 2 && Json.containsIgnoreCase(c.fullName(), q);
            if (match) {
                found.add(userJson(c, null));
            }
        }
        return Reply.ok(found.isEmpty() ? "No members found" : "Members found", page(found, found));
    }

    /** TransferApi.getSyncCustomerProfile(sync_id): the receiver's profile (UserModel keys). */
    Object syncCustomerProfile(Request req) {
        req.customer();
        Customer c = state.customerById(req.require("sync_id"));
        if (c == null) {
            throw ApiError.notFound("Member not found");
        }
        return Reply.ok("Profile fetched successfully", userJson(c, null));
    }

    /** MerchantApi.makeFavContacts(fav_customer_id, status "1"/"0"). */
    Object makeFavContacts(Request req) {
        Customer me = req.customer();
        Customer c = state.customerById(req.require("fav_customer_id"));
        if (c == null) {
            throw ApiError.notFound("Member not found");
        }
        if ("1".equals(req.require("status"))) {
            state.favouriteContacts(me.id).add(c.id);
            return Reply.ok(c.fullName() + " added to your favourites", null);
        }
        state.favouriteContacts(me.id).remove(c.id);
        return Reply.ok(c.fullName() + " removed from your favourites", null);
    }

    // ------------------------------------------------------------------ the transfer

    /** Moves points from sender to receiver: a transfer_out and a transfer_in transaction. */
    private Transaction move(Customer from, Customer to, double points, String via) {
        if (points <= 0) {
            throw ApiError.bad("Please enter an amount greater than 0");
        }
        if (from.id.equals(to.id)) {
            throw ApiError.bad("You cannot transfer points to yourself");
        }
        if (!"active".equalsIgnoreCase(to.status)) {
            throw ApiError.bad("This member cannot receive points");
        }
        if (from.balance + 1e-9 < points) {
            throw ApiError.bad("Insufficient balance. Your balance is " + Customer.money(from.balance) + " points.");
        }
        Transaction out = state.record(from, Transaction.TRANSFER_OUT, "Transfer to " + to.fullName(), points, points);
        Transaction in = state.record(to, Transaction.TRANSFER_IN, "Transfer from " + from.fullName(), points, points);
        out.extra.addProperty("counterpart_id", to.id);
        in.extra.addProperty("counterpart_id", from.id);
        out.extra.addProperty("via", via);
        in.extra.addProperty("via", via);
        return out;
    }

    /**
     * TransferApi.scanToTransfer(type, customer_qr_code = receiver id, points): answers the
     * sender's receipt (TransactionCompleteModel; type echoes the request's numeric type).
     */
    Object scanToTransfer(Request req) {
        Customer me = req.customer();
        String type = req.opt("type").isEmpty() ? "23" : req.opt("type");
        String receiver = req.require("customer_qr_code");
        Customer to = state.customerById(receiver);
        if (to == null) {
            to = state.customerByPhone(receiver);
        }
        if (to == null) {
            throw ApiError.notFound("Receiver not found");
        }
        double points = req.requireNumber("points");
        Transaction t = move(me, to, points, "transfer");
        JsonObject o = new JsonObject();
        o.addProperty("transaction_id", t.transactionId);
        o.addProperty("customer_id", me.id);
        o.addProperty("merchant_id", to.id);
        o.addProperty("type", type);
        o.addProperty("amount", Customer.money(points));
        o.addProperty("total_amount", Customer.money(points));
        o.addProperty("redeemed_points", Customer.money(points));
        o.addProperty("collected", "0.00");
        o.addProperty("collection_rate", "0");
        o.addProperty("special_collection_rate", "");
        o.addProperty("paid_by", "3");
        o.addProperty("payment_via", "points");
        o.addProperty("status", "1");
        o.addProperty("remarks", t.title);
        o.addProperty("is_favourite", state.favouriteContacts(me.id).contains(to.id) ? "1" : "0");
        o.add("m_stamp_url", null);
        return Reply.ok("You transferred " + Customer.money(points) + " points to " + to.fullName(), o);
    }

    // ------------------------------------------------------------------ transfer links

    /** TransferApi.saveDeeplink(deeplink_url): the sender records the link they shared. */
    Object saveDeeplink(Request req) {
        Customer me = req.customer();
        String url = req.require("deeplink_url");
        DeepLink d = state.deepLinkByUrl(url);
        if (d != null && !d.senderId.equals(me.id)) {
            throw ApiError.bad("This link belongs to another member");
        }
        if (d == null) {
            d = state.addDeepLink(url, me.id);
            state.log("transfer link saved by customer " + me.id + ": " + url);
        }
        return Reply.ok("Link saved", null);
    }

    private static Map<String, String> query(String url) {
        Map<String, String> out = new LinkedHashMap<>();
        String q;
        try {
            q = URI.create(url.trim()).getRawQuery();
        } catch (IllegalArgumentException e) {
            throw ApiError.bad("Invalid transfer link");
        }
        if (q != null) {
            for (String pair : q.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return out;
    }

    /**
     * TransferApi.transferToAnyone(web_url = the shared link, deeplink_url = the link it stands
     * for, "...?id=SENDER&amount=N"): the logged-in receiver claims each link once, saved
     * (saveDeeplink) or not (an SMS link is never saved); the sender in the link pays.
     */
    Object transferToAnyone(Request req) {
        Customer me = req.customer();
        String shared = req.require("web_url");
        String longUrl = req.require("deeplink_url");
        Map<String, String> q = query(longUrl);
        Customer sender = state.customerById(q.get("id"));
        if (sender == null) {
            throw ApiError.bad("Invalid transfer link");
        }
        double amount;
        try {
            amount = Double.parseDouble(q.getOrDefault("amount", "").replace(",", ""));
        } catch (NumberFormatException e) {
            throw ApiError.bad("Invalid transfer link");
        }
        DeepLink d = state.deepLinkByUrl(shared);
        if (d == null) {
            d = state.deepLinkByUrl(longUrl);
        }
        if (d != null && !d.senderId.equals(sender.id)) {
            throw ApiError.bad("This transfer link was not shared by its sender");
        }
        if (d != null && d.isClaimed()) {
            throw ApiError.bad("This transfer link has already been used");
        }
        if (me.id.equals(sender.id)) {
            throw ApiError.bad("You cannot receive your own transfer link");
        }
        if (sender.balance + 1e-9 < amount) {
            throw ApiError.bad(sender.fullName() + " no longer has enough points for this transfer");
        }
        move(sender, me, amount, "link");
        if (d == null) {
            d = state.addDeepLink(shared, sender.id);
        }
        d.longUrl = longUrl;
        d.receiverId = me.id;
        d.amount = amount;
        d.claimedAt = State.now();
        return Reply.ok("You received " + Customer.money(amount) + " points from " + sender.fullName(), null);
    }
}
