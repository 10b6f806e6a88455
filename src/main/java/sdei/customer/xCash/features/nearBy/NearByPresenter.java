/*
 * Finds the device location and fetches shops near it. loadNearBy picks one of two paths. On
 * HMS-usable devices, LocationHelper checks permission and reports to onLocationReceived.
 * Otherwise RxGps gives one low-power fix with a three-second timeout. onLocationReceived saves
 * the fix to preferences and the session, requests nearby shops with it or with saved coordinates,
 * logs analytics, and passes the list to the view. detachView stops location updates and disposes
 * the observer.
 */
package sdei.customer.xCash.features.nearBy;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;
import android.view.View;

import com.github.florent37.rxgps.RxGps;

import java.util.List;
import java.util.concurrent.TimeUnit;

import sdei.customer.xCash.ApplicationClass;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.features.merchantDetails.newDetails.ShopMerchantDetailsActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.LocationHelper;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.MerchantApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.NearByResponse;
import sdei.customer.xCash.web.model.ShopDetailsModel;

/**
 * Fetches list of near by shops
 */
public class NearByPresenter extends BasePresenter<NearByView> implements ViewClickListener {
    /**
     * Passed to LocationHelper on the HMS path; the RxGps path always uses low power.
     */
    boolean highAccuracy = false;
    /**
     * Single-fix subscription for the RxGps path. Each load disposes the previous one and replaces
     * it.
     */
    private io.reactivex.observers.DisposableObserver<Location> locationObserver;

    private void requestLocation() {
        // The helper receives the chosen accuracy and reports fixes through onLocationReceived.
        LocationHelper.getInstance().ensureLocationPermission(getView().getContext(), highAccuracy, this::onLocationReceived);
    }

    @Override
    public void onClickWithData(View v, Object object) {
        // The tapped row's data is a NearByResponse. The details screen is opened with the
        // merchant id and shop id copied from it.
        NearByResponse response = (NearByResponse) object;
        ShopDetailsModel shop = new ShopDetailsModel();
        shop.setId(response.getShopId());
        shop.setMerchantId(response.getMerchant().getId());
        shop.setShopName(response.getShopName());
        shop.setCollectionRate(response.getMerchant().getCollectionRate());
        ShopMerchantDetailsActivity.startWithShop(getView().getContext(), shop.getMerchantId(), shop.getId());
    }

    @Override
    public void detachView() {
        super.detachView();
        LocationHelper.getInstance().stopLocationUpdates();
        if (locationObserver != null) {
            locationObserver.dispose();
        }
    }

    public void setHighAccuracy(boolean highAccuracy) {
        this.highAccuracy = highAccuracy;
    }

    public void onLocationReceived(Location location) {
        // Callbacks may arrive after the view has been detached, so a missing view ends the flow.
        if (getView() == null) return;
        if(location != null) {
            // Coordinates are stored as decimal strings; for example, 12.5 becomes "12.5". The
            // session is then reloaded from preferences so ApplicationClass returns the new
            // values.
            getView().getAppPreferences().setLatitude(""+location.getLatitude());
            getView().getAppPreferences().setLongitude(""+location.getLongitude());
            ApplicationClass.loadSession(getView().getAppPreferences());
        }
        // With no fix now and none saved before, there is nothing to search around, so no request
        // is made.
        if(ApplicationClass.getLatitude().isEmpty())  return;//location is not fetched by either location services
        getView().showLoading2();
        // A null location, as passed by the RxGps error path, falls back to the session's saved
        // coordinates.
        String lat = (location == null ? ApplicationClass.getLatitude() : "" + location.getLatitude());
        String lon = (location == null ? ApplicationClass.getLongitude() : "" + location.getLongitude());
        subscribeRequest(createService(MerchantApi.class).nearby(lat, lon), new ResultCallback<BaseModel<List<NearByResponse>>>() {
            @Override
            public void onError(String error) {
                if (getView() == null) return;
                getView().showMessage(error);
            }

            @Override
            public void onSuccess(BaseModel<List<NearByResponse>> nearByResponseBaseModel) {
                if (getView() == null) return;
                getView().hideLoading();
                List<NearByResponse> near = nearByResponseBaseModel.getData();
                // Analytics runs only when shops exist, because it reads the first one.
                if(near.isEmpty() == false)
                {
                    int aroundMe = 0;
                    for(NearByResponse r: near )
                    {
                        // Counts shops whose mix-panel distance is at most 1000. For example,
                        // distances 300, 900 and 1500 give a count of 2.
                        if(r.getMixPanelDistance() <= 1000)
                            aroundMe++;
                    }
                    // The first shop in the response is reported along with that count.
                    AnalyticsTracker2.getInstance().trackNearbyMerchants(near.get(0).getDistance(),
                            near.get(0).getMerchant().getId(), near.get(0).getShopId(), near.get(0).getShopName(), aroundMe);
                }
                getView().showNearBy(near);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled. The first two results must both be granted before
        // location updates start.
        if (requestCode == 1) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                Log.i("Location Class", "onRequestPermissionsResult: apply LOCATION PERMISSION successful");
                LocationHelper.getInstance().startLocationUpdates(getView().getContext(), this::onLocationReceived);
            } else {
                Log.i("Location Class", "onRequestPermissionsResult: apply LOCATION PERMISSION  failed");
            }
        }
    }

    public void loadNearBy() {
        if (getView() == null) return;

        if (CommonUtils.isHmsUsable(getView().getContext())) {
            requestLocation();
        } else {
            // Any earlier observer is disposed, so two loads cannot both deliver a location.
            if (locationObserver != null) {
                locationObserver.dispose();
            }

            locationObserver = new io.reactivex.observers.DisposableObserver<Location>() {
                @Override
                public void onNext(Location location) {
                    onLocationReceived(location);
                    // One fix is enough, so the subscription is ended after handling it.
                    locationObserver.dispose();
                }

                @Override
                public void onError(Throwable t) {
                    // On timeout or any other failure, saved coordinates are used if they exist.
                    // Otherwise nothing happens and the view is not told.
                    if(!ApplicationClass.getLatitude().isEmpty())
                    {
                        onLocationReceived(null);
                        locationObserver.dispose();
                    }
                }

                @Override
                public void onComplete() {
                }
            };

            // Location work runs on a new thread and results arrive on the main thread. The cast
            // requires the view's context to be an Activity.
            new RxGps((Activity) getView().getContext()).locationLowPower().subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).timeout(3, TimeUnit.SECONDS).subscribe(locationObserver);
        }
    }
}
