// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * The main tabs' content and the lookups of the deep-link router:
 * categories tab, promotions and ads, points summary, news and announcements, notifications, CMS
 * and help pages, event details, point-issuer details, lucky-draw banners. Paths and fields are
 * those of web/api/{MerchantApi, PromotionApi, AccountApi, PaymentApi, EventApi, ConvertApi}.java.
 */
public class ContentEndpoints implements Router.Group {

    private State state;

    @Override
    public void register(Router r, State state) {
        this.state = state;
        r.get("customer/bannersCategories", this::bannersCategories);
        r.post("customer/categoryCompleteDetail", this::categoryCompleteDetail);
        r.get("customer/listOfPromotions", this::listOfPromotions);
        r.get("customer/get_promo_or_ad", this::promoOrAd);
        r.post("customer/xPointsSummary", this::xPointsSummary);
        r.get("customer/getNewsAndAnnouncements", this::newsAndAnnouncements);
        r.get("customer/getNotifications", this::notifications);
        r.post("customer/getEventInformation", this::eventInformation);
        r.get("customer/customerHelpPages", this::customerHelpPages);
        r.get("customer/helpPage/{name}", this::helpPage);
        r.post("customer/getPointIssuerDetail", this::pointIssuerDetail);
        r.post("customer/getluckyDrawBanners", this::luckyDrawBanners);
        r.get("customer/{page}", this::cmsPage);
    }

    // ------------------------------------------------------------------ categories tab

    /**
     * MerchantApi.getBannersCategories: CategoriesResponse with the category grid, the tab's
     * banners (each opens its promotion or ad) and one merchant section per category.
     */
    Object bannersCategories(Request req) {
        Customer c = req.optionalCustomer();
        JsonArray categories = new JsonArray();
        JsonArray sections = new JsonArray();
        for (JsonElement e : state.catalog("categories")) {
            JsonObject cat = e.getAsJsonObject();
            if (!"merchant".equals(Json.str(cat, "type")) && !"category".equals(Json.str(cat, "type"))) {
                continue;
            }
            categories.add(cat.deepCopy());
            JsonArray merchants = new JsonArray();
            for (JsonElement m : state.catalog("merchants")) {
                if (Json.str(m.getAsJsonObject(), "category").equals(Json.str(cat, "id"))) {
                    merchants.add(MerchantEndpoints.merchantJson(state, m.getAsJsonObject(), c));
                }
            }
            if (merchants.size() > 0) {
                JsonObject s = new JsonObject();
                s.addProperty("id", Json.str(cat, "id"));
                s.addProperty("name", Json.str(cat, "name"));
                s.addProperty("description", Json.str(cat, "description"));
                s.add("merchant", merchants);
                sections.add(s);
            }
        }
        JsonObject o = new JsonObject();
        o.add("category", categories);
        o.addProperty("total_categories", String.valueOf(categories.size()));
        o.add("banner", state.catalog("category_banners").deepCopy());
        o.add("category_with_merchant", sections);
        return Reply.ok("Categories fetched successfully", o);
    }

    /** MerchantApi.categoryCompleteDetail(category_id): one CategoryModel. */
    Object categoryCompleteDetail(Request req) {
        JsonObject cat = state.find("categories", "id", req.require("category_id"));
        if (cat == null) {
            throw ApiError.notFound("Category not found");
        }
        JsonObject o = cat.deepCopy();
        if ("merchant".equals(Json.str(o, "type"))) {
            o.addProperty("type", "category"); // the type MerchantViaActivity filters a category by
        }
        return Reply.ok("Category fetched successfully", o);
    }

    // ------------------------------------------------------------------ promotions and ads

    private static boolean running(JsonObject p, String startKey, String endKey) {
        LocalDate today = LocalDate.now();
        String start = Json.str(p, startKey);
        String end = Json.str(p, endKey);
        return (start.isEmpty() || !LocalDate.parse(start.substring(0, 10)).isAfter(today))
                && (end.isEmpty() || !LocalDate.parse(end.substring(0, 10)).isBefore(today))
                && !"0".equals(Json.str(p, "status"));
    }

