/*
 * Abstract binding for a view with a progress bar and a content layout, both exposed as fields,
 * plus a bindable InvitedFriend model that a subclass sets through setWebModel.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.web.model.referral.InvitedFriend;

public abstract class WebProgressBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout contentLayout;

    @Bindable
    protected InvitedFriend webModel;

    protected WebProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }

    public abstract void setWebModel(@Nullable InvitedFriend webModel);

}
