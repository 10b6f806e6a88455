/*
 * Abstract binding base for a MotionLayout toolbar that keeps the motion layout and its image
 * button as public fields.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.widgets.CustomTextView;

/**
 * No bindable variables are declared, so any state change or transition is driven through
 * mMotionLayout directly.
 */
public abstract class MotionToolbarBinding extends ViewDataBinding {
    @NonNull
    public final MotionLayout mMotionLayout;

    @NonNull
    public final ImageButton mButton;

    protected MotionToolbarBinding(Object _bindingComponent, View _root
        , int _localFieldCount,  ImageButton mButton, ImageView mView01, MotionLayout mMotionLayout, CustomTextView mTextView00) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mButton = mButton;
        this.mMotionLayout = mMotionLayout;
    }

}
