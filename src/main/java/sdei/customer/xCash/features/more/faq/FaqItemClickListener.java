package sdei.customer.xCash.features.more.faq;

import android.view.View;

import sdei.customer.xCash.web.model.FAQModel;

/**
 * Interface used to implement "On click" behaviour
 */
public interface FaqItemClickListener {

    /**
     * Implement "On click" behaviour here
     * @param v Current view
     * @param model Current model
     */
    void onItemClick(View v, FAQModel model);

}
