/*
 * Screen listing top-up categories. setupViews shows a placeholder adapter and asks the presenter
 * to load categories. When the presenter calls back showCategories, a real adapter replaces the
 * placeholder. The toolbar title comes from the title extra that start puts in the intent.
 */
package sdei.customer.xCash.features.topUp;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ListContainerBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.web.model.topUp.TopUpMainModel;

public class TopUpMainActivity extends BaseActivity<ListContainerBinding, TopUpMainPresenter> implements TopUpMainView, ToolbarScreen
{

  /**
   * Launches the screen with screenName stored under the title extra, which getToolbarTitle reads
   * back.
   */
  public static void start(Context context, String screenName)
  {
    Intent intent = new Intent(context, TopUpMainActivity.class);
    intent.putExtra("title", screenName);
    context.startActivity(intent);
  }

  @Override
  public int getIconRes()
  {
    return 0;
  }

  @Override
  protected int getLayoutId()
  {
    return R.layout.activity_top_up_main;
  }

  @Override
  public void setupViews()
  {
    AnalyticsTracker2.getInstance().trackViewTopUpServices();
    // placeholder adapter shown until the categories are loaded
    getBinding().recyclerView.setAdapter(new TopUpCategoryAdapter(getContext()));
    // The presenter answers through showCategories on success or showMessage on error.
    getPresenter().loadCategories();
  }

  @Override
  public Context getContext()
  {
    return this;
  }

  @Override
  public void backPressed(View view)
  {
    onBackPressed();
  }

  @Override
  public String getToolbarTitle()
  {
    return getIntent().getStringExtra("title");
  }

  @Override
  protected void initPresenter()
  {
    // setupViews calls getPresenter().loadCategories(), so the presenter set and attached here
    // must already exist by then.
    setPresenter(new TopUpMainPresenter());
    getPresenter().attachView(this);

    getBinding().toolbar.setViewModel(this);

  }

  @Override
  public boolean isBackButtonShown()
  {
    return false;
  }

  @Override
  public void showCategories(List<TopUpMainModel> list)
  {
    // Setting a new adapter discards the placeholder rows entirely.
    getBinding().recyclerView.setAdapter(new TopUpCategoryAdapter(list));
  }
}
