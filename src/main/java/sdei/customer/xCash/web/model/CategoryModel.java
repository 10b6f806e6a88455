/*
 * Category record used both as a Gson-parsed server object and as a Room table row.
 */
package sdei.customer.xCash.web.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * The unique index on the server id makes a second row with the same id a constraint conflict; how
 * an insert resolves it depends on that insert's conflict strategy.
 */
@Entity(indices = {@Index(value = "id", unique = true)})
public class CategoryModel implements Serializable
{
    // Local row key generated by Room; a value of 0 before insertion lets Room assign the next
    // key.
    @PrimaryKey(autoGenerate = true)
    public int id_;

    private String id;
    private String name;
    private String image;
    private String image_org;
    private String description;
    private String type;

    public void setId(@NonNull String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return id;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public String getImage()
    {
        return image;
    }

    public void setImageOrg(String image_org)
    {
        this.image_org = image_org;
    }

    public String getImageOrg()
    {
        return image_org;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getDescription()
    {
        return description;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public String getType()
    {
        return type;
    }
}
