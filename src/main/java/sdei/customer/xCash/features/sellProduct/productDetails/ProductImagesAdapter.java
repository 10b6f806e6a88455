/*
 * Lists image URLs one per row, with load-more turned off; each row's binding takes its URL and
 * applies it at once.
 */
package sdei.customer.xCash.features.sellProduct.productDetails;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.ImageBinding;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;

public class ProductImagesAdapter  extends BaseRecyclerAdapter<ImageBinding> {
    private List<String> images;

    public ProductImagesAdapter(List<String> images) {
        this.images = images;
        setLoadMoreEnabled(false);
    }

    @Override
    protected void bindItem(int position, ViewHolder holder) {
        // Executing the binding immediately keeps a recycled row from showing its previous image
        // for a frame.
        holder.binding.setImageUrl(images.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.inflator_image_listing;
    }
}
