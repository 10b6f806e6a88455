/*
 * Concrete binding for one shop card showing the shop image, its name and a CollectionRateView.
 * setCollection and setShop store their value, mark a dirty bit and request a rebind.
 * executeBindings then rewrites the shop views, or on a full rebind wires the click listener and
 * the rate view size. A card click goes through PositionClickListener to onItemClick, which hands
 * the current shop to the ShopListContract.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.features.collection.ShopListContract;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.web.model.ShopDetailsModel;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomTextView;

public class ShopDetailsItemBinding extends ShopDetailsBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is found by id alone; all four views are tagged by binding expressions.
        sViewsWithIds = null;
    }

    @NonNull
    private final CardView cardView;
    @NonNull
    private final CustomTextView nameText;
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Bits: 1 collection, 2 shop, 4 full rebind. The constructor's invalidateAll replaces the
     * starting -1 with 4.
     */
    private long dirtyFlags = -1L;


    public ShopDetailsItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: 0 card root, 1 image, 2 rate view, 3 name text.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ShopDetailsItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[1],
                (CollectionRateView) bindings[2]);
        // imgShop and collectionRate are fields the superclass constructor has just assigned from
        // slots 1 and 2, so their tags can only be cleared after super returns.
        imgShop.setTag(null);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        nameText = (CustomTextView) bindings[3];
        nameText.setTag(null);
        collectionRate.setTag(null);
        setRootTag(view);
        // This binding is the callback. The listener is attached to the card only on a full
        // rebind.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 drops pending bits 1 and 2. Bit 4 still lies in mask 6, so the shop
            // views are rewritten.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 5 and 17 must match the ids the setters notify. Any other id returns false.
        switch (variableId) {
            case 5:
                setCollection((ShopListContract) variable);
                return true;
            case 17:
                setShop((ShopDetailsModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setCollection(@Nullable ShopListContract collection) {
        collectionModel = collection;
        synchronized (this) {
            // Bit 1 is outside masks 6 and 4, so a new contract updates no view. It is read only
            // when a click happens.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setShop(@Nullable ShopDetailsModel shop) {
        this.shop = shop;
        synchronized (this) {
            // Bit 2 is inside mask 6, so a new shop rewrites the image, the name and the rates.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int itemPosition, View sharedView) {
        // Values are read when the click happens. onShopClick runs only when a contract is set,
        // and a null shop is passed on unchanged.
        ShopDetailsModel item = shop;
        ShopListContract handler = collectionModel;
        boolean handlerNull = (handler != null);
        if (handlerNull) {
            handler.onShopClick(sharedView, item);
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so bits set by a concurrent setter wait
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ShopDetailsModel shop = this.shop;
        String imageUrl = null;
        String title = null;
        String collectionRate = null;
        String specialCollectionRate = null;
        // With a null shop all four strings stay null and are still pushed to the views below.
        if ((dirtyFlags & 6) != 0) {
            if (shop != null) {
                imageUrl = shop.getImage();
                title = shop.getShopName();
                collectionRate = shop.getCollectionRate();
                specialCollectionRate = shop.getSpecialCollectionRate();
            }
        }
        if ((dirtyFlags & 6) != 0) {
            ImageBindingAdapters.loadBitmapImage(imgShop, imageUrl);
            TextViewBindingAdapter.setText(nameText, title);
            // The local String collectionRate hides the view field of the same name, so the view
            // needs the this qualifier.
            CollectionRateView.bindPercent(this.collectionRate, collectionRate, specialCollectionRate);
        }
        if ((dirtyFlags & 4) != 0) {
            cardView.setOnClickListener(clickListener);
            // The size value 1 is constant, so it is applied only on a full rebind, together with
            // the click listener.
            CollectionRateView.bindSize(this.collectionRate, 1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still set.
            return dirtyFlags != 0;
        }
    }
}
