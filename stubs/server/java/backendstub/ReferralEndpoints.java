// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Refer and earn: the customer's referral code, registering a generated one, the
 * screen's texts and counts, and the friends who joined with it. Paths and fields are those of
 * web/api/ReferralApi.java; shapes those of web/model/referral/{ReferralInfo, InvitedFriend}.
 * A sign-up with the code (customer/signup) credits both with the referral bonus.
 */
public class ReferralEndpoints implements Router.Group {

    private State state;

    @Override
    public void register(Router r, State state) {
        this.state = state;
        r.get("customer/getReferralCode", this::getReferralCode);
        r.post("customer/inviteFriend", this::inviteFriend);
        r.get("customer/referEarnText", this::referEarnText);
        r.get("customer/joinedFriendList", this::joinedFriendList);
    }

    /** ReferralApi.getReferralCode: the plain code (the app puts it after its link prefix). */
    Object getReferralCode(Request req) {
        Customer me = req.customer();
        if (me.referralCode == null || me.referralCode.isEmpty()) {
            throw ApiError.notFound("You have no referral code yet");
        }
        return Reply.ok("Referral code fetched successfully", me.referralCode);
    }

    /** ReferralApi.inviteFriend(code): makes a generated code the customer's referral code. */
    Object inviteFriend(Request req) {
        Customer me = req.customer();
        String code = req.require("code");
        if (!code.matches("[A-Za-z0-9_-]{4,40}")) {
            throw ApiError.bad("Invalid referral code");
        }
        Customer owner = state.customerByReferralCode(code);
        if (owner != null && !owner.id.equals(me.id)) {
            throw ApiError.bad("This referral code belongs to another member");
        }
        me.referralCode = code;
        return Reply.ok("Referral code saved", null);
    }

    private double earnedFrom(Customer me, Customer friend) {
        double sum = 0;
        for (Transaction t : state.transactionsOf(me.id)) {
            if (Transaction.BONUS.equals(t.type) && t.title != null
                    && t.title.equals("Referral bonus: " + friend.fullName() + " joined")) {
                sum += t.points;
            }
        }
        return sum;
    }

    /** ReferralApi.getReferEarnText: ReferralInfo with the bonus in its texts and the customer's counts. */
    Object referEarnText(Request req) {
        Customer me = req.customer();
        int friends = 0;
        double earned = 0;
        for (Customer c : state.getCustomers()) {
            if (me.id.equals(c.referredBy)) {
                friends++;
                earned += earnedFrom(me, c);
            }
        }
        String bonus = Customer.money(state.getReferralBonus());
        JsonObject o = new JsonObject();
        o.addProperty("share_message", "Join me and get " + bonus + " points! Sign up with my referral code");
        o.addProperty("subtitle", "Invite your friends. When a friend signs up with your code, you both get " + bonus + " points.");
        o.addProperty("hint", "Share your code or link with friends");
        o.addProperty("button_text", "Invite friends");
        o.addProperty("friends_joined", String.valueOf(friends));
        o.addProperty("points_earned", Customer.money(earned));
        return Reply.ok("Referral info fetched successfully", o);
    }

    /**
     * ReferralApi.getJoinedFriendList: the customers who signed up with the customer's code, with
     * the points earned from each; progress is 50 once joined and 100 once the friend has moved
     * points of their own.
     */
    Object joinedFriendList(Request req) {
        Customer me = req.customer();
        JsonArray out = new JsonArray();
        for (Customer c : state.getCustomers()) {
            if (!me.id.equals(c.referredBy)) {
                continue;
            }
            boolean active = false;
            for (Transaction t : state.transactionsOf(c.id)) {
                active |= !Transaction.BONUS.equals(t.type);
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", c.fullName());
            o.addProperty("email", c.email);
            o.addProperty("profile_image", c.profileImage);
            o.addProperty("points", Customer.money(earnedFrom(me, c)));
            o.addProperty("progress", active ? 100 : 50);
            out.add(o);
        }
        return Reply.ok(out.size() == 0 ? "No friends have joined yet" : "Friends fetched successfully", out);
    }
}
