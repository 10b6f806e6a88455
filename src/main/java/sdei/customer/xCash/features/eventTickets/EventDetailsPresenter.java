/*
 * Loads one event's details through EventApi and the base class's subscribeRequest. It shows a
 * loading state before the request, then hides it and passes the data to the view on success. It
 * also hosts a static data-binding adapter that gives a RecyclerView a LineUpAdapter through the
 * "app:lineups" attribute.
 */
package sdei.customer.xCash.features.eventTickets;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import sdei.customer.xCash.features.eventTickets.lineUp.LineUpAdapter;
import sdei.customer.xCash.features.eventTickets.lineUp.LineUpModel;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.vouchers.details.VoucherRedeemResponse;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.EventApi;
import sdei.customer.xCash.web.model.BaseModel;

public class EventDetailsPresenter extends BasePresenter<EventDetailsView> {



    /**
     * Data binding requires binding adapters to be static. A null or empty list returns early, so
     * the RecyclerView keeps whatever adapter it already had.
     */
    @BindingAdapter(value = {"app:lineups"}, requireAll = true)
    public static void setLineUps(RecyclerView view, List<LineUpModel> lineUps) {
        if (lineUps != null && !lineUps.isEmpty())
            view.setAdapter(new LineUpAdapter(lineUps));
    }


    public void loadEventDetails(String eventId) {
        getView().showLoading2();

        subscribeRequest(createService(EventApi.class).getEventInformation(eventId), new ResultCallback<BaseModel<EventDetailsModel>>() {
            @Override
            public void onError(String errorMessage) {
                getView().showMessage(errorMessage);
            }

            @Override
            public void onSuccess(BaseModel<EventDetailsModel> response) {
                getView().hideLoading();
                // response.getData() is handed on unchecked, so showDetails receives whatever the
                // envelope held.
                getView().showDetails(response.getData());
            }
        });
    }




    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        // Non-OK results are ignored; only OK results reach the request-code switch.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1001:

                    break;
                case 1002:

                    break;
                case 791:
                    VoucherRedeemResponse response = (VoucherRedeemResponse) data.getSerializableExtra("data");

                    break;
            }
        }
    }
}
