/*
 * Binds one product card: an image, a name, a price in points, a collection-rate badge, and a
 * divider and extra text shown only for unavailable products. setListingHandler (bit 0x1) and
 * setProduct (bit 0x2) store values and request a rebind. executeBindings refreshes the product
 * views under mask 0x6 and, on full invalidation (0x4), attaches the card click listener and sets
 * the badge size. A tap on the card goes through PositionClickListener to onItemClick, which
 * passes the clicked view and the current product to the handler's onProductClick.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.features.sellProduct.listing.ProductListDataSource;
import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.ResizableImageView;

public class ProductItemBinding extends ProductListingBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nothing is included and no id lookup is needed; all seven views are found by binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull private final CardView mCardView;
    @NonNull private final CollectionRateView mCollectionRateView;
    @NonNull private final CustomTextView mNameView;
    @NonNull private final CustomTextView mPointsView;
    @NonNull private final CustomTextView mExtraView;
    // listeners
    @Nullable private final View.OnClickListener mClickListener;

    private long mDirtyFlags = -1L;

    public ProductItemBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        // There are seven slots: 0 card, 1 product image, 2 badge, 3 name, 4 points, 5 divider and
        // 6 extra text.
        this(bindingComponent, root, mapBindings
                (bindingComponent, root, 7,
                        sIncludes, sViewsWithIds));
    }

    private ProductItemBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // The divider (slot 5) and product image (slot 1) go to superclass fields, whose tags are
        // cleared just below; no observed fields are registered.
        super(bindingComponent, root, 0
                , (View) bindings[5], (ResizableImageView) bindings[1]
        );
        // initialize components
        this.divider.setTag(null);
        this.productImage.setTag(null);
        this.mCardView = (CardView) bindings[0];
        this.mCardView.setTag(null);

        this.mCollectionRateView = (CollectionRateView) bindings[2];
        this.mCollectionRateView.setTag(null);

        this.mNameView = (CustomTextView) bindings[3];
        this.mNameView.setTag(null);
        this.mPointsView = (CustomTextView) bindings[4];
        this.mPointsView.setTag(null);
        this.mExtraView = (CustomTextView) bindings[6];
        this.mExtraView.setTag(null);

        setRootTag(root);
        // Created before invalidateAll so the first bind can attach it to the card.
        this.mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates any left-over bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The all-bit 0x4 makes the next pass set the listener and badge size and load every
            // product view.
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
        // 5 selects the listing handler and 17 the product. A value of the wrong type throws
        // ClassCastException, and an unknown id returns false.
        if (5 == variableId) {
            setListingHandler((ProductListDataSource) variableValue);
        }
        else if (17 == variableId) {
            setProduct((ProductModel) variableValue);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListingHandler(@Nullable ProductListDataSource ListingHandler) {
        this.listingHandler = ListingHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with id 5, the handler id in setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable ProductModel Product) {
        this.product = Product;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies with id 17, the product id in setVariable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        // product
        ProductModel product = this.product;
        // listingHandler
        ProductListDataSource listingHandler = this.listingHandler;
        // listingHandler != null
        boolean listingHandlerJavaLangObjectNull = false;

        // A click with no handler is dropped; otherwise the product is forwarded even if it is
        // null.
        listingHandlerJavaLangObjectNull = (listingHandler) != (null);
        if (listingHandlerJavaLangObjectNull) {

            listingHandler.onProductClick(v, product);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock the setters use, so a product set during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // product
        ProductModel product = this.product;
        String percentTextV = null;
        String title = null;
        String imageUrl = null;
        String priceText = null;
        int collectionRateVisibility = 0x0;
        int unavailableVisibility = 0x0;

        // 0x6 is product 0x2 plus the all-bit 0x4. A handler-only change (0x1) skips every view
        // update, because the handler is read only when the card is clicked.
        if ((dirtyFlags & 0x6L) != 0) {
            String price = null;
            boolean collectionRateZero = false;
            boolean unavailable = false;

                // A null product leaves every string null and both flags false: the badge shows,
                // the divider and extra text are gone, and the price reads "null xCashPoint".
                if (product != null) {
                    // read ProductModel.getCollectionRatePercent()
                    percentTextV = product.getCollectionRatePercent();
                    // read ProductModel.getTitle()
                    title = product.getTitle();
                    // read ProductModel.getPrice()
                    price = product.getPrice();
                    // read ProductModel.getFirstImageUrl()
                    imageUrl = product.getFirstImageUrl();
                    // read ProductModel.isCollectionRateZero()
                    collectionRateZero = product.isCollectionRateZero();
                    // read ProductModel.isUnavailable()
                    unavailable = product.isUnavailable();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(collectionRateZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(unavailable) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read ProductModel.getPrice() + " xCashPoint"
            priceText = price + " xCashPoint";
                // read ProductModel.isCollectionRateZero() ? View.GONE : View.VISIBLE
            collectionRateVisibility = ((collectionRateZero) ? (0x8) : (0x0));
                // read ProductModel.isUnavailable() ? View.VISIBLE : View.GONE
            unavailableVisibility = ((unavailable) ? (0x0) : (0x8));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The divider and the extra text share one visibility value, so they always appear
            // together.
            this.divider.setVisibility(unavailableVisibility);
            ImageBindingAdapters.loadBitmapOrBackground(this.productImage, imageUrl);
            this.mCollectionRateView.setVisibility(collectionRateVisibility);
            // bindPercent runs even when the badge is hidden, receiving the raw percent string and
            // null as its third argument.
            CollectionRateView.bindPercent(mCollectionRateView, percentTextV, null);
            TextViewBindingAdapter.setText(this.mNameView, title);
            TextViewBindingAdapter.setText(this.mPointsView, priceText);
            this.mExtraView.setVisibility(unavailableVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, so the click listener and badge size 2 are set once
            // rather than on each product change.
            this.mCardView.setOnClickListener(mClickListener);
            CollectionRateView.bindSize(mCollectionRateView, 2);
        }
    }

}
