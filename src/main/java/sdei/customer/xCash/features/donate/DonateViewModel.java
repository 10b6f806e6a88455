/*
 * Surface the donate layout binds to: a donate click handler plus observable amount, merchant
 * name, address and collection rate text.
 */
package sdei.customer.xCash.features.donate;

import android.view.View;

import androidx.databinding.ObservableField;

public interface DonateViewModel {

    void onDonateClick(View view);

    ObservableField<String> getAmount();

    ObservableField<String> getCollectionRate();

    ObservableField<String> getMerchantAddress();

    ObservableField<String> getAmountInput();

    ObservableField<String> getMerchantName();
}
