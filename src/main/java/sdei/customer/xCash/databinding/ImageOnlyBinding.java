/*
 * Abstract binding base holding a single image view as a public field and no bindable variables,
 * so callers set the image directly on mImage.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mImage;

    protected ImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImage = mImage;
    }

}
