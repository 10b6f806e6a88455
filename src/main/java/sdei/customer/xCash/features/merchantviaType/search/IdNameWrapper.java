/*
 * Wraps a list of IdName entries in one Serializable holder so the whole filter list can travel as
 * a single Intent extra.
 */
package sdei.customer.xCash.features.merchantviaType.search;

import java.io.Serializable;
import java.util.List;

import sdei.customer.xCash.web.model.IdName;

public class IdNameWrapper implements Serializable {
    private List<IdName> idNameList;

    public IdNameWrapper(List<IdName> idNameList) {
        this.idNameList = idNameList;
    }

    public List<IdName> getIdNameList() {
        return idNameList;
    }
}
