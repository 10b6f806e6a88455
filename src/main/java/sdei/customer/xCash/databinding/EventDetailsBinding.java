/*
 * Abstract binding base for a layout with an app bar, an image pager and an included header
 * binding; it exposes all three as public fields and declares the setter through which a subclass
 * receives the EventDetailsModel that drives the views.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import sdei.customer.xCash.features.eventTickets.EventDetailsModel;
import sdei.customer.xCash.widgets.viewPagers.images.ImagesViewPager;

public abstract class EventDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout mAppBar;

    @NonNull
    public final ImagesViewPager mImagesPager;

    @NonNull
    public final HomeHeaderBinding mIncludedToolbar;

    @Bindable
    protected EventDetailsModel mEventDetails;

    protected EventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout mAppBar, ImagesViewPager mImagesPager, HomeHeaderBinding mIncludedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mAppBar = mAppBar;
        this.mImagesPager = mImagesPager;
        this.mIncludedToolbar = mIncludedToolbar;
        // Only the included header is registered as a contained binding, because the app bar and
        // pager are plain views with no binding of their own.
        setContainedBinding(mIncludedToolbar);
    }

    /**
     * Subclasses store the model in mEventDetails; null is allowed.
     */
    public abstract void setEventDetails(@Nullable EventDetailsModel eventDetails);

}
