/*
 * Binds one product category tile: an image loaded from the category's image string, plus a name
 * text, with row clicks forwarded to a ViewClickListener that receives the category as data.
 * setCategory and setViewModel store a value, set a dirty bit and request a rebind.
 * executeBindings reloads the image and the name when the category bit or the all bit is dirty,
 * and wires the click listener only on the all bit. onItemClick reads both fields at click time,
 * so swapping the listener needs no view update.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;

public class ProductCategoryItemBinding extends ProductCategoryBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView nameView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    public ProductCategoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ProductCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view at slot 1 is handed to the super class, which is why its tag is cleared
        // through the inherited categoryImage field below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
        );
        this.categoryImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (sdei.customer.xCash.widgets.CustomTextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new sdei.customer.xCash.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also matches the 0x5 mask, so the first pass loads the image and the text as
                // well as wiring the click.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 17 is category and 5 is viewModel, matching the ids the setters notify; any other id
            // returns false.
            if (17 == variableId) {
                setCategory((ProductCategoryModel) variable);
            }
            else if (5 == variableId) {
                setViewModel((ViewClickListener) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ViewClickListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is tested by no mask in executeBindings; it only keeps hasPendingBindings
            // true until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable ProductCategoryModel Category) {
        this.category = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        ProductCategoryModel category = this.category;
        ViewClickListener viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // With a null viewModel the click does nothing; the category passed along may itself
            // be null.
            viewModel.onClickWithData(callbackArg_0, category);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a concurrent setter's bit
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String categoryTitle = null;
        // This local shadows the inherited image view field; inside this method the bare name is
        // the image string, and the view is reached as this.categoryImage.
        java.lang.String categoryImage = null;
        sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel category = this.category;

        // With no category, the image string and the title stay null and are still passed to the
        // views below rather than skipped.
        if ((dirtyFlags & 0x5L) != 0 && category != null) {
            // read category.getImage()
            categoryImage = category.getImage();
            // read category.getTitle()
            categoryTitle = category.getTitle();
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.loadImageWithPointPlaceholder(this.categoryImage, categoryImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, categoryTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): all
    flag mapping end*/
}
