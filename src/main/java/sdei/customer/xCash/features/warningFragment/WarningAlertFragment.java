/*
 * Shows a warning alert that cannot be dismissed; its layout binds to this fragment for text and
 * the button action. The title and message are empty strings, and the button reads OK. Pressing
 * the button opens the deposit screen. initViews must set the binding model before the layout can
 * read any of these values.
 */
package sdei.customer.xCash.features.warningFragment;

import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.WarningFragmentBinding;
import sdei.customer.xCash.features.home.deposit.DepositActivity;
import sdei.customer.xCash.features.internal.base.BaseFragmentNoPresenter;

public class WarningAlertFragment extends BaseFragmentNoPresenter<WarningFragmentBinding> implements
        WarningAlertView {
    public static WarningAlertFragment newInstance() {
        return new WarningAlertFragment();
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    protected void initViews() {
        getBinding().setWarningModel(this);
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public String getMessage() {
        return "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_warning_alert;
    }

    @Override
    public void onPrimaryClicked(View view) {
        // Starts the deposit screen with the context from getContext2; nothing here removes this
        // fragment.
        DepositActivity.start(getContext2());
    }

    @Override
    public String getButtonText() {
        return getString(R.string.ok);
    }
}
