/*
 * Screen side of the donation form: shows or clears per-field error text (the presenter passes
 * null to clear), opens a selection list tagged with a request code, and is told when the address
 * was saved.
 */
package sdei.customer.xCash.features.donate.form;

import java.util.List;

import sdei.customer.xCash.features.internal.base.BaseContract;
import sdei.customer.xCash.web.model.DistrictSelectionModel;

public interface DonateFormView extends BaseContract.BaseView<DonateFormPresenter> {

    void showFirstNameError(String error);

    void showLastNameError(String error);

    void showAddressError(String error);

    void showEmailError(String error);

    void showPhoneError(String error);

    void showCitizenIdError(String error);

    void showSelectionList(List<DistrictSelectionModel> list, int requestCode);

    void onDonationSuccess();
}
