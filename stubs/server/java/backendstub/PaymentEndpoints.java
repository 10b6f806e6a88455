// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

/**
 * Pay and scan: the customer's own code, classifying a scanned code (shop, customer,
 * special), paying a shop at the counter, by card, by TrueMoney or by bank (the card gateway,
 * TrueMoney and the banks are web pages on the stand-in), paying a merchant online, buying a
 * voucher, deposits, saved cards, receipts. Paths and fields are those of web/api/PaymentApi.java
 * (and VoucherApi special codes, TransferApi.scanCustomerInfo); answers in the shapes of
 * QrCodeModel, PaymentOptionStatus, CreditCardModel, DirectDebitBankModel, MerchantDetailsModel,
 * TransactionCompleteModel and VoucherRedeemResponse.
 *
 * Codes: a shop's QR code is "SHOP:" + shop id, a customer's "CUSTOMER:" + customer id (a
 * registered phone number counts too); special codes are the seed's "special_qr_codes".
 * Receipt type codes are those of features/xCashStatement/TransactionType (9 pay at store,
 * 6 pay by card / online, 4 donate, 2 deposit, 12 voucher).
 */
public class PaymentEndpoints implements Router.Group {

    /** Card payments above this (after points) go through the web payment page. */
    static final double DIRECT_CARD_LIMIT = 1000;

    private State state;
    private final MerchantEndpoints merchants = new MerchantEndpoints();
    private final VoucherEndpoints vouchers = new VoucherEndpoints();

    @Override
    public void register(Router r, State state) {
        this.state = state;
        Router helper = new Router(state);
        merchants.register(helper, state);
        vouchers.register(helper, state);
        r.get("customer/collect", this::collect);
        r.post("customer/verifyQR", this::verifyQr);
        r.post("customer/merchantQrScan", this::merchantQrScan);
        r.post("customer/scanCustomerInfo", this::scanCustomerInfo);
        r.post("customer/specialQrCodeInfo", this::specialQrCodeInfo);
        r.post("customer/redeemSpecialQrCode", this::redeemSpecialQrCode);
        r.get("customer/getPaymentMethods", this::paymentMethods);
        r.get("customer/listOfCards", this::listOfCards);
        r.post("customer/savexPayCard", this::saveXPayCard);
        r.post("customer/deleteCard", this::deleteCard);
        r.post("customer/setDefaultCard", this::setDefaultCard);
        r.post("customer/verifyShopPin", this::verifyShopPin);
        r.post("customer/xPoint", this::xPoint);
        r.post("customer/payViaAppDirect", this::payViaAppDirect);
        r.post("customer/xpay", this::xpay);
        r.get("customer/getTrueMoneyAccounts", this::trueMoneyAccounts);
        r.post("customer/truemoneyPayment", this::trueMoneyPayment);
        r.get("customer/getPaymentMethodBanks", this::paymentMethodBanks);
        r.post("customer/directDebitPayment", this::directDebitPayment);
        r.post("customer/payOnlineByPoints", this::payOnlineByPoints);
        r.post("customer/payOnlineByCard", this::payOnlineByCard);
        r.post("customer/payOnlinePayment", this::payOnlinePayment);
        r.post("customer/purchaseVoucher2c2p", this::purchaseVoucher2c2p);
        r.post("customer/purchaseVoucher", this::purchaseVoucher);
        r.get("customer/getTransactionDetail", this::transactionDetail);
        r.post("customer/deposit", this::deposit);
        // the web pages of the gateway and partner stand-ins
        r.get("web/pay/{id}", this::webPage);
        r.get("web/pay/{id}/confirm", this::webConfirm);
        r.post("web/pay/{id}/confirm", this::webConfirm);
        r.get("web/pay/{id}/cancel", this::webCancel);
        r.get("web/reward/{id}", this::rewardPage);
        r.get("customer/thanks", this::thanks);
        r.get("customer/cancelled", this::cancelled);
    }

    // ================================================================== shared helpers

