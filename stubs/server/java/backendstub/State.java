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
            Customer c = customers.get(t.customerId);
            t.balanceAfter = c == null ? 0 : c.balance; // history entries: balance as seeded
            transactions.add(t);
        }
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
}
