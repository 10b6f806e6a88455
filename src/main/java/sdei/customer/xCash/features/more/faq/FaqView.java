package sdei.customer.xCash.features.more.faq;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.FAQModel;

/**
 * Callbacks FaqPresenter uses to hand the loaded list and clicked items to the screen.
 */
public interface FaqView extends BaseContract.BaseView<FaqPresenter> {

    /**
     * Provides list of faqs
     * @param faqs List containing all faqs
     */
    void showFaqs(List<FAQModel> faqs);

    /**
     * Called when user clicks on anyone item
     * @param faq item data that is clicked
     */
    void onFaqSelected(FAQModel faq);
}
