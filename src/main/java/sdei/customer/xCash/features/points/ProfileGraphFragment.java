/*
 * Fetches a points summary for a date range from the merchant API and draws it as a nine-slot bar
 * graph: seven totals between two zero-height spacer bars. initViews creates the API client and
 * loads once with empty dates. After that, the tab strip calls onRangeChanged, which reloads only
 * when both dates are non-empty. Each request runs on a new thread, and its result arrives on the
 * main thread, where showGraph replaces any existing series. A UserModel event posted on the
 * EventBus selects the thirty-day tab.
 */
package sdei.customer.xCash.features.points;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import customer.dlc.xcash.R;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.bargraph.series.DataPoint;
import sdei.customer.xCash.bargraph.series.DataPointSeries;
import sdei.customer.xCash.databinding.DashboardGraphBinding;
import sdei.customer.xCash.features.dashboard.TabLayout;
import sdei.customer.xCash.features.internal.base.BaseFragmentNoPresenter;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.UserModel;

public class ProfileGraphFragment extends BaseFragmentNoPresenter<DashboardGraphBinding> implements TabLayout.DateRangeListener {

    /**
     * Assigned in initViews, so loadPoints must not run before initViews.
     */
    MerchantApi api;

    public static ProfileGraphFragment newInstance() {
        return new ProfileGraphFragment();
    }


    @Override
    protected void initViews() {
        api = ApplicationClass.getRetrofit().create(MerchantApi.class);
        // Empty strings are passed for both dates on the first load. onRangeChanged never forwards
        // empty dates, so this is the only call that sends them.
        loadPoints("", "");
    }

    @SuppressLint("CheckResult")
    public void loadPoints(String fromDate, String toDate) {
        // The Disposable from subscribeWith is not kept, which is why the CheckResult lint warning
        // is suppressed. newThread starts a fresh thread per request, and observeOn moves the
        // callbacks to the main thread so they can touch the binding.
        api.xPointsSummary(fromDate, toDate)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<BaseModel<PointsSummary>>() {
                    @Override
                    public void onNext(@NonNull BaseModel<PointsSummary> pointsSummaryBaseModel) {
                        // If getData returns null, the resulting exception is raised inside
                        // showGraph's try block and caught there, so the callback does not fail.
                        showGraph(pointsSummaryBaseModel.getData());
                    }

                    // On an error the graph is cleared, so it shows no totals from an earlier range.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                        try {
                            // Wrapped so that a failure while clearing does not escape the error
                            // callback.
                            getBinding().graph.removeAllSeries();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public void showGraph(PointsSummary pointsSummary) {
        try {

            // The old series is removed first, so repeated loads replace the bars instead of
            // stacking them.
            getBinding().graph.removeAllSeries();
            ArrayList<String> xAxisLabels = new ArrayList<>();
            // X positions 0 and 8 hold zero-height spacers framing bars 1 to 7. Each y value comes
            // from a PointsSummary getter, which yields 0 for unparsable text. For example,
            // collected "1,200" draws a bar of 1200 at x=1.
            DataPointSeries<DataPoint> graphPoints = new DataPointSeries<DataPoint>(new DataPoint[]{
                    new DataPoint(0f, 0f),
                    new DataPoint(1f, pointsSummary.getCollected()),
                    new DataPoint(2f, pointsSummary.getReceived()),
                    new DataPoint(3f, pointsSummary.getConvertedIn()),
                    new DataPoint(4f, pointsSummary.getConvertedOut()),
                    new DataPoint(5f, pointsSummary.getRedeemed()),
                    new DataPoint(6f, pointsSummary.getTransferred()),
                    new DataPoint(7f, pointsSummary.getDonate()),
                    new DataPoint(8f, 0f)
            });
            graphPoints.setColor(ContextCompat.getColor(getContext2(), R.color.available_pie));
            graphPoints.setSecondaryColor(ContextCompat.getColor(getContext2(), R.color.bonus_pie));
            // Labels follow the x order of the data points index for index: a blank, collected,
            // received, convert in, convert out, redeemed, transferred, donate, then a blank.
            // Changing one list without the other mislabels the bars.
            xAxisLabels.add("");
            xAxisLabels.add(getString(R.string.collect_graph));
            xAxisLabels.add(getString(R.string.receive_graph));
            xAxisLabels.add(getString(R.string.convert_in_graph));
            xAxisLabels.add(getString(R.string.convert_out_graph));
            xAxisLabels.add(getString(R.string.redeem_graph));
            xAxisLabels.add(getString(R.string.transfer));
            xAxisLabels.add(getString(R.string.donate));
            xAxisLabels.add("");
            graphPoints.setDrawValuesOnTop(true);
            graphPoints.setValuesOnTopColor(Color.BLACK);
            graphPoints.setAnimated(true);
            getBinding().graph.getGridLabelRenderer().setGridColor(
                    ContextCompat.getColor(getActivity(), R.color.translucent)
            );
            // The count 9 equals the size of xAxisLabels and the number of data points.
            getBinding().graph.setXAxisLabels(9, xAxisLabels, 35, false, null);
            getBinding().graph.addSeries(graphPoints);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onRangeChanged(String fromDate, String toDate) {
        // If either date is empty, no request is sent and the graph keeps its current bars.
        if (!fromDate.isEmpty() && !toDate.isEmpty())
            loadPoints(fromDate, toDate);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_graph;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers this fragment as the tab strip's DateRangeListener, so range selections reach
        // onRangeChanged.
        getBinding().tabs.setListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered only here, so events keep arriving while the fragment is stopped but not
        // yet destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserModel event) {
        getBinding().tabs.selectThirtyDays();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible, while onDestroy runs once, so the isRegistered
        // check gates the call below.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


}
