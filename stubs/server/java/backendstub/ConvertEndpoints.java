// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Supplier;

/**
 * Converting points with partner programmes. Paths and fields are those of
 * web/api/ConvertApi.java (and AccountApi.verifySuscoMember); answers in the shapes of
 * ConvertListingModel / ConvertInModel, MemberBalanceModel, KrungsriCreditCardResponse,
 * ThaiIdModel, The1VerifyModel, ConvertOutPackagesModel and TransactionCompleteModel.
 *
 * The partners are plain stand-ins: their members, codes, tiers and balances come from the seed
 * ("point_issuers", "partner_members", "convert_codes", "the1_tiers", "seven_eleven_tiers") and
 * the customer's partner account in state. Each issuer has a "rate": partner points per one of
 * ours ("conversion_rate" is the factor the app multiplies its slider by: 1/rate for partners
 * that convert in, rate for those that convert out). Convert in adds points ("convert_in"), convert out takes them ("convert_out"); receipts
 * have type 10. KTC, BIG (flp) and Krungsri logins are web pages on the stand-in.
 */
public class ConvertEndpoints implements Router.Group {

    static final int KTC = 2, TRUE_POINT = 3, BIG = 4, THE1 = 5, KRUNGSRI = 6, BY_CODE = 8, PTT = 9, SEVEN_ELEVEN = 10, SUSCO = 11;

    private State state;

    @Override
    public void register(Router r, State state) {
        this.state = state;
        r.get("customer/listOfPointIssuers", this::listOfPointIssuers);
        r.post("customer/ktc", this::ktc);
        r.get("customer/flp", this::flp);
        r.get("customer/getMemberPointsBalance", this::memberPointsBalance);
        r.post("customer/accural", this::accrual);
        r.post("customer/redeem", this::redeem);
        r.post("customer/krungsriAuthorization", this::krungsriAuthorization);
        r.post("customer/getKrungsriPointBalance", this::krungsriBalance);
        r.post("customer/krungsriPointRedemption", this::krungsriRedemption);
        r.post("customer/verifyPttCustomer", this::verifyPtt);
        r.post("customer/pttConvertOut", this::pttConvertOut);
        r.post("customer/verifyThe1Member", this::verifyThe1);
        r.post("customer/the1ConvertOut", this::the1ConvertOut);
        r.post("customer/redeemThe1Code", this::redeemCode);
        r.post("customer/convertInByCode", this::redeemCode);
        r.post("customer/verifySuscoMember", this::verifySusco);
        r.post("customer/suscoConvertOut", this::suscoConvertOut);
        r.get("customer/getSevenElevenTiers", req -> tiers(req, "seven_eleven_tiers", SEVEN_ELEVEN));
        r.get("customer/getThe1Tiers", req -> tiers(req, "the1_tiers", THE1));
        r.post("customer/verifyTruePointCustomer", this::verifyTruePoint);
        r.post("customer/convertOutTransaction", this::convertOutTransaction);
        r.post("customer/sevenElevenConvertOut", this::sevenElevenConvertOut);
        r.get("web/mstamp/{id}", this::mStampPage);
    }

    /** The 7-Eleven stamp page a 7-Eleven convert out redirects to. */
    Object mStampPage(Request req) {
        String id = req.pathParams.get("id");
        for (Transaction t : state.getTransactions()) {
            if (t.transactionId.equals(id) && Transaction.CONVERT_OUT.equals(t.type)) {
                return Reply.html(PaymentEndpoints.page("7-Eleven stamps", "<p>" + Json.str(t.extra, "partner_points")
                        + " stamps were added for " + PaymentEndpoints.esc(Json.str(t.extra, "partner_reference")) + ".</p>"));
            }
        }
        throw ApiError.notFound("Stamp record not found");
    }

    // ================================================================== helpers

    private static int partnerType(JsonObject p) {
        String t = Json.str(p, "partner_type");
        return t.isEmpty() ? 1 : Integer.parseInt(t);
    }

