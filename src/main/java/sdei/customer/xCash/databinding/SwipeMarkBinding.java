/*
 * Binds a message row inside a swipe-reveal layout. A message object supplies the title, timestamp
 * and body text, and its read state selects the text colors and the icon. A listener object
 * handles clicks: the row container gets a PositionClickListener that calls back into onItemClick,
 * which passes the clicked view and the current message to the listener. Setters record a dirty
 * bit and request a rebind. executeBindings clears the bits under a lock, attaches the click
 * listener only on a full rebind, and refreshes the row whenever the message bit or the
 * full-rebind bit is set.
 */
package sdei.customer.xCash.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.messages.MessageListener;
import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.localDB.message.Message;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.swipeReveal.SwipeRevealLayout;

public class SwipeMarkBinding extends TransactionItemBinding2
        implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout layoutMark;
    @NonNull
    private final ImageView imageUnused;
    @NonNull
    private final CustomTextView tvMarkTitle;
    @NonNull
    private final CustomTextView tvMarkDate;
    @NonNull
    private final CustomTextView tvMarkValue;
    /**
     * Created once in the constructor with this binding as its callback, so clicks on the row
     * container reach onItemClick.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    private long mDirtyFlags;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // These four views are found by id and passed to the superclass from slots 6 to 9; the
        // views held in this class's own fields come from tagged slots 1 to 5.
        viewsWithIds.put(R.id.layoutMarkFrame, 6);
        viewsWithIds.put(R.id.layoutMark, 7);
        viewsWithIds.put(R.id.imageUnused, 8);
        viewsWithIds.put(R.id.tvMark, 9);
    }

    public SwipeMarkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    private SwipeMarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[8], (LinearLayout) bindings[7], (FrameLayout) bindings[6], (SwipeRevealLayout) bindings[0], (CustomTextView) bindings[9]
        );
        // Starts with every bit set until invalidateAll below replaces it with the full-rebind bit
        // 4.
        this.mDirtyFlags = -1L;
        this.layoutMark = (LinearLayout) bindings[1];
        this.layoutMark.setTag(null);
        this.imageUnused = (ImageView) bindings[2];
        this.imageUnused.setTag(null);
        this.tvMarkTitle = (CustomTextView) bindings[3];
        this.tvMarkTitle.setTag(null);
        this.tvMarkDate = (CustomTextView) bindings[4];
        this.tvMarkDate.setTag(null);
        this.tvMarkValue = (CustomTextView) bindings[5];
        this.tvMarkValue.setTag(null);
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll, so the listener already exists when the first pass attaches
        // it under bit 4.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit: it alone attaches the click listener, and together
            // with the message bit 1 it forms mask 5 for the row contents.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 5 selects the click listener and 17 the message; any other id returns false.
            case 5:
                setTransactionInfo((MessageListener) variable);
                break;
            case 17:
                setSettings((Message) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void setTransactionInfo(@Nullable MessageListener transactionInfo) {
        this.transactionInfo = transactionInfo;
        synchronized (this) {
            // Bit 2 is not tested in executeBindings; onItemClick reads the listener at click
            // time, so no view needs updating when it changes.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable Message settings) {
        this.settings = settings;
        synchronized (this) {
            // Bit 1 marks the message and is read through mask 5 with the full-rebind bit.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        // Both values are read at click time, so the current message and listener are used; with
        // no listener the click is dropped, while a null message is still passed on.
        Message settings = this.settings;
        MessageListener transactionInfo = this.transactionInfo;
        if (transactionInfo != null) {
            transactionInfo.onMessageClicked(v, settings);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int textDescColor = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Message settings = this.settings;
        Drawable imageDrawable = null;
        String messageText = null;
        int textDateColor = 0;
        String title = null;
        String timeStamp = null;
        int textDescColor2 = 0;
        int textValueColor = 0;
        int isMessageRead = 0;
        if ((dirtyFlags & 5) != 0L) {
            // With a null message all three texts stay null and isMessageRead stays 0, so the row
            // gets black text and the icon chosen for unread messages.
            if (settings != null) {
                messageText = settings.getMessage();
                isMessageRead = (settings.isRead() ? 1 : 0);
                title = settings.getTitle();
                timeStamp = settings.getFormattedTimeStamp();
            }
            if ((dirtyFlags & 5) != 0L) {
                if (isMessageRead != 0) {
                    dirtyFlags |= 16L;
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                    dirtyFlags |= 128L;
                }
                dirtyFlags |= (isMessageRead != 0) ? 1024L : 512L;
            }
            // Read messages are shown greyed out
            textValueColor = ((isMessageRead != 0) ? getColorFromResource(this.tvMarkValue, R.color.greyLight) : getColorFromResource(this.tvMarkValue, R.color.black));
            // getColorFromResource resolves each color against the context of the view it will be
            // applied to.
            textDateColor = ((isMessageRead != 0) ? getColorFromResource(this.tvMarkDate, R.color.greyLight) : getColorFromResource(this.tvMarkDate, R.color.black));
            textDescColor2 = ((isMessageRead != 0) ? getColorFromResource(this.tvMarkTitle, R.color.greyLight) : getColorFromResource(this.tvMarkTitle, R.color.black));
            // Read messages get tab_home_inactive and unread ones logo_mini, loaded through
            // AppCompatResources from the icon view's context.
            imageDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageUnused.getContext(), (isMessageRead != 0) ? R.drawable.tab_home_inactive : R.drawable.logo_mini);
            textDescColor = textDescColor2;
        }

        // Runs only on a full rebind, so the listener is attached once per invalidateAll rather
        // than each time the message changes.
        if ((dirtyFlags & 4) != 0L) {
            this.layoutMark.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 5) != 0L) {
            // All row views are refreshed together: setting an unread message gives flags 1, mask
            // 5 matches, and the three texts are drawn in black.
            ImageViewBindingAdapter.setImageDrawable(this.imageUnused, imageDrawable);
            TextViewBindingAdapter.setText(this.tvMarkTitle, title);
            this.tvMarkTitle.setTextColor(textDescColor);
            TextViewBindingAdapter.setText(this.tvMarkDate, timeStamp);
            this.tvMarkDate.setTextColor(textDateColor);
            TextViewBindingAdapter.setText(this.tvMarkValue, messageText);
            this.tvMarkValue.setTextColor(textValueColor);
        }
    }
}
