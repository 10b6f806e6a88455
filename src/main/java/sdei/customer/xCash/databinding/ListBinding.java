/*
 * Abstract binding for a list screen with a title, a back button, an empty-state image and a
 * RecyclerView, each exposed as a final non-null field. It declares no bindable variables, so the
 * owning screen pushes all content into these views itself.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import sdei.customer.xCash.widgets.CustomTextView;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final CustomTextView titleText;

    /**
     * Each field is final and assigned once from its matching argument.
     */
    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, ImageView emptyImage, RecyclerView itemList, CustomTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.emptyImage = emptyImage;
        this.itemList = itemList;
        this.titleText = titleText;
    }

}
