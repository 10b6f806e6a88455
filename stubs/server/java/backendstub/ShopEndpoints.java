// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Top up, donate, products and addresses. Paths and fields are those of
 * web/api/TopUpApi.java, ProductApi.java, PaymentApi (donateNow, provinces, districts,
 * sub-districts) and MerchantApi (product categories and merchants); answers in the shapes of
 * TopUpMainModel / TopUpServiceInfoModel, PlanModel, TopUpHistoryModel, ProductModel,
 * ProductCategoryModel, DeliveryAddressModel, DistrictSelectionModel and TransactionCompleteModel.
 * The top-up operators are plain stand-ins: a top-up is recorded as a "topup" transaction that
 * carries the number, service and plan.
 */
public class ShopEndpoints implements Router.Group {

    static final int PRODUCT_PAGE_SIZE = 10;

    private State state;

    @Override
    public void register(Router r, State state) {
        this.state = state;
        r.get("customer/listOfTopupServices", this::topupServices);
        r.post("customer/listOfPlans", this::plans);
        r.post("customer/getCustomerTopups", this::customerTopups);
        r.post("customer/topupTransactionByPoints", req -> topUpNow(req, 1, false));
        r.post("customer/topupInternetPackageTransactionByPoints", req -> topUpNow(req, 2, false));
        r.post("customer/quickTopupPayment", req -> topUpNow(req, 1, true));
        r.post("customer/quickInternetTopupPayment", req -> topUpNow(req, 2, true));
        r.post("customer/topupTransaction", req -> topUpWeb(req, 1));
        r.post("customer/topupInternetPackage2c2p", req -> topUpWeb(req, 2));
        r.post("customer/donateNow", this::donateNow);
        r.get("get_province", this::provinces);
        r.post("get_districts", this::districts);
        r.post("get_sub_districts", this::subDistricts);
        r.post("customer/saveAddress", this::saveAddress);
        r.get("customer/getAllAddresses", this::allAddresses);
        r.post("customer/deleteAddresses", this::deleteAddress);
        r.post("customer/setDefaultAddress", this::setDefaultAddress);
        r.post("customer/getProductCategories", this::productCategories);
        r.post("customer/getProductMerchants", this::productMerchants);
        r.post("customer/listofProducts", this::listOfProducts);
        r.post("customer/listofMerchantProducts", this::listOfMerchantProducts);
        r.post("customer/productTransactionByPoints", req -> buyNow(req, false));
        r.post("customer/onlineProductPaymentWithPoints", req -> buyNow(req, true));
        r.post("customer/onlineProductPayment", this::buyWeb);
    }

    // ================================================================== top up

