/*
 * Lists top-up categories, with each row a titled four-column grid of operators, and also serves
 * as a loading placeholder. The context constructor builds one shimmering row backed by a
 * placeholder operator adapter. The list constructor binds the real categories instead. Whether
 * contextRef is null decides the mode, and bindItem and getItemCount both follow that split.
 */
package sdei.customer.xCash.features.topUp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import customer.dlc.xcash.R;

import java.lang.ref.WeakReference;
import java.util.List;

import sdei.customer.xCash.databinding.CustomTextListBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.topUp.mobileTopUp.MobileTopUpActivity;
import sdei.customer.xCash.utilsG.Callback;
import sdei.customer.xCash.utilsG.DialogManager;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.topUp.TopUpMainModel;
import sdei.customer.xCash.web.model.topUp.TopUpServiceInfoModel;
import sdei.customer.xCash.widgets.loading.ShimmerBuilder;

public class TopUpCategoryAdapter extends BaseRecyclerAdapter<CustomTextListBinding>
{
  /**
   * Placeholder operator adapter, built only by the context constructor and set on the single
   * placeholder row.
   */
  private TopUpOperatorAdapter operatorAdapter;
  private List<TopUpMainModel> categories;
  /**
   * Non-null only in placeholder mode, and bindItem branches on exactly this.
   */
  private WeakReference<Context> contextRef;

  public TopUpCategoryAdapter(Context context)
  {
    this.contextRef = new WeakReference<>(context);
    setHasStableIds(false);
    this.operatorAdapter = new TopUpOperatorAdapter(context);

  }

  /**
   * Real-data mode: contextRef stays null, so bindItem takes the category branch for every row.
   */
  public TopUpCategoryAdapter(List<TopUpMainModel> list)
  {
    this.categories = list;
    setHasStableIds(false);
    this.contextRef = null;

  }

  @Override
  protected void bindItem(final int position, final ViewHolder holder)
  {
    // a context is only set for the loading placeholder
    if (contextRef != null)
    {
      // The shimmer is started in a task posted to the main looper, so it runs after this bind
      // returns. contextRef.get() returns null if the context has already been collected.
      new Handler(Looper.getMainLooper()).post(new Runnable()
      {
        @Override
        public void run()
        {
          ShimmerBuilder shimmer = ShimmerBuilder.with(contextRef.get());
          shimmer.addTargets(holder.binding.emptyText);
          shimmer.start();
        }
      });


      holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(holder.binding.recyclerView.getContext(), 4));
      holder.binding.recyclerView.setAdapter(operatorAdapter);
    }
    else
    {
      // The position indexes categories directly, so the row count must match the list size, which
      // getItemCount ensures.
      final TopUpMainModel model = categories.get(position);

      holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(holder.binding.recyclerView.getContext(), 4));
      // Each bind creates a new operator adapter for that category's services. If a tapped service
      // is available, the mobile top-up screen opens and receives the row's emptyText view for the
      // transition. Otherwise a coming-soon message is shown.
      holder.binding.recyclerView.setAdapter(new TopUpOperatorAdapter(categories.get(position).getServices(), new ViewClickListener()
      {

        @Override
        public void onClickWithData(View view, Object data)
        {
          // The operator item is expected to pass its service info as data; any other type fails
          // this cast.
          TopUpServiceInfoModel topUpServiceInfoModel = (TopUpServiceInfoModel) data;
          if (topUpServiceInfoModel.isAvailable())
          {
            MobileTopUpActivity.start(view.getContext(), holder.binding.emptyText, topUpServiceInfoModel);
          }
          else
          {

            DialogManager.getInstance().showMessage(view.getContext(), view.getContext().getString(R.string.coming_soon), new Callback<String>()
            {
              @Override
              public void onValue(String value)
              {

              }
            });

          }
        }
      }));

      holder.binding.setTitle(model.getTitle());
    }

    holder.binding.executePendingBindings();
  }

  @Override
  public int getItemCount()
  {
    // One placeholder row while no list is set, otherwise one row per category.
    return categories == null ? 1 : categories.size();
  }

  @Override
  public int getItemLayoutId()
  {
    return R.layout.layout_topup_categories;
  }
}
