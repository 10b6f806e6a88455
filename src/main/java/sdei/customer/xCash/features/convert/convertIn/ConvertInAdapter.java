/*
 * Binds a list of ConvertInModel entries into recycler grid rows, giving every row its own model
 * plus one shared click listener. The item count follows the list size, and each row uses one
 * fixed layout resource.
 */
package sdei.customer.xCash.features.convert.convertIn;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ConvertInBinding3;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;

public class ConvertInAdapter extends BaseRecyclerAdapter<ConvertInBinding3> {

    private List<ConvertInModel> models;
    private ViewClickListener clickHandler;

    public ConvertInAdapter(List<ConvertInModel> models, ViewClickListener clickHandler) {
        this.models = models;
        this.clickHandler = clickHandler;
    }

    @Override
    protected void bindItem(int position, BaseRecyclerAdapter<ConvertInBinding3>.ViewHolder holder) {
        // executePendingBindings pushes both values into the views at once, so a recycled row does
        // not briefly show the previous item's data.
        holder.binding.setImageModel(clickHandler);
        holder.binding.setConvertModel(models.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_convert_in;
    }
}
