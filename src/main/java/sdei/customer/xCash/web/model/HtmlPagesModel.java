/*
 * Read-only holder for a page's title, content and update time, with getters but no setters or
 * constructor.
 */
package sdei.customer.xCash.web.model;

import java.io.Serializable;

public class HtmlPagesModel implements Serializable {

    private String title,content,updated_at;

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedAt() {
        return updated_at;
    }
}
