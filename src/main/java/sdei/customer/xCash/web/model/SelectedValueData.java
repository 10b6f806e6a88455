/*
 * Holds an id and a name as private strings; the class declares no methods.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;

public class SelectedValueData implements Serializable {

    private String id, name;

}
