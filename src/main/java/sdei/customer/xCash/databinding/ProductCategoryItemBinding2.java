/*
 * Binds one product-category item: a title, plus a price view and an image view that are hidden
 * while the category reports few products. setCategory (bit 0x1) and setCategoryCallback (bit 0x2)
 * store values and request a rebind. executeBindings reads the category under mask 0x5 and
 * attaches the container click listener only under the full-invalidation bit 0x4. Clicking the
 * container reaches onItemClick through PositionClickListener, which passes the clicked view and
 * the current category to the callback.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.sellProduct.productCategories.ProductCategoryModel;
import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.widgets.CustomTextView;

public class ProductCategoryItemBinding2 extends ProductCategoryBinding2 implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There are six slots: 0 is the root frame; 1–4 are the container, title, price and image
        // found by tag; 5 is the products container frame found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutProductsContainer, 5);
    }

    // views
    @NonNull private final LinearLayout mContainerLayout;
    @NonNull private final CustomTextView mTitleView;
    @NonNull private final CustomTextView mPriceView;
    @NonNull private final ImageView mImageView;
    // listeners
    @Nullable
    private final View.OnClickListener mClickListener;

    private long mDirtyFlags = -1L;

    public ProductCategoryItemBinding2(@Nullable DataBindingComponent bindingComponent,
                                       @NonNull View root) {
        this(bindingComponent, root, mapBindings
                (bindingComponent, root, 6,
                        sIncludes, sViewsWithIds));
    }

    private ProductCategoryItemBinding2(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // The root frame and the products container go to the superclass; no observed fields are
        // registered.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[0], (FrameLayout) bindings[5]
        );
        // initialize components
        this.container.setTag(null);
        this.mContainerLayout = (LinearLayout) bindings[1];
        this.mContainerLayout.setTag(null);
        this.mTitleView = (CustomTextView) bindings[2];
        this.mTitleView.setTag(null);
        this.mPriceView = (CustomTextView) bindings[3];
        this.mPriceView.setTag(null);
        this.mImageView = (ImageView) bindings[4];
        this.mImageView.setTag(null);

        setRootTag(root);
        // Built before invalidateAll so the first bind can attach it to the container.
        this.mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates any left-over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The all-bit 0x4 makes the next pass attach the listener and apply the category
            // views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Indicates if the layout will be rebound at the next frame.
     *
     * @return true if the layout is invalidated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        // 17 selects the category and 5 the callback. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (17 == variableId) {
            setCategory((ProductCategoryModel) variableValue);
        } else if (5 == variableId) {
            setCategoryCallback((ViewClickListener) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategoryCallback(@Nullable ViewClickListener categoryCallback) {
        this.categoryCallback = categoryCallback;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 5, matching the callback id in setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setCategory(@Nullable ProductCategoryModel Category) {
        this.category = Category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 17, matching the category id in setVariable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // category
        ProductCategoryModel category = this.category;
        // categoryCallback
        ViewClickListener listingHandler = this.categoryCallback;
        // categoryCallback != null
        boolean categoryCallbackJavaLangObjectNull = false;

        // With no callback the click does nothing; otherwise the category is passed even if it is
        // null.
        categoryCallbackJavaLangObjectNull = (listingHandler) != (null);
        if (categoryCallbackJavaLangObjectNull) {

            listingHandler.onClickWithData(v, category);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the flags in one locked step, so setters racing with this pass
            // schedule another one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // category
        ProductCategoryModel category = this.category;
        String title = null;
        boolean hasFewProducts = false;
        int extra = 0x0;

        // 0x5 is category 0x1 plus the all-bit 0x4, so a callback-only change (0x2) leaves all
        // views untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null category the title stays null and hasFewProducts stays false, so the
            // price and image become visible next to an empty title.
            if (category != null) {
                // read ProductCategoryModel.getTitle()
                title = category.getTitle();

                // read ProductCategoryModel.hasFewProducts()
                hasFewProducts = category.hasFewProducts();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hasFewProducts) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // read ProductCategoryModel.hasFewProducts() ? View.INVISIBLE : View.VISIBLE
            extra = ((hasFewProducts) ? (0x4) : (0x0));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, so the listener is attached once rather than on
            // every category change.
            this.mContainerLayout.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mTitleView, title);

            this.mPriceView.setVisibility(extra);
            this.mImageView.setVisibility(extra);
        }
    }

}
