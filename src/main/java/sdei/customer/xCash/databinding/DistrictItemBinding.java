/*
 * Binds one district row: a clickable LinearLayout and a text view that shows the district's
 * English and Thai names. The presenter and district model setters store their value, set a bit in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits, recomputes the label and, on a full invalidation, attaches the click listener.
 * Clicks go through a PositionClickListener to onItemClick, which passes the clicked view and the
 * current model to the presenter.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.web.model.DistrictSelectionModel;
import sdei.customer.xCash.widgets.CustomTextView;

public class DistrictItemBinding extends DistrictBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DistrictItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout for 2 bound views, the root at index 0 and the
        // text view at index 1. No included layouts or id-only views exist, so both lookup tables
        // passed are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DistrictItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags only served to locate views during mapBindings, so they are cleared once the
        // views are held, and setRootTag lets this binding be found from its root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings both attaches the click listener
        // and sets the label.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones initial value with bit 0x4, which only this method sets.
            // Assigning instead of OR-ing drops earlier bits, but 0x4 lies inside both masks
            // executeBindings tests (0x4 and 0x6), so every view is still refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or from invalidateAll, means executeBindings still has
            // work; executeBindings clears the flags under this same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 17 must match the ids passed to notifyPropertyChanged in setPresenter and
        // setDistrictModel. Any other id changes nothing and returns false.
        if (5 == variableId) {
            setPresenter((ViewClickListener) variable);
        }
        else if (17 == variableId) {
            setDistrictModel((DistrictSelectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ViewClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in no mask that executeBindings tests, so a new presenter changes no
            // view; onItemClick reads the presenter field at click time instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setDistrictModel(@Nullable DistrictSelectionModel DistrictModel) {
        this.districtModel = DistrictModel;
        synchronized(this) {
            // Bit 0x2 lies in mask 0x6, so a new model, including null, refreshes the label on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable fields are watched and there is
        // never a field change to handle.
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sdei.customer.xCash.web.model.DistrictSelectionModel districtModel = this.districtModel;
        java.lang.String districtModelNameInEnglishEmpty = null;
        boolean districtModelNameInEnglishIsEmpty = false;
        java.lang.String districtModelNameInEnglishEmptyTEMPTEMPDistrictModelNameInEnglish = null;
        java.lang.String districtModelNameInThaiDistrictModelNameInEnglishString = null;
        java.lang.String districtModelNameInThaiDistrictModelNameInEnglish = null;
        java.lang.String districtModelNameInEnglish = null;
        java.lang.String districtModelNameInThai = null;

        // Mask 0x6 covers a model change (0x2) and a full invalidation (0x4); only then is the
        // label recomputed.
        if ((dirtyFlags & 0x6L) != 0) {


            if (districtModel != null) {
                // read districtModel.nameInThai
                districtModelNameInThai = districtModel.getNameInThai();
                // read districtModel.nameInEnglish
                districtModelNameInEnglish = districtModel.getNameInEnglish();
            }


                // read districtModel.nameInEnglish.isEmpty()
                districtModelNameInEnglishIsEmpty = ((districtModelNameInEnglish) != (null)) ? (districtModelNameInEnglish.isEmpty()) : (false);
            if((dirtyFlags & 0x6L) != 0) {
                if(districtModelNameInEnglishIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        if((dirtyFlags & 0x6L) != 0) {
            // The slash separates the two names only when the English name is non-empty. English
            // "North" with Thai "Nua" gives "North/Nua", while an empty English name gives the
            // Thai name alone.
            if(districtModelNameInEnglishIsEmpty) {
                    districtModelNameInEnglishEmptyTEMPTEMPDistrictModelNameInEnglish = "";
            }
            else {
                    districtModelNameInEnglishEmptyTEMPTEMPDistrictModelNameInEnglish = "/";
            }
        }
        if((dirtyFlags & 0x6L) != 0) {
                // read (districtModel.nameInEnglish.isEmpty()) ? ("") : ("/")
                districtModelNameInEnglishEmpty = districtModelNameInEnglishEmptyTEMPTEMPDistrictModelNameInEnglish;
        }

                // read districtModel.nameInEnglish + ((districtModel.nameInEnglish.isEmpty()) ? ("") : ("/"))
                districtModelNameInThaiDistrictModelNameInEnglishString = districtModelNameInEnglish + districtModelNameInEnglishEmpty;

                // read (districtModel.nameInEnglish + ((districtModel.nameInEnglish.isEmpty()) ? ("") : ("/"))) + districtModel.nameInThai
                districtModelNameInThaiDistrictModelNameInEnglish = districtModelNameInThaiDistrictModelNameInEnglishString + districtModelNameInThai;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // One listener instance, built in the constructor, is attached only when bit 0x4 is
            // set, that is on a full invalidation.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, districtModelNameInThaiDistrictModelNameInEnglish);
        }
    }

    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // districtModel
        sdei.customer.xCash.web.model.DistrictSelectionModel districtModel = this.districtModel;
        // presenter
        sdei.customer.xCash.utilsG.ViewClickListener presenter = this.presenter;



        // The fields were copied to locals on entry, so the null check and the call use the same
        // presenter even if a setter runs meanwhile. Without a presenter the click is ignored; a
        // null model is passed on as null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClickWithData(callbackArg_0, districtModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): districtModel
        flag 2 (0x4L): null
        flag 3 (0x8L): districtModel.nameInEnglish.isEmpty() ? "" : "/"
        flag 4 (0x10L): districtModel.nameInEnglish.isEmpty() ? "" : "/"
    flag mapping end*/
}
