// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Merchants, shops, search and nearby: merchant lists by category/type/tag with
 * favourites, the merchant page and its shops, the main search and the nearby shops. Paths and
 * fields are those of web/api/MerchantApi.java; shapes those of web/model/{Merchant,
 * MerchantDetailsModel, ShopDetailsModel, GetMerchantViaTypeResponse, MainSearchResponse,
 * NearByResponse}.java.
 */
public class MerchantEndpoints implements Router.Group {

    static final int PAGE_SIZE = 10;
    /** Merchant types as the app compares them (web/MerchantType.NGO): "3" a charity; "1" any other merchant. */
    static final String CHARITY = "3";
    private static final String[] DAYS = {"Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun"};
    private State state;

    @Override
    public void register(Router r, State state) {
        this.state = state;
        r.post("customer/getMerchantviaType", this::merchantViaType);
        r.post("customer/favourite", this::favourite);
        r.post("customer/merchantDetail", this::merchantDetail);
        r.get("customer/get_shop", this::getShop);
        r.post("customer/getAllBranches", this::allBranches);
        r.post("customer/main_search", this::mainSearch);
        r.post("customer/nearby", this::nearby);
    }

    // ------------------------------------------------------------------ shapes

    static boolean charity(JsonObject m) {
        return CHARITY.equals(Json.str(m, "type"));
    }

    /** A seed merchant as Merchant reads it, with is_favourite for the customer (null = guest). */
    static JsonObject merchantJson(State state, JsonObject m, Customer c) {
        JsonObject o = m.deepCopy();
        boolean fav = c != null && state.favouriteMerchants(c.id).contains(Json.str(m, "id"));
        o.addProperty("is_favourite", fav ? "1" : "0");
        if (!o.has("business_profile")) {
            JsonObject bp = new JsonObject();
            bp.addProperty("company_name", Json.str(m, "company_name"));
            bp.addProperty("brand_name", Json.str(m, "brand_name"));
            bp.addProperty("merchant_id", Json.str(m, "id"));
            bp.addProperty("category_ids", Json.str(m, "category"));
            List<String> tagIds = new ArrayList<>();
            JsonElement tags = m.get("tags");
            if (tags != null && tags.isJsonArray()) {
                for (JsonElement t : tags.getAsJsonArray()) {
                    tagIds.add(Json.str(t.getAsJsonObject(), "id"));
                }
            }
            bp.addProperty("tag_ids", String.join(",", tagIds));
            bp.addProperty("story", Json.str(m, "story"));
            bp.addProperty("tag_line", Json.str(m, "tag_line"));
            o.add("business_profile", bp);
        }
        return o;
    }

    private static String brand(JsonObject m) {
        String b = Json.str(m, "brand_name");
        return b.isEmpty() ? Json.str(m, "company_name") : b;
    }

    private JsonObject place(String list, String id) {
        JsonObject p = id.isEmpty() ? null : state.find(list, "id", id);
        return p == null ? null : p.deepCopy();
    }

    /** Seed "07:00-20:00" (every day) becomes the JSON text of TimeSlotModel rows the app parses. */
    private static String hours(String seed) {
        if (seed.isEmpty() || seed.startsWith("[")) {
            return seed.isEmpty() ? null : seed;
        }
        String[] se = seed.split("-");
        JsonArray a = new JsonArray();
        for (String d : DAYS) {
            JsonObject slot = new JsonObject();
            slot.addProperty("dayRange", d);
            slot.addProperty("startTime", se[0].trim());
            slot.addProperty("endTime", se.length > 1 ? se[1].trim() : "");
            a.add(slot);
        }
        return a.toString();
    }

