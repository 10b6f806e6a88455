/*
 * Fills a product detail screen from a ProductModel. setProduct stores the model, sets dirty bit
 * 0x1 and requests a rebind, and invalidateAll sets 0x2. When either bit is set, executeBindings
 * reads every needed value from the product and its merchant and category info, derives texts and
 * visibilities, and writes them all to the views in one block. No observable fields are tracked,
 * so only those two calls trigger work. A null product yields null texts and hides the merchant
 * and category views.
 */
package sdei.customer.xCash.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.sellProduct.ProductMerchantInfoModel;
import sdei.customer.xCash.features.sellProduct.ProductModel;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CashView;
import sdei.customer.xCash.widgets.CustomButton;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager;

public class ProductDetailBindingImpl extends ProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts; slots 18 to 27 hold views located by id, while slots 0 to 17 come
        // from views tagged in the layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 18);
        sViewsWithIds.put(R.id.pager, 19);
        sViewsWithIds.put(R.id.tvLoading, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.cashViewLayout, 22);
        sViewsWithIds.put(R.id.cashView, 23);
        sViewsWithIds.put(R.id.container, 24);
        sViewsWithIds.put(R.id.recyclerViewImagesList, 25);
        // Slot 26, the view with id btnSeeShop, is what the constructor passes to the base class
        // as tvTitle.
        sViewsWithIds.put(R.id.btnSeeShop, 26);
        sViewsWithIds.put(R.id.recyclerViewOtherProducts, 27);
    }

    /**
     * Begins fully set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final CustomTextView tvPrice;
    @NonNull
    private final LinearLayout layoutMerchant;
    @NonNull
    private final CustomTextView tvMerchantName;
    @NonNull
    private final CustomTextView tvSubtitle;
    @NonNull
    private final CustomTextView tvTotalProducts;
    @NonNull
    private final CustomTextView tvProductsLabel;
    @NonNull
    private final FrameLayout layoutProductsCount;
    @NonNull
    private final LinearLayout layoutDelivery;
    @NonNull
    private final CustomTextView tvDeliveryFee;
    @NonNull
    private final CustomTextView tvXcashPoint;
    @NonNull
    private final CustomTextView tvReward;
    @NonNull
    private final CustomTextView tvDeliveryText;
    @NonNull
    private final CustomTextView tvDeliveryCondition;
    @NonNull
    private final CustomTextView tvNameHtml;
    @NonNull
    private final CustomTextView tvDescriptionHtml;

    public ProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the total slot count, one past the highest id slot, 27.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class views are passed by slot: btnBuy is slot 17, imgProduct slot 11, the root
        // coordinator slot 0, and the rest come from the id slots.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[18], (CustomButton) bindings[17],
                (CustomTextView) bindings[26], (CashView) bindings[23], (LinearLayout) bindings[22],
                (NestedScrollView) bindings[24], (ImageView) bindings[11], (CoordinatorLayout) bindings[0],
                (ImagesViewPager) bindings[19], (RecyclerView) bindings[25], (RecyclerView) bindings[27],
                (Toolbar) bindings[21], (TextView) bindings[20]);
        // Clearing each tag after mapping removes the binding tags the layout used to locate these
        // views.
        this.btnBuy.setTag(null);
        this.imgProduct.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.tvPrice = (CustomTextView) bindings[1];
        this.tvPrice.setTag(null);
        this.layoutMerchant = (LinearLayout) bindings[10];
        this.layoutMerchant.setTag(null);
        this.tvMerchantName = (CustomTextView) bindings[12];
        this.tvMerchantName.setTag(null);
        this.tvSubtitle = (CustomTextView) bindings[13];
        this.tvSubtitle.setTag(null);
        this.tvTotalProducts = (CustomTextView) bindings[14];
        this.tvTotalProducts.setTag(null);
        this.tvProductsLabel = (CustomTextView) bindings[15];
        this.tvProductsLabel.setTag(null);
        this.layoutProductsCount = (FrameLayout) bindings[16];
        this.layoutProductsCount.setTag(null);
        this.layoutDelivery = (LinearLayout) bindings[2];
        this.layoutDelivery.setTag(null);
        this.tvDeliveryFee = (CustomTextView) bindings[3];
        this.tvDeliveryFee.setTag(null);
        this.tvXcashPoint = (CustomTextView) bindings[4];
        this.tvXcashPoint.setTag(null);
        this.tvReward = (CustomTextView) bindings[5];
        this.tvReward.setTag(null);
        this.tvDeliveryText = (CustomTextView) bindings[6];
        this.tvDeliveryText.setTag(null);
        this.tvDeliveryCondition = (CustomTextView) bindings[7];
        this.tvDeliveryCondition.setTag(null);
        this.tvNameHtml = (CustomTextView) bindings[8];
        this.tvNameHtml.setTag(null);
        this.tvDescriptionHtml = (CustomTextView) bindings[9];
        this.tvDescriptionHtml.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone is enough because executeBindings tests the mask
            // 0x3, which covers both a full invalidation and a product change.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change notification leads to a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 17 is the id setProduct passes to notifyPropertyChanged; any other id returns false
        // without effect.
        if (17 == variableId) {
            setProduct((ProductModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductModel product) {
        this.product = product;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so a setProduct arriving mid-pass sets a fresh bit and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProductModel product = this.product;
        // Nonzero when the product was set (0x1) or everything was invalidated (0x2).
        long productDirty = dirtyFlags & 0x3L;
        String categoryTitle;
        int deliveryVisibility;
        String merchantImage;
        int categoryVisibility;
        int merchantVisibility;
        String collectionRate;
        String deliveryFeeText;
        Spanned nameHtml;
        Spanned descriptionHtml;
        String deliveryCondition;
        int productsCountVisibility;
        String reward;
        String price;
        String merchantTitle;
        String collectionAmountText;
        String totalProducts;
        String label;

        if (productDirty != 0) {
            ProductMerchantInfoModel category;
            String collectionAmount;
            String deliveryFee;
            String nameSource;
            boolean deliveryHidden;
            String descriptionSource;
            ProductMerchantInfoModel merchant;
            if (product != null) {
                category = product.getProductCategoryInfo();
                collectionAmount = product.getCollectionAmount();
                deliveryFee = product.getDeliveryFee();
                deliveryCondition = product.getDeliveryCondition();
                nameSource = product.getTitle();
                merchant = product.getProductMerchantInfo();
                deliveryHidden = product.isDeliveryHidden();
                reward = product.getMoreInformation();
                descriptionSource = product.getDescription();
                price = product.getPrice();
                label = product.getButtonText();
                collectionRate = product.getCollectionRate();
            } else {
                // A null product leaves every source value null and treats delivery as shown.
                collectionRate = null;
                merchant = null;
                category = null;
                collectionAmount = null;
                deliveryFee = null;
                deliveryCondition = null;
                nameSource = null;
                deliveryHidden = false;
                reward = null;
                descriptionSource = null;
                price = null;
                label = null;
            }
            if (productDirty != 0) {
                // Bits from 0x4 upward record in pairs which side each condition took: 0x10 or
                // 0x20 for delivery, 0x40 or 0x80 for category, 0x100 or 0x200 for merchant, 0x4
                // or 0x8 for the product count. They are set only in this local copy.
                dirtyFlags |= deliveryHidden ? 0x20L : 0x10L;
            }
            categoryTitle = category != null ? category.title : null;
            boolean categoryMissing = category == null;
            // Plain string concatenation, so an amount of 50 gives "50 xCashPoint".
            collectionAmountText = collectionAmount + " xCashPoint";
            // Built from the delivery_fee resource, a space and the fee; deliveryFeeText then
            // appends " xCashPoint", so a fee of 20 becomes the resource text followed by " 20
            // xCashPoint".
            String deliveryFeeLabel = tvDeliveryText.getResources().getString(R.string.delivery_fee) + " " + deliveryFee;
            // Name and description are parsed as HTML into Spanned text, so their markup is
            // rendered rather than shown literally.
            nameHtml = Html.fromHtml(nameSource);
            boolean merchantMissing = merchant == null;
            // GONE removes the delivery row from the layout entirely; VISIBLE is used otherwise,
            // including for a null product.
            deliveryVisibility = deliveryHidden ? View.GONE : View.VISIBLE;
            descriptionHtml = Html.fromHtml(descriptionSource);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= categoryMissing ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= merchantMissing ? 0x200L : 0x100L;
            }
            if (merchant != null) {
                merchantTitle = merchant.title;
                totalProducts = merchant.totalProducts;
                merchantImage = merchant.image;
            } else {
                merchantImage = null;
                totalProducts = null;
                merchantTitle = null;
            }
            // Each missing piece of info hides its own view: no category hides the subtitle, and
            // no merchant hides the merchant row.
            categoryVisibility = categoryMissing ? View.GONE : View.VISIBLE;
            deliveryFeeText = deliveryFeeLabel + " xCashPoint";
            merchantVisibility = merchantMissing ? View.GONE : View.VISIBLE;
            // the product count row is hidden when the merchant has exactly one product
            boolean singleProduct;
            if (totalProducts != null) {
                // Exact string match: "1" hides the count, while "01", "2" or a null count leave
                // it visible.
                singleProduct = totalProducts.equals("1");
            } else {
                singleProduct = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= singleProduct ? 0x8L : 0x4L;
            }
            productsCountVisibility = singleProduct ? View.GONE : View.VISIBLE;
        } else {
            // Placeholders for the no-change case; they are never written, because the block below
            // tests the same 0x3 mask as productDirty.
            productsCountVisibility = 0;
            price = null;
            merchantTitle = null;
            categoryVisibility = 0;
            merchantImage = null;
            categoryTitle = null;
            totalProducts = null;
            merchantVisibility = 0;
            label = null;
            collectionRate = null;
            deliveryVisibility = 0;
            collectionAmountText = null;
            reward = null;
            deliveryFeeText = null;
            deliveryCondition = null;
            nameHtml = null;
            descriptionHtml = null;
        }
        // All views are written together, so any product change refreshes every field, not only
        // those whose values differ.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.btnBuy, label);
            // The image view shows the merchant's image; a null merchant passes null.
            ImageBindingAdapters.loadImageOrTransparent(this.imgProduct, merchantImage);
            TextViewBindingAdapter.setText(this.tvPrice, price);
            this.layoutMerchant.setVisibility(merchantVisibility);
            TextViewBindingAdapter.setText(this.tvMerchantName, merchantTitle);
            this.tvSubtitle.setVisibility(categoryVisibility);
            TextViewBindingAdapter.setText(this.tvSubtitle, categoryTitle);
            TextViewBindingAdapter.setText(this.tvTotalProducts, totalProducts);
            // The same visibility drives both the products label and its count layout.
            this.tvProductsLabel.setVisibility(productsCountVisibility);
            this.layoutProductsCount.setVisibility(productsCountVisibility);
            this.layoutDelivery.setVisibility(deliveryVisibility);
            // tvDeliveryFee shows the collection rate, while the composed delivery fee text goes
            // to tvDeliveryText.
            TextViewBindingAdapter.setText(this.tvDeliveryFee, collectionRate);
            TextViewBindingAdapter.setText(this.tvXcashPoint, collectionAmountText);
            TextViewBindingAdapter.setText(this.tvReward, reward);
            TextViewBindingAdapter.setText(this.tvDeliveryText, deliveryFeeText);
            TextViewBindingAdapter.setText(this.tvDeliveryCondition, deliveryCondition);
            TextViewBindingAdapter.setText(this.tvNameHtml, nameHtml);
            TextViewBindingAdapter.setText(this.tvDescriptionHtml, descriptionHtml);
        }
    }
}
