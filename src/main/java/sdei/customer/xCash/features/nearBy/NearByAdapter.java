/*
 * Binds nearby-shop cards in one of two modes, chosen by the constructor. The context constructor
 * leaves the listener null, so rows become shimmering placeholders with the logo and rate hidden.
 * The listener constructor leaves the context unset and binds real rows that handle taps. Compact
 * mode resizes each card for horizontal strips.
 */
package sdei.customer.xCash.features.nearBy;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import customer.dlc.xcash.R;

import java.lang.ref.WeakReference;
import java.util.List;

import sdei.customer.xCash.databinding.NearByCardBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.NearByResponse;
import sdei.customer.xCash.widgets.loading.ShimmerBuilder;

public class NearByAdapter extends BaseRecyclerAdapter<NearByCardBinding> {

    private List<NearByResponse> items;
    /**
     * Held weakly so the adapter does not keep the context alive. Only the placeholder constructor
     * sets it, and only placeholder binding reads it.
     */
    private WeakReference<Context> contextRef;
    private ViewClickListener listener;
    private boolean isCompact;


    public NearByAdapter(Context context, List<NearByResponse> nearBy) {
        this.items = nearBy;
        this.contextRef = new WeakReference<>(context);
    }

    public NearByAdapter(List<NearByResponse> nearBy, ViewClickListener listener) {
        this.items = nearBy;
        this.listener = listener;
    }

    public void enableCompact(){
        isCompact = true;
    }

    public void setCompact(boolean compact){
        isCompact = compact;
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {

         // Compact cards are the screen width minus 250 pixels, with 10 px left and 40 px right
         // margins. On a 1080-pixel-wide screen, for example, a card is 830 pixels wide.
         if(isCompact){
             ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                     ViewGroup.LayoutParams.WRAP_CONTENT,
                     ViewGroup.LayoutParams.WRAP_CONTENT);
             holder.binding.rootLayout.setLayoutParams(params);

             LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(Resources.getSystem().getDisplayMetrics().widthPixels - 250, ViewGroup.LayoutParams.WRAP_CONTENT);
             params2.setMargins(10,0,40,0);
             holder.binding.cardView.setLayoutParams(params2);
         }




        if (listener == null) {
            try {
                holder.binding.collectionRateView.setVisibility(View.INVISIBLE);
                holder.binding.logoView.setVisibility(View.INVISIBLE);
                // The shimmer starts from a task posted to the main looper, so it runs after this
                // bind has returned.
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ShimmerBuilder shimmer = ShimmerBuilder.with(contextRef.get());
                        shimmer.addTargets(holder.binding.cardView);
                        // The hidden logo and rate views are kept out of the shimmer.
                        shimmer.removeTargets(new View[]{holder.binding.collectionRateView, holder.binding.logoView});
                        shimmer.start();
                    }
                });
            } catch (Exception | Error e) {
                e.printStackTrace();
            }
        } else {
            // Visibility is set in both branches, so a row's look depends only on the mode.
            holder.binding.collectionRateView.setVisibility(View.VISIBLE);
            holder.binding.logoView.setVisibility(View.VISIBLE);
            holder.binding.setIconModel(listener);
        }

        // Placeholder items are blank NearByResponse objects and are bound the same way as real
        // ones.
        holder.binding.setNearByModel(items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_near_by;
    }
}
