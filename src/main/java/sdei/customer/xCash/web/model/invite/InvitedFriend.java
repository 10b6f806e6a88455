package sdei.customer.xCash.web.model.invite;

public class InvitedFriend implements java.io.Serializable {
}
