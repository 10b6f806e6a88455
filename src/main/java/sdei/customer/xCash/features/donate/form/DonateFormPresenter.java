/*
 * Drives the donation delivery-address form. Each input is an observable field; attachView
 * prefills name, phone, citizen id and email from app preferences. Picking an area is a cascade:
 * each picker loads its list from PaymentApi and asks the view to show it with request code 801,
 * 802 or 803, and onSelectionResult stores the picked model and clears the levels below it. submit
 * checks the text fields in a fixed order and, only if all pass, submitDonation sends the three
 * picked ids and the text fields to ProductApi.saveAddress and writes email and citizen id back to
 * preferences.
 */
package sdei.customer.xCash.features.donate.form;

import android.app.Activity;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.Observable;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.features.donate.addressDetails.listSelection.ListItemsItemsActivity;
import sdei.customer.xCash.features.internal.base.BasePresenter;
import sdei.customer.xCash.utilsG.BackendTracker;
import sdei.customer.xCash.web.ResultCallback;
import sdei.customer.xCash.web.api.PaymentApi;
import sdei.customer.xCash.web.api.ProductApi;
import sdei.customer.xCash.web.model.BaseModel;
import sdei.customer.xCash.web.model.DistrictSelectionModel;

public class DonateFormPresenter extends BasePresenter<DonateFormView> implements DonateFormContract {

    // -----------------------------------------------------------------------------------
    // #region Variables

    public ObservableField<Boolean> enabled = new ObservableField<>();
    /**
     * Set from the picked subdistrict's zip code in onSelectionResult; with district and
     * subdistrict it decides enabled.
     */
    public ObservableField<String> postalCode = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> firstName = new ObservableField<>();
    public ObservableField<String> lastName = new ObservableField<>();
    public ObservableField<String> province = new ObservableField<>();
    public ObservableField<String> district = new ObservableField<>();
    public ObservableField<String> subdistrict = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> citizenId = new ObservableField<>();

    /**
     * The picked models whose ids are sent on submit; the province, district and subdistrict
     * fields above hold only their display names. Each picker checks that the level above is set
     * before loading.
     */
    private DistrictSelectionModel selectedProvince, selectedDistrict, selectedSubdistrict;

    // #endregion
    // -----------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------
    // #region Constructors

