/*
 * Binds a ProductCategoryModel to a category item. The title fills nameText, and the selected
 * state picks both rootLayout's background drawable and the text colour. setCategory and
 * setListener set separate dirty bits and request a rebind, but executeBindings rebinds the item
 * only for the category bit or the full-invalidation bit. Clicks on the container reach
 * onItemClick through a PositionClickListener, which hands the current category to the current
 * listener.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customer.dlc.xcash.R;

import sdei.customer.xCash.callback.PositionClickListener;

public class ProductCategoryBinding3 extends ProductCategoryItemBinding3
        implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only R.id.image is found by id. It lands in slot 3, which the constructor passes up as
        // the ImageView.
        sViewsWithIds.put(R.id.image, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ProductCategoryBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, in the order of the casts: 0 container LinearLayout, 1 root FrameLayout, 2
        // name text, 3 image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductCategoryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (sdei.customer.xCash.widgets.CustomTextView) bindings[2]
        );
        this.container.setTag(null);
        // rootLayout is held here because executeBindings swaps its background.
        this.rootLayout = (android.widget.FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // Runs after clickListener exists, because the first pass installs it under bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x4, which matches both the 0x6 mask and the 0x4 check, so one pass
            // restores background, colour, text and click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 takes the listener and id 17 the category. A value of the wrong type throws
        // ClassCastException, and any other id returns false.
        if (5 == variableId) {
            setListener((sdei.customer.xCash.utilsG.ViewClickListener) variable);
        }
        else if (17 == variableId) {
            setCategory((sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable sdei.customer.xCash.utilsG.ViewClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x1 matches neither mask in executeBindings, so no view changes. onItemClick
            // still picks up the new listener because it reads the field at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel Category) {
        this.category = Category;
        synchronized(this) {
            // Example: with only this bit set, dirtyFlags & 0x6 is 2. Background, colour and title
            // are rebound, while the click listener block (0x4) is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void onItemClick(int targetId, View view) {
        // localize variables for thread safety
        // listener
        sdei.customer.xCash.utilsG.ViewClickListener listener = this.listener;
        // category
        sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel category = this.category;
        boolean androidxDatabindingViewDataBindingSafeUnboxListenerListenerOnClickAndroidLangObjectNull = false;

        // Nothing happens when no listener is set. targetId is ignored, and the category may be
        // null when it is passed.
        androidxDatabindingViewDataBindingSafeUnboxListenerListenerOnClickAndroidLangObjectNull = (listener) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxListenerListenerOnClickAndroidLangObjectNull) {
            listener.onClickWithData(view, category);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the setters' lock, so a later setter call sets a
            // fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel category = this.category;
        int colorAccentAndroidViewViewGreycircleWithShadowGreycircleWithAccentshadowAndroidViewViewColor1AndroidViewViewBlack = 0;
        java.lang.String categoryTitle = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableRootLayoutGetContextCaseR0drawableGreycircleWithAccentshadowCaseR1drawableGreycircleWithShadow = null;
        boolean categoryIsSelected = false;

        // With a null category, isSelected stays false, so the item is drawn unselected with a
        // null title.
        if ((dirtyFlags & 0x6L) != 0) {
            // read category
            if (category != null) {
                // read category.isSelected()
                categoryIsSelected = category.isSelected();
                // read category.getTitle()
                categoryTitle = category.getTitle();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(categoryIsSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read category.isSelected() ? @color/colorAccent : @color/black
            colorAccentAndroidViewViewGreycircleWithShadowGreycircleWithAccentshadowAndroidViewViewColor1AndroidViewViewBlack = ((categoryIsSelected) ? (androidx.databinding.ViewDataBinding.getColorFromResource(nameText, R.color.colorAccent)) : (androidx.databinding.ViewDataBinding.getColorFromResource(nameText, R.color.black)));
            // read category.isSelected() ? @drawable/greycircle_with_accentshadow : @drawable/greycircle_with_shadow
            androidxAppcompatContentResResourcesGetDrawableRootLayoutGetContextCaseR0drawableGreycircleWithAccentshadowCaseR1drawableGreycircleWithShadow = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rootLayout.getContext(), ((categoryIsSelected) ? (R.drawable.greycircle_with_accentshadow) : (R.drawable.greycircle_with_shadow)));
        }
        // The listener depends on neither category nor listener, so it is installed only on full
        // invalidation and later setter calls leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: isSelected() true gives greycircle_with_accentshadow and colorAccent text,
            // and false gives greycircle_with_shadow and black text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, androidxAppcompatContentResResourcesGetDrawableRootLayoutGetContextCaseR0drawableGreycircleWithAccentshadowCaseR1drawableGreycircleWithShadow);
            this.nameText.setTextColor(colorAccentAndroidViewViewGreycircleWithShadowGreycircleWithAccentshadowAndroidViewViewColor1AndroidViewViewBlack);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, categoryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): category
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
