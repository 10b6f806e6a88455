package sdei.customer.xCash.utilsG;

import android.widget.ImageView;

/**
 * Binding adapters as the generated binding classes call them: the image loaders of
 * {@link sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters}, reachable both directly
 * (BindingUtils.loadCircleImage) and through the nested name (BindingUtils.ImageBindingAdapters.loadCircleImage).
 */
public class BindingUtils extends sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters {

    public static class ImageBindingAdapters extends sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters {
    }

    /** iconRes is the drawable the transaction row shows for its status. */
    public static void setTransactionIcon(ImageView view, int iconRes) {
        view.setImageResource(iconRes);
    }
}
