// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The home screen (MerchantApi.getHome, customer/home) and the images the seed's URLs point to
 * ("{BASE}images/NAME.png": a small plain PNG drawn in a colour taken from the name); the codes
 * the stand-in issues are drawn with ZXing ("qr_CODE.png" a QR code, "barcode_CODE.png" a Code 128
 * barcode, each of the text CODE).
 */
public class HomeEndpoints implements Router.Group {

    private State state;
    private final Map<String, byte[]> images = new HashMap<>();

    @Override
    public void register(Router r, State state) {
        this.state = state;
        r.get("customer/home", this::home);
        r.get("images/{name}", this::image);
    }

    /**
     * HomeAPIResponse: basic_info (the customer; null for a guest), main_services, banners and
     * top_redeemed_merchants (merchants ordered by how many points customers spent there).
     */
    Object home(Request req) {
        Customer c = req.optionalCustomer();
        JsonObject o = new JsonObject();
        o.add("basic_info", c == null ? null : basicInfo(c));
        o.add("main_services", state.catalog("services").deepCopy());
        o.add("banners", state.catalog("banners").deepCopy());
        o.add("top_redeemed_merchants", topRedeemedMerchants());
        return Reply.ok("Home data fetched successfully", o);
    }

    private static JsonObject basicInfo(Customer c) {
        JsonObject b = new JsonObject();
        b.addProperty("api_token", c.accessToken);
        b.addProperty("status", "active".equalsIgnoreCase(c.status) ? 1 : 0);
        b.addProperty("profile_image", c.profileImage);
        b.addProperty("profile_image_medium", c.profileImage);
        b.addProperty("profile_image_thumb", c.profileImage);
        b.addProperty("profile_image_org", c.profileImage);
        b.addProperty("points", Customer.money(c.balance));
        b.addProperty("float_points", Customer.money(c.balance));
        JsonObject full = c.toJson();
        b.add("age", full.get("age"));
        try {
            b.addProperty("id", Integer.parseInt(c.id));
        } catch (NumberFormatException e) {
            b.add("id", null);
        }
        b.addProperty("first_name", c.firstName);
        b.addProperty("last_name", c.lastName);
        b.addProperty("email", c.email);
        b.addProperty("facebook_id", c.facebookId);
        b.addProperty("phone_number", c.phoneNumber);
        return b;
    }

    private JsonArray topRedeemedMerchants() {
        Map<String, Double> spent = new HashMap<>();
        for (Transaction t : state.getTransactions()) {
            if (!t.credit() && t.merchantId != null) {
                spent.merge(t.merchantId, t.points, Double::sum);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : state.catalog("merchants")) {
            out.add(e.deepCopy());
        }
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        out.forEach(list::add);
        list.sort((a, b) -> Double.compare(spent.getOrDefault(b.getAsJsonObject().get("id").getAsString(), 0.0),
                spent.getOrDefault(a.getAsJsonObject().get("id").getAsString(), 0.0)));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    /** The code's picture for "qr_CODE.png" / "barcode_CODE.png"; else a 96x96 PNG in a colour derived from the file name. */
    Object image(Request req) throws Exception {
        String name = req.pathParams.get("name");
        byte[] png = images.get(name);
        if (png == null && name.matches("(qr|barcode)_.+\\.png")) {
            String code = name.substring(name.indexOf('_') + 1, name.length() - 4);
            BitMatrix m = name.startsWith("qr_") ? new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300)
                    : new Code128Writer().encode(code, BarcodeFormat.CODE_128, 600, 150);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xffffff);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(name, png);
        }
        if (png == null) {
            BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
            Color color = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.85f);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(color);
            g.fillRect(0, 0, 96, 96);
            g.setColor(color.darker());
            g.fillOval(24, 24, 48, 48);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(name, png);
        }
        return Reply.raw("image/png", png);
    }
}
