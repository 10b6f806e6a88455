/*
 * Collects the filters for a merchant lookup: category, tag, search term, type, title and page.
 * Values are set one at a time with no checks, and only term, title and page can be read from
 * outside.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;

public class GetMerchantViaModel implements Serializable
{

    private String category_id;
    private String tag_id;
    private String term;
    private String type;
    private String title;
    /**
     * Public, so it can be read or changed directly as well as through setPage.
     */
    public String page;

    public void setCategoryId(String category_id)
    {
        this.category_id = category_id;
    }

    public void setPage(String page)
    {
        this.page = page;
    }

    public void setTagId(String tag_id)
    {
        this.tag_id = tag_id;
    }

    public void setTerm(String term)
    {
        this.term = term;
    }

    public String getTerm()
    {
        return term;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getTitle()
    {
        return title;
    }

    public void setType(String type)
    {
        this.type = type;
    }
}
