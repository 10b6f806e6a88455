package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import sdei.customer.xCash.features.notifications.NotificationListModel;

/**
 * Base for a notification row with no view fields here; the notification is its only bindable input.
 */
public abstract class NotificationListBinding extends ViewDataBinding {

    protected NotificationListBinding(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }

    @Bindable
    protected NotificationListModel mNotification;

    public abstract void setNotification(@Nullable NotificationListModel notification);
}
