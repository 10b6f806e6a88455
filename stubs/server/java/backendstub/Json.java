// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

/** Small helpers the area endpoint groups share: reading seed entries, paging, dates. */
final class Json {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Json() {
    }

    /** The member as a string; "" when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key).replace(",", "");
        try {
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean containsIgnoreCase(String hay, String needle) {
        return hay != null && hay.toLowerCase(Locale.ROOT).contains(needle.toLowerCase(Locale.ROOT));
    }

    /** Page {@code page} (1-based) of {@code size} items. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        if (from >= all.size()) {
            return new java.util.ArrayList<>();
        }
        return new java.util.ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    /** A page parameter; blank or bad gives the default. */
    static int intParam(Request req, String name, int dflt) {
        try {
            String v = req.opt(name);
            return v.isEmpty() ? dflt : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad(name.replace('_', ' ') + " must be a number");
        }
    }

    static JsonArray array(Iterable<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) {
            a.add(e);
        }
        return a;
    }

    /**
     * A date as the app sends it ("yyyy-MM-dd", "dd-MM-yyyy", or a full time); null for "", "-1"
     * or no date (no bound).
     */
    static LocalDate date(String s) {
        if (s == null || s.trim().isEmpty() || s.trim().equals("-1")) {
            return null;
        }
        String t = s.trim();
        if (t.length() > 10) {
            t = t.substring(0, 10);
        }
        try {
            if (t.matches("\\d{4}-\\d{2}-\\d{2}")) {
                return LocalDate.parse(t);
            }
            if (t.matches("\\d{2}-\\d{2}-\\d{4}")) {
                return LocalDate.parse(t, DateTimeFormatter.ofPattern("dd-MM-yyyy"));
            }
        } catch (java.time.format.DateTimeParseException ignored) {
            // falls through to the error below
        }
        throw ApiError.bad("Invalid date " + s);
    }

    /** The date part of a "yyyy-MM-dd HH:mm:ss" time. */
    static LocalDate dayOf(String time) {
        return LocalDate.parse(time.substring(0, 10));
    }

    static LocalDateTime time(String time) {
        return LocalDateTime.parse(time, TIME);
    }

    static String format(LocalDateTime t) {
        return t.format(TIME);
    }
}
