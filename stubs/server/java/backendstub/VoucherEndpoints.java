// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Vouchers: the voucher list (page of 10 from 1; a voucher the customer holds unused
 * shows as its code), the redeemed list, voucher details, the eligibility check, redeeming with
 * points or with a shop's code, and marking a code used/unused. Paths and fields are those of
 * web/api/VoucherApi.java; the shape is VoucherModel's, with VoucherRedeemResponse's keys too
 * (customer/voucherDetail is read as either). Status codes are VoucherType's: 1 available,
 * 2 redeemed, 3 expired, 4 sold out, 5 used.
 */
public class VoucherEndpoints implements Router.Group {

    static final String AVAILABLE = "1", REDEEMED = "2", EXPIRED = "3", SOLD_OUT = "4", USED = "5";
    private State state;

    @Override
    public void register(Router r, State state) {
        this.state = state;
        r.post("customer/listOfVouchers", this::listOfVouchers);
        r.get("customer/listOfRedeemedVouchers", this::listOfRedeemedVouchers);
        r.post("customer/voucherDetail", this::voucherDetail);
        r.post("customer/validateCustomerForVoucher", this::validateCustomerForVoucher);
        r.post("customer/redeemVoucher", this::redeemVoucher);
        r.post("customer/redeemVoucherByCode", this::redeemVoucherByCode);
        r.post("customer/markVoucher", this::markVoucher);
    }

    // ------------------------------------------------------------------ status and shape

    static boolean expired(JsonObject v) {
        String d = Json.str(v, "expiry_date");
        return !d.isEmpty() && LocalDate.parse(d).isBefore(LocalDate.now());
    }

    private String catalogStatus(JsonObject v) {
        if (expired(v)) {
            return EXPIRED;
        }
        return state.voucherStock(Json.str(v, "id")) <= 0 ? SOLD_OUT : AVAILABLE;
    }

    private static boolean windowOver(VoucherCode vc) {
        return vc.endTime != null && LocalDateTime.now().isAfter(Json.time(vc.endTime));
    }

    private String codeStatus(VoucherCode vc) {
        if (vc.used) {
            return USED;
        }
        JsonObject v = state.find("vouchers", "id", vc.voucherId);
        return v == null || expired(v) || windowOver(vc) ? EXPIRED : REDEEMED;
    }

    /** The customer's newest code of this voucher that is still usable; null if none. */
    private VoucherCode heldCode(Customer c, String voucherId) {
        if (c == null) {
            return null;
        }
        List<VoucherCode> codes = state.voucherCodesOf(c.id);
        for (int i = codes.size() - 1; i >= 0; i--) {
            VoucherCode vc = codes.get(i);
            if (vc.voucherId.equals(voucherId) && REDEEMED.equals(codeStatus(vc))) {
                return vc;
            }
        }
        return null;
    }

    /** VoucherModel + VoucherRedeemResponse keys for a catalog voucher, or for a code when vc != null. */
    JsonObject voucherJson(JsonObject v, VoucherCode vc) {
        JsonObject m = state.find("merchants", "id", Json.str(v, "merchant_id"));
        JsonObject o = new JsonObject();
        String voucherId = Json.str(v, "id");
        o.addProperty("id", vc == null ? voucherId : vc.id);
        o.addProperty("voucher_id", voucherId);
        o.addProperty("name", Json.str(v, "title"));
        o.addProperty("merchant_name", m == null ? "" : Json.str(m, "brand_name"));
        o.addProperty("merchant_logo", m == null ? "" : Json.str(m, "logo_org"));
        o.addProperty("description", Json.str(v, "description"));
        o.addProperty("status", vc == null ? catalogStatus(v) : codeStatus(vc));
        JsonArray covers = new JsonArray();
        JsonObject cover = new JsonObject();
        cover.addProperty("id", voucherId);
        cover.addProperty("merchant_id", Json.str(v, "merchant_id"));
        for (String k : new String[]{"cover_image", "cover_image_org", "cover_image_medium", "cover_image_thumb"}) {
            cover.addProperty(k, Json.str(v, "image"));
        }
        covers.add(cover);
        o.add("cover_images", covers);
        o.addProperty("confirmation_message", Json.str(v, "confirmation_message"));
        o.addProperty("terms_conditions", Json.str(v, "terms"));
        o.addProperty("instruction", Json.str(v, "instruction"));
        o.addProperty("how_to_use", Json.str(v, "how_to_use"));
        o.addProperty("url", Json.str(v, "url").isEmpty() ? null : Json.str(v, "url"));
        o.addProperty("url_text", Json.str(v, "url_text"));
        String type = Json.str(v, "voucher_type").isEmpty() ? "normal" : Json.str(v, "voucher_type");
        o.addProperty("voucher_type", type);
        o.addProperty("cpi_link", "cpi".equals(type) && Json.str(v, "cpi_link").length() > 0 ? Json.str(v, "cpi_link") : null);
        o.addProperty("voucher_key", voucherId);
        o.addProperty("end_date", Json.str(v, "expiry_date"));
        o.addProperty("points", Json.str(v, "points"));
        o.addProperty("price", Json.str(v, "price"));
        o.addProperty("voucher_confirmation_text", Json.str(v, "use_confirmation_text"));
        if (vc != null) {
            o.addProperty("voucher_code_id", vc.id);
            o.addProperty("redeemed_voucher_id", vc.id);
            o.addProperty("voucher_code", vc.code);
            o.addProperty("qrcode", state.getBaseUrl() + "images/qr_" + vc.code + ".png");
            o.addProperty("end_time", vc.endTime);
            o.addProperty("current_time", State.now());
            o.addProperty("customer_id", vc.customerId);
            o.addProperty("transaction_id", vc.transactionId);
            o.addProperty("redeemed_points", Customer.money(Json.num(v, "points")));
            o.addProperty("amount", Customer.money(Json.num(v, "points")));
            o.addProperty("total_amount", Customer.money(Json.num(v, "points")));
            o.addProperty("paid_by", "3");
            o.addProperty("payment_via", "points");
            o.addProperty("type", "voucher");
            o.addProperty("remarks", "Redeemed " + vc.redeemedAt);
        } else {
            o.add("qrcode", null);
            o.add("voucher_code", null);
            o.add("end_time", null);
            o.add("current_time", null);
            o.add("redeemed_voucher_id", null);
        }
        return o;
    }