    /** PromotionApi.getPromotionList: the promotions running today, newest first. */
    Object listOfPromotions(Request req) {
        req.optionalCustomer();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.catalog("promotions")) {
            if (running(e.getAsJsonObject(), "promotion_start_date", "promotion_end_date")) {
                list.add(e.getAsJsonObject().deepCopy());
            }
        }
        list.sort((a, b) -> Json.str(b, "promotion_start_date").compareTo(Json.str(a, "promotion_start_date")));
        return Reply.ok("Promotions fetched successfully", Json.array(list));
    }

    /** PromotionApi.getPromotionOrAd(type, id): type "ad" reads the ads, anything else the promotions. */
    Object promoOrAd(Request req) {
        String id = req.require("id");
        boolean ad = "ad".equalsIgnoreCase(req.opt("type")) || "ads".equalsIgnoreCase(req.opt("type"));
        JsonObject p = state.find(ad ? "ads" : "promotions", "id", id);
        if (p == null) {
            throw ApiError.notFound(ad ? "Advertisement not found" : "Promotion not found");
        }
        if (!running(p, ad ? "start_date" : "promotion_start_date", ad ? "end_date" : "promotion_end_date")) {
            throw ApiError.bad(ad ? "This advertisement has ended" : "This promotion has ended");
        }
        return Reply.ok("Details fetched successfully", p.deepCopy());
    }

    // ------------------------------------------------------------------ points summary

    /**
     * MerchantApi.xPointsSummary(start_date, end_date): the customer's points per kind of movement
     * within the range (blank or "-1" = no bound), as PointsSummary reads them.
     */
    Object xPointsSummary(Request req) {
        Customer c = req.customer();
        LocalDate from = Json.date(req.opt("start_date"));
        LocalDate to = Json.date(req.opt("end_date"));
        double collected = 0, received = 0, convertedIn = 0, convertedOut = 0, redeemed = 0, transferred = 0, donate = 0;
        for (Transaction t : state.transactionsOf(c.id)) {
            LocalDate d = Json.dayOf(t.time);
            if ((from != null && d.isBefore(from)) || (to != null && d.isAfter(to))) {
                continue;
            }
            switch (t.type) {
                case Transaction.COLLECT:
                case Transaction.PROMO_COLLECT:
                    collected += t.points;
                    break;
                case Transaction.TRANSFER_IN:
                case Transaction.BONUS:
                    received += t.points;
                    break;
                case Transaction.CONVERT_IN:
                    convertedIn += t.points;
                    break;
                case Transaction.CONVERT_OUT:
                    convertedOut += t.points;
                    break;
                case Transaction.TRANSFER_OUT:
                    transferred += t.points;
                    break;
                case Transaction.DONATE:
                    donate += t.points;
                    break;
                default:
                    if (!t.credit()) {
                        redeemed += t.points; // points spent: scan to pay, vouchers, top-ups, products
                    }
                    break;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("collected", plain(collected));
        o.addProperty("received", plain(received));
        o.addProperty("convertedIn", plain(convertedIn));
        o.addProperty("convertedOut", plain(convertedOut));
        o.addProperty("redeemed", plain(redeemed));
        o.addProperty("transferred", plain(transferred));
        o.addProperty("donate", plain(donate));
        return Reply.ok("Summary fetched successfully", o);
    }

    private static String plain(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    // ------------------------------------------------------------------ news, notifications

    /** MerchantApi.getNewsAndAnnouncements: NewsAnnouncementMainModel {news, announcements}, newest first. */
    Object newsAndAnnouncements(Request req) {
        req.optionalCustomer();
        JsonObject o = new JsonObject();
        o.add("news", newestFirst(state.catalog("news")));
        o.add("announcements", newestFirst(state.catalog("announcements")));
        return Reply.ok("News fetched successfully", o);
    }

    private static JsonArray newestFirst(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) {
            list.add(e.getAsJsonObject().deepCopy());
        }
        list.sort((x, y) -> Json.str(y, "date").compareTo(Json.str(x, "date")));
        return Json.array(list);
    }

    /**
     * MerchantApi.getNotifications: NotificationListModel rows, newest first: one per movement of
     * the customer's points (subject, message, transaction id) and the seed's general notices.
     */
    Object notifications(Request req) {
        Customer c = req.customer();
        List<JsonObject> rows = new ArrayList<>();
        for (Transaction t : state.transactionsOf(c.id)) {
            JsonObject n = new JsonObject();
            n.addProperty("id", t.id);
            n.addProperty("subject", t.title);
            n.addProperty("message", (t.credit() ? "You received " : "You used ") + Customer.money(t.points)
                    + " points: " + t.title + ". Balance " + Customer.money(t.balanceAfter) + " points.");
            n.addProperty("transaction_id", t.transactionId);
            n.addProperty("status", "1");
            n.addProperty("created", t.time);
            rows.add(n);
        }
        for (JsonElement e : state.catalog("notifications")) {
            JsonObject n = e.getAsJsonObject();
            String to = Json.str(n, "customer_id");
            if (to.isEmpty() || to.equals(c.id)) {
                JsonObject copy = n.deepCopy();
                copy.remove("customer_id");
                rows.add(copy);
            }
        }
        rows.sort((x, y) -> Json.str(y, "created").compareTo(Json.str(x, "created")));
        return Reply.ok("Notifications fetched successfully", Json.array(rows));
    }

    // ------------------------------------------------------------------ events, pages

    /** EventApi.getEventInformation(event_id): EventDetailsModel. */
    Object eventInformation(Request req) {
        JsonObject ev = state.find("events", "id", req.require("event_id"));
        if (ev == null) {
            throw ApiError.notFound("Event not found");
        }
        return Reply.ok("Event fetched successfully", ev.deepCopy());
    }

    /** PaymentApi.getCustomerHelpPages: the two help pages' URLs (served below). */
    Object customerHelpPages(Request req) {
        JsonObject help = state.seedObject("help_pages");
        JsonObject o = new JsonObject();
        o.addProperty("how_to_scan_url", state.getBaseUrl() + "customer/helpPage/how_to_scan");
        o.addProperty("important_to_know_url", state.getBaseUrl() + "customer/helpPage/important_to_know");
        o.addProperty("updated", help == null ? "" : Json.str(help, "updated"));
        return Reply.ok("Help pages fetched successfully", o);
    }

    /** The help page itself, as the app's web view shows it. */
    Object helpPage(Request req) {
        JsonObject help = state.seedObject("help_pages");
        String name = req.pathParams.get("name");
        if (help == null || !help.has(name)) {
            throw ApiError.notFound("Page not found");
        }
        JsonObject p = help.getAsJsonObject(name);
        return Reply.html("<html><head><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + Json.str(p, "title") + "</title></head><body>" + Json.str(p, "content") + "</body></html>");
    }

    /** AccountApi.getCustomerPage(page): HtmlPagesModel {title, content, updated_at} of the seed "pages". */
    Object cmsPage(Request req) {
        JsonObject pages = state.seedObject("pages");
        String page = req.pathParams.get("page");
        if (pages == null || !pages.has(page)) {
            throw ApiError.notFound("Unknown endpoint GET customer/" + page);
        }
        return Reply.ok("Page fetched successfully", pages.getAsJsonObject(page).deepCopy());
    }

    /** ConvertApi.getPointIssuerDetail(point_issuer_id): a one-entry list of ConvertInDetails. */
    Object pointIssuerDetail(Request req) {
        JsonObject p = state.find("point_issuers", "id", req.require("point_issuer_id"));
        if (p == null) {
            throw ApiError.notFound("Point issuer not found");
        }
        JsonArray a = new JsonArray();
        a.add(p.deepCopy());
        return Reply.ok("Point issuer fetched successfully", a);
    }

    /** MerchantApi.getLuckyDrawBanners(transaction_id): the lucky-draw banners shown on a receipt of the customer's. */
    Object luckyDrawBanners(Request req) {
        Customer c = req.customer();
        String id = req.opt("transaction_id");
        if (!id.isEmpty()) {
            boolean mine = false;
            for (Transaction t : state.transactionsOf(c.id)) {
                mine |= id.equals(t.transactionId) || id.equals(String.valueOf(t.id));
            }
            if (!mine) {
                return Reply.ok("No banners", new JsonArray());
            }
        }
        return Reply.ok("Banners fetched successfully", state.catalog("lucky_draw_banners").deepCopy());
    }
}
