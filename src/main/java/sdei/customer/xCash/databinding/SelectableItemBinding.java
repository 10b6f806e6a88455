/*
 * Binds a selectable row made of a title label, an image loaded from the subtitle string into one
 * of two image views, an optional detail line, and a tap area that reports a note string to a
 * ViewClickListener. Each of the six setters stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings takes the bits under the lock and updates only the views tied
 * to changed bits or to the full-rebind bit 0x40. The visible flag chooses which image view shows.
 * The presence of a detail swaps the inner layout and divider for the detail text. Status and note
 * are read only when a tap arrives.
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
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.utilsG.ViewClickListener;
import sdei.customer.xCash.widgets.CustomTextView;

/**
 * Extends ImageInfoBinding, which supplies mIcon and the stored variables. It also serves as the
 * callback that PositionClickListener invokes on a tap.
 */
public class SelectableItemBinding extends ImageInfoBinding implements PositionClickListener.ItemClickCallback {

            @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Kept null because all seven views are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

            static {
            sViewsWithIds = null;
            }

        /**
         * Built once in the constructor with callback id 1, and attached to innerLayout whenever a
         * full rebind runs.
         */
        @Nullable

            private final View.OnClickListener mClickCallback;
        @NonNull

                private final LinearLayout rootLayout;
        @NonNull

                private final LinearLayout innerLayout;
        @NonNull

                private final ImageView iconView;
        @NonNull

                private final CustomTextView labelText;
        @NonNull

                private final View divider;
        @NonNull

