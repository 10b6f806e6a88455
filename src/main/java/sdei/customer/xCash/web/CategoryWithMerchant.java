/*
 * Room entity for a category with its name, description, string id and list of merchants, read and
 * written through plain getters and setters.
 */
package sdei.customer.xCash.web;

import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

import sdei.customer.xCash.web.model.Merchant;

/**
 * The unique index makes a second row with the same id string violate the constraint. The row key
 * is the separate id_, and because autoGenerate is set, an id_ of 0 lets Room assign the next
 * value.
 */
@Entity(indices = {@Index(value = "id", unique = true)})
public class CategoryWithMerchant implements Serializable {

    @PrimaryKey(autoGenerate = true)
    public int id_;

    // Java serialization of a category also writes this list, so each Merchant in it must be
    // serializable or writing fails with NotSerializableException.
    private List<Merchant> merchant;
    private String description;
    private String name;
    private String id;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public List<Merchant> getMerchant() {
        return merchant;
    }

    public String getName() {
        return name;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMerchant(List<Merchant> merchant) {
        this.merchant = merchant;
    }

    public void setName(String name) {
        this.name = name;
    }
}
