/*
 * Serializable server response holding a customer list and a record count kept as a string.
 * getDisplayCustomers returns a new list with the same user objects, after copying each user's
 * extended_name into its first name, so the users in customers change too; customers must be
 * non-null.
 */
package sdei.customer.xCash.features.transfer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.web.model.TransferUserModel;

public class TransferResponseModel implements Serializable {
    String total_records;
    List<TransferUserModel> customers;

    public List<TransferUserModel> getCustomers() {
        return customers;
    }

    public List<TransferUserModel> getDisplayCustomers() {
        final List<TransferUserModel> users = new ArrayList<>(customers);

        for (TransferUserModel user : users) {
            user.setFirstName(user.extended_name);
        }

        return users;
    }
}
