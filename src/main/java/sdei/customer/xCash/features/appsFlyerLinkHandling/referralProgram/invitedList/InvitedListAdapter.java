/*
 * Binds invited-friend rows from an InvitedDataSource, reading both the count and each item from
 * the source when asked, so it shows whatever list the source holds.
 */
package sdei.customer.xCash.features.appsFlyerLinkHandling.referralProgram.invitedList;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.WebProgressBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.web.model.referral.InvitedFriend;

public class InvitedListAdapter extends BaseRecyclerAdapter<WebProgressBinding> {

  private final InvitedDataSource dataSource;

  public InvitedListAdapter(InvitedDataSource dataSource) {
    this.dataSource = dataSource;
    setShowSpace(false);
  }

  @Override
  public int getItemLayoutId() {
    return R.layout.inflator_invited_list;
  }

  @Override
  protected void bindItem(int position, BaseRecyclerAdapter<WebProgressBinding>.ViewHolder holder) {
    InvitedFriend friend = dataSource.getItem(position);
    // Progress is set on the bar directly, then the model is bound; executePendingBindings applies
    // the binding at once so a recycled row does not show old values.
    holder.binding.progressBar.setProgress(friend.getProgress());
    holder.binding.setWebModel(friend);
    holder.binding.executePendingBindings();
  }

  @Override
  public int getItemCount() {
    return dataSource.getItemCount();
  }
}
