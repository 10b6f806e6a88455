/*
 * Holds two lists of ConvertInModel entries, one for converting in and one for converting out;
 * both are read only through getters, and nothing in the class assigns them.
 */
package sdei.customer.xCash.features.convert;

import java.io.Serializable;
import java.util.List;

import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;

public class ConvertListingModel implements Serializable {

    private List<ConvertInModel> convertIn;

    public List<ConvertInModel> getConvertIn() {
        return convertIn;
    }

    private List<ConvertInModel> convertOut;

    public List<ConvertInModel> getConvertOut() {
        return convertOut;
    }


}
