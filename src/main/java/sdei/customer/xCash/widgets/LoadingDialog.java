/*
 * Uses a single ImageView as the whole dialog content. show() starts an endless rotation on it
 * each time it is called, and cancel() stops the rotation before the dialog closes.
 */
package sdei.customer.xCash.widgets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

/**
 * Blocking progress dialog: the given icon spins on a transparent window until the dialog is
 * cancelled. The back button does not dismiss it.
 */
public class LoadingDialog extends Dialog {

    private final ImageView iconView;

    public LoadingDialog(Context context, @DrawableRes int icon) {
        super(context);
        iconView = new ImageView(context);
        iconView.setImageResource(icon);
        setContentView(iconView);
        setCancelable(false);
        if (getWindow() != null) {
            // With a transparent window background, only the icon shows instead of the default
            // dialog frame.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        super.show();
        // The pivot at 0.5 of its own size turns the icon about its centre. It makes one turn per
        // 1000 ms, and the linear interpolator keeps the speed even across repeats.
        RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(1000);
        spin.setRepeatCount(Animation.INFINITE);
        spin.setInterpolator(new LinearInterpolator());
        iconView.startAnimation(spin);
    }

    @Override
    public void cancel() {
        iconView.clearAnimation();
        super.cancel();
    }
}
