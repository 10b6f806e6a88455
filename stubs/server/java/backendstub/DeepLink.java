// Part of the backend stand-in (replaces the app's REST server, which can't be had).
package backendstub;

/**
 * A transfer link: saved by its sender (customer/saveDeeplink) and claimed once by a receiver
 * (customer/transferToAnyone), which moves the link's amount from sender to receiver.
 */
public class DeepLink {
    /** The shared (short) link. */
    public String url;
    /** The long link it stands for: "...?id=SENDER&amount=N"; known once claimed. */
    public String longUrl;
    public String senderId;
    public String receiverId;
    public double amount;
    public String createdAt;
    public String claimedAt;

    public String getUrl() { return url; }
    public String getSenderId() { return senderId; }
    public String getReceiverId() { return receiverId; }
    public double getAmount() { return amount; }
    public boolean isClaimed() { return claimedAt != null; }
}
