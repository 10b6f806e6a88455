/*
 * Serializable holder for a list of transfer users whose getter returns an empty list instead of
 * null.
 */
package sdei.customer.xCash.features.transfer.transferToContact;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.web.model.TransferUserModel;

public class TransferContactSyncWrapper implements Serializable {

    private List<TransferUserModel> records;

    public TransferContactSyncWrapper(List<TransferUserModel> records) {
        this.records = records;
    }

    public List<TransferUserModel> getRecords() {
        // Returns a fresh empty list on each call while records is null, so additions to it are
        // not kept.
        return records == null ? new ArrayList<TransferUserModel>() : records;
    }
}
