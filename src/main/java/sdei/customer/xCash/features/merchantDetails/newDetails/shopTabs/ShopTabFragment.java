/*
 * Shows one shop's address and today's opening hours next to a map with a marker at the shop. One
 * check, whether HMS is usable, drives every branch: getLayoutId picks the layout, initViews casts
 * the binding to the matching type and requests that map, and the matching onMapReady adds the
 * marker. The shop is stored in a field and in the fragment arguments, so getShop can restore it
 * after the fragment is recreated.
 */
package sdei.customer.xCash.features.merchantDetails.newDetails.shopTabs;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.OnMapReadyCallback;
import com.huawei.hms.maps.SupportMapFragment;
import com.huawei.hms.maps.model.BitmapDescriptorFactory;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.TextTripleBinding;
import sdei.customer.xCash.databinding.ThreeTextBinding;
import sdei.customer.xCash.features.internal.base.BaseFragmentNoPresenter;
import sdei.customer.xCash.features.timeSlotSelection.TimeSlotModel;
import sdei.customer.xCash.utilsG.CommonUtils;
import sdei.customer.xCash.utilsG.DateFormatter;
import sdei.customer.xCash.web.model.ShopDetailsModel;

public class ShopTabFragment extends BaseFragmentNoPresenter<ViewDataBinding>
        implements com.google.android.gms.maps.OnMapReadyCallback, OnMapReadyCallback {

    private ShopDetailsModel shop;

    public static ShopTabFragment newInstance(ShopDetailsModel shop) {
        ShopTabFragment fragment = new ShopTabFragment();
        fragment.setShop(shop);
        return fragment;
    }

    @Override
    protected void initViews() {

        if (getShop() == null) {
            return;
        }

        // The two fixed English slot values are replaced by localized strings; any text containing
        // "-" is treated as a range, so "09:00-18:00" is split into "09:00" and "18:00" for
        // getOpenStatusToday.
        String current = TimeSlotModel.formatTodaySlot(getShop().getTimeSlots());
        if(current.equals("Not Available")){
            current=getString(R.string.not_available);
        }else if(current.equals("Close Today")){
            current = getString(R.string.close_today);
        }
        // The binding casts below only hold because getLayoutId makes the same check to pick the
        // layout, so the two checks must stay in step.
        if (CommonUtils.isHmsUsable(getContext2())) {
            ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
            if (current.contains("-")) {
                ((ThreeTextBinding) getBinding()).setThirdText(DateFormatter.getInstance()
                                .getOpenStatusToday(getContext2(), current.split("-")));
            }
            ((ThreeTextBinding) getBinding()).setSecondText(current);
            ((ThreeTextBinding) getBinding()).setFirstText(getShop().getFullAddress());
        } else {
            ((com.google.android.gms.maps.SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map))
                    .getMapAsync(this);
            if (current.contains("-")) {
                ((TextTripleBinding) getBinding()).setHint(
                        DateFormatter.getInstance().getOpenStatusToday(getContext2(), current.split("-")));
            }
            ((TextTripleBinding) getBinding()).setSubtitle(current);
            ((TextTripleBinding) getBinding()).setTitle(getShop().getFullAddress());
        }

    }

    public ShopDetailsModel getShop() {
        // A fragment the system recreates gets the shop back from its arguments.
        if (shop == null) shop = (ShopDetailsModel) requireArguments().getSerializable("shop");
        return shop;
    }

    /**
     * Writes the shop to the arguments under "shop", the key getShop reads back.
     */
    public void setShop(ShopDetailsModel shop) {
        this.shop = shop;
        Bundle args = new Bundle();
        args.putSerializable("shop", shop);
        setArguments(args);
    }

    /**
     * Reads the field directly, which initViews has already filled through getShop before
     * requesting the map. Null or non-numeric coordinates throw and are caught, leaving the map
     * unmoved and without a marker. Zoom 16 centres the camera on the shop.
     */
    private void addGoogleMarker(GoogleMap googleMap) {
        try {
            LatLng latLng = new LatLng(
                    Double.parseDouble(shop.getLatitude()),
                    Double.parseDouble(shop.getLongitude()));
            googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, 16f));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title(shop.getShopName());
            markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_pin));

            googleMap.addMarker(markerOptions);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as addGoogleMarker, using the HMS map classes, camera factory and marker icon.
     */
    private void addHuaweiMarker(HuaweiMap huaweiMap) {
        try {
            com.huawei.hms.maps.model.LatLng latLng = new com.huawei.hms.maps.model.LatLng(
                    Double.parseDouble(shop.getLatitude()),
                    Double.parseDouble(shop.getLongitude()));
            huaweiMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng,16f));
            com.huawei.hms.maps.model.MarkerOptions markerOptions = new com.huawei.hms.maps.model.MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title(shop.getShopName());
            markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_pin));

            huaweiMap.addMarker(markerOptions);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        addGoogleMarker(googleMap);
    }

    @Override
    protected int getLayoutId() {
        // Must give the same answer as the check in initViews, which casts the binding to the type
        // of the layout chosen here.
        if (CommonUtils.isHmsUsable(getContext2())) {
            return R.layout.fragment_shop_detail_tab_huewai;
        } else {
            return R.layout.fragment_shop_detail_tab;
        }
    }

    @Override
    public void onMapReady(HuaweiMap huaweiMap) {
        addHuaweiMarker(huaweiMap);
    }
}