    static double number(String v, String name) {
        String s = v == null ? "" : v.trim().replace(",", "");
        if (s.isEmpty()) {
            return 0;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw ApiError.bad(name.replace('_', ' ') + " must be a number");
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** A receipt as TransactionCompleteModel reads it. */
    static JsonObject receipt(State state, Customer c, Transaction t, String type, double total, double redeemed,
                              double collected, String merchantId, String paymentVia, String paidBy) {
        JsonObject o = new JsonObject();
        o.addProperty("transaction_id", t.transactionId);
        o.addProperty("customer_id", c.id);
        o.addProperty("merchant_id", merchantId);
        o.addProperty("type", type);
        o.addProperty("amount", Customer.money(total));
        o.addProperty("total_amount", Customer.money(total));
        o.addProperty("redeemed_points", Customer.money(redeemed));
        o.addProperty("collected", Customer.money(collected));
        o.addProperty("earned_points", Customer.money(collected));
        o.addProperty("collection_rate", t.extra.has("collection_rate") ? t.extra.get("collection_rate").getAsString() : "0");
        o.addProperty("special_collection_rate", t.extra.has("special_collection_rate") ? t.extra.get("special_collection_rate").getAsString() : "");
        o.addProperty("paid_by", paidBy);
        o.addProperty("payment_via", paymentVia);
        o.addProperty("status", "1");
        o.addProperty("remarks", t.title);
        boolean fav = merchantId != null && (state.favouriteMerchants(c.id).contains(merchantId)
                || state.favouriteContacts(c.id).contains(merchantId));
        o.addProperty("is_favourite", fav ? "1" : "0");
        o.add("m_stamp_url", null);
        o.add("reward", null);
        o.add("reward_detail", null);
        o.add("redirect_url", null);
        return o;
    }

    /** The receipt is also kept as the customer's last one (getTransactionDetail). */
    private Reply done(Customer c, JsonObject receipt, String message) {
        state.setLastReceipt(c.id, receipt);
        return Reply.ok(message, receipt);
    }

    private JsonObject shopByCode(String code) {
        String v = code == null ? "" : code.trim();
        String id = v.regionMatches(true, 0, "SHOP:", 0, 5) ? v.substring(5).trim() : null;
        JsonObject s = id == null ? null : state.find("shops", "id", id);
        if (s == null) {
            s = state.find("shops", "qr_code", v);
        }
        return s;
    }

    private JsonObject shopByCodeOrFail(String code) {
        JsonObject s = shopByCode(code);
        if (s == null) {
            throw ApiError.bad("Invalid QR code");
        }
        return s;
    }

    private Customer customerByCode(String code) {
        String v = code == null ? "" : code.trim();
        if (v.regionMatches(true, 0, "CUSTOMER:", 0, 9)) {
            return state.customerById(v.substring(9).trim());
        }
        Customer c = v.matches("\\+?[0-9 -]{9,15}") ? state.customerByPhone(v) : null;
        return c != null ? c : state.customerById(v);
    }

    private JsonObject specialCode(String code) {
        return state.find("special_qr_codes", "code", code == null ? "" : code.trim());
    }

    private JsonObject merchantOfShop(JsonObject shop) {
        JsonObject m = state.find("merchants", "id", Json.str(shop, "merchant_id"));
        if (m == null) {
            throw ApiError.notFound("Merchant not found");
        }
        return m;
    }

    /** The rate in percent of the paid amount that comes back as points: the shop's special rate, else the merchant's. */
    private static String[] rates(JsonObject m, JsonObject shop) {
        String special = shop == null ? "" : Json.str(shop, "special_collection_rate");
        if (special.isEmpty()) {
            special = Json.str(m, "special_collection_rate");
        }
        return new String[]{Json.str(m, "collection_rate"), special};
    }

    private JsonObject cardOrFail(Customer c, String uniqueId) {
        if (uniqueId == null || uniqueId.isEmpty()) {
            throw ApiError.bad("Please select a card");
        }
        for (JsonObject card : state.cardsOf(c.id)) {
            if (uniqueId.equals(Json.str(card, "card_unique_id")) || uniqueId.equals(Json.str(card, "id"))) {
                return card;
            }
        }
        throw ApiError.bad("Card not found");
    }

    /** Checks total / points; returns {total, redeemed}. */
    private static double[] amounts(Customer c, String totalText, String pointsText) {
        double total = number(totalText, "total_amount");
        double redeemed = number(pointsText, "redeemed_points");
        if (total <= 0) {
            throw ApiError.bad("Please enter the amount");
        }
        if (redeemed < 0 || redeemed > total + 1e-9) {
            throw ApiError.bad("Points to redeem cannot be more than the amount");
        }
        if (redeemed > c.balance + 1e-9) {
            throw ApiError.bad("Insufficient balance");
        }
        return new double[]{total, redeemed};
    }

    /**
     * A payment to a shop: the points redeemed leave the balance (a scan_to_pay / online payment
     * transaction of the whole amount), the rest is paid by the channel, and the collection rate
     * of that rest comes back as points.
     */
    JsonObject payShop(Customer c, JsonObject m, JsonObject shop, double total, double redeemed, String type,
                       String txType, String via, String paidBy) {
        String where = shop != null ? Json.str(shop, "shop_name") : Json.str(m, "brand_name");
        Transaction t = state.record(c, txType, where, total, redeemed);
        t.merchantId = Json.str(m, "id");
        String[] r = rates(m, shop);
        double rate = Json.num(m, "collection_rate");
        if (!r[1].isEmpty()) {
            rate = number(r[1], "special_collection_rate");
        }
        t.extra.addProperty("collection_rate", r[0]);
        t.extra.addProperty("special_collection_rate", r[1]);
        t.extra.addProperty("payment_via", via);
        if (shop != null) {
            t.extra.addProperty("shop_id", Json.str(shop, "id"));
        }
        double collected = round((total - redeemed) * rate / 100.0);
        if (collected > 0) {
            Transaction col = state.record(c, Transaction.COLLECT, where, total - redeemed, collected);
            col.merchantId = Json.str(m, "id");
            col.extra.addProperty("payment_transaction_id", t.transactionId);
        }
        return receipt(state, c, t, type, total, redeemed, collected, Json.str(m, "id"), via, paidBy);
    }

    // ================================================================== own code, scanned codes

    /**
     * PaymentApi.collect: the customer's own code (QrCodeModel: qrcode, barcode, logo_org), as
     * image URLs (the screen loads them into image views): a QR code and a barcode, each of the
     * code "CUSTOMER:" + id, which a scan (verifyQr, scanCustomerInfo) reads back as this customer.
     */
    Object collect(Request req) {
        Customer c = req.customer();
        JsonObject o = new JsonObject();
        o.addProperty("qrcode", state.getBaseUrl() + "images/qr_CUSTOMER:" + c.id + ".png");
        o.addProperty("barcode", state.getBaseUrl() + "images/barcode_CUSTOMER:" + c.id + ".png");
        o.addProperty("logo_org", state.getBaseUrl() + "images/app_logo.png");
        return Reply.ok("Show this code at the counter", o);
    }

    /** PaymentApi.verifyQr(qr_code_value): data is the kind, "shop", "customer" or "specialqr"; unknown codes are a 400. */
    Object verifyQr(Request req) {
        req.customer();
        String code = req.require("qr_code_value");
        if (shopByCode(code) != null) {
            return Reply.ok("Shop code", "shop");
        }
        if (code.regionMatches(true, 0, "CUSTOMER:", 0, 9) || code.matches("\\+?[0-9 -]{9,15}")) {
            if (customerByCode(code) == null) {
                throw ApiError.bad("This member was not found");
            }
            return Reply.ok("Member code", "customer");
        }
        JsonObject s = specialCode(code);
        if (s != null) {
            return Reply.ok("Special code", Json.str(s, "kind").isEmpty() ? "specialqr" : Json.str(s, "kind"));
        }
        throw ApiError.bad("Invalid QR code");
    }

    /** PaymentApi.merchantQrScan(merchant_qr_code): the shop's merchant (MerchantDetailsModel), the scanned shop first; type "3" for a charity. */
    Object merchantQrScan(Request req) {
        Customer c = req.customer();
        JsonObject shop = shopByCodeOrFail(req.require("merchant_qr_code"));
        JsonObject m = merchantOfShop(shop);
        JsonObject o = MerchantEndpoints.merchantJson(state, m, c);
        JsonArray shops = new JsonArray();
        shops.add(merchants.shopJson(shop));
        o.add("shop_detail", shops);
        o.addProperty("redeem_enabled", Json.num(m, "redemption_rate") > 0);
        o.addProperty("shopName", Json.str(shop, "shop_name"));
        o.addProperty("description", "Pay at " + Json.str(shop, "shop_name"));
        o.addProperty("processing_fee", Json.num(m, "processing_fee"));
        return Reply.ok("Merchant fetched successfully", o);
    }

    /** TransferApi.scanCustomerInfo(scan_customer_id): the member behind a scanned code (TransferUserModel). */
    Object scanCustomerInfo(Request req) {
        Customer me = req.customer();
        Customer other = customerByCode(req.require("scan_customer_id"));
        if (other == null) {
            throw ApiError.notFound("This member was not found");
        }
        if (other.id.equals(me.id)) {
            throw ApiError.bad("You cannot transfer points to yourself");
        }
        return Reply.ok("Member found", TransferEndpoints.userJson(other, null));
    }

    /** VoucherApi.specialQrCodeInfo(qr_code_value): SpecialQrModel {security_check}. */
    Object specialQrCodeInfo(Request req) {
        Customer c = req.customer();
        JsonObject s = specialCode(req.require("qr_code_value"));
        if (s == null) {
            throw ApiError.bad("Invalid QR code");
        }
        checkSpecial(c, s);
        JsonObject o = new JsonObject();
        o.addProperty("security_check", Json.str(s, "security_check").isEmpty() ? "0" : Json.str(s, "security_check"));
        o.addProperty("title", Json.str(s, "title"));
        return Reply.ok(Json.str(s, "title"), o);
    }

    private void checkSpecial(Customer c, JsonObject s) {
        String end = Json.str(s, "end_date");
        if (!end.isEmpty() && java.time.LocalDate.parse(end).isBefore(java.time.LocalDate.now())) {
            throw ApiError.bad("This code has expired");
        }
        for (Transaction t : state.transactionsOf(c.id)) {
            if (t.extra.has("special_code") && t.extra.get("special_code").getAsString().equals(Json.str(s, "code"))) {
                throw ApiError.bad("You have already used this code");
            }
        }
    }

    /**
     * VoucherApi.redeemSpecialQrCode(qr_code_value, privilege_type "1" scanned / "2" lucky-draw
     * banner): gives the code's bonus points once; data is the URL of the stand-in's reward page.
     */
    Object redeemSpecialQrCode(Request req) {
        Customer c = req.customer();
        String code = req.require("qr_code_value");
        String privilege = req.require("privilege_type");
        JsonObject s = specialCode(code);
        if (s == null) {
            throw ApiError.bad("Invalid QR code");
        }
        checkSpecial(c, s);
        Transaction t = state.record(c, Transaction.BONUS, Json.str(s, "title"), 0, Json.num(s, "points"));
        t.extra.addProperty("special_code", Json.str(s, "code"));
        t.extra.addProperty("privilege_type", privilege);
        return Reply.ok("You received " + Customer.money(Json.num(s, "points")) + " points",
                state.getBaseUrl() + "web/reward/" + t.transactionId);
    }

    /** The reward page a special code opens. */
    Object rewardPage(Request req) {
        String id = req.pathParams.get("id");
        for (Transaction t : state.getTransactions()) {
            if (t.transactionId.equals(id)) {
                return Reply.html(page(t.title, "<p>You received <b>" + Customer.money(t.points) + " points</b>.</p>"
                        + "<p>Your balance is now " + Customer.money(t.balanceAfter) + " points.</p>"));
            }
        }
        throw ApiError.notFound("Reward not found");
    }

    // ================================================================== methods and cards

    /** PaymentApi.getPaymentMethods: PaymentOptionStatus {truemoney, internet_banking} each {status "1"/"0", message}. */
    Object paymentMethods(Request req) {
        req.customer();
        JsonObject app = state.seedObject("payment_methods");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"truemoney", "internet_banking"}) {
            JsonObject m = new JsonObject();
            JsonObject seeded = app == null ? null : app.getAsJsonObject(k);
            m.addProperty("status", seeded == null ? "1" : Json.str(seeded, "status"));
            m.addProperty("message", seeded == null ? "" : Json.str(seeded, "message"));
            o.add(k, m);
        }
        return Reply.ok("Payment methods", o);
    }

