/*
 * Wraps a list of district choices so it can travel as one Serializable intent extra to the list
 * screen, which reads it back with getValueIdModels.
 */
package sdei.customer.xCash.features.donate.addressDetails.listSelection;

import java.io.Serializable;
import java.util.List;

import sdei.customer.xCash.web.model.DistrictSelectionModel;

public class ListDataModel implements Serializable {
    private List<DistrictSelectionModel> valueIdModels;

    public ListDataModel(List<DistrictSelectionModel> valueIdModels) {
        this.valueIdModels = valueIdModels;
    }

    public List<DistrictSelectionModel> getValueIdModels() {
        return valueIdModels;
    }
}
