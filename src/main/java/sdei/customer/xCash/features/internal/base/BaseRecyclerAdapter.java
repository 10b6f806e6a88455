package sdei.customer.xCash.features.internal.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * //============================================================================
 * // Base adapter: every row is one data-binding layout. Subclasses give the row layout, the
 * // row count (getItemCount) and bind each row; this class inflates the rows, animates them in,
 * // and asks for the next page when the last row is bound while load more is enabled.
 * //============================================================================
 */
public abstract class BaseRecyclerAdapter<B extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecyclerAdapter<B>.ViewHolder>
{
    /**
     * Told when the list has been scrolled to its last row and more rows may be loaded.
     */
    public interface AdapterListener
    {
        void onLoadMore();
    }

    /**
     * Holds the binding of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        public final B binding;
        private final int bottomPadding;

        public ViewHolder(B binding)
        {
            super(binding.getRoot());
            this.binding = binding;
            this.bottomPadding = binding.getRoot().getPaddingBottom();
        }
    }

    private AdapterListener adapterListener;
    private boolean loadMoreEnabled = true;
    private boolean animationEnabled = true;
    private boolean showSpace = true;
    private int lastAnimatedPosition = -1;

    @LayoutRes
    public abstract int getItemLayoutId();

    protected abstract void bindItem(int position, ViewHolder holder);

    public void setAdapterListener(AdapterListener adapterListener)
    {
        this.adapterListener = adapterListener;
    }

    /**
     * While enabled, binding the last row asks the listener for the next page.
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled)
    {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public boolean isLoadMoreEnabled()
    {
        return loadMoreEnabled;
    }

    /**
     * Ends paging. The list keeps no separate load-more row, so no row is removed.
     */
    public void removeLoadMoreItem(int position)
    {
        loadMoreEnabled = false;
    }

    public void setAnimationEnabled(boolean animationEnabled)
    {
        this.animationEnabled = animationEnabled;
    }

    /**
     * While set, the last row keeps a free space below it.
     */
    public void setShowSpace(boolean showSpace)
    {
        this.showSpace = showSpace;
    }

    /**
     * Called when the source of the rows has been emptied: no more pages are asked for.
     */
    public void clearItems()
    {
        loadMoreEnabled = false;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * A row whose offer ran out is redrawn.
     */
    protected void onItemExpired(Integer position)
    {
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getItemLayoutId(), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        bindItem(position, holder);

        boolean last = position == getItemCount() - 1;
        View root = holder.binding.getRoot();
        int space = showSpace && last ? (int) (16 * root.getResources().getDisplayMetrics().density) : 0;
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), holder.bottomPadding + space);

        if (animationEnabled && position > lastAnimatedPosition)
        {
            lastAnimatedPosition = position;
            AlphaAnimation animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(300);
            root.startAnimation(animation);
        }

        if (last && loadMoreEnabled && adapterListener != null)
        {
            adapterListener.onLoadMore();
        }
    }
}
