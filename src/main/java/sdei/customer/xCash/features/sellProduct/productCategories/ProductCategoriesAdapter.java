/*
 * Binds each category of the horizontal strip: the presenter as click listener, the model, and
 * bold text for the selected entry. The icon is a fixed drawable for the "-1" entry and a circular
 * image loaded from the category's image URL for every other entry.
 */
package sdei.customer.xCash.features.sellProduct.productCategories;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ProductCategoryItemBinding3;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;

public class ProductCategoriesAdapter  extends BaseRecyclerAdapter<ProductCategoryItemBinding3> {

    private List<ProductCategoryModel> categories;
    private ViewClickListener clickListener;

    public ProductCategoriesAdapter(List<ProductCategoryModel> categories, ViewClickListener clickListener) {
        this.categories = categories;
        this.clickListener = clickListener;

        setLoadMoreEnabled(false);
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {
        // Set on every bind so recycled rows keep the listener; the presenter casts the click data
        // to ProductCategoryModel.
        holder.binding.setListener(clickListener);

        ProductCategoryModel category=categories.get(position);
        holder.binding.setCategory(category);
        // Both branches set the weight, so a recycled row never keeps the bold of a previously
        // selected category.
        if (category.isSelected()){
            holder.binding.nameText.setBold();
        }else {
            holder.binding.nameText.setRegular();
        }
        // "-1" is the id text of the "All" entry that the presenter puts at the head of the list.
        if (category.getIdString().equals("-1")){
            holder.binding.iconImage.setImageResource(R.drawable.ic_all_categories);
        }else {
            ImageBindingAdapters.loadCircleImage(holder.binding.iconImage,category.getImage());

        }

        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show its previous category.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        if (categories==null){
            return 8;
        }else {
            return categories.size();
        }
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_product_categories;
    }
}
