/*
 * Fetches top-up history one page at a time and reacts to taps on entries. Each successful page is
 * appended to one list that the fragment's adapter reads directly, and the page counter is then
 * advanced. A tap posts the entry on the default EventBus and may close the hosting activity.
 */
package sdei.customer.xCash.features.topUp.topUpHistory;

import android.app.Activity;
import android.view.View;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.TopUpApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.topUp.TopUpHistoryModel;

public class TopUpHistoryPresenter extends BasePresenter<TopUpHistoryView> implements ViewClickListener {
    private final String filter;
    int page = 1;
    int pageSize = 5;
    /**
     * Shared by reference with the adapter, so it is only ever added to, never replaced.
     */
    private List<TopUpHistoryModel> histories;


    public TopUpHistoryPresenter(int pageSize, String filter) {
        this.pageSize = pageSize;
        this.filter = filter;
        page = 1;
        histories = new ArrayList<>();
    }

    @Override
    public void onClickWithData(View view, Object data) {
        TopUpHistoryModel model = ((TopUpHistoryModel) data);

        AnalyticsTracker2.getInstance().trackSelectRecentTopUp(model.getMobileNumber());
        // Subscribers elsewhere receive the selected history entry as an event.
        EventBus.getDefault().post(model);
        // Only the full-screen history (page size 10) closes its activity
        if(pageSize == 10)((Activity) getView().getContext()).finish();
    }


    public List<TopUpHistoryModel> getHistories() {
        return histories;
    }

    public void loadHistory() {
        subscribeRequest(createService(TopUpApi.class).getCustomerTopups(page, pageSize, filter), new ResultCallback<BaseModel<List<TopUpHistoryModel>>>() {
            @Override
            public void onError(String error) {
                // An empty list stands in for a failed page. The fragment treats it as the end of
                // the data, and page is not advanced.
                getView().showHistory(new ArrayList<TopUpHistoryModel>());
            }

            @Override
            public void onSuccess(BaseModel<List<TopUpHistoryModel>> result) {
                // The items are appended before showHistory is called, so the fragment's position
                // arithmetic sees the new total.
                histories.addAll(result.getData());
                getView().showHistory(result.getData());
                // The counter moves on only after success, so a failed page is requested again on
                // the next load.
                page++;
            }
        });
    }
}