    private JsonObject voucherOrFail(String id) {
        JsonObject v = state.find("vouchers", "id", id);
        if (v == null) {
            throw ApiError.notFound("Voucher not found");
        }
        return v;
    }

    // ------------------------------------------------------------------ lists, details

    /** VoucherApi.listOfVouchers(page, main_service_id): the vouchers of that service (all when blank). */
    Object listOfVouchers(Request req) {
        Customer c = req.optionalCustomer();
        int page = Json.intParam(req, "page", 1);
        String service = req.opt("main_service_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : state.catalog("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (!service.isEmpty() && !service.equals(Json.str(v, "main_service_id"))) {
                continue;
            }
            rows.add(voucherJson(v, heldCode(c, Json.str(v, "id"))));
        }
        List<JsonObject> p = Json.page(rows, page, 10);
        return Reply.ok(p.isEmpty() ? "No vouchers found" : "Vouchers fetched successfully", Json.array(p));
    }

    /** VoucherApi.listOfRedeemedVouchers: every code the customer holds, newest first. */
    Object listOfRedeemedVouchers(Request req) {
        Customer c = req.customer();
        List<JsonObject> rows = new ArrayList<>();
        List<VoucherCode> codes = state.voucherCodesOf(c.id);
        for (int i = codes.size() - 1; i >= 0; i--) {
            JsonObject v = state.find("vouchers", "id", codes.get(i).voucherId);
            if (v != null) {
                rows.add(voucherJson(v, codes.get(i)));
            }
        }
        return Reply.ok(rows.isEmpty() ? "You have not redeemed any voucher yet" : "Vouchers fetched successfully",
                Json.array(rows));
    }

    /**
     * VoucherApi.getVoucherDetail / getVoucherRedeemDetail(voucher_id): a code id of the
     * customer's gives that code; a voucher id gives the voucher, its id kept in "id" (the id the
     * purchase screen sends), with the customer's usable code of it, if any, in the code's fields
     * (voucher_code_id, redeemed_voucher_id, voucher_code, ...).
     */
    Object voucherDetail(Request req) {
        Customer c = req.optionalCustomer();
        String id = req.require("voucher_id");
        VoucherCode vc = state.voucherCodeById(id);
        if (vc != null && c != null && vc.customerId.equals(c.id)) {
            return Reply.ok("Voucher fetched successfully", voucherJson(voucherOrFail(vc.voucherId), vc));
        }
        JsonObject v = voucherOrFail(id);
        JsonObject o = voucherJson(v, heldCode(c, id));
        o.addProperty("id", id);
        return Reply.ok("Voucher fetched successfully", o);
    }

    // ------------------------------------------------------------------ redeeming

    /** The rules a new code rests on: not expired, in stock, under the per-customer limit, enough points. */
    private void checkEligible(Customer c, JsonObject v) {
        if (expired(v)) {
            throw ApiError.bad("This voucher has expired");
        }
        if (state.voucherStock(Json.str(v, "id")) <= 0) {
            throw ApiError.bad("This voucher is sold out");
        }
        int limit = (int) Json.num(v, "limit_per_customer");
        if (limit > 0) {
            int held = 0;
            for (VoucherCode vc : state.voucherCodesOf(c.id)) {
                held += vc.voucherId.equals(Json.str(v, "id")) ? 1 : 0;
            }
            if (held >= limit) {
                throw ApiError.bad("You have already redeemed this voucher the maximum number of times");
            }
        }
        if (c.balance + 1e-9 < Json.num(v, "points")) {
            throw ApiError.bad("Insufficient balance. This voucher needs " + Customer.money(Json.num(v, "points"))
                    + " points and you have " + Customer.money(c.balance) + ".");
        }
    }

