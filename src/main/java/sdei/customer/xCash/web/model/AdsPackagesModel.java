/*
 * Holds one advertising package record; its fields are private with no accessors, so only
 * reflective serialization reads or fills them.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;

public class AdsPackagesModel implements Serializable
{

    private String id;
    private String name;
    private String description;
    private String amount;
    private String days;
    private String next_available_date;
    private String status;
}