    /** PaymentApi.getCards: the customer's saved cards (CreditCardModel). */
    Object listOfCards(Request req) {
        Customer c = req.customer();
        List<JsonObject> cards = state.cardsOf(c.id);
        return Reply.ok(cards.isEmpty() ? "No cards saved" : "Cards fetched successfully", Json.array(cards));
    }

    private static String cardBrand(String number) {
        if (number.startsWith("4")) {
            return "visa";
        }
        if (number.matches("^(5[1-5]|2[2-7]).*")) {
            return "mastercard";
        }
        if (number.matches("^3[47].*")) {
            return "amex";
        }
        if (number.matches("^35.*")) {
            return "jcb";
        }
        return "card";
    }

    static boolean luhn(String number) {
        int sum = 0;
        boolean alt = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int n = number.charAt(i) - '0';
            if (alt) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            alt = !alt;
        }
        return sum % 10 == 0;
    }

    /**
     * PaymentApi.saveXPayCard(cardnumber, month, year, cvv): checks the card and answers the URL of
     * the stand-in's card check page; confirming there saves the card.
     */
    Object saveXPayCard(Request req) {
        Customer c = req.customer();
        String number = req.require("cardnumber").replaceAll("[ -]", "");
        String month = req.require("month");
        String year = req.require("year");
        String cvv = req.require("cvv");
        if (!number.matches("[0-9]{13,19}") || !luhn(number)) {
            throw ApiError.bad("Invalid card number");
        }
        int mm, yy;
        try {
            mm = Integer.parseInt(month);
            yy = Integer.parseInt(year);
        } catch (NumberFormatException e) {
            throw ApiError.bad("Invalid expiry date");
        }
        java.time.YearMonth now = java.time.YearMonth.now();
        if (mm < 1 || mm > 12 || java.time.YearMonth.of(yy, mm).isBefore(now)) {
            throw ApiError.bad("This card has expired");
        }
        if (!cvv.matches("[0-9]{3,4}")) {
            throw ApiError.bad("Invalid CVV");
        }
        String mask = "XXXX XXXX XXXX " + number.substring(number.length() - 4);
        for (JsonObject card : state.cardsOf(c.id)) {
            if (mask.equals(Json.str(card, "card_mask")) && String.format("%02d/%d", mm, yy).equals(Json.str(card, "expiry"))) {
                throw ApiError.bad("This card is already saved");
            }
        }
        String brand = cardBrand(number);
        WebPayment w = state.newWebPayment(c, "add_card", "Verify card " + mask, 0, 0, () -> {
            JsonObject card = new JsonObject();
            card.addProperty("card_mask", mask);
            card.addProperty("card_holder_name", c.fullName().toUpperCase(Locale.ROOT));
            card.addProperty("expiry", String.format("%02d/%d", mm, yy));
            JsonObject type = new JsonObject();
            type.addProperty("name", brand);
            type.addProperty("color", "#1A1F71");
            type.addProperty("logo", state.getBaseUrl() + "images/card_" + brand + ".png");
            type.addProperty("color-image", state.getBaseUrl() + "images/card_" + brand + "_color.png");
            type.addProperty("background-image", state.getBaseUrl() + "images/card_" + brand + "_bg.png");
            card.add("card_type", type);
            state.addCard(c.id, card);
            state.log("card " + mask + " saved for customer " + c.id);
            return null;
        });
        return Reply.ok("Please verify your card", w.url);
    }

    private JsonObject ownCard(Customer c, String id) {
        for (JsonObject card : state.cardsOf(c.id)) {
            if (id.equals(Json.str(card, "id"))) {
                return card;
            }
        }
        throw ApiError.notFound("Card not found");
    }

    /** PaymentApi.deleteCard(id): removes it; the first card left becomes the default if the default went. */
    Object deleteCard(Request req) {
        Customer c = req.customer();
        JsonObject card = ownCard(c, req.require("id"));
        List<JsonObject> cards = state.cardsOf(c.id);
        cards.remove(card);
        if (card.get("default_card").getAsInt() == 1 && !cards.isEmpty()) {
            cards.get(0).addProperty("default_card", 1);
        }
        return Reply.ok("Card deleted successfully", null);
    }

    /** PaymentApi.setDefaultCard(id). */
    Object setDefaultCard(Request req) {
        Customer c = req.customer();
        JsonObject card = ownCard(c, req.require("id"));
        for (JsonObject o : state.cardsOf(c.id)) {
            o.addProperty("default_card", o == card ? 1 : 0);
        }
        return Reply.ok("Default card updated", null);
    }

    // ================================================================== paying a shop

    /** PaymentApi.verifyShopPin(shop_id, pin): the pin the shop's cashier types. */
    Object verifyShopPin(Request req) {
        req.customer();
        JsonObject shop = state.find("shops", "id", req.require("shop_id"));
        if (shop == null) {
            throw ApiError.notFound("Shop not found");
        }
        String pin = req.require("pin");
        String expected = Json.str(shop, "shop_pin").isEmpty() ? Json.str(merchantOfShop(shop), "shop_pin") : Json.str(shop, "shop_pin");
        if (!pin.equals(expected)) {
            throw ApiError.bad("Incorrect shop PIN");
        }
        return Reply.ok("Shop PIN verified", null);
    }

    /** PaymentApi.xPoint(ScanRequestModel): pay at the counter, redeeming points; receipt type 9. */
    Object xPoint(Request req) {
        Customer c = req.customer();
        JsonObject shop = shopByCodeOrFail(req.require("merchant_qr_code"));
        JsonObject m = merchantOfShop(shop);
        double[] a = amounts(c, req.require("total_amount"), req.opt("redeemed_points"));
        // the older pay-at-store form says how the rest was paid at the counter (PaidBy: 0 cash, 1 card, 2 others)
        String paidBy = req.opt("paid_by").isEmpty() ? "3" : req.opt("paid_by");
        JsonObject r = payShop(c, m, shop, a[0], a[1], "9", Transaction.SCAN_TO_PAY, "points", paidBy);
        return done(c, r, "Payment successful");
    }

    /** PaymentApi.payViaAppDirect(ScanRequestModel with unique_card_id): the rest charged to a saved card; receipt type 6. */
    Object payViaAppDirect(Request req) {
        Customer c = req.customer();
        JsonObject shop = shopByCodeOrFail(req.require("merchant_qr_code"));
        JsonObject m = merchantOfShop(shop);
        double[] a = amounts(c, req.require("total_amount"), req.opt("redeemed_points"));
        JsonObject card = cardOrFail(c, req.opt("unique_card_id"));
        if (a[0] - a[1] > DIRECT_CARD_LIMIT) {
            throw ApiError.bad("Amounts above " + (int) DIRECT_CARD_LIMIT + " THB are paid on the payment page");
        }
        JsonObject r = payShop(c, m, shop, a[0], a[1], "6", Transaction.SCAN_TO_PAY, "card " + Json.str(card, "card_mask"), "1");
        return done(c, r, "Payment successful");
    }

    /** PaymentApi.xpay(ScanRequestModel): a card payment on the web page; data is its URL. */
    Object xpay(Request req) {
        Customer c = req.customer();
        JsonObject shop = shopByCodeOrFail(req.require("merchant_qr_code"));
        JsonObject m = merchantOfShop(shop);
        double[] a = amounts(c, req.require("total_amount"), req.opt("redeemed_points"));
        WebPayment w = state.newWebPayment(c, "shop_card", "Pay " + Json.str(shop, "shop_name"), a[0] - a[1], a[1],
                () -> payShop(c, m, shop, a[0], a[1], "6", Transaction.SCAN_TO_PAY, "web card", "1"));
        return Reply.ok("Continue on the payment page", w.url);
    }

    /**
     * PaymentApi.getTrueMoneyAccounts: the TrueMoney number the customer paid with last, as the
     * string the number prompt puts in its field; "" when there is none.
     */
    Object trueMoneyAccounts(Request req) {
        Customer c = req.customer();
        JsonObject acc = state.partnerAccount(c.id);
        JsonArray numbers = acc.has("truemoney_accounts") ? acc.getAsJsonArray("truemoney_accounts") : new JsonArray();
        return Reply.ok(numbers.size() == 0 ? "No TrueMoney accounts" : "TrueMoney accounts",
                numbers.size() == 0 ? "" : numbers.get(numbers.size() - 1).getAsString());
    }

    /**
     * What a PaymentRequestModel pays for, by payment_type: "1" voucher, "2" product, "3"/"6"
     * top-up, "4" shop (merchant_id, shop_id), "5" scanned shop (merchant_qr_code). Checks now;
     * the supplier pays when the web page is confirmed.
     */
    private java.util.function.Supplier<JsonObject> webAction(Request req, Customer c, String via, String[] title) {
        String type = req.require("payment_type");
        double[] a = amounts(c, req.require("total_amount"), req.opt("redeemed_points"));
        switch (type) {
            case "1": {
                JsonObject v = voucherOrFail(req.require("voucher_code_id"));
                checkVoucher(v);
                title[0] = Json.str(v, "title");
                return () -> buyVoucher(c, v, a[0], a[1], via);
            }
            case "2": {
                title[0] = "Product";
                ShopEndpoints.ProductOrder order = ShopEndpoints.order(state, c, req.require("product_id"), req.opt("product_category_id"),
                        req.opt("total_amount"), req.opt("delivery_fee"), req.opt("redeemed_points"), req.opt("delivery_address_id"));
                title[0] = order.title();
                return () -> ShopEndpoints.buy(state, c, order, "60", via);
            }
            case "3":
            case "6": {
                ShopEndpoints.TopUpOrder order = ShopEndpoints.topUpOrder(state, c, req.require("service_id"), req.require("plan_id"),
                        req.opt("authentication_number"), req.opt("total_amount"), req.opt("redeemed_points"));
                title[0] = order.title();
                return () -> ShopEndpoints.topUp(state, c, order, "6".equals(type) ? "38" : "65", via);
            }
            case "4": {
                JsonObject m = state.find("merchants", "id", req.require("merchant_id"));
                if (m == null) {
                    throw ApiError.notFound("Merchant not found");
                }
                JsonObject shop = req.opt("shop_id").isEmpty() ? null : state.find("shops", "id", req.opt("shop_id"));
                title[0] = "Pay " + Json.str(m, "brand_name");
                return () -> payShop(c, m, shop, a[0], a[1], "6", Transaction.ONLINE_PAYMENT, via, "1");
            }
            case "5": {
                JsonObject shop = shopByCodeOrFail(req.require("merchant_qr_code"));
                JsonObject m = merchantOfShop(shop);
                title[0] = "Pay " + Json.str(shop, "shop_name");
                return () -> payShop(c, m, shop, a[0], a[1], "6", Transaction.SCAN_TO_PAY, via, "1");
            }
            default:
                throw ApiError.bad("Unknown payment type");
        }
    }

    /** PaymentApi.truemoneyPayment(PaymentRequestModel with account_number): data is the TrueMoney page URL. */
    Object trueMoneyPayment(Request req) {
        Customer c = req.customer();
        String phone = req.require("account_number").replaceAll("[^0-9]", "");
        if (!phone.matches("0[0-9]{9}")) {
            throw ApiError.bad("Please enter a valid TrueMoney number");
        }
        String[] title = {""};
        java.util.function.Supplier<JsonObject> pay = webAction(req, c, "truemoney " + phone, title);
        double[] a = amounts(c, req.require("total_amount"), req.opt("redeemed_points"));
        WebPayment w = state.newWebPayment(c, "truemoney", title[0], a[0] - a[1], a[1], () -> {
            JsonObject acc = state.partnerAccount(c.id);
            JsonArray numbers = acc.has("truemoney_accounts") ? acc.getAsJsonArray("truemoney_accounts") : new JsonArray();
            numbers.remove(new com.google.gson.JsonPrimitive(phone));
            numbers.add(phone); // the last one is the number paid with last
            acc.add("truemoney_accounts", numbers);
            return pay.get();
        });
        return Reply.ok("Continue on the TrueMoney page", w.url);
    }

    /** PaymentApi.getPaymentMethodBanks: DirectDebitBankModel rows from the seed's "banks". */
    Object paymentMethodBanks(Request req) {
        req.customer();
        JsonArray out = new JsonArray();
        for (JsonElement e : state.catalog("banks")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Json.str(b, "id"));
            o.addProperty("name", Json.str(b, "name"));
            o.addProperty("logo", Json.str(b, "logo"));
            o.addProperty("web_banks", Json.str(b, "code"));
            o.addProperty("deposit_fee", Json.str(b, "deposit_fee").isEmpty() ? "0" : Json.str(b, "deposit_fee"));
            o.addProperty("status", Json.str(b, "status").isEmpty() ? "1" : Json.str(b, "status"));
            out.add(o);
        }
        return Reply.ok("Banks fetched successfully", out);
    }

    /** PaymentApi.directDebitPayment(PaymentRequestModel with web_banks = bank code): data is the bank page URL. */
    Object directDebitPayment(Request req) {
        Customer c = req.customer();
        String bankCode = req.require("web_banks");
        JsonObject bank = state.find("banks", "code", bankCode);
        if (bank == null) {
            throw ApiError.bad("Please select a bank");
        }
        String[] title = {""};
        java.util.function.Supplier<JsonObject> pay = webAction(req, c, "bank " + Json.str(bank, "name"), title);
        double[] a = amounts(c, req.require("total_amount"), req.opt("redeemed_points"));
        WebPayment w = state.newWebPayment(c, "direct_debit", title[0] + " - " + Json.str(bank, "name"), a[0] - a[1], a[1], pay);
        return Reply.ok("Continue on the bank page", w.url);
    }

    // ================================================================== paying a merchant online

    private JsonObject[] merchantAndShop(Request req) {
        JsonObject m = state.find("merchants", "id", req.require("merchant_id"));
        if (m == null) {
            throw ApiError.notFound("Merchant not found");
        }
        if (!"1".equals(Json.str(m, "accept_online_payment"))) {
            throw ApiError.bad(Json.str(m, "brand_name") + " does not accept online payments");
        }
        JsonObject shop = null;
        if (!req.opt("shop_id").isEmpty()) {
            shop = state.find("shops", "id", req.opt("shop_id"));
            if (shop == null || !Json.str(shop, "merchant_id").equals(Json.str(m, "id"))) {
                throw ApiError.notFound("Shop not found");
            }
        }
        return new JsonObject[]{m, shop};
    }

    /** PaymentApi.payOnlineByPoints(merchant_id, shop_id, total_amount, redeemed_points): points only. */
    Object payOnlineByPoints(Request req) {
        Customer c = req.customer();
        JsonObject[] ms = merchantAndShop(req);
        double[] a = amounts(c, req.require("total_amount"), req.require("redeemed_points"));
        if (a[0] - a[1] > 1e-9) {
            throw ApiError.bad("Points must cover the whole amount");
        }
        return done(c, payShop(c, ms[0], ms[1], a[0], a[1], "6", Transaction.ONLINE_PAYMENT, "points", "3"), "Payment successful");
    }

    /** PaymentApi.payOnlineByCard(..., unique_card_id): the rest charged to a saved card. */
    Object payOnlineByCard(Request req) {
        Customer c = req.customer();
        JsonObject[] ms = merchantAndShop(req);
        double[] a = amounts(c, req.require("total_amount"), req.opt("redeemed_points"));
        JsonObject card = cardOrFail(c, req.opt("unique_card_id"));
        if (a[0] - a[1] > DIRECT_CARD_LIMIT) {
            throw ApiError.bad("Amounts above " + (int) DIRECT_CARD_LIMIT + " THB are paid on the payment page");
        }
        return done(c, payShop(c, ms[0], ms[1], a[0], a[1], "6", Transaction.ONLINE_PAYMENT, "card " + Json.str(card, "card_mask"), "1"),
                "Payment successful");
    }

    /** PaymentApi.payOnlinePayment(...): the card payment on the web page; data is its URL. */
    Object payOnlinePayment(Request req) {
        Customer c = req.customer();
        JsonObject[] ms = merchantAndShop(req);
        double[] a = amounts(c, req.require("total_amount"), req.opt("redeemed_points"));
        WebPayment w = state.newWebPayment(c, "online_card", "Pay " + Json.str(ms[0], "brand_name"), a[0] - a[1], a[1],
                () -> payShop(c, ms[0], ms[1], a[0], a[1], "6", Transaction.ONLINE_PAYMENT, "web card", "1"));
        return Reply.ok("Continue on the payment page", w.url);
    }

    // ================================================================== vouchers bought with money

    private JsonObject voucherOrFail(String id) {
        JsonObject v = state.find("vouchers", "id", id);
        if (v == null) {
            throw ApiError.notFound("Voucher not found");
        }
        return v;
    }

    private void checkVoucher(JsonObject v) {
        if (VoucherEndpoints.expired(v)) {
            throw ApiError.bad("This voucher has expired");
        }
        if (state.voucherStock(Json.str(v, "id")) <= 0) {
            throw ApiError.bad("This voucher is sold out");
        }
    }

    /** Issues a code (its counter window not started), lowers stock, records the purchase; answers VoucherRedeemResponse + receipt keys. */
    private JsonObject buyVoucher(Customer c, JsonObject v, double total, double redeemed, String via) {
        checkVoucher(v);
        Transaction t = state.record(c, Transaction.VOUCHER_PURCHASE, "Voucher: " + Json.str(v, "title"), total, redeemed);
        t.merchantId = Json.str(v, "merchant_id");
        t.extra.addProperty("payment_via", via);
        VoucherCode vc = state.newVoucherCode(c.id, Json.str(v, "id"));
        vc.endTime = null;
        vc.transactionId = t.transactionId;
        t.extra.addProperty("voucher_code_id", vc.id);
        state.setVoucherStock(Json.str(v, "id"), state.voucherStock(Json.str(v, "id")) - 1);
        JsonObject o = vouchers.voucherJson(v, vc);
        JsonObject r = receipt(state, c, t, "12", total, redeemed, 0, Json.str(v, "merchant_id"), via, redeemed >= total ? "3" : "1");
        for (String k : r.keySet()) {
            if (!o.has(k)) {
                o.add(k, r.get(k));
            }
        }
        o.addProperty("transaction_id", t.transactionId);
        o.addProperty("total_amount", Customer.money(total));
        o.addProperty("redeemed_points", Customer.money(redeemed));
        return o;
    }

    /** PaymentApi.purchaseVoucher2c2p(voucher_code_id = voucher id, total_amount, redeemed_points, unique_card_id): card charge now. */
    Object purchaseVoucher2c2p(Request req) {
        Customer c = req.customer();
        JsonObject v = voucherOrFail(req.require("voucher_code_id"));
        double[] a = amounts(c, req.require("total_amount"), req.opt("redeemed_points"));
        JsonObject card = cardOrFail(c, req.opt("unique_card_id"));
        JsonObject o = buyVoucher(c, v, a[0], a[1], "card " + Json.str(card, "card_mask"));
        state.setLastReceipt(c.id, o);
        return Reply.ok("Voucher purchased successfully", o);
    }

    /** PaymentApi.purchaseVoucher(...): the card payment on the web page; data is its URL. */
    Object purchaseVoucher(Request req) {
        Customer c = req.customer();
        JsonObject v = voucherOrFail(req.require("voucher_code_id"));
        checkVoucher(v);
        double[] a = amounts(c, req.require("total_amount"), req.opt("redeemed_points"));
        WebPayment w = state.newWebPayment(c, "voucher_card", Json.str(v, "title"), a[0] - a[1], a[1],
                () -> buyVoucher(c, v, a[0], a[1], "web card"));
        return Reply.ok("Continue on the payment page", w.url);
    }

    // ================================================================== receipts, deposit

    /** PaymentApi.getTransactionDetail: the receipt of the customer's last finished payment. */
    Object transactionDetail(Request req) {
        Customer c = req.customer();
        JsonObject r = state.lastReceipt(c.id);
        if (r == null) {
            throw ApiError.notFound("No transaction found");
        }
        return Reply.ok("Transaction fetched successfully", r);
    }

    /**
     * PaymentApi.deposit(DepositModel): buys points (1 THB = 1 point), 100 to 50,000. The app's
     * form sends only the amount; card fields, when sent, are checked.
     */
    Object deposit(Request req) {
        Customer c = req.customer();
        String number = req.opt("card_number").replaceAll("[ -]", "");
        if (!number.isEmpty()) {
            if (!number.matches("[0-9]{13,19}") || !luhn(number)) {
                throw ApiError.bad("Invalid card number");
            }
            if (!req.opt("security_code").matches("[0-9]{3,4}")) {
                throw ApiError.bad("Invalid CVV");
            }
            try {
                int y = Integer.parseInt(req.opt("expiration_year"));
                if (java.time.YearMonth.of(y < 100 ? 2000 + y : y, Integer.parseInt(req.opt("expiration_month"))).isBefore(java.time.YearMonth.now())) {
                    throw ApiError.bad("This card has expired");
                }
            } catch (NumberFormatException | java.time.DateTimeException e) {
                throw ApiError.bad("Invalid expiry date");
            }
        }
        double amount = req.requireNumber("amount");
        if (amount < 100 || amount > 50000) {
            throw ApiError.bad("The deposit must be between 100 and 50,000 THB");
        }
        Transaction t = state.record(c, Transaction.DEPOSIT, number.isEmpty() ? "Deposit"
                : "Deposit by card XXXX" + number.substring(number.length() - 4), amount, amount);
        state.setLastReceipt(c.id, receipt(state, c, t, "2", amount, 0, amount, null, "card", "1"));
        return Reply.ok("Deposit of " + Customer.money(amount) + " THB successful", null);
    }

    // ================================================================== the web pages

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body style=\"font-family:sans-serif\"><h2>" + esc(title) + "</h2>"
                + body + "</body></html>";
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private WebPayment webOrFail(Request req) {
        WebPayment w = state.webPayment(req.pathParams.get("id"));
        if (w == null) {
            throw ApiError.notFound("Payment page not found");
        }
        return w;
    }

    /** The gateway / partner page: what is paid, a Confirm button and a Cancel link. */
    Object webPage(Request req) {
        WebPayment w = webOrFail(req);
        if (w.isCompleted() || w.cancelled) {
            return Reply.html(page(w.title, "<p>This page has already been used.</p>"));
        }
        StringBuilder b = new StringBuilder();
        if (w.amount > 0) {
            b.append("<p>Amount: <b id=\"amount\">").append(Customer.money(w.amount)).append(" THB</b></p>");
        }
        if (w.points > 0) {
            b.append("<p>Points: <b id=\"points\">").append(Customer.money(w.points)).append("</b></p>");
        }
        b.append("<form method=\"post\" action=\"").append(w.confirmUrl()).append("\"><button id=\"confirm\" type=\"submit\">Confirm</button></form>");
        b.append("<p><a id=\"cancel\" href=\"").append(w.url).append("/cancel\">Cancel</a></p>");
        return Reply.html(page(w.title, b.toString()));
    }

    /** Confirming runs the page's action once, keeps its receipt and redirects to customer/thanks. */
    Object webConfirm(Request req) {
        WebPayment w = webOrFail(req);
        if (w.cancelled) {
            throw ApiError.bad("This payment was cancelled");
        }
        if (!w.isCompleted()) {
            Customer c = state.customerById(w.customerId);
            JsonObject result = w.action.get();
            w.result = result;
            w.completedAt = State.now();
            if (result != null) {
                state.setLastReceipt(c.id, result);
            }
        }
        return Reply.redirect(state.getBaseUrl() + "customer/thanks?ref=" + w.id);
    }

    Object webCancel(Request req) {
        WebPayment w = webOrFail(req);
        if (!w.isCompleted()) {
            w.cancelled = true;
        }
        return Reply.redirect(state.getBaseUrl() + "customer/cancelled?ref=" + w.id);
    }

    Object thanks(Request req) {
        return Reply.html(page("Thank you", "<p>Your transaction is complete. You can return to the app.</p>"));
    }

    Object cancelled(Request req) {
        return Reply.html(page("Cancelled", "<p>Nothing was charged. You can return to the app.</p>"));
    }
}
