/*
 * Binds one convert-in list row: a ConvertInModel supplies the logo URL and issuer name for the
 * image and title, and a ViewClickListener receives row clicks. Each setter stores its value, ORs
 * a bit into mDirtyFlags (1 for the model, 2 for the listener) and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and writes only the views whose
 * bits are set. Bit 4 is set only by invalidateAll, and it is what attaches the click listener, so
 * the constructor must call invalidateAll after creating clickListener. Clicks pass through
 * PositionClickListener into onItemClick, which reads both fields at click time.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.features.convert.convertIn.ConvertInModel;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.widgets.CustomTextView;

public class ConvertInItemBinding extends ConvertInBinding3 implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll replaces it with 4.
     */
    private long mDirtyFlags = -1;

    // Views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomTextView titleView;

    public ConvertInItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 3 is the number of slots: 0 for the root layout, 1 for the image and 2 for the
        // title. Both static tables are null, so every view is found by its binding tag, and the
        // constructor then clears those tags with setTag(null).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ConvertInItemBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view,  0, (ImageView) objects[1]);

        imageView.setTag(null);
        rootLayout = (LinearLayout) objects[0];
        rootLayout.setTag(null);
        titleView = (CustomTextView) objects[2];
        titleView.setTag(null);
        setRootTag(view);

        // Must be created before invalidateAll, because the first executeBindings sees bit 4 and
        // attaches this listener to the root layout.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();

    }
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 4 alone is enough, because mask 5 in executeBindings
            // includes bit 4, so the model views are rebound as well.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return false;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object modelView) {

        boolean variableSet = true;
        // Id 17 routes to the model and id 5 to the listener. Any other id returns false and
        // changes nothing, and a value of the wrong type fails on the cast.
        if (17 == variableId) {

            setConvertModel((ConvertInModel) modelView);
        }
        else if (5 == variableId) {

            setImageModel((ViewClickListener) modelView);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setImageModel(@Nullable ViewClickListener imageModel) {
        this.imageModel = imageModel;
        synchronized(this) {
            // executeBindings never tests bit 2, because onItemClick reads the listener when a
            // click happens, so a new listener needs no view update.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setConvertModel(@Nullable ConvertInModel convertModel) {
        this.convertModel = convertModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int position, View view) {
        ConvertInModel convertModel = this.convertModel;
        boolean modelViewListenerJavaLangObjectNull = false;
        ViewClickListener imageModel = this.imageModel;



        // A click that arrives before setImageModel is dropped. The model is passed on as read, so
        // the listener can receive null data.
        modelViewListenerJavaLangObjectNull = (imageModel) != (null);
        if (modelViewListenerJavaLangObjectNull) {



            imageModel.onClickWithData(view, convertModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConvertInModel convertModel = this.convertModel;
        String logoUrl = null;
        String name = null;


        // Mask 5 matches bit 1 (model set) or bit 4 (full invalidation). A null model leaves
        // logoUrl and name null, and both nulls are passed to the image loader and the title.
        if ((dirtyFlags & 5) != 0) {

                if (convertModel != null) {
                    logoUrl = convertModel.getLogo();

                    name = convertModel.getPointIssuerName();
                }
        }
        if ((dirtyFlags & 5) != 0) {
            ImageBindingAdapters.loadImageWithPointPlaceholder(this.imageView, logoUrl);
            TextViewBindingAdapter.setText(this.titleView, name);
        }
        // Only a full invalidation attaches the listener; model changes never touch it.
        if ((dirtyFlags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until the next executeBindings clears
            // the flags.
            return mDirtyFlags != 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
