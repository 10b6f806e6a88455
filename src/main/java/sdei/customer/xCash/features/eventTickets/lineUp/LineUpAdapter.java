/*
 * Binds each line-up entry into a card from inflator_lineup, one row per entry. Each card's width
 * is worked out from the screen width each time a row is bound. The list passed in is used as
 * given and is not copied.
 */
package sdei.customer.xCash.features.eventTickets.lineUp;

import android.content.res.Resources;
import android.widget.FrameLayout;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.LineUpBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;

public class LineUpAdapter extends BaseRecyclerAdapter<LineUpBinding> {

    private List<LineUpModel> lineUps;

    public LineUpAdapter(List<LineUpModel> lineUps) {
        this.lineUps = lineUps;
        setHasStableIds(false);
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {
        // Width comes from the whole display's metrics in raw pixels, not dp. For example, a
        // 1080-pixel-wide display gives 1080 - 350 = 730-pixel cards. Margins and radius are
        // pixels too.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Resources.getSystem().getDisplayMetrics().widthPixels -  350,
                FrameLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(10, 20, 20, 20);
        holder.binding.mCard.setLayoutParams(params);
        holder.binding.mCard.setRadius(10);
        holder.binding.setLineUp(lineUps.get(position));
        // A no-op callback, set so the layout's viewState variable is never null.
        holder.binding.setViewState((view, object) -> {});
        // Binds at once so the card shows the new entry before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return lineUps.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_lineup;
    }
}
