/*
 * Shows the details of one event. The event id comes from the launching intent's "data" extra, and
 * the view is logged to analytics with the "title" extra. The id is then passed to the presenter,
 * which fetches the details and calls back showDetails to fill the image pager and the data-bound
 * layout. initPresenter creates the presenter and attaches this screen to it. Activity results go
 * to the presenter, except an OK result for request 1000.
 */
package sdei.customer.xCash.features.eventTickets;

import android.content.Context;
import android.content.Intent;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.EventDetailsBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;

public class EventDetailsActivity extends BaseActivity<EventDetailsBinding, EventDetailsPresenter>
        implements EventDetailsView {

    private String eventId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event_details;
    }

    @Override
    public void setupViews() {
        // Null when the intent carries no "data" extra; it is still passed to analytics and to the
        // presenter.
        eventId = getIntent().getStringExtra("data");
        // Clears the pager before the request, so no images show until showDetails supplies new
        // ones.
        getBinding().mImagesPager.reset();


        AnalyticsTracker2.getInstance().trackViewVoucherDetails(getIntent().getStringExtra("title"), eventId);
        getPresenter().loadEventDetails(eventId);
    }


    @Override
    public void showDetails(EventDetailsModel details) {
        // The pager needs this screen's fragment manager; an event without images gets an empty
        // list, not null.
        getBinding().mImagesPager.setImages(getSupportFragmentManager(), details.getImageUrls());
        getBinding().setEventDetails(details);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new EventDetailsPresenter());
        getPresenter().attachView(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded unless it is OK and for request 1000. For example, OK for 1001
        // is forwarded, and a cancelled 1000 is forwarded too.
        if (resultCode != RESULT_OK || requestCode != 1000) {
            getPresenter().handleActivityResult(requestCode, resultCode, data);
        }
    }
}
