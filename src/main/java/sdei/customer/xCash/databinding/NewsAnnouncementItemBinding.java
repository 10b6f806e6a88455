/*
 * Concrete binding for a news card with a thumbnail, a title, a date line and a spacer. The
 * setters store the handler or the news item, set a dirty bit and request a rebind.
 * executeBindings later takes the bits and writes only the views those bits cover. A click on the
 * inner LinearLayout goes through PositionClickListener into onItemClick, which passes the current
 * news item to the handler.
 */
package sdei.customer.xCash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.web.model.NewsAnnouncementModel;
import sdei.customer.xCash.widgets.CustomTextView;
import sdei.customer.xCash.widgets.ResizableImageView;

public class NewsAnnouncementItemBinding extends NewsBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card has an id but no binding expression, so it is found by id into slot 6 and
        // handed to the superclass constructor.
        sViewsWithIds.put(R.id.cardView, 6);
    }

    @Nullable
    private final View.OnClickListener clickListener;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final LinearLayout linearLayout;
    @NonNull
    private final ResizableImageView thumbImage;
    @NonNull
    private final CustomTextView titleText;
    @NonNull
    private final CustomTextView subtitleText;
    @NonNull
    private final Space spacer;
    /**
     * Bits: 1 handler, 2 news, 4 full rebind. The starting -1 is replaced by 4 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public NewsAnnouncementItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a 7-slot array from the view tree: slots 0 to 5 are the tagged views
        // and slot 6 is the card found by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private NewsAnnouncementItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CardView) bindings[6]);
        frameLayout = (FrameLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it is mapped, so the tag is free for
        // other use.
        frameLayout.setTag(null);
        linearLayout = (LinearLayout) bindings[1];
        linearLayout.setTag(null);
        thumbImage = (ResizableImageView) bindings[2];
        thumbImage.setTag(null);
        titleText = (CustomTextView) bindings[3];
        titleText.setTag(null);
        spacer = (Space) bindings[4];
        spacer.setTag(null);
        subtitleText = (CustomTextView) bindings[5];
        subtitleText.setTag(null);
        setRootTag(view);
        // This binding is the callback. The listener is attached to the LinearLayout only during a
        // full rebind.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 4 rather than ORing it in. Pending bits 1 and 2 are dropped, but bit 4
            // falls inside mask 6, so the news views are still rewritten.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 5 and 17 must match the ids the setters pass to notifyPropertyChanged. An unknown id
        // returns false.
        switch (variableId) {
            case 5:
                setHandler((ViewClickListener) variable);
                return true;
            case 17:
                setNews((NewsAnnouncementModel) variable);
                return true;
        }
        return false;
    }

    /**
     * handler: Reference of click event listener (Instance of {@link ViewClickListener}).
     **/
    @Override
    public void setHandler(@Nullable ViewClickListener handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 1 is in neither mask 6 nor mask 4, so a new handler alone updates no view.
            // onItemClick reads the field when the click happens.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setNews(@Nullable NewsAnnouncementModel news) {
        this.news = news;
        synchronized (this) {
            // Bit 2 is inside mask 6, so new news reloads the image, the title, the spacer and the
            // date line.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int itemPosition, View sharedView) {
        // Both values are read when the click happens. The handler is called only when one is set,
        // and a null news item is passed on unchanged.
        NewsAnnouncementModel item = news;
        ViewClickListener handler = this.handler;
        boolean handlerNull = (handler != null);
        if (handlerNull) {
            handler.onClickWithData(sharedView, item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsAnnouncementModel news = this.news;
        String imageUrl = null;
        String title = null;

        String subtitle = null;
        int newsSpacerVisible = 0;
        int subText = 0;
        long temp = 0;
        boolean isNewsNull = false;
        if ((dirtyFlags & 6) != 0) {
            if (news != null) {
                title = news.getTitle();
                subtitle = news.getDate();
                imageUrl = news.getImage();
            }
            // True when the date is missing, which includes news being null, because then subtitle
            // was never assigned.
            isNewsNull = (subtitle == null);
            if ((dirtyFlags & 6) != 0) {
                if (isNewsNull) {
                    temp = dirtyFlags | 16 | 64;
                    temp = temp | 256;
                } else {
                    temp = dirtyFlags | 8 | 32;
                    temp = temp | 128;
                }
                dirtyFlags = temp;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. With no date, the spacer shows and the date
            // text hides; with a date "12 May", the spacer hides and the text shows "12 May".
            newsSpacerVisible = isNewsNull ? 0 : 8;
            subText = isNewsNull ? 8 : 0;
        }
        long newSubtitle = (dirtyFlags & 6);
        if (newSubtitle != 0) {
            // A missing date becomes "" so the hidden text view holds no stale value.
            subtitle = isNewsNull ? "" : subtitle;
        }
        if ((dirtyFlags & 4) != 0) {
            // The listener instance never changes, so it is set only on a full rebind.
            linearLayout.setOnClickListener(clickListener);
        }
        if (newSubtitle != 0) {
            // When news is null, the url, title and date are all null here, and the null values
            // are passed on to the adapters as they are.
            ImageBindingAdapters.loadBitmapImage(thumbImage, imageUrl);
            TextViewBindingAdapter.setText(titleText, title);
            spacer.setVisibility(newsSpacerVisible);
            TextViewBindingAdapter.setText(subtitleText, subtitle);
            this.subtitleText.setVisibility(subText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including one set after the last snapshot, is still waiting.
            return dirtyFlags != 0;
        }
    }
}
