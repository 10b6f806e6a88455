/*
 * Fills an event details screen from an EventDetailsModel. Title, venue, gate-open time, status
 * and information go into five text views, and the lineup list goes to
 * EventDetailsPresenter.setLineUps for the RecyclerView. setEventDetails and invalidateAll set
 * dirty bits and request a rebind; executeBindings then reads the model once, pushes all six
 * values together and runs the included toolbar's bindings. The model is never registered as an
 * observable here, so edits inside it appear only after setEventDetails is called again or the
 * binding is invalidated.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.features.eventTickets.EventDetailsModel;
import sdei.customer.xCash.features.eventTickets.EventDetailsPresenter;
import sdei.customer.xCash.features.eventTickets.lineUp.LineUpModel;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager;

public class EventDetailsBinding2 extends EventDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the AppBarLayout in slot 1 hosts the included toolbar, whose binding lands in
        // slot 8. The pager is found by id and placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"layout_toolbarwith_xcash_dark"},
            new int[]{8}, new int[]{R.layout.layout_toolbarwith_xcash_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 9);
    }
    // views
    @NonNull
    private final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final CustomTextView nameText;
    @NonNull
    private final CustomTextView locationText;
    @NonNull
    private final CustomTextView dateText;
    @NonNull
    private final CustomTextView capacityText;
    @NonNull
    private final CustomTextView descriptionText;
    @NonNull
    private final RecyclerView lineUpRecycler;

    public EventDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into the ten-slot array described by the static tables, then
        // delegates to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private EventDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count; only local id 0, the toolbar, is handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (ImagesViewPager) bindings[9]
            , (HomeHeaderBinding) bindings[8]
            );
        // mAppBar is a superclass field, but its lookup tag is cleared here like the others.
        this.mAppBar.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.nameText = (CustomTextView) bindings[2];
        this.nameText.setTag(null);
        this.locationText = (CustomTextView) bindings[3];
        this.locationText.setTag(null);
        this.dateText = (CustomTextView) bindings[4];
        this.dateText.setTag(null);
        this.capacityText = (CustomTextView) bindings[5];
        this.capacityText.setTag(null);
        this.descriptionText = (CustomTextView) bindings[6];
        this.descriptionText.setTag(null);
        this.lineUpRecycler = (RecyclerView) bindings[7];
        this.lineUpRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4, which the 0x6 mask includes, so the next pass rebinds every text view and the
     * lineup list. The toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mIncludedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mIncludedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 17 is accepted and goes to setEventDetails; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setEventDetails((EventDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2 and requests a rebind. Passing null empties the text views on the next pass.
     */
    @Override
    public void setEventDetails(@Nullable EventDetailsModel eventDetails) {
        this.mEventDetails = eventDetails;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((HomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A toolbar change sets only 0x1, and 0x1 & 0x6 is zero. The text views are left alone, and
     * the pass just runs the toolbar's bindings.
     */
    private boolean onChangeToolbar(HomeHeaderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the dirty bits and resets them under the lock before reading the model.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String eventDetailsVenue = null;
        String eventDetailsGateOpen = null;
        String eventDetailsTitle = null;
        EventDetailsModel eventDetails = mEventDetails;
        // Defaults used when the model is null: the strings stay null and status stays 0.
        int eventDetailsStatus = 0;
        String eventDetailsInformation = null;
        List<LineUpModel> eventDetailsLineups = null;

        if ((dirtyFlags & 0x6L) != 0) {



                if (eventDetails != null) {
                    // read eventDetails.gateOpen
                    eventDetailsGateOpen = eventDetails.getGateOpen();
                    // read eventDetails.status
                    eventDetailsStatus = eventDetails.getStatus();
                    // read eventDetails.information
                    eventDetailsInformation = eventDetails.getInformation();
                    // read eventDetails.lineups
                    eventDetailsLineups = eventDetails.getLineups();
                    // read eventDetails.title
                    eventDetailsTitle = eventDetails.getTitle();
                    // read eventDetails.venue
                    eventDetailsVenue = eventDetails.getVenue();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, eventDetailsTitle);
            TextViewBindingAdapter.setText(this.locationText, eventDetailsVenue);
            TextViewBindingAdapter.setText(this.dateText, eventDetailsGateOpen);
            // The status int is shown as text: a status of 3 displays "3", and a null model
            // displays "0".
            TextViewBindingAdapter.setText(this.capacityText, String.valueOf(eventDetailsStatus));
            TextViewBindingAdapter.setText(this.descriptionText, eventDetailsInformation);
            // The lineup list is handed over unchanged, including when it is null.
            EventDetailsPresenter.setLineUps(this.lineUpRecycler, eventDetailsLineups);
        }
        // The toolbar's bindings run on every pass, even one triggered only by the toolbar.
        ViewDataBinding.executeBindingsOn(mIncludedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): eventDetails
        flag 2 (0x4L): null
    flag mapping end*/
}