    public DonateFormPresenter() {

        // Every text field starts as an empty string rather than null, which the isEmpty calls in
        // the listener and in submit depend on.
        enabled.set(false);
        address.set("");
        firstName.set("");
        lastName.set("");
        postalCode.set("");
        province.set("");
        district.set("");
        subdistrict.set("");
        phone.set("");
        email.set("");
        citizenId.set("");

        // Enables the form once district, subdistrict and postal code are filled in
        Observable.OnPropertyChangedCallback listener = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // If any of the three values is null, isEmpty throws, the exception is logged, and
                // enabled keeps its previous value. Example: picking a new province sets district
                // and subdistrict to "", so enabled becomes false.
                try {
                    enabled.set(!district.get().isEmpty() && !subdistrict.get().isEmpty() && !postalCode.get().isEmpty());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Address and province also trigger the check, though only district, subdistrict and
        // postal code decide it; name, phone, email and citizen id changes never recompute
        // enabled.
        postalCode.addOnPropertyChangedCallback(listener);
        address.addOnPropertyChangedCallback(listener);
        province.addOnPropertyChangedCallback(listener);
        district.addOnPropertyChangedCallback(listener);
        subdistrict.addOnPropertyChangedCallback(listener);
    }

    // #endregion
    // -----------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------
    // #region Private

    private void submitDonation() {
        // Dereferences all three picked models, so a full province, district and subdistrict
        // choice must have been made before this runs.
        getView().showLoading2();
        subscribeRequest(this.<ProductApi>
                createService(ProductApi.class).saveAddress(selectedProvince.getId(), selectedDistrict.getId(), selectedSubdistrict.getId(), getPostalCode().get(), address.get(), firstName.get(), lastName.get(), phone.get(), citizenId.get(), email.get())
                , new ResultCallback<BaseModel<Object>>() {
                    @Override
                    public void onError(String error) {
                        // Only the message is shown on error; the field values stay as they were
                        // so the user can submit again.
                        getView().showMessage(error);
                    }

                    @Override
                    public void onSuccess(BaseModel<Object> response) {
                        getView().hideLoading();
                        // The full name is tracked as first and last name joined by one space.
                        BackendTracker.getInstance().trackDeliveryAddressSaved(firstName.get() + " " + lastName.get(), address.get(), phone.get());
                        // Email is always written back; citizen id only when non-empty, so a blank
                        // entry never overwrites a stored one.
                        getView().getAppPreferences().setEmail(getEmail().get());
                        if (!getCitizenId().get().isEmpty()) {
                            getView().getAppPreferences().setCitizenId(getCitizenId().get());
                        }
                        // Called only after preferences are written, so anything the view does on
                        // success reads the new values.
                        getView().onDonationSuccess();
                    }
                });
    }

    // #endregion
    // -----------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------
    // #region Contract Methods


    @Override
    public ObservableField<String> getSubdistrict() {
        return subdistrict;
    }

    @Override
    public ObservableField<String> getAddress() {
        return address;
    }

    @Override
    public ObservableField<String> getEmail() {
        return email;
    }

    @Override
    public ObservableField<String> getDistrict() {
        return district;
    }

    @Override
    public void selectDistrict(View view) {
        // Districts are fetched by province id, so without a picked province there is nothing to
        // load.
        if (selectedProvince == null) {
            getView().showMessage("Please select Province first");
            return;
        }
        getView().showLoading2();
        subscribeRequest(this.<PaymentApi>
                        createService(PaymentApi.class).getDistricts(selectedProvince.getId())
                ,
                new ResultCallback<BaseModel<List<DistrictSelectionModel>>>() {
                    @Override
                    public void onError(String error) {
                        getView().showMessage(error);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<DistrictSelectionModel>> response) {
                        getView().hideLoading();
                        // The list screen reads its heading from a static field, so it is set just
                        // before the list is shown.
                        ListItemsItemsActivity.title = getView().getContext().getString(R.string.select_district);
                        // Request code 802 routes the picked item to the district branch of
                        // onSelectionResult.
                        getView().showSelectionList(response.getData(), 802);
                    }
                });
    }

    @Override
    public void submit(View view) {
        // All six error slots are cleared first, so at most one error is shown after a submit.
        getView().showFirstNameError(null);
        getView().showLastNameError(null);
        getView().showAddressError(null);
        getView().showEmailError(null);
        getView().showCitizenIdError(null);
        getView().showPhoneError(null);

        // Checks stop at the first failure, in this order: first name, last name, email present,
        // email format, citizen id, address, phone.
        if (firstName.get().isEmpty()) {
            getView().showFirstNameError(getView().getContext().getString(R.string.enter_first_name));
        } else if (lastName.get().isEmpty()) {
            getView().showLastNameError(getView().getContext().getString(R.string.enter_last_name));
        } else if (email.get().isEmpty()) {
            getView().showEmailError(getView().getContext().getString(R.string.enter_email_empty_case));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.get()).matches()) {
            getView().showEmailError(getView().getContext().getString(R.string.enter_email));
        } else if (!this.getCitizenId().get().isEmpty() && this.getCitizenId().get().length() != 13) {
            getView().showCitizenIdError(getView().getContext().getString(R.string.enter_valid_citizen_id));
        } else if (address.get().isEmpty()) {
            getView().showAddressError(getView().getContext().getString(R.string.please_enter_address));
        } else if (getPhone().get().length() != 10) {
            getView().showPhoneError(getView().getContext().getString(R.string.enter_your_mobile_number));
        } else {
            // Reached only when every check above passed.
            submitDonation();
        }
    }