                private final CustomTextView subtitleText;
                /**
                 * Bits mean 0x1 visible, 0x2 subtitle, 0x4 detail, 0x8 title, 0x10 status, 0x20
                 * note and 0x40 full rebind. The constructor's invalidateAll replaces the starting
                 * -1 with 0x40.
                 */
                private long mDirtyFlags = -1L;
                        public SelectableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
                            this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
                                    }

                        private SelectableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
                            // Slot 2 becomes the superclass's mIcon, and slots 0, 1 and 3 to 6 go
                            // to the fields here.
                            super(bindingComponent, root, 0
                                    ,(ImageView) bindings[2]
                                    );
                            // Clearing each tag after the view is stored removes the marker that
                            // mapBindings used to find it.
                            this.mIcon.setTag(null);
                            this.rootLayout = (LinearLayout) bindings[0];
                            this.rootLayout.setTag(null);
                            this.innerLayout = (LinearLayout) bindings[1];
                            this.innerLayout.setTag(null);
                            this.iconView = (ImageView) bindings[3];
                            this.iconView.setTag(null);
                            this.labelText = (CustomTextView) bindings[4];
                            this.labelText.setTag(null);
                            this.divider = (View) bindings[5];
                            this.divider.setTag(null);
                            this.subtitleText = (CustomTextView) bindings[6];
                            this.subtitleText.setTag(null);
                            setRootTag(root);
                            // listeners
                            mClickCallback = new PositionClickListener(this, 1);
                            // Marks everything dirty so the first pass sets visibilities, images
                            // and texts, and attaches the tap listener.
                            invalidateAll();
                                    }

                        @Override
                        public void invalidateAll() {
                                synchronized(this) {
                                        mDirtyFlags = 0x40L;
                                        }
                                requestRebind();
                        }

                        @Override
                        public boolean hasPendingBindings() {
                            synchronized(this) {
                            if (mDirtyFlags != 0) {
                                        return true;
                                        }
                                    }
                                    return false;
                            }

                        @Override
                        public boolean setVariable(int variableId, @Nullable Object variable)  {
                                boolean variableSet = true;
                                    // Six ids are accepted, and any other returns false. The
                                    // Boolean and String casts throw if the caller passes another
                                    // type.
                                    if (28 == variableId) {
                                            setVisible((Boolean) variable);
                                    }
                                    else if (25 == variableId) {
                                            setSubtitle((String) variable);
                                    }
                                    else if (22 == variableId) {
                                            setDetail((String) variable);
                                    }
                                    else if (38 == variableId) {
                                            setTitle((String) variable);
                                    }
                                    else if (5 == variableId) {
                                            setStatus((ViewClickListener) variable);
                                    }
                                    else if (24 == variableId) {
                                            setNote((String) variable);
                                    }
                                    else {
                                        variableSet = false;
                                    }
                                        return variableSet;
                                }

                    @Override
                    public void setStatus(@Nullable ViewClickListener Status) {
                        // The status is read only in onItemClick, so its 0x10 bit triggers no view
                        // update.
                        this.mStatus = Status;
                        synchronized(this) {
                            mDirtyFlags |= 0x10L;
                        }
                        notifyPropertyChanged(5);
                        super.requestRebind();
                    }
                    @Override
                    public void setDetail(@Nullable String Detail) {
                        this.mDetail = Detail;
                        synchronized(this) {
                            mDirtyFlags |= 0x4L;
                        }
                        notifyPropertyChanged(22);
                        super.requestRebind();
                    }
                    @Override
                    public void setNote(@Nullable String Note) {
                        // Likewise, the note is only sent out on a tap, so setting it (0x20)
                        // changes nothing on screen.
                        this.mNote = Note;
                        synchronized(this) {
                            mDirtyFlags |= 0x20L;
                        }
                        notifyPropertyChanged(24);
                        super.requestRebind();
                    }
                    @Override
                    public void setSubtitle(@Nullable String Subtitle) {
                        this.mSubtitle = Subtitle;
                        synchronized(this) {
                            mDirtyFlags |= 0x2L;
                        }
                        notifyPropertyChanged(25);
                        super.requestRebind();
                    }
                    @Override
                    public void setVisible(@Nullable Boolean Visible) {
                        // A visible change sets 0x1, which lies inside the 0x41 mask that swaps
                        // the two image views.
                        this.mVisible = Visible;
                        synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        }
                        notifyPropertyChanged(28);
                        super.requestRebind();
                    }
                    @Override
                    public void setTitle(@Nullable String Title) {
                        this.mTitle = Title;
                        synchronized(this) {
                            mDirtyFlags |= 0x8L;
                        }
                        notifyPropertyChanged(38);
                        super.requestRebind();
                    }

                    @Override
                    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                                // No observable fields are registered, so no field change needs a
                                // rebind.
                                return false;
                        }

                    @Override
                    protected void executeBindings() {
                                long dirtyFlags = 0;
                            synchronized(this) {
                            // Copying and zeroing the flags in one locked step leaves setters that
                            // run later to mark fresh bits for another pass.
                            dirtyFlags = mDirtyFlags;
                            mDirtyFlags = 0;
                                    }
                                    // Variables are copied to locals once, so the whole pass uses
                                    // a consistent set of values.
                                    Boolean visible = mVisible;
                                    String subtitle = mSubtitle;
                                    boolean visibleGetValue = false;
                                    int visibleViewGONEViewVISIBLE = 0;
                                    String detail = mDetail;
                                    boolean detailNotNull = false;
                                    int detailViewGONEViewVISIBLE = 0;
                                    int detailViewVISIBLEViewGONE = 0;
                                    String title = mTitle;
                                    int visibleViewVISIBLEViewGONE = 0;


                                    // Mask 0x41 covers a visible change or a full rebind.
                                    // safeUnbox turns a null Boolean into false, so an unset flag
                                    // behaves as false.
                                    if ((dirtyFlags & 0x41L) != 0) {
                                                    // read safeUnbox(visible)
                                                    visibleGetValue = ViewDataBinding.safeUnbox(visible);

                                                    // These branch bits exist only in the local copy and
                                                    // record which side was taken; they are not written
                                                    // back.
                                                    if((dirtyFlags & 0x41L) != 0) {
                                                        if(visibleGetValue) {
                                                                dirtyFlags |= 0x100L;
                                                                dirtyFlags |= 0x4000L;
                                                            }
                                                            else {
                                                                dirtyFlags |= 0x80L;
                                                                dirtyFlags |= 0x2000L;
                                                            }
                                                        }

                                                // read visible ? View.GONE : View.VISIBLE
                                                visibleViewGONEViewVISIBLE = ((visibleGetValue) ? (View.GONE) : (View.VISIBLE));
                                                // read visible ? View.VISIBLE : View.GONE
                                                visibleViewVISIBLEViewGONE = ((visibleGetValue) ? (View.VISIBLE) : (View.GONE));
                                            }
                                    // Mask 0x44 covers a detail change or a full rebind. Only null
                                    // counts as absent, so any non-null detail string takes the
                                    // present branch, whatever its content.
                                    if ((dirtyFlags & 0x44L) != 0) {
                                                    // read detail != null
                                                    detailNotNull = (detail) != (null);
                                                    if((dirtyFlags & 0x44L) != 0) {
                                                        if(detailNotNull) {
                                                                dirtyFlags |= 0x400L;
                                                                dirtyFlags |= 0x1000L;
                                                            }
                                                            else {
                                                                dirtyFlags |= 0x200L;
                                                                dirtyFlags |= 0x800L;
                                                            }
                                                        }

                                                // read detail != null ? View.GONE : View.VISIBLE
                                                detailViewGONEViewVISIBLE = ((detailNotNull) ? (View.GONE) : (View.VISIBLE));
                                                // read detail != null ? View.VISIBLE : View.GONE
                                                detailViewVISIBLEViewGONE = ((detailNotNull) ? (View.VISIBLE) : (View.GONE));
                                            }
                                    // Exactly one image view shows. With visible true, mIcon is
                                    // GONE and iconView VISIBLE; with visible false or null, the
                                    // reverse.
                                    if ((dirtyFlags & 0x41L) != 0) {
                                                this.mIcon.setVisibility(visibleViewGONEViewVISIBLE);
                                                this.iconView.setVisibility(visibleViewVISIBLEViewGONE);
                                            }
                                    // Both views load the same subtitle string, mIcon through
                                    // loadImageOrTransparent and iconView as a circle. A later
                                    // change to visible therefore only flips visibility and needs
                                    // no reload.
                                    if ((dirtyFlags & 0x42L) != 0) {
                                                ImageBindingAdapters.loadImageOrTransparent(this.mIcon, subtitle);
                                                ImageBindingAdapters.loadCircleImage(this.iconView, subtitle);
                                            }
                                    // Worked case: a null detail hides subtitleText and shows
                                    // innerLayout and the divider. A set detail shows subtitleText
                                    // with that text and makes innerLayout and the divider GONE,
                                    // so they take no space.
                                    if ((dirtyFlags & 0x44L) != 0) {
                                                this.innerLayout.setVisibility(detailViewGONEViewVISIBLE);
                                                this.divider.setVisibility(detailViewGONEViewVISIBLE);
                                                TextViewBindingAdapter.setText(this.subtitleText, detail);
                                                this.subtitleText.setVisibility(detailViewVISIBLEViewGONE);
                                            }
                                    // The listener object never changes, so it is attached only on
                                    // the full-rebind bit.
                                    if ((dirtyFlags & 0x40L) != 0) {
                                                this.innerLayout.setOnClickListener(mClickCallback);
                                            }
                                    // Title text goes to labelText under mask 0x48, independent of
                                    // every other variable.
                                    if ((dirtyFlags & 0x48L) != 0) {
                                                TextViewBindingAdapter.setText(this.labelText, title);
                                            }
                                }
                                // callback impls
                                    @Override
                                    public final void onItemClick(int position, View callbackArg) {
                                            // localize variables for thread safety
                                            // note
                                            String note = mNote;
                                            // status != null
                                            boolean statusJavaLangObjectNotNull = false;
                                            // status
                                            ViewClickListener status = mStatus;


                                            // Note and status are read at tap time, so a tap uses
                                            // the values last stored even before a rebind. With no
                                            // status the tap is dropped.
                                            statusJavaLangObjectNotNull = (status) != (null);
                                            if (statusJavaLangObjectNotNull) {


                                                    // Passes the tapped view and the current note, which
                                                    // may be null.
                                                    status.onClickWithData(callbackArg, note);
                                                }
                                        }
                }
