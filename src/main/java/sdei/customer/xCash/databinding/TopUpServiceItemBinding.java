/*
 * Typed base for a top-up service item with an icon, a name label and a container; a
 * TopUpServiceInfoModel and a ViewClickListener are held as bindable values and set through
 * abstract setters that the concrete binding implements.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.topUp.TopUpServiceInfoModel;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class TopUpServiceItemBinding extends ViewDataBinding {
    @Bindable
    protected ViewClickListener listener;
    @Bindable
    protected TopUpServiceInfoModel serviceInfo;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomTextView nameText;

    /**
     * Stores the three view references only; serviceInfo and listener start null and change only
     * through the setters or code in a concrete binding.
     */
    protected TopUpServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout root, ImageView iconImage, LinearLayout container, CustomTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.nameText = nameText;
    }
    public abstract void setListener(@Nullable ViewClickListener Listener);

    public abstract void setServiceInfo(@Nullable TopUpServiceInfoModel ServiceInfo);

}
