/*
 * Binds one ImageView to two bindable values, a ConvertInModel and a ViewClickListener, each set
 * through an abstract setter that a subclass implements.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.utilsG.ViewClickListener;

public abstract class ConvertInBinding3 extends ViewDataBinding {
    @Bindable
    protected ConvertInModel convertModel;
    @Bindable
    protected ViewClickListener imageModel;
    @NonNull
    public final ImageView imageView;

    /**
     * Stores the one located view after the base setup.
     */
    protected ConvertInBinding3(Object bindingComponent, View root, int localFieldCount
        , ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setConvertModel(@Nullable ConvertInModel convertModel);

    public abstract void setImageModel(@Nullable ViewClickListener imageModel);

}
