/*
 * Grid adapter for the operators of one top-up category, with a mode fixed by the constructor. The
 * context constructor makes a placeholder of four shimmering items that each show a translucent
 * circle icon. The list constructor binds each service and the click listener into the item
 * binding.
 */
package sdei.customer.xCash.features.topUp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import customer.dlc.xcash.R;

import java.lang.ref.WeakReference;
import java.util.List;

import sdei.customer.xCash.databinding.TopUpServiceItemBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.topUp.TopUpServiceInfoModel;
import sdei.customer.xCash.widgets.loading.ShimmerBuilder;

public class TopUpOperatorAdapter extends BaseRecyclerAdapter<TopUpServiceItemBinding>
{
  private List<TopUpServiceInfoModel> operators;
  private ViewClickListener listener;
  /**
   * Non-null only in placeholder mode, and bindItem branches on it.
   */
  private WeakReference<Context> contextRef;

  public TopUpOperatorAdapter(Context context)
  {
    this.contextRef = new WeakReference<>(context);
    setHasStableIds(false);
  }

  public TopUpOperatorAdapter(List<TopUpServiceInfoModel> operators, ViewClickListener listener)
  {
    this.operators = operators;
    this.listener = listener;
    setHasStableIds(false);
  }

  @Override
  protected void bindItem(final int position, final ViewHolder holder)
  {
    // a context is only set for the loading placeholder
    if (contextRef != null)
    {
      try
      {
        new Handler(Looper.getMainLooper()).post(new Runnable()
        {
          @Override
          public void run()
          {
            // The posted task reads the icon's measured width after this bind returns and uses it
            // as the height, so the icon becomes square; -1 is MATCH_PARENT.
            holder.binding.iconImage.setLayoutParams(new FrameLayout.LayoutParams(-1, holder.binding.iconImage.getMeasuredWidth()));
            holder.binding.iconImage.setImageResource(R.drawable.circle_translucent);
            ShimmerBuilder shimmer = ShimmerBuilder.with(contextRef.get());
            shimmer.addTargets(holder.binding.nameText);
            shimmer.start();
          }
        });
      }
      catch (Exception | Error e)
      {
        e.printStackTrace();
      }
    }
    else
    {
      // Real items use MATCH_PARENT width and WRAP_CONTENT height in place of the placeholder's
      // measured square.
      holder.binding.iconImage.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
      holder.binding.setListener(listener);
      holder.binding.setServiceInfo(operators.get(position));
    }

    holder.binding.executePendingBindings();
  }

  @Override
  public int getItemCount()
  {
    // Four placeholder items, matching one row of the four-column grid set by the category
    // adapter, while no list is set.
    return operators == null ? 4 : operators.size();
  }

  @Override
  public int getItemLayoutId()
  {
    return R.layout.inflator_topup_operator;
  }
}