    /** Charges the voucher's points, takes one from stock and hands the customer a code whose counter window starts now. */
    private VoucherCode issue(Customer c, JsonObject v) {
        checkEligible(c, v);
        double points = Json.num(v, "points");
        VoucherCode vc = state.newVoucherCode(c.id, Json.str(v, "id"));
        if (points > 0) {
            Transaction t = state.record(c, Transaction.VOUCHER_PURCHASE, "Voucher: " + Json.str(v, "title"), points, points);
            t.merchantId = Json.str(v, "merchant_id");
            t.extra.addProperty("voucher_code_id", vc.id);
            vc.transactionId = t.transactionId;
        }
        state.setVoucherStock(Json.str(v, "id"), state.voucherStock(Json.str(v, "id")) - 1);
        startWindow(vc, v);
        state.log("voucher " + Json.str(v, "id") + " code " + vc.code + " (id " + vc.id + ") to customer " + c.id);
        return vc;
    }

    private static void startWindow(VoucherCode vc, JsonObject v) {
        if (vc.endTime == null) {
            int minutes = (int) Json.num(v, "code_valid_minutes");
            vc.endTime = Json.format(LocalDateTime.now().plusMinutes(minutes > 0 ? minutes : 15));
        }
    }

    /** VoucherApi.validateCustomerForVoucher(voucher_id): may this customer redeem it now? */
    Object validateCustomerForVoucher(Request req) {
        Customer c = req.customer();
        JsonObject v = voucherOrFail(req.require("voucher_id"));
        if (heldCode(c, Json.str(v, "id")) == null) {
            checkEligible(c, v);
        }
        return Reply.ok("You can redeem this voucher", null);
    }

    /**
     * VoucherApi.redeemVoucher(voucher_id): "use now". A code the customer holds (its id, or the
     * voucher's id while one is held) starts its counter window; otherwise the voucher is redeemed
     * with points into a new code. Answers the code.
     */
    Object redeemVoucher(Request req) {
        Customer c = req.customer();
        String id = req.require("voucher_id");
        VoucherCode vc = state.voucherCodeById(id);
        if (vc != null && vc.customerId.equals(c.id)) {
            JsonObject v = voucherOrFail(vc.voucherId);
            String status = codeStatus(vc);
            if (USED.equals(status)) {
                throw ApiError.bad("This voucher has already been used");
            }
            if (EXPIRED.equals(status)) {
                throw ApiError.bad("This voucher has expired");
            }
            startWindow(vc, v);
            return Reply.ok("Show this code at the counter", voucherJson(v, vc));
        }
        JsonObject v = voucherOrFail(id);
        if ("code".equals(Json.str(v, "voucher_type"))) {
            throw ApiError.bad("This voucher is redeemed with the shop's code");
        }
        vc = heldCode(c, id);
        if (vc != null) {
            startWindow(vc, v);
        } else {
            vc = issue(c, v);
        }
        return Reply.ok("Voucher redeemed successfully", voucherJson(v, vc));
    }

    /** VoucherApi.redeemVoucherByCode(voucher_id, code): a "code" voucher, with the code the shop gives. */
    Object redeemVoucherByCode(Request req) {
        Customer c = req.customer();
        JsonObject v = voucherOrFail(req.require("voucher_id"));
        String code = req.require("code");
        if (!"code".equals(Json.str(v, "voucher_type"))) {
            throw ApiError.bad("This voucher is not redeemed with a code");
        }
        if (!code.equalsIgnoreCase(Json.str(v, "redeem_code"))) {
            throw ApiError.bad("Invalid code. Please ask the shop staff for the correct code.");
        }
        VoucherCode vc = issue(c, v);
        return Reply.ok("Voucher redeemed successfully", voucherJson(v, vc));
    }

    /**
     * VoucherApi.markVoucher(voucher_code_id, marked): "1" used, "0" not used; the code by its id,
     * or by its voucher's id while the customer holds it (the details of a voucher carry that id).
     */
    Object markVoucher(Request req) {
        Customer c = req.customer();
        String id = req.require("voucher_code_id");
        VoucherCode vc = state.voucherCodeById(id);
        if (vc == null || !vc.customerId.equals(c.id)) {
            vc = heldCode(c, id);
        }
        if (vc == null) {
            throw ApiError.notFound("Voucher not found");
        }
        String marked = req.require("marked");
        if (!"1".equals(marked) && !"0".equals(marked)) {
            throw ApiError.bad("marked must be 0 or 1");
        }
        vc.used = "1".equals(marked);
        return Reply.ok(vc.used ? "Voucher marked as used" : "Voucher marked as not used", null);
    }
}
