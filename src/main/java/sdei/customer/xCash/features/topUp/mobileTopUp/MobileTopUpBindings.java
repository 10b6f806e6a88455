/*
 * Actions and observable state the top-up layout binds to: clear, contacts, history and submit
 * clicks, the entered text, and whether submit is enabled.
 */
package sdei.customer.xCash.features.topUp.mobileTopUp;

import android.view.View;

import androidx.databinding.ObservableField;

public interface MobileTopUpBindings
{
  void onClearClick(View view);

  void onContactsClick(View view);

  void onHistoryClick(View view);

  ObservableField<String> getPhoneNumberField();

  ObservableField<Boolean> getSubmitEnabledField();

  void onSubmitClick(View view);
}
