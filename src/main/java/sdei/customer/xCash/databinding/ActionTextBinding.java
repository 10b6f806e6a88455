/*
 * Holds the action button and title text of a data-bound layout as public final fields, each set
 * once in the constructor from the views that a binding subclass passes in; the titleText argument
 * is stored as titleView.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class ActionTextBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton actionButton;
    @NonNull
    public final CustomTextView titleView;

    protected ActionTextBinding(Object _bindingComponent, View _root,
                                int _localFieldCount
            , CustomButton actionButton
            , View headerLayout
            , CustomTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleText;
    }
}
