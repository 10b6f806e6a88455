// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's whole in-memory state, loaded from seed.json at start. Endpoints change it under
 * its lock (the Router synchronizes on it); tests read it through the plain getters.
 */
public class State {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject seed;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Customer> customers = new LinkedHashMap<>();
    private final List<Transaction> transactions = new ArrayList<>();
    private final List<Otp> otps = new ArrayList<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> sentMails = new LinkedHashMap<>();
    private int nextCustomerId = 5000;
    private int nextTransactionId = 1;

    // app settings (seed "app"), changeable by tests
    private String latestVersion;
    private String minimumVersion;
    private String updateMessage;
    private String forceUpdateMessage;
    private long otpTtlSeconds;
    private double referralBonus;
    private double signupBonus;

    /** Loads the seed text, with every "{BASE}" replaced by the stand-in's base URL. */
    State(Path seedFile, String baseUrl) throws java.io.IOException {
        this.baseUrl = baseUrl;
        String text = new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8).replace("{BASE}", baseUrl);
        this.seed = JsonParser.parseString(text).getAsJsonObject();
        JsonObject app = seed.getAsJsonObject("app");
        latestVersion = app.get("latest_version").getAsString();
        minimumVersion = app.get("minimum_version").getAsString();
        updateMessage = app.get("update_message").getAsString();
        forceUpdateMessage = app.get("force_update_message").getAsString();
        otpTtlSeconds = app.get("otp_ttl_seconds").getAsLong();
        referralBonus = app.get("referral_bonus").getAsDouble();
        signupBonus = app.get("signup_bonus").getAsDouble();
        Gson snake = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
        for (JsonElement e : seed.getAsJsonArray("customers")) {
            Customer c = snake.fromJson(e, Customer.class);
            customers.put(c.id, c);
            try {
                nextCustomerId = Math.max(nextCustomerId, Integer.parseInt(c.id) + 1);
            } catch (NumberFormatException ignored) {
                // non-numeric seed ids are fine
            }
        }
        for (JsonElement e : seed.getAsJsonArray("transactions")) {
            JsonObject o = e.getAsJsonObject();
            Transaction t = new Transaction();
            t.id = nextTransactionId++;
            t.transactionId = String.format("TX%08d", t.id);
            t.customerId = o.get("customer_id").getAsString();
            t.type = o.get("type").getAsString();
            t.title = o.has("title") ? o.get("title").getAsString() : t.type;
            t.merchantId = o.has("merchant_id") ? o.get("merchant_id").getAsString() : null;
            t.amount = o.has("amount") ? o.get("amount").getAsDouble() : 0;
            t.points = o.get("points").getAsDouble();
            t.time = o.get("time").getAsString();
            if (o.has("counterpart_id")) {
                t.extra.addProperty("counterpart_id", o.get("counterpart_id").getAsString());
            }
            Customer c = customers.get(t.customerId);
            t.balanceAfter = c == null ? 0 : c.balance; // history entries: balance as seeded
            transactions.add(t);
        }
        loadListSeeds();
        loadWalletSeeds();
    }

    // ================================================================== log

    public void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    /** Every line the stand-in logged (requests, errors, OTPs, mails). */
    public List<String> getLog() {
        return new ArrayList<>(log);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    // ================================================================== catalogs

    /** A seed list ("merchants", "vouchers", "plans", "faq", ...) as loaded; empty if absent. */
    public JsonArray catalog(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A seed object ("pages", "app", ...); null if absent. */
    public JsonObject seedObject(String name) {
        JsonElement e = seed.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    /** The entry of a seed list whose "id" (or given key) equals the value; null if none. */
    public JsonObject find(String catalog, String key, String value) {
        for (JsonElement e : catalog(catalog)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equalsIgnoreCase(value)) {
                return o;
            }
        }
        return null;
    }

    // ================================================================== customers

    public List<Customer> getCustomers() {
        return new ArrayList<>(customers.values());
    }

    public Customer customerById(String id) {
        return id == null ? null : customers.get(id);
    }

    /** By phone; "0812345678", "812345678" and "+66812345678" name the same number. */
    public Customer customerByPhone(String phone) {
        String key = normalizePhone(phone);
        for (Customer c : customers.values()) {
            if (key != null && key.equals(normalizePhone(c.phoneNumber))) {
                return c;
            }
        }
        return null;
    }

    public Customer customerByEmail(String email) {
        for (Customer c : customers.values()) {
            if (email != null && c.email != null && c.email.equalsIgnoreCase(email.trim())) {
                return c;
            }
        }
        return null;
    }

    public Customer customerByToken(String token) {
        for (Customer c : customers.values()) {
            if (token != null && token.equals(c.accessToken)) {
                return c;
            }
        }
        return null;
    }

    public Customer customerByReferralCode(String code) {
        for (Customer c : customers.values()) {
            if (code != null && c.referralCode != null && c.referralCode.equalsIgnoreCase(code.trim())) {
                return c;
            }
        }
        return null;
    }

    /** The balance of the customer with this phone (0 if none). */
    public double balance(String phone) {
        Customer c = customerByPhone(phone);
        return c == null ? 0 : c.balance;
    }

    static String normalizePhone(String phone) {
        if (phone == null) {
            return null;
        }
        String d = phone.replaceAll("[^0-9]", "");
        if (d.startsWith("66") && d.length() == 11) {
            d = d.substring(2);
        }
        if (d.startsWith("0")) {
            d = d.substring(1);
        }
        return d;
    }

    Customer newCustomer() {
        Customer c = new Customer();
        c.id = String.valueOf(nextCustomerId++);
        c.accessToken = newToken(c.id);
        c.referralCode = "REF" + c.id;
        c.createdAt = now();
        customers.put(c.id, c);
        return c;
    }

    String newToken(String customerId) {
        return "tok-" + customerId + "-" + Long.toHexString(random.nextLong() & 0xffffffffffL);
    }

    // ================================================================== transactions

    public List<Transaction> getTransactions() {
        return new ArrayList<>(transactions);
    }

    public List<Transaction> transactionsOf(String customerId) {
        List<Transaction> out = new ArrayList<>();
        for (Transaction t : transactions) {
            if (t.customerId.equals(customerId)) {
                out.add(t);
            }
        }
        return out;
    }

    public Transaction lastTransaction() {
        return transactions.isEmpty() ? null : transactions.get(transactions.size() - 1);
    }

    /**
     * Records a movement and changes the balance: credit types add {@code points}, the others take
     * them (a 400 "Insufficient balance" when the customer has fewer).
     */
    public Transaction record(Customer c, String type, String title, double amount, double points) {
        Transaction t = new Transaction();
        t.type = type;
        if (!t.credit() && c.balance + 1e-9 < points) {
            throw ApiError.bad("Insufficient balance");
        }
        c.balance = Math.round((c.balance + (t.credit() ? points : -points)) * 100) / 100.0;
        t.id = nextTransactionId++;
        t.transactionId = String.format("TX%08d", t.id);
        t.customerId = c.id;
        t.title = title;
        t.amount = amount;
        t.points = points;
        t.balanceAfter = c.balance;
        t.time = now();
        transactions.add(t);
        log("transaction " + t.transactionId + " " + type + " " + points + " points, customer " + c.id
                + " balance " + c.balance);
        return t;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ================================================================== OTP

    /** Issues a 6-digit OTP (PinVerification takes six digits), keeps it and logs it. */
    Otp issueOtp(String phone, String email, Customer owner, String purpose) {
        Otp o = new Otp();
        o.code = String.format("%06d", random.nextInt(1_000_000));
        o.phoneNumber = phone;
        o.email = email;
        o.customerId = owner == null ? null : owner.id;
        o.purpose = purpose;
        o.issuedAt = System.currentTimeMillis();
        otps.add(o);
        log("OTP " + o.code + " sent to " + (email != null ? email : phone) + " (" + purpose + ")");
        return o;
    }

    /**
     * Checks a code against the OTPs still open (newest first); when {@code customer} is given,
     * only that customer's OTPs and those of no account count. A match is used up and its phone counts as verified.
     */
    Otp verifyOtp(String code, Customer customer) {
        long now = System.currentTimeMillis();
        for (int i = otps.size() - 1; i >= 0; i--) {
            Otp o = otps.get(i);
            if (o.used || !o.code.equals(code)) {
                continue;
            }
            if (customer != null && o.customerId != null && !customer.id.equals(o.customerId)) {
                continue;
            }
            if (now - o.issuedAt > otpTtlSeconds * 1000) {
                throw ApiError.bad("This OTP has expired. Please request a new one.");
            }
            o.used = true;
            if (o.phoneNumber != null) {
                verifiedPhones.add(normalizePhone(o.phoneNumber));
            }
            return o;
        }
        return null;
    }

    /** True once (the verification is used up) if the phone passed an OTP check. */
    boolean consumeVerifiedPhone(String phone) {
        return verifiedPhones.remove(normalizePhone(phone));
    }

    boolean isPhoneVerified(String phone) {
        return verifiedPhones.contains(normalizePhone(phone));
    }

    public List<Otp> getOtps() {
        return new ArrayList<>(otps);
    }

    /** The code of the last OTP issued, null if none. */
    public String lastOtp() {
        return otps.isEmpty() ? null : otps.get(otps.size() - 1).code;
    }

    /** The code of the last OTP sent to this phone or e-mail, null if none. */
    public String lastOtpFor(String phoneOrEmail) {
        for (int i = otps.size() - 1; i >= 0; i--) {
            Otp o = otps.get(i);
            if ((o.email != null && o.email.equalsIgnoreCase(phoneOrEmail))
                    || (o.phoneNumber != null && normalizePhone(o.phoneNumber).equals(normalizePhone(phoneOrEmail)))) {
                return o.code;
            }
        }
        return null;
    }

    // ================================================================== mails

    void sendMail(String to, String text) {
        sentMails.put(to, text);
        log("mail to " + to + ": " + text);
    }

    /** The last mail "sent" to each address. */
    public Map<String, String> getSentMails() {
        return new LinkedHashMap<>(sentMails);
    }

    // ================================================================== app settings

    public String getLatestVersion() { return latestVersion; }
    public void setLatestVersion(String v) { latestVersion = v; }
    public String getMinimumVersion() { return minimumVersion; }
    /** Raise above the app's version (or above latest, when the app sends none) to get "UPDATE REQUIRED". */
    public void setMinimumVersion(String v) { minimumVersion = v; }
    public String getUpdateMessage() { return updateMessage; }
    public String getForceUpdateMessage() { return forceUpdateMessage; }
    public double getReferralBonus() { return referralBonus; }
    public double getSignupBonus() { return signupBonus; }
    public void setOtpTtlSeconds(long s) { otpTtlSeconds = s; }

    /** The version the client runs: what it sent, or the latest version when it sent none. */
    String clientVersion(Request req) {
        String v = req.appVersion();
        return v == null ? latestVersion : v;
    }

    /** Every endpoint answers 426 "UPDATE REQUIRED" while the client is below the minimum version. */
    void checkAppVersion(Request req) {
        if (req.path.startsWith("images/")) {
            return;
        }
        if (compareVersions(clientVersion(req), minimumVersion) < 0) {
            throw ApiError.updateRequired(forceUpdateMessage);
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+");
        String[] y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    // ================================================================== lists, favourites, vouchers, links

    private final Map<String, Set<String>> favouriteMerchants = new LinkedHashMap<>();
    private final Map<String, Set<String>> favouriteContacts = new LinkedHashMap<>();
    /** customer id -> (synced customer id -> the name the customer's phone book gives it). */
    private final Map<String, Map<String, String>> syncedContacts = new LinkedHashMap<>();
    private final List<VoucherCode> voucherCodes = new ArrayList<>();
    private final List<DeepLink> deepLinks = new ArrayList<>();
    private final Map<String, Integer> voucherStock = new LinkedHashMap<>();
    private int nextVoucherCodeId = 90001;

    /** Seed "favourites", "favourite_contacts", "synced_contacts" ({customer id: [ids]}) and "voucher_codes". */
    private void loadListSeeds() {
        fillSets(seedObject("favourites"), favouriteMerchants);
        fillSets(seedObject("favourite_contacts"), favouriteContacts);
        JsonObject synced = seedObject("synced_contacts");
        if (synced != null) {
            for (String owner : synced.keySet()) {
                Map<String, String> m = new LinkedHashMap<>();
                for (JsonElement e : synced.getAsJsonArray(owner)) {
                    Customer c = customerById(e.getAsString());
                    if (c != null) {
                        m.put(c.id, c.fullName());
                    }
                }
                syncedContacts.put(owner, m);
            }
        }
        for (JsonElement e : catalog("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            voucherStock.put(v.get("id").getAsString(), v.has("stock") ? v.get("stock").getAsInt() : 0);
        }
        for (JsonElement e : catalog("voucher_codes")) {
            JsonObject o = e.getAsJsonObject();
            VoucherCode vc = newVoucherCode(o.get("customer_id").getAsString(), o.get("voucher_id").getAsString());
            vc.code = o.get("code").getAsString();
            vc.redeemedAt = o.get("redeemed_at").getAsString();
            vc.endTime = o.has("end_time") ? o.get("end_time").getAsString() : null;
            vc.used = o.has("used") && o.get("used").getAsBoolean();
        }
    }

    private static void fillSets(JsonObject o, Map<String, Set<String>> into) {
        if (o == null) {
            return;
        }
        for (String k : o.keySet()) {
            Set<String> set = new java.util.LinkedHashSet<>();
            for (JsonElement e : o.getAsJsonArray(k)) {
                set.add(e.getAsString());
            }
            into.put(k, set);
        }
    }

    /** The merchant ids the customer marked favourite (live set). */
    public Set<String> favouriteMerchants(String customerId) {
        return favouriteMerchants.computeIfAbsent(customerId, k -> new java.util.LinkedHashSet<>());
    }

    /** The customer ids the customer marked favourite contacts (live set). */
    public Set<String> favouriteContacts(String customerId) {
        return favouriteContacts.computeIfAbsent(customerId, k -> new java.util.LinkedHashSet<>());
    }

    /** The members found in the customer's synced phone book: id -> name in the phone book (live map); null if never synced. */
    public Map<String, String> syncedContacts(String customerId) {
        return syncedContacts.get(customerId);
    }

    void setSyncedContacts(String customerId, Map<String, String> contacts) {
        syncedContacts.put(customerId, contacts);
    }

    /** Every voucher code handed out (redeemed or bought), oldest first. */
    public List<VoucherCode> getVoucherCodes() {
        return new ArrayList<>(voucherCodes);
    }

    public List<VoucherCode> voucherCodesOf(String customerId) {
        List<VoucherCode> out = new ArrayList<>();
        for (VoucherCode v : voucherCodes) {
            if (v.customerId.equals(customerId)) {
                out.add(v);
            }
        }
        return out;
    }

    public VoucherCode voucherCodeById(String id) {
        for (VoucherCode v : voucherCodes) {
            if (v.id.equals(id)) {
                return v;
            }
        }
        return null;
    }

    /** A new code of the voucher for the customer (id, 8-character code, redeemed now); stock is not touched. */
    public VoucherCode newVoucherCode(String customerId, String voucherId) {
        VoucherCode v = new VoucherCode();
        v.id = String.valueOf(nextVoucherCodeId++);
        v.customerId = customerId;
        v.voucherId = voucherId;
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
        }
        v.code = code.toString();
        v.redeemedAt = now();
        voucherCodes.add(v);
        return v;
    }

    /** Codes of the voucher still in stock. */
    public int voucherStock(String voucherId) {
        return voucherStock.getOrDefault(voucherId, 0);
    }

    public void setVoucherStock(String voucherId, int stock) {
        voucherStock.put(voucherId, stock);
    }

    /** Transfer links saved (customer/saveDeeplink) or claimed (customer/transferToAnyone). */
    public List<DeepLink> getDeepLinks() {
        return new ArrayList<>(deepLinks);
    }

    DeepLink deepLinkByUrl(String url) {
        for (DeepLink d : deepLinks) {
            if (d.url.equals(url)) {
                return d;
            }
        }
        return null;
    }

    DeepLink addDeepLink(String url, String senderId) {
        DeepLink d = new DeepLink();
        d.url = url;
        d.senderId = senderId;
        d.createdAt = now();
        deepLinks.add(d);
        return d;
    }

    // ================================================================== cards, addresses, web pages, partners, uploads

    private final Map<String, List<JsonObject>> cards = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> addresses = new LinkedHashMap<>();
    private final Map<String, JsonObject> partnerAccounts = new LinkedHashMap<>();
    private final List<WebPayment> webPayments = new ArrayList<>();
    private final Map<String, JsonObject> lastReceipts = new LinkedHashMap<>();
    private final List<JsonObject> contactMessages = new ArrayList<>();
    private final Map<String, byte[]> uploads = new LinkedHashMap<>();
    private int nextCardId = 1;
    private int nextAddressId = 1;
    private int nextWebPaymentId = 1;

    /** Seed "cards" and "addresses" ({customer id: [objects]}) and "partner_accounts" ({customer id: object}). */
    private void loadWalletSeeds() {
        JsonObject c = seedObject("cards");
        if (c != null) {
            for (String owner : c.keySet()) {
                for (JsonElement e : c.getAsJsonArray(owner)) {
                    addCard(owner, e.getAsJsonObject().deepCopy());
                }
            }
        }
        JsonObject a = seedObject("addresses");
        if (a != null) {
            for (String owner : a.keySet()) {
                for (JsonElement e : a.getAsJsonArray(owner)) {
                    addAddress(owner, e.getAsJsonObject().deepCopy());
                }
            }
        }
        JsonObject p = seedObject("partner_accounts");
        if (p != null) {
            for (String owner : p.keySet()) {
                partnerAccounts.put(owner, p.getAsJsonObject(owner).deepCopy());
            }
        }
    }

    /** The customer's saved cards (live list, CreditCardModel keys). */
    public List<JsonObject> cardsOf(String customerId) {
        return cards.computeIfAbsent(customerId, k -> new ArrayList<>());
    }

    /** Adds a card (gives it "id" and "card_unique_id"); the first card becomes the default. */
    JsonObject addCard(String customerId, JsonObject card) {
        List<JsonObject> list = cardsOf(customerId);
        String id = String.valueOf(nextCardId++);
        card.addProperty("id", id);
        if (!card.has("card_unique_id")) {
            card.addProperty("card_unique_id", "CARD" + customerId + "-" + id);
        }
        card.addProperty("default_card", list.isEmpty() ? 1 : 0);
        list.add(card);
        return card;
    }

    /** The customer's saved addresses (live list, DeliveryAddressModel keys). */
    public List<JsonObject> addressesOf(String customerId) {
        return addresses.computeIfAbsent(customerId, k -> new ArrayList<>());
    }

    /** Adds an address (gives it "id", "customer_id", times); the first one becomes the default. */
    JsonObject addAddress(String customerId, JsonObject address) {
        List<JsonObject> list = addressesOf(customerId);
        address.addProperty("id", String.valueOf(nextAddressId++));
        address.addProperty("customer_id", customerId);
        if (!address.has("created_at")) {
            address.addProperty("created_at", now());
        }
        address.addProperty("updated_at", Json.str(address, "created_at"));
        address.addProperty("set_default", list.isEmpty() ? 1 : 0);
        list.add(address);
        return address;
    }

    /** What the partner stand-ins keep for a customer (linked BIG member, Krungsri cards, partner balances...); live object. */
    public JsonObject partnerAccount(String customerId) {
        return partnerAccounts.computeIfAbsent(customerId, k -> new JsonObject());
    }

    /** Every web page the stand-in handed out (card payments, partner logins), oldest first. */
    public List<WebPayment> getWebPayments() {
        return new ArrayList<>(webPayments);
    }

    public WebPayment webPayment(String id) {
        for (WebPayment w : webPayments) {
            if (w.id.equals(id)) {
                return w;
            }
        }
        return null;
    }

    /** A web page for the customer; its action runs when the page is confirmed. */
    WebPayment newWebPayment(Customer c, String kind, String title, double amount, double points,
                             java.util.function.Supplier<JsonObject> action) {
        WebPayment w = new WebPayment();
        w.id = "WP" + (nextWebPaymentId++) + Long.toHexString(random.nextLong() & 0xffffffL);
        w.customerId = c.id;
        w.kind = kind;
        w.title = title;
        w.amount = amount;
        w.points = points;
        w.createdAt = now();
        w.url = baseUrl + "web/pay/" + w.id;
        w.action = action;
        webPayments.add(w);
        log("web page " + w.id + " (" + kind + ") for customer " + c.id + ": " + w.url);
        return w;
    }

    /** The receipt (TransactionCompleteModel keys) of the customer's last finished payment; null if none. */
    public JsonObject lastReceipt(String customerId) {
        return lastReceipts.get(customerId);
    }

    void setLastReceipt(String customerId, JsonObject receipt) {
        lastReceipts.put(customerId, receipt);
    }

    /** Messages sent through customer/contact ({customer_id, subject, transaction_number, problem, images, time}). */
    public List<JsonObject> getContactMessages() {
        return new ArrayList<>(contactMessages);
    }

    void addContactMessage(JsonObject o) {
        contactMessages.add(o);
    }

    /** Files uploaded (profile images, contact images) by name, served at "{BASE}uploads/NAME". */
    public Map<String, byte[]> getUploads() {
        return uploads;
    }
}
