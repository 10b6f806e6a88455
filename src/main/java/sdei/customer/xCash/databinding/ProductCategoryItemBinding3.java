/*
 * Typed base for a product category item with an icon, a name label and a container view; a
 * ProductCategoryModel and a ViewClickListener are held as bindable values and set through
 * abstract setters that the concrete binding implements.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.widgets.CustomTextView;

public abstract class ProductCategoryItemBinding3 extends ViewDataBinding {
    @Bindable
    protected ViewClickListener listener;
    @Bindable
    protected ProductCategoryModel category;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CustomTextView nameText;

    /**
     * Stores the three view references only; category and listener start null and change only
     * through the setters or code in a concrete binding.
     */
    protected ProductCategoryItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, LinearLayout container, CustomTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.container = container;
        this.nameText = nameText;
    }
    public abstract void setListener(@Nullable ViewClickListener Listener);

    public abstract void setCategory(@Nullable ProductCategoryModel Category);

}
