/*
 * Shows the withdraw screen. The base activity inflates activity_withdraw through data binding and
 * calls initPresenter, and the presenter's onViewReady then calls back into setupViews. setupViews
 * fills the balance view from the stored cash balance and sets the two header texts. The
 * ToolbarScreen methods supply the title, the icon and whether a back button is shown.
 */
package sdei.customer.xCash.features.home.withdraw;

import android.content.Context;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.HeaderContentBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.internal.base.BaseContract;

/**
 * //============================================================================
 * // This class manages the withdraw screen.
 * //============================================================================
 */
public class WithdrawActivity extends BaseActivity<HeaderContentBinding, WithdrawPresenter> implements BaseContract.BaseView<WithdrawPresenter>,ToolbarScreen
{

    // ============================================================================
    // Overriden Methods
    // ============================================================================
    @Override
    public void backPressed(View view) {
        // Closes the screen directly, without going through the presenter.
        finish();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.withdrawxCash);
    }

    @Override
    public int getIconRes() {
        // Returns 0, which is not a valid resource id, so no icon resource is given.
        return 0;
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_withdraw;
    }

    @Override
    public void setupViews()
    {
        // Binds this activity as the content layout's viewModel variable, so the layout's binding
        // expressions refer to this screen.
        getBinding().contentLayout.setViewModel(this);
        // The balance is read once, at setup time; nothing in this class refreshes it later.
        getBinding().contentLayout.balanceView.setTextCash(getAppPreferences().getCashBalance());
        getBinding().headerLayout.setFirstText("How it works?");
        getBinding().headerLayout.setSecondText(getString(R.string.lorem_ipsum));
    }


    @Override
    public Context getContext()
    {
        return this;
    }

    @Override
    protected void initPresenter()
    {
        // The presenter must be set and attached here, before BaseActivity.onCreate calls
        // getPresenter().onViewReady(), or that call fails on null.
        setPresenter(new WithdrawPresenter());
        getPresenter().attachView(this);
    }
}
