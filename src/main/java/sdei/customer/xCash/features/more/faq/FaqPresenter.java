/*
 * Loads the FAQ list from the account API and passes item taps on to the view. The loaded list is
 * kept so that a tap can close every other item before the view toggles the tapped one.
 */
package sdei.customer.xCash.features.more.faq;

import android.view.View;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.AccountApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.FAQModel;

/**
 * Fetches faq from server and notifies subscribers
 */
public class FaqPresenter extends BasePresenter<FaqView> implements FaqItemClickListener {

    /**
     * Null until the first successful load. The activity reads it to find a tapped item's index.
     */
    private List<FAQModel> faqs;

    @Override
    public void onItemClick(View v, FAQModel model) {
        // Before the list loads there is nothing to close, but the view is still told about the
        // tap.
        if (faqs != null) {
            for (FAQModel item : faqs) {
                // Items are compared by reference, so only the exact tapped object keeps its open
                // state.
                if (model != item) {
                    item.setOpen(false);
                }
            }
        }
        getView().onFaqSelected(model);
    }

    /**
     * Fetches faq from server
     */
    public void loadFaqs() {
        getView().showLoading2();
        subscribeRequest(createService(AccountApi.class).getFaq(), new ResultCallback<BaseModel<List<FAQModel>>>() {
            @Override
            public void onError(String error) {
                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<List<FAQModel>> response) {
                // The list is stored before it is shown, so a tap on the new rows searches this
                // same list.
                faqs = response.getData();
                getView().showFaqs(response.getData());
            }
        });
    }

    public List<FAQModel> getFaqs() {
        return faqs;
    }
}
