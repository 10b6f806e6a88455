/*
 * Vertical voucher list adapter whose rows are swipe-reveal layouts. Markable vouchers expose a
 * toggle action behind the row that asks the callback to switch used/unused. Each row runs an
 * expiry countdown like the horizontal adapter. With a null callback it shows two shimmering
 * placeholder rows instead. Row data comes from VoucherItemCallback, so the adapter holds no list
 * of its own.
 */
package sdei.customer.xCash.features.vouchers.listing;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import customer.dlc.xcash.R;

import java.util.concurrent.TimeUnit;

import sdei.customer.xCash.databinding.VoucherBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.vouchers.VoucherType;
import sdei.customer.xCash.web.model.VoucherModel;
import sdei.customer.xCash.widgets.CountDownTimeView;
import sdei.customer.xCash.widgets.loading.ShimmerBuilder;
import sdei.customer.xCash.widgets.swipeReveal.SwipeRevealHelper;

public class VoucherListAdapter extends BaseRecyclerAdapter<VoucherBinding> {
    /**
     * Source of rows and handler of clicks; null gives two placeholder rows.
     */
    private final VoucherItemCallback callback;
    private Context context;
    /**
     * One helper serves every row; rows are bound to it by voucher id rather than by position.
     */
    private final SwipeRevealHelper swipeRevealHelper = new SwipeRevealHelper();
    private boolean compactLayout = false;

    public VoucherListAdapter(VoucherItemCallback callback) {
        this.callback = callback;
    }

    @Override public int getItemLayoutId() {
        return R.layout.inflator_vouchers_listing;
    }

    @Override
    public int getItemCount() {
        return callback == null ? 2 : callback.getVoucherCount();
    }

    @Override
    protected void bindItem(int position, final ViewHolder holder) {
        if (callback != null) {
            VoucherModel voucher = callback.getVoucher(position);

            swipeRevealHelper.bind(holder.binding.swipeLayout, voucher.getId());
            swipeRevealHelper.setExclusive(true);

            // Markable rows allow dragging and show the action. The action's tag stores the
            // position that the click handler passes to markUsed.
            if (voucher.isMarkable()) {
                holder.binding.swipeLayout.setLockDrag(false);
                holder.binding.rightContent.setVisibility(View.VISIBLE);
                holder.binding.rightContent.setTag(position);

                // The action offers the opposite of the current state: an unused voucher shows a
                // red "mark used" and a used one shows a green "mark unused".
                if (voucher.isUnused()) {
                    holder.binding.imageView.setImageResource(R.drawable.mark_unused);
                    holder.binding.frame.setBackgroundColor(Color.RED);
                    holder.binding.expiryText.setText(R.string.mark_used);
                } else {
                    holder.binding.imageView.setImageResource(R.drawable.mark_used);
                    holder.binding.frame.setBackgroundColor(Color.argb(255, 55, 163, 54));
                    holder.binding.expiryText.setText(R.string.mark_un_used);
                }
                holder.binding.rightContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callback.markUsed((Integer) v.getTag());
                    }
                });
            } else {
                // Recycled rows may have been markable before, so drag and the action must be
                // explicitly locked and hidden here.
                holder.binding.swipeLayout.setLockDrag(true);
                holder.binding.rightContent.setVisibility(View.GONE);
            }
            holder.binding.titleText.setVisibility(View.VISIBLE);
            if (compactLayout) {
                ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.binding.leftContent.setLayoutParams(linearParams);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    Resources.getSystem().getDisplayMetrics().widthPixels - 250,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
                int leftMargin = 10;
                int topMargin = 0;
                int rightMargin = 27;
                int bottomMargin = 0;
                params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                holder.binding.card.setLayoutParams(params);
            }
            holder.binding.setVoucher(voucher);
            // The tag is refreshed on each bind so the expiry listener reports this holder's
            // current position.
            holder.binding.countdown.setTag(position);
            holder.binding.countdown.disableColors();
            // On finish the voucher still bound to the holder is checked. If it is timed, it
            // becomes EXPIRED, gets a dark overlay, and its position goes to onItemExpired.
            holder.binding.countdown.setOnTimerComplete(new CountDownTimeView.TimerCompleteListener() {
                @Override
                public void onFinished() {
                    holder.binding.countdown.setVisibility(View.GONE);
                    if (holder.binding.getVoucher()
                        .hasTimer()) {
                        holder.binding.titleText.setText(R.string.expired);
                        holder.binding.getVoucher()
                            .setStatus(VoucherType.EXPIRED);
                        holder.binding.getVoucher()
                            .setOverlayColor("#64000000");
                        onItemExpired((Integer) holder.binding.countdown.getTag());
                    }
                }
            });
            // Time left is converted from milliseconds to whole seconds by truncation, so 59999 ms
            // starts at 59 s.
            if (voucher.hasTimer()) {
                holder.binding.countdown.startCountDown(
                    TimeUnit.MILLISECONDS.toSeconds(voucher.getTimeLeft()));
            }
            // Exposes the callback to the layout for its click bindings.
            holder.binding.setVoucherAction(callback);
        }else {
            // Placeholder row with a shimmer while there is no data source
            try {
                // Placeholder rows cannot be swiped and use a fixed 387 px card height, with the
                // width being the screen width minus 250 px.
                holder.binding.swipeLayout.setLockDrag(true);
                holder.binding.titleText.setVisibility(View.INVISIBLE);
                ViewGroup.LayoutParams linearParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
                holder.binding.leftContent.setLayoutParams(linearParams);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    Resources.getSystem().getDisplayMetrics().widthPixels - 250,
                    387);
                int leftMargin = 10;
                int topMargin = 0;
                int rightMargin = 27;
                int bottomMargin = 0;
                params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                holder.binding.card.setLayoutParams(params);

                holder.binding.divider.setVisibility(View.GONE);
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Unlike the horizontal adapter, the shimmer uses the card's own context.
                        ShimmerBuilder builder = ShimmerBuilder.with(holder.binding.card.getContext());
                        builder.addTargets(holder.binding.card);
                        builder.start();
                    }
                };

                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(runnable);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
        // Forces bindings to apply now, so a recycled row never shows stale voucher data.
        holder.binding.executePendingBindings();
    }
}