    private List<JsonObject> runningPromotions(String merchantId, String shopId) {
        List<JsonObject> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (JsonElement e : state.catalog("promotions")) {
            JsonObject p = e.getAsJsonObject();
            if (!Json.str(p, "merchant_id").equals(merchantId) || "0".equals(Json.str(p, "status"))) {
                continue;
            }
            String end = Json.str(p, "promotion_end_date");
            if (!end.isEmpty() && LocalDate.parse(end.substring(0, 10)).isBefore(today)) {
                continue;
            }
            String branches = Json.str(p, "branch_id");
            if (shopId != null && !branches.isEmpty() && !List.of(branches.split(",")).contains(shopId)) {
                continue;
            }
            out.add(p.deepCopy());
        }
        return out;
    }

    /** A seed shop as ShopDetailsModel reads it. */
    JsonObject shopJson(JsonObject s) {
        JsonObject m = state.find("merchants", "id", Json.str(s, "merchant_id"));
        JsonObject o = new JsonObject();
        o.addProperty("id", Json.str(s, "id"));
        o.addProperty("merchant_id", Json.str(s, "merchant_id"));
        o.addProperty("merchant_name", m == null ? "" : brand(m));
        o.addProperty("shop_name", Json.str(s, "shop_name"));
        o.addProperty("address", Json.str(s, "address"));
        o.addProperty("province_id", Json.str(s, "province_id"));
        o.addProperty("district_id", Json.str(s, "district_id"));
        o.addProperty("sub_district_id", Json.str(s, "sub_district_id"));
        o.add("province", place("provinces", Json.str(s, "province_id")));
        o.add("district", place("districts", Json.str(s, "district_id")));
        o.add("sub_district", place("sub_districts", Json.str(s, "sub_district_id")));
        o.addProperty("postal_code", Json.str(s, "postal_code"));
        o.addProperty("operation_hours", hours(Json.str(s, "operation_hours")));
        o.addProperty("special_collection_rate", Json.str(s, "special_collection_rate"));
        o.addProperty("special_collection_rate_label", Json.str(s, "special_collection_rate_label"));
        o.addProperty("latitude", Json.str(s, "latitude"));
        o.addProperty("longitude", Json.str(s, "longitude"));
        for (String k : new String[]{"official_email", "contact_number", "line_id", "company_website", "facebook_link"}) {
            String v = Json.str(s, k);
            if (v.isEmpty() && m != null && m.has("business_contact")) {
                v = Json.str(m.getAsJsonObject("business_contact"), k);
            }
            o.addProperty(k, v.isEmpty() ? null : v);
        }
        o.add("promotions_list", Json.array(runningPromotions(Json.str(s, "merchant_id"), Json.str(s, "id"))));
        return o;
    }

