/*
 * Base binding for a relative-layout row. Its constructor receives a badge, an icon container, an
 * animation view and the root, but only the root RelativeLayout is kept, as a public field.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import sdei.customer.xCash.widgets.CustomTextView;

public abstract class LottieRelativeBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout root;

    protected LottieRelativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout root, CustomTextView badge, LinearLayout iconsContainer,
            LottieAnimationView kyber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
}
