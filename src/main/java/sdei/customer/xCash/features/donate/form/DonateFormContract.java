/*
 * Data-binding surface of the donation address form: one observable text field per input, an
 * enabled flag, and click handlers that open the province, district and subdistrict pickers or
 * submit the form.
 */
package sdei.customer.xCash.features.donate.form;

import android.view.View;

import androidx.databinding.ObservableField;

public interface DonateFormContract {

    ObservableField<String> getFirstName();

    ObservableField<String> getLastName();

    void selectProvince(View view);

    void selectDistrict(View view);

    void selectSubdistrict(View view);

    void submit(View view);

    ObservableField<String> getPostalCode();

    ObservableField<String> getAddress();

    ObservableField<String> getPhone();

    ObservableField<String> getEmail();

    ObservableField<String> getProvince();

    ObservableField<String> getDistrict();

    ObservableField<String> getSubdistrict();

    ObservableField<Boolean> isEnabled();

    ObservableField<String> getCitizenId();
}
