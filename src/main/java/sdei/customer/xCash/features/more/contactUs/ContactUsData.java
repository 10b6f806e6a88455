/*
 * Contact-subjects response: the spinner subjects, plus a header that the presenter stores as the
 * number to dial.
 */
package sdei.customer.xCash.features.more.contactUs;

import java.util.List;

import sdei.customer.xCash.web.model.ValueIdModel;

public class ContactUsData {
    private List<ValueIdModel> items;
    private String header;


    public List<ValueIdModel> getItems() {
        return items;
    }

    public String getHeader() {
        return header;
    }
}
