/*
 * Binds one notification row: the constructor captures six tagged views and requests a full
 * rebind, setNotification stores the model and sets bit 0x1, and executeBindings derives texts,
 * colours and an icon from it. Every view depends on the one notification variable, so a single
 * dirty test, notification changed or full rebind, gates all updates. The read state picks one of
 * two styles for the icon and all four texts, and the created date and transaction id are
 * formatted before they are set.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import customer.dlc.xcash.R;

public class NotificationItemBinding extends NotificationListBinding {

    /**
     * There are no includes and no views found by id alone, so mapBindings finds all six views by
     * tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconImage;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView titleText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView subtitleText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView messageText;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView transactionIdText;

    public NotificationItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * The array order decides which view is which: 0 is the root frame, 1 the icon, 2 the title, 3
     * the subtitle, 4 the message and 5 the transaction id, and each cast depends on that order.
     */
    private NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (sdei.customer.xCash.widgets.CustomTextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (sdei.customer.xCash.widgets.CustomTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.messageText = (sdei.customer.xCash.widgets.CustomTextView) bindings[4];
        this.messageText.setTag(null);
        this.transactionIdText = (sdei.customer.xCash.widgets.CustomTextView) bindings[5];
        this.transactionIdText.setTag(null);
        setRootTag(root);
        // This narrows the all-ones initial flags to 0x2, which passes the 0x3 test in
        // executeBindings and so fills every view on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17, the notification, is accepted; any other id returns false and leaves the
        // state unchanged.
        if (17 == variableId) {
            setNotification((sdei.customer.xCash.features.notifications.NotificationListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNotification(@Nullable sdei.customer.xCash.features.notifications.NotificationListModel Notification) {
        this.mNotification = Notification;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so setter calls that run
            // during this pass mark the next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        sdei.customer.xCash.features.notifications.NotificationListModel notification = mNotification;

        // These defaults matter for a null notification: isRead stays false and the id stays null,
        // so the row gets the unread style.
        boolean notificationIsRead = false;
        java.lang.String notificationTransactionId = null;
        android.graphics.drawable.Drawable iconDrawable = null;
        java.lang.String notificationSubject;
        java.lang.String notificationMessage;
        java.lang.String createdText;
        java.lang.String transactionIdLabel;
        int titleTextColor;
        int subtitleTextColor;
        int messageTextColor;
        int transactionIdTextColor;

        // Runs when the notification changed (0x1) or on a full rebind (0x2); otherwise every
        // derived value is zeroed or null and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String notificationCreated;
            // Subject, message, transaction id and created date come from public fields, and the
            // read state comes from isRead().
            if (notification != null) {
                notificationMessage = notification.message;
                notificationIsRead = notification.isRead();
                notificationTransactionId = notification.transactionId;
                notificationCreated = notification.created;
                notificationSubject = notification.subject;
            } else {
                notificationMessage = null;
                notificationSubject = null;
                notificationCreated = null;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (notificationIsRead) {
                    dirtyFlags |= 0x8L | 0x20L | 0x80L | 0x200L | 0x800L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L | 0x40L | 0x100L | 0x400L;
                }
            }

            // read notifications are shown in black, unread ones in light grey
            messageTextColor = notificationIsRead ? androidx.databinding.ViewDataBinding.getColorFromResource(this.messageText, R.color.black) : androidx.databinding.ViewDataBinding.getColorFromResource(this.messageText, R.color.greyLight);
            transactionIdTextColor = notificationIsRead ? androidx.databinding.ViewDataBinding.getColorFromResource(this.transactionIdText, R.color.black) : androidx.databinding.ViewDataBinding.getColorFromResource(this.transactionIdText, R.color.greyLight);
            // The icon also follows the read state, logo_mini when read and tab_home_inactive when
            // unread, and is resolved with AppCompatResources against the icon's context.
            iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.iconImage.getContext(), notificationIsRead ? R.drawable.logo_mini : R.drawable.tab_home_inactive);
            titleTextColor = notificationIsRead ? androidx.databinding.ViewDataBinding.getColorFromResource(this.titleText, R.color.black) : androidx.databinding.ViewDataBinding.getColorFromResource(this.titleText, R.color.greyLight);
            subtitleTextColor = notificationIsRead ? androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleText, R.color.black) : androidx.databinding.ViewDataBinding.getColorFromResource(this.subtitleText, R.color.greyLight);
            // The label is the transactionId string, a hyphen, then the id. Java string
            // concatenation turns a null id into the text null, so a missing id shows the label
            // followed by -null.
            transactionIdLabel = this.transactionIdText.getResources().getString(R.string.transactionId) + "-" + notificationTransactionId;
            // The shared DateFormatter instance turns the created string into the subtitle text.
            createdText = sdei.customer.xCash.utilsG.DateFormatter.getInstance().formatStringDateOrToday(notificationCreated);
        } else {
            notificationMessage = null;
            transactionIdLabel = null;
            createdText = null;
            notificationSubject = null;
            subtitleTextColor = 0;
            messageTextColor = 0;
            transactionIdTextColor = 0;
            titleTextColor = 0;
        }
        // Uses the same gate as above, so views are only written when their values were just
        // computed; each field's text and colour are set together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, notificationSubject);
            this.titleText.setTextColor(titleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, createdText);
            this.subtitleText.setTextColor(subtitleTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, notificationMessage);
            this.messageText.setTextColor(messageTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionIdText, transactionIdLabel);
            this.transactionIdText.setTextColor(transactionIdTextColor);
        }
    }

    // bit 0: notification, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
