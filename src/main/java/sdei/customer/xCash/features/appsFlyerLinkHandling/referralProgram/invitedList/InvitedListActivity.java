/*
 * Shows the friends who joined through referral. start passes the friend count and points earned
 * as the "data" and "dataG" extras, which setupViews puts into the title and subtitle before
 * asking the presenter to load the list. The presenter answers through showInvitedFriends, which
 * sets the empty flag and attaches an adapter reading rows straight from the presenter. A load
 * error shows the message and switches to the empty state. initPresenter creates and attaches the
 * presenter.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram.invitedList;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ButtonListBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.web.model.referral.InvitedFriend;

public class InvitedListActivity extends BaseActivity<ButtonListBinding, InvitedListPresenter> implements InvitedListView, ToolbarScreen {

  /**
   * ReferralPresenter passes the friend count as first and the points earned as second.
   */
  public static void start(Context context, String first, String second) {
    Intent starter = new Intent(context, InvitedListActivity.class);
    starter.putExtra("data", first);
    starter.putExtra("dataG", second);
    context.startActivity(starter);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invited_list;
  }

  @Override
  public int getIconRes() {
    return 0;
  }

  @Override
  public void showInvitedFriends(List<InvitedFriend> invitedFriends) {
    // This list only decides the empty flag; the rows come from the presenter as data source,
    // which holds the same list.
    getBinding().setShowEmpty(invitedFriends.isEmpty());
    getBinding().list.setLayoutManager(new LinearLayoutManager(getContext()));
    getBinding().list.setAdapter(new InvitedListAdapter(getPresenter()));
  }

  @Override
  public void setupViews() {
    getBinding().toolbarLayout.setViewModel(this);
    getBinding().setTitle(getIntent().getStringExtra("data") + " " + getString(R.string.friend_joined));
    getBinding().setSubtitle(getString(R.string.total_point_earned) + " " + getIntent().getStringExtra("dataG") + " " + getString(R.string.xcashPoint_referral));
    getPresenter().loadInvitedFriends();
    getBinding().button.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
  }

  @Override
  public void showMessage(String message) {
    super.showMessage(message);
    // An error also switches the screen to its empty state, so the list area is not left blank.
    getBinding().setShowEmpty(true);
  }

  @Override
  public Context getContext() {
    return this;
  }

  @Override
  public void backPressed(View v) {
    onBackPressed();
  }

  @Override
  public String getToolbarTitle() {
    return getString(R.string.invited_friends);
  }

  @Override
  public boolean isBackButtonShown() {
    return false;
  }

  @Override
  protected void initPresenter() {
    setPresenter(new InvitedListPresenter());
    getPresenter().attachView(this);
  }
}
