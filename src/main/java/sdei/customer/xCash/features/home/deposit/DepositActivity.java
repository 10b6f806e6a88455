/*
 * Deposit screen: it binds the deposit presenter to the layout and fills the shared toolbar with a
 * title, a back button and the cash balance from app preferences. It also shows a "How it works?"
 * bottom sheet. The presenter does the checks and the request, and finishes this activity when the
 * deposit succeeds.
 */
package sdei.customer.xCash.features.home.deposit;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.DepositBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;

public class DepositActivity extends BaseActivity<DepositBinding, DepositPresenter>
    implements DepositView, ToolbarScreen {

  @Override
  public int getIconRes() {
    return 0;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_deposit;
  }

  @Override
  public void setupViews() {
    // Needs the presenter from initPresenter already set, because the layout variable bound here
    // is the presenter itself.
    getBinding().setDeposit(getPresenter());
    getBinding().toolbar.setViewModel(this);
    getBinding().toolbar.balanceView.setTextCash(getAppPreferences().getCashBalance());
    getBinding().contentBottomSheet.setFirstText("How it works?");
    getBinding().contentBottomSheet.setSecondText(getString(R.string.lorem_ipsum));
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  protected void initPresenter() {
    setPresenter(new DepositPresenter());
    getPresenter().attachView(this);
  }

  public static void start(Context context) {
    context.startActivity(new Intent(context, DepositActivity.class));
  }

  @Override
  public void backPressed(View v) {
    // The toolbar back arrow closes the screen without sending any request.
    finish();
  }

  @Override
  public String getToolbarTitle() {
    return getString(R.string.depositToxCash);
  }

  @Override
  public boolean isBackButtonShown() {
    return true;
  }
}
