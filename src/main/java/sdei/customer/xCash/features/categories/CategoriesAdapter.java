/*
 * Recycler adapter for the service list that works in one of two modes, chosen by the constructor.
 * Built with a Context, it shows eight shimmering placeholder rows. Built with a service list and
 * a click listener, it binds each service. bindItem tests contextRef to pick the mode, and item
 * animation is off in both modes.
 */
package sdei.customer.xCash.features.categories;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import customer.dlc.xcash.R;

import java.lang.ref.WeakReference;
import java.util.List;

import sdei.customer.xCash.databinding.ServiceLayoutBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.MainService;
import sdei.customer.xCash.widgets.loading.ShimmerBuilder;

public class CategoriesAdapter extends BaseRecyclerAdapter<ServiceLayoutBinding> {


    /**
     * Set only by the Context constructor. A non-null reference is what puts bindItem into shimmer
     * mode.
     */
    private WeakReference<Context> contextRef;
    private ViewClickListener listener;
    /**
     * Null in shimmer mode, which is why getItemCount falls back to its placeholder count.
     */
    private List<MainService> services;

    public CategoriesAdapter(Context context) {
        this.contextRef = new WeakReference<>(context);
        setAnimationEnabled(false);

    }

    public CategoriesAdapter(List<MainService> services, ViewClickListener listener) {
        this.services = services;
        this.listener = listener;
        setAnimationEnabled(false);
    }


    @Override
    public int getItemCount() {
        // placeholder rows for the shimmer while no services are set
        return services == null ? 8 : services.size();
    }

    @Override
    protected void bindItem(int position, final ViewHolder holder) {

        if (contextRef != null) {
            // Starting the shimmer is posted to the main looper, so it runs after the current bind
            // returns rather than during it.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    final ShimmerBuilder shimmer = ShimmerBuilder.with(contextRef.get());
                    shimmer.addTargets(holder.binding.container);
                    shimmer.start();
                }
            });

        } else {
            // Data mode: position is always below services.size(), because getItemCount reports
            // that size.
            holder.binding.setCallbacks(listener);
            holder.binding.setService(services.get(position));
        }
        // Runs in both modes, so the row's bindings apply now instead of on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_categories;
    }
}
