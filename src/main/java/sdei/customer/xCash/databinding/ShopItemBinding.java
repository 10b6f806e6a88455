/*
 * Binds one row of a shop search list: the typed query, the shop name, the shop id prefixed with
 * "#", and a marker image shown only for the default shop. Each of the three setters (query,
 * selection listener, shop model) stores its value, sets its own dirty bit under the object lock
 * and requests a rebind. executeBindings snapshots and clears those bits and updates only the
 * views whose inputs changed. Clicks on the inner layout reach onItemClick through a
 * PositionClickListener, which passes the clicked view and the current shop model to the selection
 * listener.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.features.merchantDetails.newDetails.selectShop.ShopSearchModel;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.widgets.CustomTextView;

public class ShopItemBinding extends ShopSearchBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; all six bound views are located by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final CustomTextView mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ShopItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root LinearLayout at 0, the clickable inner layout at 1, the query, name
        // and id texts at 2 to 4, and the default-marker image at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initial value with 0x8, the full-invalidation bit. 0x8 lies in
            // every mask executeBindings tests (0x8, 0x9, 0xc), so the first pass attaches the
            // listener and sets all texts and the marker visibility.
            mDirtyFlags = 0x8L;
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
        // 50, 5 and 17 must match the ids passed to notifyPropertyChanged in setQuery,
        // setSelection and setShopSearchModel. Any other id returns false.
        if (50 == variableId) {
            setQuery((String) variable);
        }
        else if (5 == variableId) {
            setSelection((ViewClickListener) variable);
        }
        else if (17 == variableId) {
            setShopSearchModel((ShopSearchModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelection(@Nullable ViewClickListener Presenter) {
        this.mSelection = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask, so a new selection listener updates no view; onItemClick
            // reads mSelection when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setShopSearchModel(@Nullable ShopSearchModel ShopSearchModel) {
        this.shopSearchModel = ShopSearchModel;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc, which refreshes the name, the id text and the marker
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setQuery(@Nullable String Query) {
        this.query = Query;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x9, which refreshes only the query text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps a setter call made during this pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String query = this.query;
        int shopSearchModelIsDefaultViewVISIBLEViewINVISIBLE = 0;
        java.lang.String mboundView4AndroidStringHash = null;
        java.lang.String shopSearchModelId = null;
        boolean shopSearchModelIsDefault = false;
        java.lang.String shopSearchModelName = null;
        ShopSearchModel shopSearchModel = this.shopSearchModel;

        if ((dirtyFlags & 0xcL) != 0) {


            // With a null model, isDefault stays false and name and id stay null, so the marker is
            // made INVISIBLE.
            if (shopSearchModel != null) {
                // read shopSearchModel.isDefault
                shopSearchModelIsDefault = shopSearchModel.isDefault();
                // read shopSearchModel.name
                shopSearchModelName = shopSearchModel.getName();
                // read shopSearchModel.id
                shopSearchModelId = shopSearchModel.getId();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(shopSearchModelIsDefault) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read shopSearchModel.isDefault ? View.VISIBLE : View.INVISIBLE
                shopSearchModelIsDefaultViewVISIBLEViewINVISIBLE = ((shopSearchModelIsDefault) ? (View.VISIBLE) : (View.INVISIBLE));

                // read "#" + shopSearchModel.id
                mboundView4AndroidStringHash = "#" + shopSearchModelId;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached to the inner layout, not the root, and only when the full-invalidation bit
            // 0x8 is set.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        // Mask 0x9 means a query change or a full invalidation; a new shop model alone leaves the
        // query text as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, query);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shopSearchModelName);
            // The id is prefixed with a hash sign, so id "1024" is shown as "#1024".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringHash);
            // INVISIBLE, unlike GONE, keeps the marker's space in the layout whether or not the
            // shop is the default.
            this.mboundView5.setVisibility(shopSearchModelIsDefaultViewVISIBLEViewINVISIBLE);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // shopSearchModel
        ShopSearchModel shopSearchModel = this.shopSearchModel;
        // presenter
        sdei.customer.xCash.utilsG.ViewClickListener presenter = this.mSelection;



        // The fields were read into locals first, so the null check and the call see the same
        // listener; without a listener the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClickWithData(callbackArg_0, shopSearchModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): query
        flag 1 (0x2L): presenter
        flag 2 (0x4L): shopSearchModel
        flag 3 (0x8L): null
        flag 4 (0x10L): shopSearchModel.isDefault ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): shopSearchModel.isDefault ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
