/*
 * Binds a list of plans. Tapping a plan's price clears the selected flag on every plan and sets it
 * on the tapped one. It then redraws all rows and reports that plan and its position to the
 * listener.
 */
package sdei.customer.xCash.features.topUp.mobileTopUp;

import java.util.List;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.PlanBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewItemClickListener;
import sdei.customer.xCash.web.model.topUp.PlanModel;

public class PlanDetailAdapter extends BaseRecyclerAdapter<PlanBinding>
{
  private final ViewItemClickListener listener;
  private List<PlanModel> plans;

  public PlanDetailAdapter(List<PlanModel> plans, ViewItemClickListener listener)
  {
    setHasStableIds(false);
    this.plans = plans;
    this.listener = listener;
  }


  @Override
  protected void bindItem(final int position, final ViewHolder holder)
  {
    holder.binding.setPlan(plans.get(position));
    holder.binding.executePendingBindings();

    // only the clicked plan stays selected
    holder.binding.priceText.setOnClickListener((v) -> {
      for (PlanModel model : plans)
      {
        model.setSelected(false);
      }

      plans.get(position).setSelected(true);
      notifyDataSetChanged();
      listener.onClickWithPosition(v, plans.get(position), position);

    });
  }

  @Override
  public int getItemCount()
  {
    // The list must be non-null, since its size is read without a check.
    return plans.size();
  }

  @Override
  public int getItemLayoutId()
  {
    return R.layout.item_plan_detail;
  }

}
