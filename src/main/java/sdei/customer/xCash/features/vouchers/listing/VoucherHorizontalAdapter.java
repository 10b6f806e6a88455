/*
 * RecyclerView adapter for horizontally laid-out voucher cards, with two modes. Given a
 * VoucherItemCallback, it reads vouchers from the callback, binds them, and runs a countdown that
 * flips a voucher to expired when it finishes. Given only a Context, it has no data source and
 * shows two fixed-size placeholder cards with a shimmer. Expiry is reported to the base adapter
 * through onItemExpired with the row's position.
 */
package sdei.customer.xCash.features.vouchers.listing;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import customer.dlc.xcash.R;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import sdei.customer.xCash.databinding.VoucherItemBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.vouchers.VoucherType;
import sdei.customer.xCash.web.model.VoucherModel;
import sdei.customer.xCash.widgets.CountDownTimeView;
import sdei.customer.xCash.widgets.loading.ShimmerBuilder;

public class VoucherHorizontalAdapter extends BaseRecyclerAdapter<VoucherItemBinding> {
    /**
     * Both data source and click handler for the layout; null selects placeholder mode.
     */
    private final VoucherItemCallback callback;
    private boolean compactLayout = false;
    /**
     * Held weakly so the adapter does not keep the Context alive; only the shimmer runnable reads
     * it.
     */
    private WeakReference<Context> contextRef;

    /**
     * The only constructor that supplies data; compactLayout stays false unless
     * enableCompactLayout is called.
     */
    public VoucherHorizontalAdapter(VoucherItemCallback callback) {
        this.callback = callback;
    }

    /**
     * Placeholder mode: no callback, compact sizing, and the base adapter's load-more turned off.
     */
    public VoucherHorizontalAdapter(Context context)  {
        this.callback = null;
        contextRef = new WeakReference<>(context);
        enableCompactLayout();
        setLoadMoreEnabled(false);
    }

    public void enableCompactLayout() {
        compactLayout = true;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_vouchers_horizontal_listing;
    }

    @Override
    public int getItemCount() {
        // Without a callback there are exactly two placeholder rows.
        return callback == null ? 2 : callback.getVoucherCount();
    }

    @Override
    protected void bindItem(int position, final ViewHolder holder) {
        if (callback != null) {
            holder.binding.titleView.setVisibility(View.VISIBLE);
            // The card width is the full screen width minus 250 px; for example, a 1080 px screen
            // gives an 830 px card. The margins are raw pixels, not dp.
            if (compactLayout) {
                ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.binding.contentLayout.setLayoutParams(linearParams);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    Resources.getSystem().getDisplayMetrics().widthPixels - 250,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
                int leftMargin = 10;
                int topMargin = 0;
                int rightMargin = 27;
                int bottomMargin = 0;
                params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                holder.binding.cardView.setLayoutParams(params);
            }
            VoucherModel voucher = callback.getVoucher(position);

            holder.binding.setVoucher(voucher);
            // The tag is rewritten on every bind, so the timer listener reports the holder's
            // latest position rather than one captured earlier.
            holder.binding.countDownView.setTag(position);
            holder.binding.countDownView.disableColors();

            // The listener is replaced on each bind. On finish it re-checks the voucher currently
            // bound, marks it EXPIRED, and darkens it with a translucent black overlay.
            holder.binding.countDownView.setOnTimerComplete(new CountDownTimeView.TimerCompleteListener() {
                @Override
                public void onFinished() {
                    holder.binding.countDownView.setVisibility(View.GONE);
                    if (holder.binding.getVoucher()
                        .hasTimer()) {
                        holder.binding.titleView.setText(R.string.expired);
                        holder.binding.getVoucher()
                            .setStatus(VoucherType.EXPIRED);
                        holder.binding.getVoucher()
                            .setOverlayColor("#64000000");
                        onItemExpired((Integer) holder.binding.countDownView.getTag());

                    }
                }
            });
            // Only timed vouchers count down. Milliseconds are truncated to whole seconds, so
            // 90500 ms starts at 90 s.
            if (voucher.hasTimer()) {
                holder.binding.countDownView.startCountDown(
                    TimeUnit.MILLISECONDS.toSeconds(voucher.getTimeLeft()));
            }
            holder.binding.setVoucherCategory(callback);
        } else {
            // Placeholder row with a shimmer while there is no data source
            try {
                holder.binding.titleView.setVisibility(View.INVISIBLE);
                ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.binding.contentLayout.setLayoutParams(linearParams);
                // The placeholder height comes from the banner_size_small dimension, so
                // placeholders keep a fixed height with no content.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    Resources.getSystem().getDisplayMetrics().widthPixels - 250,
                    (int) holder.binding.contentLayout.getContext().getResources().getDimension(R.dimen.banner_size_small) );
                int leftMargin = 10;
                int topMargin = 0;
                int rightMargin = 27;
                int bottomMargin = 0;
                params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                holder.binding.cardView.setLayoutParams(params);

                holder.binding.dividerView.setVisibility(View.GONE);

                // The shimmer is posted to the main looper, so it starts after the current bind
                // pass instead of inside it.
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        ShimmerBuilder builder = ShimmerBuilder.with(contextRef.get());
                        builder.addTargets(holder.binding.cardView);
                        builder.start();
                    }
                };

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(runnable);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        // This applies the data-binding changes immediately, so a recycled row does not briefly
        // show the previous voucher.
        holder.binding.executePendingBindings();

    }
}