    private JsonObject issuerOrFail(String id, int... types) {
        JsonObject p = state.find("point_issuers", "id", id);
        if (p == null) {
            throw ApiError.notFound("Point issuer not found");
        }
        if (types.length > 0) {
            boolean ok = false;
            for (int t : types) {
                ok |= partnerType(p) == t;
            }
            if (!ok) {
                throw ApiError.bad(Json.str(p, "point_issuer_name") + " does not support this conversion");
            }
        }
        return p;
    }

    /** The first issuer of this partner type. */
    private JsonObject issuerOfType(int type) {
        for (JsonElement e : state.catalog("point_issuers")) {
            if (partnerType(e.getAsJsonObject()) == type) {
                return e.getAsJsonObject();
            }
        }
        throw ApiError.notFound("Point issuer not found");
    }

    private static double rate(JsonObject p) {
        double r = Json.num(p, "rate");
        return r > 0 ? r : 1;
    }

    private JsonObject member(String list, String key, String value) {
        JsonObject all = state.seedObject("partner_members");
        if (all == null || !all.has(list) || value == null) {
            return null;
        }
        for (JsonElement e : all.getAsJsonArray(list)) {
            String v = Json.str(e.getAsJsonObject(), key);
            if (v.equalsIgnoreCase(value.trim()) || (key.contains("phone") && State.normalizePhone(v).equals(State.normalizePhone(value)))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static double positive(Request req, String name) {
        double v = req.requireNumber(name);
        if (v <= 0) {
            throw ApiError.bad("Please enter the amount");
        }
        return v;
    }

    /** Records a conversion and answers its receipt (type 10, amounts in points). */
    private JsonObject convert(Customer c, JsonObject issuer, boolean in, double points, double partnerPoints, String ref) {
        String name = Json.str(issuer, "point_issuer_name");
        Transaction t = state.record(c, in ? Transaction.CONVERT_IN : Transaction.CONVERT_OUT,
                (in ? "Convert in from " : "Convert out to ") + name, points, Math.round(points * 100) / 100.0);
        t.extra.addProperty("point_issuer_id", Json.str(issuer, "id"));
        t.extra.addProperty("partner_points", Customer.money(partnerPoints));
        if (ref != null) {
            t.extra.addProperty("partner_reference", ref);
        }
        JsonObject r = PaymentEndpoints.receipt(state, c, t, "10", points, in ? 0 : points, in ? points : 0, null, name, "3");
        r.addProperty("remarks", t.title + " (" + Customer.money(partnerPoints) + " " + Json.str(issuer, "point_names") + ")");
        state.setLastReceipt(c.id, r);
        return r;
    }

    private Reply done(JsonObject receipt, boolean in) {
        return Reply.ok(in ? "Points converted in successfully" : "Points converted out successfully", receipt);
    }

    // ================================================================== listing

    /** ConvertApi.listOfPointIssuers: {convertIn: [...], convertOut: [...]} of ConvertInModel. */
    Object listOfPointIssuers(Request req) {
        req.optionalCustomer();
        JsonArray in = new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonElement e : state.catalog("point_issuers")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Json.str(p, "id"));
            o.addProperty("logo", Json.str(p, "logo"));
            o.addProperty("url", Json.str(p, "website_url"));
            o.addProperty("point_issuer_name", Json.str(p, "point_issuer_name"));
            o.addProperty("partner_type", partnerType(p));
            o.addProperty("type", Json.str(p, "type").isEmpty() ? "1" : Json.str(p, "type"));
            if (!"0".equals(Json.str(p, "convert_in"))) {
                in.add(o);
            }
            if ("1".equals(Json.str(p, "convert_out"))) {
                out.add(o.deepCopy());
            }
        }
        JsonObject o = new JsonObject();
        o.add("convertIn", in);
        o.add("convertOut", out);
        return Reply.ok("Point issuers fetched successfully", o);
    }

    // ================================================================== KTC, BIG, Krungsri (web pages)

    /** ConvertApi.ktc(point_issuer_id, amount = KTC points): data is the KTC page URL; confirming converts in. */
    Object ktc(Request req) {
        Customer c = req.customer();
        JsonObject p = issuerOrFail(req.require("point_issuer_id"), KTC);
        double partner = positive(req, "amount");
        double points = Math.floor(partner / rate(p) * 100) / 100;
        Supplier<JsonObject> action = () -> convert(c, p, true, points, partner, "KTC-" + State.now().replace(" ", "T"));
        WebPayment w = state.newWebPayment(c, "ktc", "Redeem " + Customer.money(partner) + " KTC points", 0, points, action);
        return Reply.ok("Continue on the KTC page", w.url);
    }

    /** ConvertApi.getFlp: data is the BIG login page URL; logging in there links the customer's BIG account. */
    Object flp(Request req) {
        Customer c = req.customer();
        WebPayment w = state.newWebPayment(c, "flp", "Log in to AirAsia BIG", 0, 0, () -> {
            JsonObject acc = state.partnerAccount(c.id);
            if (!acc.has("big_member_id")) {
                JsonObject m = member("big", "phone_number", c.phoneNumber);
                acc.addProperty("big_member_id", m == null ? "BIG" + c.id : Json.str(m, "member_id"));
                acc.addProperty("big_points", m == null ? 0 : Json.num(m, "points"));
            }
            state.log("BIG account " + acc.get("big_member_id").getAsString() + " linked to customer " + c.id);
            return null;
        });
        return Reply.ok("Continue on the BIG page", w.url);
    }

    private JsonObject bigAccount(Customer c) {
        JsonObject acc = state.partnerAccount(c.id);
        if (!acc.has("big_member_id")) {
            throw ApiError.bad("Please log in to your AirAsia BIG account first");
        }
        return acc;
    }

    private static JsonObject balance(double v, JsonObject issuer) {
        JsonObject o = new JsonObject();
        o.addProperty("balance", String.valueOf(Math.round(v)));
        o.addProperty("terms_text", Json.str(issuer, "terms_text"));
        o.addProperty("terms_condition_url", Json.str(issuer, "terms_condition_url"));
        return o;
    }

    /** ConvertApi.getMemberPointsBalance: the linked BIG account's balance (MemberBalanceModel). */
    Object memberPointsBalance(Request req) {
        Customer c = req.customer();
        JsonObject acc = bigAccount(c);
        return Reply.ok("Balance fetched successfully", balance(acc.get("big_points").getAsDouble(), issuerOfType(BIG)));
    }

    /** ConvertApi.redeem(amount = BIG points, point_issuer_id): the member redeems BIG points, ours come in. */
    Object redeem(Request req) {
        Customer c = req.customer();
        JsonObject p = issuerOrFail(req.require("point_issuer_id"), BIG);
        JsonObject acc = bigAccount(c);
        double big = positive(req, "amount");
        if (big > acc.get("big_points").getAsDouble() + 1e-9) {
            throw ApiError.bad("Insufficient BIG points");
        }
        JsonObject r = convert(c, p, true, Math.floor(big / rate(p) * 100) / 100, big, acc.get("big_member_id").getAsString());
        acc.addProperty("big_points", acc.get("big_points").getAsDouble() - big);
        return done(r, true);
    }

    /** ConvertApi.accrual(amount = BIG points wanted, point_issuer_id): BIG points accrue, ours go out. */
    Object accrual(Request req) {
        Customer c = req.customer();
        JsonObject p = issuerOrFail(req.require("point_issuer_id"), BIG);
        JsonObject acc = bigAccount(c);
        double big = positive(req, "amount");
        JsonObject r = convert(c, p, false, Math.ceil(big / rate(p) * 100) / 100, big, acc.get("big_member_id").getAsString());
        acc.addProperty("big_points", acc.get("big_points").getAsDouble() + big);
        return done(r, false);
    }

    private JsonArray krungsriCards(Customer c) {
        JsonObject acc = state.partnerAccount(c.id);
        return acc.has("krungsri_cards") ? acc.getAsJsonArray("krungsri_cards") : new JsonArray();
    }

    /**
     * ConvertApi.krungsriAuthorization(point_issuer_id): {cards, url}; with no linked card the app
     * opens url, the Krungsri login page, whose confirmation links the seed's cards for the
     * customer's phone.
     */
    Object krungsriAuthorization(Request req) {
        Customer c = req.customer();
        issuerOrFail(req.require("point_issuer_id"), KRUNGSRI, 7);
        WebPayment w = state.newWebPayment(c, "krungsri", "Log in to Krungsri", 0, 0, () -> {
            JsonObject m = member("krungsri", "phone_number", c.phoneNumber);
            JsonArray cards = new JsonArray();
            if (m != null) {
                for (JsonElement e : m.getAsJsonArray("cards")) {
                    cards.add(e.deepCopy());
                }
            }
            state.partnerAccount(c.id).add("krungsri_cards", cards);
            state.log(cards.size() + " Krungsri cards linked to customer " + c.id);
            return null;
        });
        JsonArray cards = new JsonArray();
        for (JsonElement e : krungsriCards(c)) {
            JsonObject card = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("id", Json.str(card, "card_id"));
            o.addProperty("card_unique_id", Json.str(card, "card_id"));
            o.addProperty("card_mask", Json.str(card, "card_mask"));
            o.addProperty("card_holder_name", Json.str(card, "card_holder_name"));
            o.addProperty("expiry", Json.str(card, "expiry"));
            o.addProperty("default_card", cards.size() == 0 ? 1 : 0);
            cards.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("cards", cards);
        o.addProperty("url", w.url);
        return Reply.ok(cards.size() == 0 ? "Please log in to Krungsri" : "Cards fetched successfully", o);
    }

    private JsonObject krungsriCard(Customer c, String id) {
        for (JsonElement e : krungsriCards(c)) {
            if (Json.str(e.getAsJsonObject(), "card_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw ApiError.notFound("Card not found");
    }

    /** ConvertApi.getKrungsriPointBalance(card_id). */
    Object krungsriBalance(Request req) {
        Customer c = req.customer();
        JsonObject card = krungsriCard(c, req.require("card_id"));
        return Reply.ok("Balance fetched successfully", balance(Json.num(card, "points"), issuerOfType(KRUNGSRI)));
    }

    /** ConvertApi.krungsriPointRedemption(krungsri_point, point_issuer_id, card_id): multiples of 1,000 Krungsri points in. */
    Object krungsriRedemption(Request req) {
        Customer c = req.customer();
        JsonObject p = issuerOrFail(req.require("point_issuer_id"), KRUNGSRI, 7);
        JsonObject card = krungsriCard(c, req.require("card_id"));
        double kp = positive(req, "krungsri_point");
        if (kp < 1000 || kp % 1000 != 0) {
            throw ApiError.bad("Krungsri points are converted in multiples of 1,000");
        }
        if (kp > Json.num(card, "points") + 1e-9) {
            throw ApiError.bad("Insufficient Krungsri points");
        }
        card.addProperty("points", Json.num(card, "points") - kp);
        return done(convert(c, p, true, Math.floor(kp / rate(p) * 100) / 100, kp, Json.str(card, "card_mask")), true);
    }

    // ================================================================== PTT, The 1, codes, SUSCO

    /** ConvertApi.verifyPttCustomer(ptt_blue_card_id): the member's name. */
    Object verifyPtt(Request req) {
        req.customer();
        JsonObject m = member("ptt", "blue_card_id", req.require("ptt_blue_card_id"));
        if (m == null) {
            throw ApiError.bad("This PTT Blue Card number was not found");
        }
        JsonObject o = new JsonObject();
        o.addProperty("blue_card_id", Json.str(m, "blue_card_id"));
        o.addProperty("member_name", Json.str(m, "member_name"));
        return Reply.ok("Member verified", o);
    }

    /** ConvertApi.pttConvertOut(ptt_blue_card_id, point_issuer_id, amount = our points). */
    Object pttConvertOut(Request req) {
        Customer c = req.customer();
        JsonObject m = member("ptt", "blue_card_id", req.require("ptt_blue_card_id"));
        if (m == null) {
            throw ApiError.bad("This PTT Blue Card number was not found");
        }
        JsonObject p = issuerOrFail(req.require("point_issuer_id"), PTT);
        double points = positive(req, "amount");
        return done(convert(c, p, false, points, points * rate(p), Json.str(m, "blue_card_id")), false);
    }

    /** ConvertApi.verifyThe1Member(card_number): The1VerifyModel {member_id, member_name, card_number}. */
    Object verifyThe1(Request req) {
        req.customer();
        JsonObject m = member("the1", "card_number", req.require("card_number"));
        if (m == null) {
            throw ApiError.bad("This The 1 card number was not found");
        }
        JsonObject o = new JsonObject();
        o.addProperty("member_id", Json.str(m, "member_id"));
        o.addProperty("member_name", Json.str(m, "member_name"));
        o.addProperty("card_number", Json.str(m, "card_number"));
        return Reply.ok("Member verified", o);
    }

    private JsonObject tier(String list, String id) {
        for (JsonElement e : state.catalog(list)) {
            if (Json.str(e.getAsJsonObject(), "tier_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw ApiError.notFound("Tier not found");
    }

    /** ConvertApi.the1ConvertOut(member_id, point_issuer_id, tier_id, card_number, member_name): the tier's points out. */
    Object the1ConvertOut(Request req) {
        Customer c = req.customer();
        JsonObject m = member("the1", "card_number", req.require("card_number"));
        if (m == null || !Json.str(m, "member_id").equals(req.require("member_id"))) {
            throw ApiError.bad("This The 1 member was not found");
        }
        JsonObject p = issuerOrFail(req.require("point_issuer_id"), THE1);
        JsonObject t = tier("the1_tiers", req.require("tier_id"));
        return done(convert(c, p, false, Json.num(t, "amount"), Json.num(t, "points"), Json.str(m, "member_id")), false);
    }

    /** ConvertApi.redeemThe1Code / convertInByCode(code, point_issuer_id): a partner code worth points, once. */
    Object redeemCode(Request req) {
        Customer c = req.customer();
        String code = req.require("code");
        JsonObject p = issuerOrFail(req.require("point_issuer_id"));
        JsonObject entry = null;
        for (JsonElement e : state.catalog("convert_codes")) {
            JsonObject o = e.getAsJsonObject();
            if (Json.str(o, "code").equalsIgnoreCase(code) && Json.str(o, "point_issuer_id").equals(Json.str(p, "id"))) {
                entry = o;
            }
        }
        if (entry == null) {
            throw ApiError.bad("Invalid code");
        }
        for (Transaction t : state.getTransactions()) {
            if (code.equalsIgnoreCase(Json.str(t.extra, "convert_code"))) {
                throw ApiError.bad("This code has already been used");
            }
        }
        JsonObject r = convert(c, p, true, Json.num(entry, "points"), Json.num(entry, "points") * rate(p), code.toUpperCase());
        state.lastTransaction().extra.addProperty("convert_code", code);
        return done(r, true);
    }

    /** AccountApi.verifySuscoMember(phone_number). */
    Object verifySusco(Request req) {
        req.customer();
        JsonObject m = member("susco", "phone_number", req.require("phone_number"));
        if (m == null) {
            throw ApiError.bad("This number is not a SUSCO member");
        }
        return Reply.ok("Member verified", Json.str(m, "member_name"));
    }

    /** ConvertApi.suscoConvertOut(point_issuer_id, amount = our points, phone_number). */
    Object suscoConvertOut(Request req) {
        Customer c = req.customer();
        JsonObject m = member("susco", "phone_number", req.require("phone_number"));
        if (m == null) {
            throw ApiError.bad("This number is not a SUSCO member");
        }
        JsonObject p = state.find("point_issuers", "id", req.opt("point_issuer_id"));
        if (p == null || partnerType(p) != SUSCO) {
            p = issuerOfType(SUSCO);
        }
        double points = positive(req, "amount");
        return done(convert(c, p, false, points, points * rate(p), Json.str(m, "phone_number")), false);
    }

    // ================================================================== tiers, TruePoint, 7-Eleven

    /** getSevenElevenTiers / getThe1Tiers: ConvertOutPackagesModel rows of the seed list (amount = our points, points = the partner's). */
    Object tiers(Request req, String list, int type) {
        req.optionalCustomer();
        JsonObject p = issuerOfType(type);
        JsonArray out = new JsonArray();
        for (JsonElement e : state.catalog(list)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("point_issuer_id", Json.str(p, "id"));
            o.addProperty("point_issuer_name", Json.str(p, "point_issuer_name"));
            o.addProperty("logo", Json.str(p, "logo"));
            out.add(o);
        }
        return Reply.ok("Tiers fetched successfully", out);
    }

    /** ConvertApi.verifyTruePointCustomer(msisdn): ThaiIdModel {thaiid} of the TruePoint member with that number. */
    Object verifyTruePoint(Request req) {
        req.customer();
        JsonObject m = member("truepoint", "phone_number", req.require("msisdn"));
        if (m == null) {
            throw ApiError.notFound("This number is not a TruePoint member");
        }
        JsonObject o = new JsonObject();
        o.addProperty("thaiid", Json.str(m, "thaiid"));
        return Reply.ok("Member verified", o);
    }

    /** ConvertApi.convertOut(amount, action = package code, msisdn, point_issuer_id, thaiid): TruePoint convert out. */
    Object convertOutTransaction(Request req) {
        Customer c = req.customer();
        JsonObject m = member("truepoint", "phone_number", req.require("msisdn"));
        if (m == null) {
            throw ApiError.notFound("This number is not a TruePoint member");
        }
        if (!Json.str(m, "thaiid").equals(req.require("thaiid"))) {
            throw ApiError.bad("The Thai ID does not match the TruePoint member");
        }
        JsonObject p = issuerOrFail(req.require("point_issuer_id"), TRUE_POINT);
        double points = positive(req, "amount");
        JsonObject r = convert(c, p, false, points, points * rate(p), req.require("action"));
        return done(r, false);
    }

    /** ConvertApi.sevenElevenConvertOut(amount, tier_id, point_issuer_id, phone_number): the receipt carries the 7-Eleven stamp URL. */
    Object sevenElevenConvertOut(Request req) {
        Customer c = req.customer();
        JsonObject p = issuerOrFail(req.require("point_issuer_id"), SEVEN_ELEVEN);
        JsonObject t = tier("seven_eleven_tiers", req.require("tier_id"));
        double points = Json.num(t, "amount");
        if (Math.abs(points - PaymentEndpoints.number(req.require("amount"), "amount")) > 0.005) {
            throw ApiError.bad("The amount does not match the tier");
        }
        String phone = req.require("phone_number");
        JsonObject r = convert(c, p, false, points, Json.num(t, "points"), phone);
        String ref = r.get("transaction_id").getAsString();
        r.addProperty("m_stamp_url", state.getBaseUrl() + "web/mstamp/" + ref);
        r.addProperty("redirect_url", state.getBaseUrl() + "web/mstamp/" + ref);
        state.setLastReceipt(c.id, r);
        return done(r, false);
    }
}
