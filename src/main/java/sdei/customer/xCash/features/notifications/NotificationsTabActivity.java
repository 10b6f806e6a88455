/*
 * Activity hosting two fixed tabs, messages first and notifications second, under a toolbar titled
 * with the notifications string. initViews wires a FragmentPagerAdapter into a ViewPager set with
 * setCanScroll(false), links the tab strip to it, and fills the toolbar's cash balance from stored
 * preferences. Through ToolbarScreen the activity itself is the toolbar's view model, and its back
 * action simply finishes the activity.
 */
package sdei.customer.xCash.features.notifications;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.TabsBinding2;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.features.messages.MessagesFragment;

public class NotificationsTabActivity extends
    BaseActivityNoPresenter<TabsBinding2> implements
    ToolbarScreen {

  private TabsPagerAdapter pagerAdapter;

  /**
   * Convenience launcher; the intent carries no extras.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, NotificationsTabActivity.class));
  }

  @Override
  public int getIconRes() {
    return 0;
  }

  @Override
  protected void initViews() {

    getBinding().viewPager.setCanScroll(false);

    getBinding().tabs.setTabRippleColor(null);
    // Titles are passed in tab order, so index 0 labels the messages page and index 1 the
    // notifications page, matching getItem.
    pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(),
        getString(R.string.messages),
        getString(R.string.transactions));
    getBinding().viewPager.setAdapter(pagerAdapter);
    getBinding().tabs.setupWithViewPager(getBinding().viewPager);
    getBinding().setTitle(getString(R.string.notifications));
    getBinding().toolbar.setViewModel(this);
    getBinding().toolbar.balanceView.setTextCash(getAppPreferences().getCashBalance());
  }

  @Override
  public void backPressed(View view) {
    finish();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_promotion_ad_list;
  }

  @Override
  public String getToolbarTitle() {
    return getString(R.string.notifications);
  }

  @Override
  public boolean isBackButtonShown() {
    return true;
  }


  @Override
  public void onDestroy() {
    pagerAdapter = null;
    super.onDestroy();
  }

  /**
   * Builds each page on demand. Position 0 gives a new MessagesFragment and every other position a
   * new NotificationsFragment. Page titles index into the varargs array given at construction, so
   * a position beyond the titles supplied would be out of range.
   */
  private static class TabsPagerAdapter extends FragmentPagerAdapter {

    private final String[] titles;

    public TabsPagerAdapter(FragmentManager fm,
        String... titles) {
      super(fm);
      this.titles = titles;
    }

    @Override
    public int getCount() {
      return 2;
    }

    @Override
    public Fragment getItem(int position) {

      if (position == 0) {
        return MessagesFragment.newInstance();
      } else {
        return NotificationsFragment.newInstance();
      }

    }

    @Override
    public CharSequence getPageTitle(int position) {
      return titles[position];
    }
  }


}