    private List<JsonObject> shopsOf(String merchantId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : state.catalog("shops")) {
            if (Json.str(e.getAsJsonObject(), "merchant_id").equals(merchantId)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject merchantOrFail(String id) {
        JsonObject m = state.find("merchants", "id", id);
        if (m == null) {
            throw ApiError.notFound("Merchant not found");
        }
        return m;
    }

    private static boolean hasTag(JsonObject m, String tagId) {
        JsonElement tags = m.get("tags");
        if (tags == null || !tags.isJsonArray()) {
            return false;
        }
        for (JsonElement t : tags.getAsJsonArray()) {
            if (Json.str(t.getAsJsonObject(), "id").equals(tagId)) {
                return true;
            }
        }
        return false;
    }

    private static boolean matchesTerm(JsonObject m, String term) {
        if (term.isEmpty()) {
            return true;
        }
        if (Json.containsIgnoreCase(Json.str(m, "brand_name"), term) || Json.containsIgnoreCase(Json.str(m, "company_name"), term)) {
            return true;
        }
        JsonElement tags = m.get("tags");
        if (tags != null && tags.isJsonArray()) {
            for (JsonElement t : tags.getAsJsonArray()) {
                if (Json.containsIgnoreCase(Json.str(t.getAsJsonObject(), "name"), term)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ------------------------------------------------------------------ lists

    /**
     * MerchantApi.getMerchantViaType(GetMerchantViaModel as JSON: category_id, tag_id, term, type,
     * page): type "category" filters by category, "fav" the customer's favourites, "donate" the
     * charities (type "3"), any other type the merchants of that type (all merchants when none has it); then
     * tag and search term; 10 a page from page 1. all_tags lists the tags of the filtered merchants.
     */
    Object merchantViaType(Request req) {
        Customer c = req.optionalCustomer();
        String type = req.opt("type");
        String categoryId = req.opt("category_id");
        String tagId = req.opt("tag_id");
        String term = req.opt("term");
        int page = Json.intParam(req, "page", 1);
        if ("fav".equalsIgnoreCase(type) && c == null) {
            throw ApiError.bad("Please log in to see your favourite merchants");
        }
        String wanted = "donate".equalsIgnoreCase(type) ? CHARITY : type;
        boolean anyOfType = false;
        for (JsonElement e : state.catalog("merchants")) {
            anyOfType |= Json.str(e.getAsJsonObject(), "type").equalsIgnoreCase(wanted);
        }
        List<JsonObject> base = new ArrayList<>();
        for (JsonElement e : state.catalog("merchants")) {
            JsonObject m = e.getAsJsonObject();
            boolean in;
            if ("category".equalsIgnoreCase(type)) {
                in = List.of(Json.str(m, "category").split(",")).contains(categoryId) && !charity(m);
            } else if ("fav".equalsIgnoreCase(type)) {
                in = state.favouriteMerchants(c.id).contains(Json.str(m, "id"));
            } else if (anyOfType) {
                in = Json.str(m, "type").equalsIgnoreCase(wanted)
                        && (categoryId.isEmpty() || List.of(Json.str(m, "category").split(",")).contains(categoryId));
            } else {
                in = !charity(m);
            }
            if (in) {
                base.add(m);
            }
        }
        Map<String, JsonObject> tags = new LinkedHashMap<>();
        List<JsonObject> filtered = new ArrayList<>();
        for (JsonObject m : base) {
            JsonElement t = m.get("tags");
            if (t != null && t.isJsonArray()) {
                for (JsonElement tag : t.getAsJsonArray()) {
                    tags.putIfAbsent(Json.str(tag.getAsJsonObject(), "id"), tag.getAsJsonObject().deepCopy());
                }
            }
            if ((tagId.isEmpty() || tagId.equals("0") || hasTag(m, tagId)) && matchesTerm(m, term)) {
                filtered.add(merchantJson(state, m, c));
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("points", c == null ? "0.00" : Customer.money(c.balance));
        o.add("all_tags", Json.array(new ArrayList<>(tags.values())));
        o.add("merchants", Json.array(Json.page(filtered, page, PAGE_SIZE)));
        return Reply.ok("Merchants fetched successfully", o);
    }

    /** MerchantApi.favourite(merchant_id, status "1" add / "0" remove). */
    Object favourite(Request req) {
        Customer c = req.customer();
        JsonObject m = merchantOrFail(req.require("merchant_id"));
        String status = req.require("status");
        Set<String> favs = state.favouriteMerchants(c.id);
        if ("1".equals(status)) {
            favs.add(Json.str(m, "id"));
            return Reply.ok(brand(m) + " added to your favourites", null);
        } else if ("0".equals(status)) {
            favs.remove(Json.str(m, "id"));
            return Reply.ok(brand(m) + " removed from your favourites", null);
        }
        throw ApiError.bad("status must be 0 or 1");
    }

    // ------------------------------------------------------------------ merchant page, shops

    /** MerchantApi.merchantDetail(merchant_id): MerchantDetailsModel with its shops and promotions. */
    Object merchantDetail(Request req) {
        Customer c = req.optionalCustomer();
        JsonObject m = merchantOrFail(req.require("merchant_id"));
        JsonObject o = merchantJson(state, m, c);
        JsonObject contact = m.has("business_contact") ? m.getAsJsonObject("business_contact").deepCopy() : new JsonObject();
        o.add("business_contact", contact);
        o.addProperty("processing_fee", Json.num(m, "processing_fee"));
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject s : shopsOf(Json.str(m, "id"))) {
            shops.add(shopJson(s));
        }
        o.add("shop_detail", Json.array(shops));
        o.add("promotions", Json.array(runningPromotions(Json.str(m, "id"), null)));
        o.addProperty("redeem_enabled", !Json.str(m, "redemption_rate").isEmpty() && Json.num(m, "redemption_rate") > 0);
        o.addProperty("shopName", shops.isEmpty() ? "" : Json.str(shops.get(0), "shop_name"));
        return Reply.ok("Merchant fetched successfully", o);
    }

    /** MerchantApi.getShop(shop_id): one ShopDetailsModel. */
    Object getShop(Request req) {
        req.optionalCustomer();
        JsonObject s = state.find("shops", "id", req.require("shop_id"));
        if (s == null) {
            throw ApiError.notFound("Shop not found");
        }
        return Reply.ok("Shop fetched successfully", shopJson(s));
    }

    /** MerchantApi.getAllBranches(page, merchant_id, term): ShopSearchModel rows {id, name, is_default}, 10 a page. */
    Object allBranches(Request req) {
        req.optionalCustomer();
        JsonObject m = merchantOrFail(req.require("merchant_id"));
        String term = req.opt("term");
        int page = Json.intParam(req, "page", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : shopsOf(Json.str(m, "id"))) {
            if (!term.isEmpty() && !Json.containsIgnoreCase(Json.str(s, "shop_name"), term)
                    && !Json.containsIgnoreCase(Json.str(s, "address"), term)) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", Json.str(s, "id"));
            o.addProperty("name", Json.str(s, "shop_name"));
            o.addProperty("is_default", Json.str(s, "id").equals(Json.str(m, "default_shop_id")) ? "1" : "0");
            rows.add(o);
        }
        return Reply.ok("Branches fetched successfully", Json.array(Json.page(rows, page, PAGE_SIZE)));
    }

    // ------------------------------------------------------------------ search, nearby

    /**
     * MerchantApi.mainSearch(term): MainSearchResponse sections (categories, merchants, product
     * categories, products, shops) whose names contain the term.
     */
    Object mainSearch(Request req) {
        Customer c = req.optionalCustomer();
        String term = req.require("term");
        JsonArray categories = new JsonArray();
        for (JsonElement e : state.catalog("categories")) {
            if (Json.containsIgnoreCase(Json.str(e.getAsJsonObject(), "name"), term)) {
                categories.add(e.deepCopy());
            }
        }
        JsonArray merchants = new JsonArray();
        for (JsonElement e : state.catalog("merchants")) {
            JsonObject m = e.getAsJsonObject();
            if (matchesTerm(m, term)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Json.str(m, "id"));
                o.addProperty("brand_name", Json.str(m, "brand_name"));
                o.addProperty("company_name", Json.str(m, "company_name"));
                o.addProperty("name", brand(m));
                o.addProperty("logo_org", Json.str(m, "logo_org"));
                JsonElement covers = m.get("cover_image");
                o.addProperty("cover_image_org", covers != null && covers.isJsonArray() && covers.getAsJsonArray().size() > 0
                        ? Json.str(covers.getAsJsonArray().get(0).getAsJsonObject(), "cover_image_org") : "");
                o.addProperty("points", c == null ? "0.00" : Customer.money(c.balance));
                o.addProperty("citizen_id", "");
                merchants.add(o);
            }
        }
        JsonArray productCategories = new JsonArray();
        for (JsonElement e : state.catalog("product_categories")) {
            JsonObject pc = e.getAsJsonObject();
            String title = Json.str(pc, "title").isEmpty() ? Json.str(pc, "name") : Json.str(pc, "title");
            if (Json.containsIgnoreCase(title, term)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", Integer.parseInt(Json.str(pc, "id")));
                o.addProperty("title", title);
                o.addProperty("image", Json.str(pc, "image"));
                o.addProperty("url", Json.str(pc, "url"));
                o.addProperty("type", Json.str(pc, "type"));
                int n = 0;
                for (JsonElement p : state.catalog("products")) {
                    n += Json.str(p.getAsJsonObject(), "product_category_id").equals(Json.str(pc, "id")) ? 1 : 0;
                }
                o.addProperty("products_count", String.valueOf(n));
                productCategories.add(o);
            }
        }
        JsonArray products = new JsonArray();
        for (JsonElement e : state.catalog("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!"0".equals(Json.str(p, "status")) && (Json.containsIgnoreCase(Json.str(p, "title"), term)
                    || Json.containsIgnoreCase(Json.str(p, "description"), term))) {
                products.add(p.deepCopy());
            }
        }
        JsonArray shops = new JsonArray();
        for (JsonElement e : state.catalog("shops")) {
            JsonObject s = e.getAsJsonObject();
            if (Json.containsIgnoreCase(Json.str(s, "shop_name"), term) || Json.containsIgnoreCase(Json.str(s, "address"), term)) {
                shops.add(nearbyJson(s, c, -1));
            }
        }
        JsonObject o = new JsonObject();
        o.add("category", categories);
        o.add("merchant", merchants);
        o.add("product_categories", productCategories);
        o.add("products", products);
        o.add("shops", shops);
        return Reply.ok("Search results", o);
    }

    /** A shop as NearByResponse reads it; meters < 0 = distance unknown. */
    private JsonObject nearbyJson(JsonObject s, Customer c, double meters) {
        JsonObject m = state.find("merchants", "id", Json.str(s, "merchant_id"));
        JsonObject cat = m == null ? null : state.find("categories", "id", Json.str(m, "category").split(",")[0]);
        JsonObject o = new JsonObject();
        o.addProperty("shop_id", Json.str(s, "id"));
        o.addProperty("shop_name", Json.str(s, "shop_name"));
        o.add("merchant", m == null ? null : merchantJson(state, m, c));
        o.addProperty("category", cat == null ? "" : Json.str(cat, "name"));
        if (meters >= 0) {
            o.addProperty("distance", meters < 1000 ? Math.round(meters) + " m"
                    : String.format(Locale.ROOT, "%.1f km", meters / 1000));
            o.addProperty("mix_panel_distance", String.valueOf(Math.round(meters)));
        } else {
            o.addProperty("distance", "");
        }
        return o;
    }

    static double meters(double lat1, double lon1, double lat2, double lon2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    /**
     * MerchantApi.nearby(latitude, longitude): the shops within the seed's nearby radius
     * (app.nearby_radius_km, default 50), nearest first.
     */
    Object nearby(Request req) {
        Customer c = req.optionalCustomer();
        double lat = req.requireNumber("latitude");
        double lon = req.requireNumber("longitude");
        JsonObject app = state.seedObject("app");
        double radius = (app != null && app.has("nearby_radius_km") ? app.get("nearby_radius_km").getAsDouble() : 50) * 1000;
        List<double[]> found = new ArrayList<>();
        JsonArray shops = state.catalog("shops");
        for (int i = 0; i < shops.size(); i++) {
            JsonObject s = shops.get(i).getAsJsonObject();
            if (Json.str(s, "latitude").isEmpty() || Json.str(s, "longitude").isEmpty()) {
                continue;
            }
            double d = meters(lat, lon, Json.num(s, "latitude"), Json.num(s, "longitude"));
            if (d <= radius) {
                found.add(new double[]{d, i});
            }
        }
        found.sort((a, b) -> Double.compare(a[0], b[0]));
        JsonArray out = new JsonArray();
        int n = 1;
        for (double[] f : found) {
            JsonObject o = nearbyJson(shops.get((int) f[1]).getAsJsonObject(), c, f[0]);
            o.addProperty("nearby_id", n++);
            out.add(o);
        }
        return Reply.ok(out.size() == 0 ? "No shops near you" : "Nearby shops", out);
    }
}
