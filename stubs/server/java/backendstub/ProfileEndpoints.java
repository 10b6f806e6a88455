// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Profile, settings and help: ProfileApi.editProfile (UserModel JSON body) and
 * uploadImage (multipart "uplode_image_file"), AccountApi.appSettings, getFaq,
 * getContactSubjects (ContactUsData {items:[{id, value}], header}) and contact (multipart with
 * subject, transaction_number, problem and image[0..3]). Uploaded files are served at
 * "{BASE}uploads/NAME".
 */
public class ProfileEndpoints implements Router.Group {

    private static final DateTimeFormatter[] DOB_FORMATS = {
            DateTimeFormatter.ISO_LOCAL_DATE,
            DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.ENGLISH),
            DateTimeFormatter.ofPattern("dd-MM-yyyy"),
            DateTimeFormatter.ofPattern("dd/MM/yyyy"),
    };

    private State state;
    private int nextUpload = 1;

    @Override
    public void register(Router r, State state) {
        this.state = state;
        r.post("customer/editProfile", this::editProfile);
        r.post("customer/uploadImage", this::uploadImage);
        r.post("customer/appSettings", this::appSettings);
        r.get("customer/faq", this::faq);
        r.get("customer/contactSubject", this::contactSubjects);
        r.post("customer/contact", this::contact);
        r.get("uploads/{name}", this::upload);
    }

    /** The 13-digit Thai citizen ID with its check digit. */
    static boolean validThaiId(String id) {
        String d = id.replaceAll("[ -]", "");
        if (!d.matches("[0-9]{13}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (d.charAt(i) - '0') * (13 - i);
        }
        return (11 - sum % 11) % 10 == d.charAt(12) - '0';
    }

    static LocalDate parseDob(String s) {
        for (DateTimeFormatter f : DOB_FORMATS) {
            try {
                return LocalDate.parse(s.trim(), f);
            } catch (java.time.format.DateTimeParseException ignored) {
                // next format
            }
        }
        throw ApiError.bad("Invalid date of birth");
    }

    /**
     * ProfileApi.editProfile(UserModel): first and last name required; e-mail, Thai ID (check
     * digit), gender, address and birth date (18 or older) when sent. A changed e-mail counts as
     * unverified. Answers the profile.
     */
    Object editProfile(Request req) {
        Customer c = req.customer();
        String first = req.require("first_name");
        String last = req.require("last_name");
        String email = req.opt("email");
        if (!email.isEmpty() && !email.matches("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")) {
            throw ApiError.bad("Please enter a valid email");
        }
        if (!email.isEmpty()) {
            Customer owner = state.customerByEmail(email);
            if (owner != null && owner != c) {
                throw ApiError.bad("This email is already used by another account");
            }
        }
        String citizen = req.opt("citizen_id");
        if (!citizen.isEmpty() && !validThaiId(citizen)) {
            throw ApiError.bad("Invalid Thai ID");
        }
        String gender = req.opt("gender");
        if (!gender.isEmpty() && !gender.toLowerCase(Locale.ROOT).matches("male|female|other|m|f|o|1|2|3")) {
            throw ApiError.bad("Invalid gender");
        }
        LocalDate dob = null;
        if (!req.opt("dob").isEmpty()) {
            dob = parseDob(req.opt("dob"));
            if (Period.between(dob, LocalDate.now()).getYears() < 18) {
                throw ApiError.bad("You must be at least 18 years old");
            }
        }
        c.firstName = first;
        c.lastName = last;
        if (!email.isEmpty() && !email.equalsIgnoreCase(c.email == null ? "" : c.email)) {
            c.email = email;
            c.emailVerified = false;
        }
        if (!citizen.isEmpty()) {
            c.citizenId = citizen.replaceAll("[ -]", "");
        }
        if (!gender.isEmpty()) {
            c.gender = gender;
        }
        if (req.param("address") != null) {
            c.address = req.opt("address");
        }
        if (dob != null) {
            c.dob = dob.toString();
        }
        state.log("profile of customer " + c.id + " updated");
        return Reply.ok("Profile updated successfully", c.toJson());
    }

    /** ProfileApi.uploadImage(uplode_image_file): an image becomes the profile image, served by the stand-in. */
    Object uploadImage(Request req) {
        Customer c = req.customer();
        Request.FilePart f = req.files.get("uplode_image_file");
        if (f == null && !req.files.isEmpty()) {
            f = req.files.values().iterator().next();
        }
        if (f == null || f.bytes.length == 0) {
            throw ApiError.bad("Please choose an image");
        }
        String type = f.contentType == null ? "" : f.contentType.toLowerCase(Locale.ROOT);
        String name = f.filename == null ? "" : f.filename.toLowerCase(Locale.ROOT);
        if (!type.startsWith("image/") && !name.matches(".*\\.(png|jpe?g|webp|gif)$")) {
            throw ApiError.bad("Only images can be uploaded");
        }
        String stored = "profile_" + c.id + "_" + (nextUpload++) + ext(name, type);
        state.getUploads().put(stored, f.bytes);
        c.profileImage = state.getBaseUrl() + "uploads/" + stored;
        state.log("profile image of customer " + c.id + ": " + c.profileImage);
        JsonObject o = new JsonObject();
        o.addProperty("profile_image", c.profileImage);
        return Reply.ok("Profile image updated successfully", o);
    }

    private static String ext(String name, String type) {
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            return name.substring(dot);
        }
        return type.contains("png") ? ".png" : ".jpg";
    }

    /** A stored upload. */
    Object upload(Request req) {
        String name = req.pathParams.get("name");
        byte[] b = state.getUploads().get(name);
        if (b == null) {
            throw ApiError.notFound("File not found");
        }
        return Reply.raw(name.endsWith(".png") ? "image/png" : "image/jpeg", b);
    }

    private static String flag(Request req, String name) {
        String v = req.require(name);
        if ("1".equals(v) || "true".equalsIgnoreCase(v)) {
            return "1";
        }
        if ("0".equals(v) || "false".equalsIgnoreCase(v)) {
            return "0";
        }
        throw ApiError.bad(name.replace('_', ' ') + " must be 0 or 1");
    }

    /** AccountApi.appSettings(transactional_notifications, xcash_notifications, promotional_sms): "1"/"0" each. */
    Object appSettings(Request req) {
        Customer c = req.customer();
        c.transactionalNotifications = flag(req, "transactional_notifications");
        c.xcashNotifications = flag(req, "xcash_notifications");
        c.promotionalSms = flag(req, "promotional_sms");
        JsonObject o = new JsonObject();
        o.addProperty("transactional_notifications", c.transactionalNotifications);
        o.addProperty("xcash_notifications", c.xcashNotifications);
        o.addProperty("promotional_sms", c.promotionalSms);
        return Reply.ok("Settings saved", o);
    }

    /** AccountApi.getFaq: FAQModel rows {question, answer}. */
    Object faq(Request req) {
        return Reply.ok("FAQ fetched successfully", state.catalog("faq").deepCopy());
    }

    /** AccountApi.getContactSubjects: {items:[{id, value}], header = the phone number the screen dials}. */
    Object contactSubjects(Request req) {
        JsonObject seeded = state.seedObject("contact");
        JsonObject o = new JsonObject();
        o.add("items", seeded == null ? new JsonArray() : seeded.getAsJsonArray("subjects").deepCopy());
        o.addProperty("header", seeded == null ? "" : Json.str(seeded, "phone"));
        return Reply.ok("Subjects fetched successfully", o);
    }

    /** AccountApi.contact: subject (one of the subjects' values or ids), transaction_number, problem (required), up to four images. */
    Object contact(Request req) {
        Customer c = req.customer();
        String subject = req.require("subject");
        String problem = req.require("problem");
        JsonObject seeded = state.seedObject("contact");
        boolean known = false;
        if (seeded != null) {
            for (JsonElement e : seeded.getAsJsonArray("subjects")) {
                JsonObject s = e.getAsJsonObject();
                known |= subject.equals(Json.str(s, "id")) || subject.equalsIgnoreCase(Json.str(s, "value"));
            }
        }
        if (!known) {
            throw ApiError.bad("Please select a subject");
        }
        JsonArray images = new JsonArray();
        int n = 0;
        for (Request.FilePart f : req.files.values()) {
            if (++n > 4) {
                throw ApiError.bad("You can attach up to four images");
            }
            String stored = "contact_" + c.id + "_" + (nextUpload++) + ext(f.filename == null ? "" : f.filename.toLowerCase(Locale.ROOT),
                    f.contentType == null ? "" : f.contentType);
            state.getUploads().put(stored, f.bytes);
            images.add(state.getBaseUrl() + "uploads/" + stored);
        }
        JsonObject o = new JsonObject();
        o.addProperty("customer_id", c.id);
        o.addProperty("subject", subject);
        o.addProperty("transaction_number", req.opt("transaction_number"));
        o.addProperty("problem", problem);
        o.add("images", images);
        o.addProperty("time", State.now());
        state.addContactMessage(o);
        state.log("contact message from customer " + c.id + ": " + subject + " (" + images.size() + " images)");
        return Reply.ok("Thank you. Our team will contact you soon.", null);
    }
}
