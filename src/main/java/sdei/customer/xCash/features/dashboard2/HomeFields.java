/*
 * Declares what a home screen exposes: observable user name, balance, start and end dates and
 * refreshing flag, plus click handlers for scan, cash, pay, top-up and history.
 */
package sdei.customer.xCash.features.dashboard2;

import android.view.View;

import androidx.databinding.ObservableField;

import java.util.Date;

public interface HomeFields {

    ObservableField<String> getUserName();
    void onScanClick(View view);

    void onCashClick(View view);

    void onPayClick(View view);

    ObservableField<Date> getStartDate();

    void onTopUpClick(View view);

    void onHistoryClick(View view);

    ObservableField<Boolean> isRefreshing();

    ObservableField<String> getBalance();

    ObservableField<Date> getEndDate();
}
