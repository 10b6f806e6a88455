/*
 * Binds one product card in a list to a ProductModel and forwards card clicks to a
 * ProductListDataSource. setProduct marks bit 0x2, setViewModel bit 0x1 and invalidateAll bit 0x4.
 * When 0x6 matches, executeBindings reads the product's title, price, first image URL, collection
 * rate, discount and availability flags and applies them to the views. The view model only matters
 * at click time: onItemClick reads it and the current product when the card is clicked, so setting
 * the view model alone updates no views.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.features.sellProduct.listing.ProductListDataSource;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CollectionRateView;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.ResizableImageView;

public class ProductListingItemBinding extends ProductListingBinding2 implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final CardView cardView;

    @NonNull
    private final CollectionRateView rateView;

    @NonNull
    private final CustomTextView titleView;

    @NonNull
    private final CustomTextView priceView;

    @NonNull
    private final CustomTextView pointsView;

    /**
     * Built once in the constructor with source id 1; it routes card clicks back to onItemClick.
     */
    @Nullable
    private final View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public ProductListingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 7 views from binding tags; index 5 (background) and index 1 (product image) go to
        // the parent, and the rest are held here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProductListingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: product and view model are plain objects, so only setters and
        // invalidateAll trigger rebinds, and onFieldChange always returns false.
        super(bindingComponent, root, 0, (View) bindings[5], (ResizableImageView) bindings[1]);
        this.background.setTag(null);
        this.productImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rateView = (CollectionRateView) bindings[2];
        this.rateView.setTag(null);
        this.titleView = (CustomTextView) bindings[3];
        this.titleView.setTag(null);
        this.priceView = (CustomTextView) bindings[4];
        this.priceView.setTag(null);
        this.pointsView = (CustomTextView) bindings[6];
        this.pointsView.setTag(null);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 5 sets the view model and 17 the product; other ids return false.
        if (5 == variableId) {
            setViewModel((ProductListDataSource) variable);
        } else if (17 == variableId) {
            setProduct((ProductModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProductListDataSource viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setProduct(@Nullable ProductModel product) {
        this.product = product;
        synchronized (this) {
            // 0x2 is inside mask 0x6, so a new product refreshes every product view but not the
            // card listener or the rate view size.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        ProductModel product = this.product;
        sdei.customer.xCash.features.sellProduct.listing.ProductListDataSource viewModel = this.viewModel;
        boolean viewModelNotNull = false;
        viewModelNotNull = (viewModel != null);
        if (viewModelNotNull) {
            viewModel.onProductClick(callbackArg0, product);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductModel product = this.product;
        String DiscountPercent = null;
        String Title = null;
        String Price = null;
        String ImgUrl = null;
        boolean HasDiscount = false;
        boolean IsAvailable = false;
        String pointsPrice = null;
        int availabilityLogoVisibility = 0;
        int discountUIVisibility = 0;

        // 0x6 matches a new product (0x2) or a full refresh (0x4). With no product every value
        // keeps its default here, so the texts go null and both flags stay false.
        if ((dirtyFlags & 0x6L) !=  0) {

            if (product !=  null) {
                // read product.discountPercent
                DiscountPercent = product.getCollectionRate();
                // read product.title
                Title = product.getTitle();
                // read product.xCashPoint
                Price = product.getPrice();
                // read product.imageUrl
                ImgUrl = product.getFirstImageUrl();
                // read product.hasDiscount
                HasDiscount = product.hasDiscount();
                // read product.isAvailable
                IsAvailable = product.isAvailable();
            }
            if ((dirtyFlags & 0x6L) !=  0) {
                if (HasDiscount) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) !=  0) {
                if (IsAvailable) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // read product.xCashPoint + " xCashPoint"
            pointsPrice = Price + " xCashPoint";
            // read product.hasDiscount ? android.view.View.GONE : android.view.View.VISIBLE
            discountUIVisibility = (HasDiscount) ? View.GONE : View.VISIBLE;
            // read product.isAvailable ? android.view.View.VISIBLE : android.view.View.GONE
            availabilityLogoVisibility = (IsAvailable) ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x6L) !=  0) {

            // Availability drives both the background and the points view: with isAvailable true
            // both are VISIBLE, otherwise both are GONE.
            this.background.setVisibility(availabilityLogoVisibility);
            ImageBindingAdapters.loadBitmapOrBackground(this.productImage, ImgUrl);

            // The rate view is hidden when hasDiscount is true and shown when it is false, then
            // given the collection rate text.
            this.rateView.setVisibility(discountUIVisibility);
            CollectionRateView.bindPercent(this.rateView, DiscountPercent, null);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, Title);
            // Shows the price with its suffix, e.g. a price of 250 becomes 250 xCashPoint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, pointsPrice);

            this.pointsView.setVisibility(availabilityLogoVisibility);
        }
        // Only a full refresh attaches the click listener and sets the rate view size, since
        // neither depends on the product.
        if ((dirtyFlags & 0x4L) !=  0) {

            this.cardView.setOnClickListener(this.clickListener);
            CollectionRateView.bindSize(this.rateView, 1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags !=  0) {
                return true;
            }
        }
        return false;
    }
}
