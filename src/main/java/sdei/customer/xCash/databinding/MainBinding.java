/*
 * Binds a screen that has a header image, a label, three selectable option rows and an included
 * toolbar, and routes clicks on the three rows to one handler. The shareText string decides which
 * option looks selected: that option's text and icon take the accent color and its divider shows,
 * while the other two turn grey with hidden dividers. Setters store values and mark bits in
 * mDirtyFlags, and executeBindings takes those bits, updates only the matching views and then
 * binds the toolbar include. Clicks pass through PositionClickListener into onItemClick, which
 * reads the handler and shareText at click time.
 */
package sdei.customer.xCash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.ViewClickListener;

public class MainBinding extends sdei.customer.xCash.databinding.ShareOptionsBinding  implements PositionClickListener.ItemClickCallback {

    /**
     * There are 21 slots: the root at 0, bound views at 1 to 14, the toolbar include at 15 (from
     * layout index 0) and id-only views at 16 to 20.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts
            sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[] {"layout_toolbarwith_xcash_dark"}, new int[] {15}, new int[] {customer.dlc.xcash.R.layout.layout_toolbarwith_xcash_dark});
        // These views have ids but no bound expressions. mapBindings puts them into the listed
        // slots so the superclass can hold them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(customer.dlc.xcash.R.id.tabs, 16);
        sViewsWithIds.put(customer.dlc.xcash.R.id.container, 17);
        sViewsWithIds.put(customer.dlc.xcash.R.id.imgBtnCall, 18);
        sViewsWithIds.put(customer.dlc.xcash.R.id.imgBtnWeb, 19);
        sViewsWithIds.put(customer.dlc.xcash.R.id.imgBtnApp, 20);
    }
    /**
     * Bit 0x1 is a toolbar include change, 0x2 footerText, 0x4 titleText, 0x8 selectedItem, 0x10
     * subtitleText, 0x20 shareText and 0x40 a full refresh. Higher bits are only ever set on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView imgHeader;
    @NonNull
    private final android.view.View dividerCall;
    @NonNull
    private final android.widget.ImageView imgWeb;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView tvWeb;
    @NonNull
    private final android.view.View dividerWeb;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView tvLabel;
    @NonNull
    private final android.widget.ImageView imgApp;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView tvApp;
    @NonNull
    private final android.view.View dividerApp;
    @NonNull
    private final android.widget.ImageView imgCall;
    @NonNull
    private final sdei.customer.xCash.widgets.CustomTextView tvCall;
    /**
     * These three listeners are created once in the constructor with fixed ids, and they are
     * attached only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener onCallClick;
    @Nullable
    private final android.view.View.OnClickListener onWebClick;
    @Nullable
    private final android.view.View.OnClickListener onAppClick;

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of watched observable fields, used for the toolbar include in slot
        // 15.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (sdei.customer.xCash.databinding.HomeHeaderBinding) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views.
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imgHeader = (android.widget.ImageView) bindings[1];
        this.imgHeader.setTag(null);
        this.dividerCall = (android.view.View) bindings[10];
        this.dividerCall.setTag(null);
        this.imgWeb = (android.widget.ImageView) bindings[12];
        this.imgWeb.setTag(null);
        this.tvWeb = (sdei.customer.xCash.widgets.CustomTextView) bindings[13];
        this.tvWeb.setTag(null);
        this.dividerWeb = (android.view.View) bindings[14];
        this.dividerWeb.setTag(null);
        this.tvLabel = (sdei.customer.xCash.widgets.CustomTextView) bindings[2];
        this.tvLabel.setTag(null);
        this.imgApp = (android.widget.ImageView) bindings[4];
        this.imgApp.setTag(null);
        this.tvApp = (sdei.customer.xCash.widgets.CustomTextView) bindings[5];
        this.tvApp.setTag(null);
        this.dividerApp = (android.view.View) bindings[6];
        this.dividerApp.setTag(null);
        this.imgCall = (android.widget.ImageView) bindings[8];
        this.imgCall.setTag(null);
        this.tvCall = (sdei.customer.xCash.widgets.CustomTextView) bindings[9];
        this.tvCall.setTag(null);
        setRootTag(root);
        // listeners
        onCallClick = new PositionClickListener(this, 1);
        onWebClick = new PositionClickListener(this, 2);
        onAppClick = new PositionClickListener(this, 3);
        // The first bind attaches these listeners, so they are created before the refresh is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested by executeBindings, so a full refresh updates each
                // view and reattaches the click listeners.
                mDirtyFlags = 0x40L;
        }
        // The toolbar include keeps its own flags and has to be invalidated separately.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, since executeBindings always passes through to
        // it.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known variable id goes to its setter through an unchecked cast. Id 41 takes the
        // click handler, and an unknown id returns false.
        if (25 == variableId) {
            setFooterText((String) variable);
        }
        else if (2 == variableId) {
            setTitleText((String) variable);
        }
        else if (16 == variableId) {
            setShareText((String) variable);
        }
        else if (14 == variableId) {
            setSubtitleText((String) variable);
        }
        else if (41 == variableId) {
            setSelectedItem((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The text setters share one pattern: store the value, set the bit under the lock so it cannot
     * race with executeBindings taking the flags, notify observers of this binding, then schedule
     * a rebind. For example, calling only setSubtitleText leaves 0x10, so only tvLabel is updated
     * on the next pass.
     */
    @Override
    public void setTitleText(@Nullable String titleText) {
        this.mTitleText = titleText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSubtitleText(@Nullable String subtitleText) {
        this.mSubtitleText = subtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setShareText(@Nullable String shareText) {
        this.mShareText = shareText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setFooterText(@Nullable String footerText) {
        this.mFooterText = footerText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in no mask tested by executeBindings, because onItemClick reads mSelectedItem
     * when the click happens. The rebind requested here therefore changes no view, and the new
     * handler still takes effect on the next click.
     */
    @Override
    public void setSelectedItem(@Nullable ViewClickListener handler) {
        this.mSelectedItem = handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((sdei.customer.xCash.databinding.HomeHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole include changed. Returning true makes a rebind pending, and that
     * pass reaches the include through executeBindingsOn.
     */
    private boolean onChangeToolbar(sdei.customer.xCash.databinding.HomeHeaderBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    /**
     * All three ids run the same code. If a handler is set, it receives the clicked view and the
     * current shareText; if none is set, the click does nothing. The id itself is not passed on,
     * so the handler can tell the rows apart only by the view. Any id outside 1 to 3 matches no
     * case and is ignored.
     */
    @Override
    public final void onItemClick(int id, android.view.View view) {
        switch(id) {
            case 1: {
                // selectedItem
                ViewClickListener selectedItem = mSelectedItem;
                // shareText
                java.lang.String shareText = mShareText;
                // selectedItem != null
                boolean selectedItemJavaLangObjectNull = false;



                selectedItemJavaLangObjectNull = (selectedItem) != (null);
                if (selectedItemJavaLangObjectNull) {
                    selectedItem.onClickWithData(view, shareText);
                }
                break;
            }
            case 2: {
                // selectedItem
                ViewClickListener selectedItem = mSelectedItem;
                // shareText
                java.lang.String shareText = mShareText;
                // selectedItem != null
                boolean selectedItemJavaLangObjectNull = false;



                selectedItemJavaLangObjectNull = (selectedItem) != (null);
                if (selectedItemJavaLangObjectNull) {
                    selectedItem.onClickWithData(view, shareText);
                }
                break;
            }
            case 3: {
                // selectedItem
                ViewClickListener selectedItem = mSelectedItem;
                // shareText
                java.lang.String shareText = mShareText;
                // selectedItem != null
                boolean selectedItemJavaLangObjectNull = false;



                selectedItemJavaLangObjectNull = (selectedItem) != (null);
                if (selectedItemJavaLangObjectNull) {
                    selectedItem.onClickWithData(view, shareText);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String footerText = mFooterText;
        java.lang.String titleText = mTitleText;
        java.lang.String subtitleText = mSubtitleText;
        java.lang.String shareText = mShareText;
        boolean titleTextJavaLangStringNull = false;
        boolean isCallSelected = false;
        boolean isWebSelected = false;
        boolean isAppSelected = false;
        int imgCallTint = 0;
        int dividerCallVisibility = 0;
        int tvCallTextColor = 0;
        int dividerWebVisibility = 0;
        int tvWebTextColor = 0;
        int imgWebTint = 0;
        int tvAppTextColor = 0;
        int imgAppTint = 0;
        int dividerAppVisibility = 0;

        // The null check is done once here and reused further down, where the title text is
        // replaced.
        if ((dirtyFlags & 0x44L) != 0) {
            // read titleText == null
            titleTextJavaLangStringNull = (titleText) == (null);
            if((dirtyFlags & 0x44L) != 0) {
                if(titleTextJavaLangStringNull) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // The strings are compared exactly, and a null shareText leaves all three flags false. For
        // example, "3" gives tvWeb and imgWeb the accent color and makes dividerWeb VISIBLE, while
        // call and app stay greyLight with INVISIBLE dividers. Any unmatched value, such as "4",
        // greys all three.
        if ((dirtyFlags & 0x60L) != 0) {
            // selected tab: "1" app, "2" call, "3" web
            if (shareText != null) {
                isCallSelected = shareText.equals("2");
                isWebSelected = shareText.equals("3");
                isAppSelected = shareText.equals("1");
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(isCallSelected) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(isWebSelected) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x60L) != 0) {
                if(isAppSelected) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
            }
            // getColorFromResource resolves each color through the given view's context. INVISIBLE
            // rather than GONE keeps each unselected divider's space, so the row layout stays the
            // same as the selection moves.
            imgCallTint = isCallSelected ?    getColorFromResource(imgCall, customer.dlc.xcash.R.color.colorAccent) :    getColorFromResource(imgCall, customer.dlc.xcash.R.color.greyLight);
            dividerCallVisibility = isCallSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            tvCallTextColor = isCallSelected ?    getColorFromResource(tvCall, customer.dlc.xcash.R.color.colorAccent) :    getColorFromResource(tvCall, customer.dlc.xcash.R.color.greyLight);
            dividerWebVisibility = isWebSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            tvWebTextColor = isWebSelected ?    getColorFromResource(tvWeb, customer.dlc.xcash.R.color.colorAccent) :    getColorFromResource(tvWeb, customer.dlc.xcash.R.color.greyLight);
            imgWebTint = isWebSelected ?    getColorFromResource(imgWeb, customer.dlc.xcash.R.color.colorAccent) :    getColorFromResource(imgWeb, customer.dlc.xcash.R.color.greyLight);
            tvAppTextColor = isAppSelected ?    getColorFromResource(tvApp, customer.dlc.xcash.R.color.colorAccent) :    getColorFromResource(tvApp, customer.dlc.xcash.R.color.greyLight);
            imgAppTint = isAppSelected ?    getColorFromResource(imgApp, customer.dlc.xcash.R.color.colorAccent) :    getColorFromResource(imgApp, customer.dlc.xcash.R.color.greyLight);
            dividerAppVisibility = isAppSelected ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // For example, a null titleText is shown as "App", and any non-null value is shown
        // unchanged.
        if ((dirtyFlags & 0x44L) != 0) {
            // read titleText == null ? "App" : titleText
            titleText = titleTextJavaLangStringNull ? "App" : titleText;
        }
        // Only a full refresh attaches these, since the listener fields are final and never change
        // afterwards.
        if ((dirtyFlags & 0x40L) != 0) {
            this.layoutOne.setOnClickListener(onAppClick);
            this.layoutTwo.setOnClickListener(onCallClick);
            this.layoutThree.setOnClickListener(onWebClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Passes footerText to ImageBindingAdapters.loadCircleImage for imgHeader. This
            // happens whenever footerText changes or a full refresh runs.
            sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters.loadCircleImage(this.imgHeader, footerText);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.dividerCall.setVisibility(dividerCallVisibility);
            this.tvWeb.setTextColor(tvWebTextColor);
            this.dividerWeb.setVisibility(dividerWebVisibility);
            this.tvApp.setTextColor(tvAppTextColor);
            this.dividerApp.setVisibility(dividerAppVisibility);
            this.tvCall.setTextColor(tvCallTextColor);
            // setImageTintList exists only from API 21. On older devices the icons keep their
            // untinted colors, while text colors and dividers still update.
            if(getBuildSdkInt() >= 21) {
                this.imgWeb.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imgWebTint));
                this.imgApp.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imgAppTint));
                this.imgCall.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(imgCallTint));
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // tvWeb takes its text from titleText, after the null replacement above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeb, titleText);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, subtitleText);
        }
        // Runs the include's pending bindings after this layout's own views.
        executeBindingsOn(toolbarInclude);
    }

}
