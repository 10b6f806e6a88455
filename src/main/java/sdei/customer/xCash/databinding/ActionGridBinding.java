/*
 * Abstract data-binding base for an action grid of buttons, icons, labels and layouts. Its
 * constructor takes those views and passes the binding component, root view and observable-field
 * count on to ViewDataBinding.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.widgets.AutoResizeButton;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class ActionGridBinding extends ViewDataBinding {

    protected ActionGridBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoResizeButton buttonOne, RelativeLayout transferLayout, RelativeLayout topUpLayout, CustomTextView transferText, CustomTextView topUpText, ImageView icon, AutoResizeButton buttonTwo, LinearLayout buttonLayout, AutoResizeButton buttonThree, AutoResizeButton buttonFour, ImageView transferIcon, AutoResizeButton buttonScan, CustomTextView scanText, AutoResizeButton buttonReceive) {
        // _localFieldCount tells ViewDataBinding how many observable fields a concrete subclass
        // may register for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
    }

}
