package sdei.customer.xCash.web.model;

public class ValueIdModel implements java.io.Serializable {

    /**
     * One id/value pair: a filter chip's type code and label, or a contact subject.
     */
    @com.google.gson.annotations.SerializedName("id")
    private String id;
    @com.google.gson.annotations.SerializedName("value")
    private String value;

    public ValueIdModel(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