    private JsonObject serviceOrFail(String id) {
        for (JsonElement g : state.catalog("topup_services")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("services")) {
                if (Json.str(e.getAsJsonObject(), "service_id").equals(id)) {
                    return e.getAsJsonObject();
                }
            }
        }
        throw ApiError.notFound("Service not found");
    }

    /** TopUpApi.listOfTopupServices: the seed's groups [{title, services:[TopUpServiceInfoModel]}]. */
    Object topupServices(Request req) {
        req.optionalCustomer();
        return Reply.ok("Services fetched successfully", state.catalog("topup_services").deepCopy());
    }

    private static JsonObject planJson(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("plan_id", Json.str(p, "id"));
        o.addProperty("id", Json.str(p, "id"));
        o.addProperty("name", Json.str(p, "name"));
        o.addProperty("price", Json.str(p, "price"));
        o.addProperty("validity", Json.str(p, "validity"));
        o.addProperty("description", Json.str(p, "description"));
        return o;
    }

    /** TopUpApi.listOfPlans(service_id): PlanModel rows {plan_id, name, price}, cheapest first. */
    Object plans(Request req) {
        req.optionalCustomer();
        JsonObject s = serviceOrFail(req.require("service_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : state.catalog("plans")) {
            if (Json.str(e.getAsJsonObject(), "service_id").equals(Json.str(s, "service_id"))) {
                rows.add(planJson(e.getAsJsonObject()));
            }
        }
        rows.sort((a, b) -> Double.compare(Json.num(a, "price"), Json.num(b, "price")));
        return Reply.ok(rows.isEmpty() ? "No plans for this service" : "Plans fetched successfully", Json.array(rows));
    }

    /** TopUpApi.getCustomerTopups(page, limit, service_id): TopUpHistoryModel rows, newest first. */
    Object customerTopups(Request req) {
        Customer c = req.customer();
        int page = Json.intParam(req, "page", 1);
        int limit = Json.intParam(req, "limit", 10);
        String service = req.opt("service_id");
        List<JsonObject> rows = new ArrayList<>();
        List<Transaction> all = state.transactionsOf(c.id);
        for (int i = all.size() - 1; i >= 0; i--) {
            Transaction t = all.get(i);
            if (!Transaction.TOPUP.equals(t.type) || (!service.isEmpty() && !service.equals(Json.str(t.extra, "service_id")))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("title", t.title);
            o.addProperty("amount", Customer.money(t.amount));
            o.addProperty("detail", Json.str(t.extra, "plan_name"));
            o.addProperty("logo", Json.str(t.extra, "logo"));
            o.addProperty("date", t.time);
            o.addProperty("top_up_ref", Customer.money(t.amount)); // shown as "Top up : <ref>฿"
            o.addProperty("mobile_number", Json.str(t.extra, "mobile_number"));
            rows.add(o);
        }
        return Reply.ok(rows.isEmpty() ? "No top-ups yet" : "Top-ups fetched successfully",
                Json.array(Json.page(rows, page, limit <= 0 ? 10 : limit)));
    }

    /** A checked top-up order. */
    static final class TopUpOrder {
        JsonObject service;
        JsonObject plan;
        String number;
        double total;
        double redeemed;

        String title() {
            return Json.str(service, "title") + " " + Json.str(plan, "name");
        }
    }

    static TopUpOrder topUpOrder(State state, Customer c, String serviceId, String planId, String number,
                                 String total, String redeemed) {
        TopUpOrder o = new TopUpOrder();
        o.service = null;
        for (JsonElement g : state.catalog("topup_services")) {
            for (JsonElement e : g.getAsJsonObject().getAsJsonArray("services")) {
                if (Json.str(e.getAsJsonObject(), "service_id").equals(serviceId)) {
                    o.service = e.getAsJsonObject();
                }
            }
        }
        if (o.service == null) {
            throw ApiError.notFound("Service not found");
        }
        if (!o.service.get("is_available").getAsBoolean()) {
            throw ApiError.bad(Json.str(o.service, "title") + " is not available right now");
        }
        o.plan = state.find("plans", "id", planId);
        if (o.plan == null || !Json.str(o.plan, "service_id").equals(serviceId)) {
            throw ApiError.notFound("Plan not found");
        }
        o.number = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (o.service.get("is_phone_required").getAsBoolean() && !o.number.matches("0[0-9]{8,9}")) {
            throw ApiError.bad("Please enter a valid mobile number");
        }
        o.total = PaymentEndpoints.number(total, "total_amount");
        o.redeemed = PaymentEndpoints.number(redeemed, "redeemed_points");
        if (Math.abs(o.total - Json.num(o.plan, "price")) > 0.005) {
            throw ApiError.bad("The amount does not match the plan price");
        }
        if (o.redeemed < 0 || o.redeemed > o.total + 1e-9) {
            throw ApiError.bad("Points to redeem cannot be more than the amount");
        }
        if (o.redeemed > c.balance + 1e-9) {
            throw ApiError.bad("Insufficient balance");
        }
        return o;
    }

    /** Records the top-up (points redeemed leave the balance) and answers its receipt. */
    static JsonObject topUp(State state, Customer c, TopUpOrder o, String type, String via) {
        Transaction t = state.record(c, Transaction.TOPUP, Json.str(o.service, "title"), o.total, o.redeemed);
        t.extra.addProperty("service_id", Json.str(o.service, "service_id"));
        t.extra.addProperty("plan_id", Json.str(o.plan, "id"));
        t.extra.addProperty("plan_name", Json.str(o.plan, "name"));
        t.extra.addProperty("mobile_number", o.number);
        t.extra.addProperty("logo", Json.str(o.service, "icon_url"));
        t.extra.addProperty("payment_via", via);
        state.log("top-up " + Json.str(o.plan, "name") + " to " + o.number + " (" + via + ")");
        JsonObject r = PaymentEndpoints.receipt(state, c, t, type, o.total, o.redeemed, 0, null, via, o.redeemed >= o.total ? "3" : "1");
        r.addProperty("remarks", o.title() + (o.number.isEmpty() ? "" : " to " + o.number));
        return r;
    }

    /** The by-points routes (points cover the whole price) and the quick card routes (the rest charged to a saved card). */
    Object topUpNow(Request req, int serviceType, boolean card) {
        Customer c = req.customer();
        TopUpOrder o = topUpOrder(state, c, req.require("service_id"), req.require("plan_id"), req.opt("authentication_number"),
                req.require("total_amount"), req.opt("redeemed_points"));
        String via = "points";
        if (card) {
            JsonObject cardJson = savedCard(c, req.opt("unique_card_id"));
            via = "card " + Json.str(cardJson, "card_mask");
        } else if (o.redeemed + 1e-9 < o.total) {
            throw ApiError.bad("Points must cover the whole amount");
        }
        String type = serviceType == 2 ? "65" : (card ? "38" : "37");
        JsonObject r = topUp(state, c, o, type, via);
        state.setLastReceipt(c.id, r);
        return Reply.ok("Top-up successful", r);
    }

    /** topupTransaction / topupInternetPackage2c2p: the card payment on the web page; data is its URL. */
    Object topUpWeb(Request req, int serviceType) {
        Customer c = req.customer();
        TopUpOrder o = topUpOrder(state, c, req.require("service_id"), req.require("plan_id"), req.opt("authentication_number"),
                req.require("total_amount"), req.opt("redeemed_points"));
        WebPayment w = state.newWebPayment(c, "topup_card", o.title(), o.total - o.redeemed, o.redeemed,
                () -> topUp(state, c, o, serviceType == 2 ? "65" : "38", "web card"));
        return Reply.ok("Continue on the payment page", w.url);
    }

    private JsonObject savedCard(Customer c, String uniqueId) {
        for (JsonObject card : state.cardsOf(c.id)) {
            if (!uniqueId.isEmpty() && (uniqueId.equals(Json.str(card, "card_unique_id")) || uniqueId.equals(Json.str(card, "id")))) {
                return card;
            }
        }
        throw ApiError.bad(uniqueId.isEmpty() ? "Please select a card" : "Card not found");
    }

    // ================================================================== donate

    /**
     * PaymentApi.donateNow(address_id, merchant_id, redeemed_points, remarks): points to a
     * charity; address_id "0" means no certificate, else one of the customer's addresses.
     */
    Object donateNow(Request req) {
        Customer c = req.customer();
        JsonObject m = state.find("merchants", "id", req.require("merchant_id"));
        if (m == null) {
            throw ApiError.notFound("Merchant not found");
        }
        if (!MerchantEndpoints.charity(m)) {
            throw ApiError.bad(Json.str(m, "brand_name") + " does not accept donations");
        }
        double points = req.requireNumber("redeemed_points");
        if (points <= 0) {
            throw ApiError.bad("Please enter the amount to donate");
        }
        String addressId = req.opt("address_id");
        JsonObject address = null;
        if (!addressId.isEmpty() && !"0".equals(addressId)) {
            address = ownAddress(c, addressId);
        }
        Transaction t = state.record(c, Transaction.DONATE, Json.str(m, "brand_name"), points, points);
        t.merchantId = Json.str(m, "id");
        t.extra.addProperty("remarks", req.opt("remarks"));
        if (address != null) {
            t.extra.addProperty("certificate_address_id", Json.str(address, "id"));
        }
        JsonObject r = PaymentEndpoints.receipt(state, c, t, "4", points, points, 0, Json.str(m, "id"), "points", "3");
        r.addProperty("remarks", req.opt("remarks"));
        state.setLastReceipt(c.id, r);
        return Reply.ok("Thank you for your donation", r);
    }

    // ================================================================== places, addresses

    private static JsonArray places(JsonArray all, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) {
            if (key == null || Json.str(e.getAsJsonObject(), key).equals(value)) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    /** PaymentApi.getProvinces: DistrictSelectionModel rows. */
    Object provinces(Request req) {
        return Reply.ok("Provinces fetched successfully", places(state.catalog("provinces"), null, null));
    }

    /** PaymentApi.getDistricts(province_id). */
    Object districts(Request req) {
        String province = req.require("province_id");
        if (state.find("provinces", "id", province) == null) {
            throw ApiError.notFound("Province not found");
        }
        return Reply.ok("Districts fetched successfully", places(state.catalog("districts"), "province_id", province));
    }

    /** PaymentApi.getSubDistricts(district_id): with zip_code. */
    Object subDistricts(Request req) {
        String district = req.require("district_id");
        if (state.find("districts", "id", district) == null) {
            throw ApiError.notFound("District not found");
        }
        return Reply.ok("Sub-districts fetched successfully", places(state.catalog("sub_districts"), "district_id", district));
    }

    /** An address as DeliveryAddressModel reads it (with its province, district and sub-district). */
    private JsonObject addressJson(JsonObject a) {
        JsonObject o = a.deepCopy();
        JsonObject p = state.find("provinces", "id", Json.str(a, "province_id"));
        JsonObject d = state.find("districts", "id", Json.str(a, "district_id"));
        JsonObject s = state.find("sub_districts", "id", Json.str(a, "sub_district_id"));
        o.add("province", p == null ? null : p.deepCopy());
        o.add("district", d == null ? null : d.deepCopy());
        o.add("sub_district", s == null ? null : s.deepCopy());
        o.addProperty("country", "Thailand");
        return o;
    }

    private JsonObject ownAddress(Customer c, String id) {
        for (JsonObject a : state.addressesOf(c.id)) {
            if (Json.str(a, "id").equals(id)) {
                return a;
            }
        }
        throw ApiError.notFound("Address not found");
    }

    /**
     * ProductApi.saveAddress(province_id, district_id, sub_district_id, postal_code, address,
     * first_name, last_name, phone_number, thai_id, email): the places must chain, the postal code
     * match the sub-district, the Thai ID (when given) pass its check digit.
     */
    Object saveAddress(Request req) {
        Customer c = req.customer();
        String province = req.require("province_id");
        String district = req.require("district_id");
        String sub = req.require("sub_district_id");
        JsonObject d = state.find("districts", "id", district);
        JsonObject s = state.find("sub_districts", "id", sub);
        if (state.find("provinces", "id", province) == null || d == null || s == null
                || !Json.str(d, "province_id").equals(province) || !Json.str(s, "district_id").equals(district)) {
            throw ApiError.bad("Please select the province, district and sub-district again");
        }
        String postal = req.require("postal_code");
        if (!postal.equals(Json.str(s, "zip_code"))) {
            throw ApiError.bad("The postal code does not match the sub-district");
        }
        String phone = req.require("phone_number").replaceAll("[^0-9]", "");
        if (!phone.matches("0[0-9]{8,9}")) {
            throw ApiError.bad("Please enter a valid phone number");
        }
        String thaiId = req.opt("thai_id");
        if (!thaiId.isEmpty() && !ProfileEndpoints.validThaiId(thaiId)) {
            throw ApiError.bad("Invalid Thai ID");
        }
        String email = req.opt("email");
        if (!email.isEmpty() && !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
            throw ApiError.bad("Please enter a valid email");
        }
        JsonObject a = new JsonObject();
        a.addProperty("first_name", req.require("first_name"));
        a.addProperty("last_name", req.require("last_name"));
        a.addProperty("address", req.require("address"));
        a.addProperty("province_id", province);
        a.addProperty("district_id", district);
        a.addProperty("sub_district_id", sub);
        a.addProperty("postal_code", postal);
        a.addProperty("phone_number", phone);
        a.addProperty("thai_id", thaiId);
        a.addProperty("email", email);
        a = state.addAddress(c.id, a);
        return Reply.ok("Address saved successfully", addressJson(a));
    }

    /** ProductApi.getAllAddresses: the default first. */
    Object allAddresses(Request req) {
        Customer c = req.customer();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : state.addressesOf(c.id)) {
            if (a.get("set_default").getAsInt() == 1) {
                rows.add(0, addressJson(a));
            } else {
                rows.add(addressJson(a));
            }
        }
        return Reply.ok(rows.isEmpty() ? "No addresses saved" : "Addresses fetched successfully", Json.array(rows));
    }

    /** ProductApi.deleteAddresses(address_id): a deleted default passes to the first one left. */
    Object deleteAddress(Request req) {
        Customer c = req.customer();
        JsonObject a = ownAddress(c, req.require("address_id"));
        List<JsonObject> list = state.addressesOf(c.id);
        list.remove(a);
        if (a.get("set_default").getAsInt() == 1 && !list.isEmpty()) {
            list.get(0).addProperty("set_default", 1);
        }
        return Reply.ok("Address deleted successfully", null);
    }

    /** ProductApi.setDefaultAddress(id). */
    Object setDefaultAddress(Request req) {
        Customer c = req.customer();
        JsonObject a = ownAddress(c, req.require("id"));
        for (JsonObject o : state.addressesOf(c.id)) {
            o.addProperty("set_default", o == a ? 1 : 0);
            if (o == a) {
                o.addProperty("updated_at", State.now());
            }
        }
        return Reply.ok("Default address updated", null);
    }

    // ================================================================== products

    private int productCount(String key, String id) {
        int n = 0;
        for (JsonElement e : state.catalog("products")) {
            JsonObject p = e.getAsJsonObject();
            n += Json.str(p, key).equals(id) && !"0".equals(Json.str(p, "status")) ? 1 : 0;
        }
        return n;
    }

    private JsonObject info(JsonObject o, String titleKey, String imageKey, String key) {
        if (o == null) {
            return null;
        }
        JsonObject i = new JsonObject();
        i.addProperty("title", Json.str(o, titleKey));
        i.addProperty("type", Json.str(o, "type").isEmpty() ? "1" : Json.str(o, "type"));
        i.addProperty("total_products", String.valueOf(productCount(key, Json.str(o, "id"))));
        i.addProperty("image", Json.str(o, imageKey));
        return i;
    }

    /** A seed product as ProductModel reads it. */
    private JsonObject productJson(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.add("product_merchant_info", info(state.find("product_merchants", "id", Json.str(p, "product_merchant_id")),
                "name", "logo_org", "product_merchant_id"));
        o.add("product_category_info", info(state.find("product_categories", "id", Json.str(p, "product_category_id")),
                "name", "image", "product_category_id"));
        return o;
    }

    private static JsonObject categoryModel(JsonObject src, String title, String image, int count) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Integer.parseInt(Json.str(src, "id")));
        o.addProperty("title", title);
        o.addProperty("image", image);
        o.addProperty("url", Json.str(src, "url").isEmpty() ? null : Json.str(src, "url"));
        o.addProperty("type", Json.str(src, "type").isEmpty() ? "1" : Json.str(src, "type"));
        o.addProperty("products_count", String.valueOf(count));
        return o;
    }

    /** MerchantApi.getProductCategories(product_category_id): the sub-categories of that category (top level when blank). */
    Object productCategories(Request req) {
        req.optionalCustomer();
        String parent = req.opt("product_category_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : state.catalog("product_categories")) {
            JsonObject pc = e.getAsJsonObject();
            if (Json.str(pc, "parent_id").equals(parent)) {
                int n = productCount("product_category_id", Json.str(pc, "id"));
                for (JsonElement c : state.catalog("product_categories")) {
                    if (Json.str(c.getAsJsonObject(), "parent_id").equals(Json.str(pc, "id"))) {
                        n += productCount("product_category_id", Json.str(c.getAsJsonObject(), "id"));
                    }
                }
                out.add(categoryModel(pc, Json.str(pc, "name"), Json.str(pc, "image"), n));
            }
        }
        return Reply.ok(out.size() == 0 ? "No categories" : "Categories fetched successfully", out);
    }

    /** MerchantApi.getProductMerchants(product_merchant_id): the product merchants (ProductCategoryModel rows); one when an id is given. */
    Object productMerchants(Request req) {
        req.optionalCustomer();
        String id = req.opt("product_merchant_id");
        JsonArray out = new JsonArray();
        for (JsonElement e : state.catalog("product_merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (id.isEmpty() || id.equals(Json.str(m, "id")) || id.equals(Json.str(m, "parent_id"))) {
                out.add(categoryModel(m, Json.str(m, "name"), Json.str(m, "logo_org"), productCount("product_merchant_id", Json.str(m, "id"))));
            }
        }
        if (out.size() == 0 && !id.isEmpty()) {
            throw ApiError.notFound("Merchant not found");
        }
        return Reply.ok("Merchants fetched successfully", out);
    }

    /** ProductApi.listOfProducts(page, product_category_id): the products on sale in that category (and its sub-categories), 10 a page. */
    Object listOfProducts(Request req) {
        req.optionalCustomer();
        int page = Json.intParam(req, "page", 1);
        String cat = req.opt("product_category_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : state.catalog("products")) {
            JsonObject p = e.getAsJsonObject();
            if ("0".equals(Json.str(p, "status"))) {
                continue;
            }
            JsonObject pc = state.find("product_categories", "id", Json.str(p, "product_category_id"));
            if (cat.isEmpty() || cat.equals(Json.str(p, "product_category_id")) || (pc != null && cat.equals(Json.str(pc, "parent_id")))) {
                rows.add(productJson(p));
            }
        }
        List<JsonObject> out = Json.page(rows, page, PRODUCT_PAGE_SIZE);
        return Reply.ok(out.isEmpty() ? "No more products" : "Products fetched successfully", Json.array(out));
    }

    /** ProductApi.listOfMerchantProducts(page, product_merchant_id, product_id): the merchant's products, the given one first. */
    Object listOfMerchantProducts(Request req) {
        req.optionalCustomer();
        int page = Json.intParam(req, "page", 1);
        String merchant = req.opt("product_merchant_id");
        String first = req.opt("product_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : state.catalog("products")) {
            JsonObject p = e.getAsJsonObject();
            if ("0".equals(Json.str(p, "status")) || (!merchant.isEmpty() && !merchant.equals(Json.str(p, "product_merchant_id")))) {
                continue;
            }
            if (Json.str(p, "id").equals(first)) {
                rows.add(0, productJson(p));
            } else {
                rows.add(productJson(p));
            }
        }
        List<JsonObject> out = Json.page(rows, page, PRODUCT_PAGE_SIZE);
        return Reply.ok(out.isEmpty() ? "No more products" : "Products fetched successfully", Json.array(out));
    }

    /** A checked product order. */
    static final class ProductOrder {
        JsonObject product;
        JsonObject address;
        double total;
        double fee;
        double redeemed;

        String title() {
            return Json.str(product, "title");
        }
    }

    /** total_amount is the price plus the delivery fee (or the price alone); the address must be the customer's. */
    static ProductOrder order(State state, Customer c, String productId, String categoryId, String total, String fee,
                              String redeemed, String addressId) {
        ProductOrder o = new ProductOrder();
        o.product = state.find("products", "id", productId);
        if (o.product == null || "0".equals(Json.str(o.product, "status"))) {
            throw ApiError.notFound("Product not found");
        }
        if (!categoryId.isEmpty() && !categoryId.equals(Json.str(o.product, "product_category_id"))) {
            throw ApiError.bad("Product not found in this category");
        }
        double price = Json.num(o.product, "price");
        o.fee = Json.num(o.product, "delivery_fee");
        if (!fee.isEmpty() && Math.abs(PaymentEndpoints.number(fee, "delivery_fee") - o.fee) > 0.005) {
            throw ApiError.bad("The delivery fee has changed. Please try again.");
        }
        o.total = PaymentEndpoints.number(total, "total_amount");
        if (Math.abs(o.total - price - o.fee) > 0.005 && Math.abs(o.total - price) > 0.005) {
            throw ApiError.bad("The price has changed. Please try again.");
        }
        o.redeemed = PaymentEndpoints.number(redeemed, "redeemed_points");
        if (o.redeemed < 0 || o.redeemed > o.total + 1e-9) {
            throw ApiError.bad("Points to redeem cannot be more than the amount");
        }
        if (o.redeemed > c.balance + 1e-9) {
            throw ApiError.bad("Insufficient balance");
        }
        if (addressId == null || addressId.isEmpty()) {
            throw ApiError.bad("Please add a delivery address");
        }
        for (JsonObject a : state.addressesOf(c.id)) {
            if (Json.str(a, "id").equals(addressId)) {
                o.address = a;
            }
        }
        if (o.address == null) {
            throw ApiError.notFound("Address not found");
        }
        return o;
    }

    /** Records the purchase (points redeemed leave the balance; the collection rate of the rest comes back) and answers its receipt. */
    static JsonObject buy(State state, Customer c, ProductOrder o, String type, String via) {
        Transaction t = state.record(c, Transaction.PRODUCT_PURCHASE, o.title(), o.total, o.redeemed);
        t.merchantId = Json.str(o.product, "product_merchant_id");
        t.extra.addProperty("product_id", Json.str(o.product, "id"));
        t.extra.addProperty("delivery_address_id", Json.str(o.address, "id"));
        t.extra.addProperty("delivery_fee", Customer.money(o.fee));
        t.extra.addProperty("payment_via", via);
        t.extra.addProperty("collection_rate", Json.str(o.product, "collection_rate"));
        double collected = Math.round((o.total - o.redeemed) * Json.num(o.product, "collection_rate")) / 100.0;
        if (collected > 0) {
            state.record(c, Transaction.COLLECT, o.title(), o.total - o.redeemed, collected).merchantId = t.merchantId;
        }
        JsonObject r = PaymentEndpoints.receipt(state, c, t, type, o.total, o.redeemed, collected, t.merchantId, via,
                o.redeemed >= o.total ? "3" : "1");
        r.addProperty("remarks", o.title());
        return r;
    }

    private ProductOrder order(Request req, Customer c) {
        return order(state, c, req.require("product_id"), req.opt("product_category_id"), req.require("total_amount"),
                req.opt("delivery_fee"), req.opt("redeemed_points"), req.opt("delivery_address_id"));
    }

    /** productTransactionByPoints (points cover the whole price) and onlineProductPaymentWithPoints (the rest charged to a saved card). */
    Object buyNow(Request req, boolean card) {
        Customer c = req.customer();
        ProductOrder o = order(req, c);
        String via = "points";
        if (card) {
            via = "card " + Json.str(savedCard(c, req.opt("unique_card_id")), "card_mask");
        } else if (o.redeemed + 1e-9 < o.total) {
            throw ApiError.bad("Points must cover the whole amount");
        }
        JsonObject r = buy(state, c, o, "60", via);
        state.setLastReceipt(c.id, r);
        return Reply.ok("Purchase successful", r);
    }

    /** onlineProductPayment: the card payment on the web page; data is its URL. */
    Object buyWeb(Request req) {
        Customer c = req.customer();
        ProductOrder o = order(req, c);
        WebPayment w = state.newWebPayment(c, "product_card", o.title(), o.total - o.redeemed, o.redeemed,
                () -> buy(state, c, o, "60", "web card"));
        return Reply.ok("Continue on the payment page", w.url);
    }
}