    @Override
    public void selectSubdistrict(View view) {
        // Subdistricts are fetched by district id; picking a new province clears selectedDistrict,
        // so this must be repeated after that.
        if (selectedDistrict == null) {
            getView().showMessage("Please select District first");
            return;
        }
        getView().showLoading2();
        subscribeRequest(this.<PaymentApi>
                        createService(PaymentApi.class).getSubDistricts(selectedDistrict.getId())
                ,
                new ResultCallback<BaseModel<List<DistrictSelectionModel>>>() {
                    @Override
                    public void onError(String error) {
                        getView().showMessage(error);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<DistrictSelectionModel>> response) {
                        getView().hideLoading();
                        ListItemsItemsActivity.title = getView().getContext().getString(R.string.select_subdistrict);
                        // Code 803 makes onSelectionResult store the subdistrict and copy its zip
                        // code into postal code.
                        getView().showSelectionList(response.getData(), 803);
                    }
                });
    }

    @Override
    public ObservableField<String> getPhone() {
        return phone;
    }

    @Override
    public ObservableField<Boolean> isEnabled() {
        return enabled;
    }

    @Override
    public void attachView(@NonNull DonateFormView view) {
        // Runs after super.attachView so that getView() returns this view; the prefill overwrites
        // whatever the fields held, including user input, each time a view is attached.
        super.attachView(view);
        firstName.set(getView().getAppPreferences().getFirstName());
        lastName.set(getView().getAppPreferences().getLastName());
        phone.set(getView().getAppPreferences().getPhoneNumber());
        citizenId.set(getView().getAppPreferences().getCitizenId());
        email.set(getView().getAppPreferences().getEmail());
    }

    @Override
    public ObservableField<String> getFirstName() {
        return firstName;
    }

    @Override
    public void selectProvince(View view) {
        // Provinces need no parent id, so unlike the district and subdistrict pickers this one has
        // no guard.
        getView().showLoading2();
        subscribeRequest(this.<PaymentApi>
                        createService(PaymentApi.class).getProvinces()
                ,
                new ResultCallback<BaseModel<List<DistrictSelectionModel>>>() {
                    @Override
                    public void onError(String error) {
                        getView().showMessage(error);
                    }

                    @Override
                    public void onSuccess(BaseModel<List<DistrictSelectionModel>> response) {
                        getView().hideLoading();
                        ListItemsItemsActivity.title = getView().getContext().getString(R.string.select_province);
                        // Code 801 routes the picked item to the province branch of
                        // onSelectionResult.
                        getView().showSelectionList(response.getData(), 801);
                    }
                });
    }

    @Override
    public ObservableField<String> getProvince() {
        return province;
    }

    @Override
    public ObservableField<String> getCitizenId() {
        return citizenId;
    }

    @Override
    public ObservableField<String> getLastName() {
        return lastName;
    }

    // #endregion
    // -----------------------------------------------------------------------------------

    // -----------------------------------------------------------------------------------
    // #region Methods

    public void onSelectionResult(int requestCode, int resultCode, Intent intent) {
        // Any result other than RESULT_OK, such as a cancelled list, leaves every selection
        // unchanged; unknown request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 801:
                    // The picked model arrives as a Serializable extra under "data".
                    selectedProvince = (DistrictSelectionModel) intent.getSerializableExtra("data");
                    getProvince().set(selectedProvince.getDisplayName());
                    // A new province invalidates both lower levels: their models are cleared and
                    // their fields set to "", which also turns enabled false through the listener.
                    selectedDistrict = null;
                    selectedSubdistrict = null;
                    getDistrict().set("");
                    getSubdistrict().set("");
                    break;

                case 802:
                    selectedDistrict = (DistrictSelectionModel) intent.getSerializableExtra("data");
                    getDistrict().set(selectedDistrict.getDisplayName());
                    // A new district clears only the subdistrict level; the picked province stays.
                    getSubdistrict().set("");
                    selectedSubdistrict = null;
                    break;

                case 803:
                    selectedSubdistrict = (DistrictSelectionModel) intent.getSerializableExtra("data");
                    // Postal code is set before the subdistrict name; each set fires the enabled
                    // listener, and the second call sees both new values.
                    postalCode.set(selectedSubdistrict.getZipCode());
                    getSubdistrict().set(selectedSubdistrict.getDisplayName());
                    break;
            }
        }
    }

    @Override
    public ObservableField<String> getPostalCode() {
        return postalCode;
    }

    // #endregion
}
