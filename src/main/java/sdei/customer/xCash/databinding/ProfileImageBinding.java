/*
 * Abstract base for a profile screen with an avatar ImageView and an included toolbar binding. Its
 * bindable ViewProfileViewModel is set through an abstract setter, so the subclass chooses which
 * views it updates.
 */
package sdei.customer.xCash.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.editProfile.viewProfile.ViewProfileViewModel;

public abstract class ProfileImageBinding extends ViewDataBinding {

    protected ProfileImageBinding(Object component, View root,
                                  int localFieldCount, ImageView avatar,
                                  HomeHeaderBinding ToolbarLayout) {
        super(component, root, localFieldCount);
        this.avatar = avatar;
        this.toolbarLayout = ToolbarLayout;
        // Registers the toolbar as a child binding, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(ToolbarLayout);
    }

    @Bindable
    protected ViewProfileViewModel viewProfilePresenter;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final HomeHeaderBinding toolbarLayout;

    public abstract void setViewProfilePresenter(@Nullable ViewProfileViewModel presenter);
}
