/*
 * Binds a ViewProfileViewModel onto a profile screen holding an avatar, name, age and phone text
 * views, two verified labels, a phone-hiding checkbox and an included toolbar binding. Each
 * observable read from the view model is registered under a local field id, and its change handler
 * raises bit 1<<id. Setting the presenter raises 0x2000 and invalidateAll raises 0x4000, and every
 * recompute mask contains both. executeBindings snapshots and clears the bits, recomputes only the
 * groups whose mask meets them, writes the matching views and then runs the toolbar binding. Three
 * listener classes forward clicks to the view model and are reused across passes.
 */
package sdei.customer.xCash.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import customer.dlc.xcash.R;

import sdei.customer.xCash.features.editProfile.viewProfile.ViewProfileViewModel;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.widgets.CustomTextView;

public class ViewProfileBinding extends ProfileImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Thirteen binding slots, with the toolbar layout included into the root at index 0 and
        // its binding placed in slot 12.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(0,
                new String[]{"layout_toolbarwith_xcash_dark"},
                new int[]{12},
                new int[]{R.layout.layout_toolbarwith_xcash_dark});
        // No view is located by resource id alone; the screen's own views are all found by binding
        // tag.
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final CustomTextView emailVerifiedText;
    @NonNull
    private final CustomTextView displayNameText;
    @NonNull
    private final CustomTextView fullNameText;
    @NonNull
    private final CustomTextView phoneText;
    @NonNull
    private final AppCompatCheckBox phoneHiddenCheck;
    @NonNull
    private final CustomTextView middleNameText;
    @NonNull
    private final CustomTextView ageText;
    @NonNull
    private final CustomTextView firstNameText;
    @NonNull
    private final CustomTextView phoneVerifiedText;
    @NonNull
    private final CustomTextView lastNameText;
    /**
     * Created lazily on the first pass that has a presenter and then kept, so later passes only
     * retarget them through setProfile.
     */
    private FirstClickListener mFirstClickListener;
    private SecondClickListener mSecondClickListener;
    private ThirdClickListener mThirdClickListener;
    /**
     * Bits 0x1 through 0x1000 belong to local field ids 0 to 12 (bit = 1 << id, e.g. id 6, the
     * toolbar, is 0x40); 0x2000 is a new presenter and 0x4000 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ViewProfileBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewProfileBinding(DataBindingComponent component, View view, Object[] objects) {
        // 13 is the local field count, matching ids 0 to 12 handled in onFieldChange.
        super(component, view, 13
                , (ImageView) objects[1]
                , (HomeHeaderBinding) objects[12]
        );
        this.avatar.setTag(null);
        this.mRoot = (LinearLayout) objects[0];
        this.mRoot.setTag(null);
        this.emailVerifiedText = (CustomTextView) objects[10];
        this.emailVerifiedText.setTag(null);
        this.displayNameText = (CustomTextView) objects[11];
        this.displayNameText.setTag(null);
        this.fullNameText = (CustomTextView) objects[2];
        this.fullNameText.setTag(null);
        this.phoneText = (CustomTextView) objects[3];
        this.phoneText.setTag(null);
        this.phoneHiddenCheck = (AppCompatCheckBox) objects[4];
        this.phoneHiddenCheck.setTag(null);
        this.middleNameText = (CustomTextView) objects[5];
        this.middleNameText.setTag(null);
        this.ageText = (CustomTextView) objects[6];
        this.ageText.setTag(null);
        this.firstNameText = (CustomTextView) objects[7];
        this.firstNameText.setTag(null);
        this.phoneVerifiedText = (CustomTextView) objects[8];
        this.phoneVerifiedText.setTag(null);
        this.lastNameText = (CustomTextView) objects[9];
        this.lastNameText.setTag(null);
        setRootTag(view);
        // Sets the invalidation bit so the first pass recomputes every group and writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4000 alone meets every group mask, so a full invalidation recomputes all fields.
            mDirtyFlags = 0x4000L;
        }
        // The included toolbar is invalidated too, so both rebind together.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, so anyone waiting on this binding waits for the
        // toolbar as well.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 51 is the binding id of the presenter variable; other ids are refused with false.
        if (51 == variableId) {
            setViewProfilePresenter((ViewProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewProfilePresenter(@Nullable ViewProfileViewModel ViewProfilePresenter) {
        // Stored before bit 0x2000 is raised so the pass that consumes it reads this presenter.
        this.viewProfilePresenter = ViewProfilePresenter;
        synchronized (this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the one passed to updateRegistration in executeBindings: 0 middle name, 1
        // avatar URL, 2 email, 3 and 10 first name, 4 phone verified, 5 phone number, 6 toolbar, 7
        // phone visible, 8 age, 9 nickname, 11 email verified, 12 display name.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeLink((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeFirstName((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeVerified((ObservableField<Boolean>) object, fieldId);
            case 5:
                return onChangeDate((ObservableField<String>) object, fieldId);
            case 6:
                return onChangeToolbar((HomeHeaderBinding) object, fieldId);
            case 7:
                return onChangeEnabled((ObservableField<Boolean>) object, fieldId);
            case 8:
                return onChangeCount((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeStatus((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeAmount((ObservableField<String>) object, fieldId);
            case 11:
                return onChangeActive((ObservableField<Boolean>) object, fieldId);
            case 12:
                return onChangeDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> observableField, int fieldId) {
        // fieldId 0 signals that the whole observable changed; only then is the bit raised and
        // true returned so a rebind is scheduled, and any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLink(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFirstName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVerified(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDate(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 lies outside the 0x7fbf mask, so a toolbar change recomputes no group here; the
     * toolbar itself is refreshed by executeBindingsOn at the end of each pass.
     */
    private boolean onChangeToolbar(HomeHeaderBinding toolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAmount(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeActive(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes arriving during the pass raise fresh bits
        // and trigger another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewProfileViewModel viewProfilePresenter = this.viewProfilePresenter;
        String middleNameValue = null;
        boolean middleNameIsNull = false;
        String avatarUrlValue = null;
        FirstClickListener phoneClickListener = null;
        SecondClickListener emailClickListener = null;
        ThirdClickListener togglePhoneListener = null;
        String lastNameValue = null;
        boolean lastNameIsNull = false;
        int lastNameVisibility = 0;
        String fullName = null;
        int firstNameVisibility = 0;
        String phoneVerifiedLabel = null;
        int phoneVerifiedColor = 0;
        boolean phoneVisible = false;
        String ageValue = null;
        boolean ageIsNull = false;
        String firstNameValue = null;
        boolean firstNameIsNull = false;
        String emailVerifiedLabel = null;
        int emailVerifiedColor = 0;
        String displayNameValue = null;
        boolean displayNameIsNull = false;

        // 0x7fbf covers every bit from 0x1 to 0x4000 except the toolbar's 0x40.
        if ((dirtyFlags & 0x7fbfL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<String> middleNameObservable = null;
                if (viewProfilePresenter != null) {
                    // read viewProfilePresenter.middleName
                    middleNameObservable = viewProfilePresenter.middleName;
                }
                // Re-registering on each recompute moves the listener to the current observable,
                // or drops it when there is none, so later changes to the middle name raise bit
                // 0x1.
                updateRegistration(0, middleNameObservable);

                if (middleNameObservable != null) {
                    middleNameValue = middleNameObservable.get();
                }
                middleNameIsNull = middleNameValue == null;
                if ((dirtyFlags & 0x6001L) != 0) {
                    // The high bits raised here and in the other groups record which side of a
                    // null or boolean test was taken; of these, only 0x4000000 (phone visible) is
                    // tested later.
                    dirtyFlags |= middleNameIsNull ? 0x1000000L : 0x800000L;
                }
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableField<String> avatarUrlObservable = null;
                if (viewProfilePresenter != null) {
                    // read viewProfilePresenter.avatarUrl
                    avatarUrlObservable = viewProfilePresenter.avatarUrl;
                }
                updateRegistration(1, avatarUrlObservable);

                if (avatarUrlObservable != null) {
                    avatarUrlValue = avatarUrlObservable.get();
                }
            }
            // Only a new presenter or full invalidation recomputes this group, since getLastName
            // is read directly and not registered.
            if ((dirtyFlags & 0x6000L) != 0) {
                String lastNameForVisibility = null;
                // With a null presenter every listener stays null, so the setOnClickListener calls
                // below clear any earlier listeners.
                if (viewProfilePresenter != null) {
                    if (mFirstClickListener == null) {
                        mFirstClickListener = new FirstClickListener();
                    }
                    phoneClickListener = mFirstClickListener.setProfile(viewProfilePresenter);
                    lastNameValue = viewProfilePresenter.getLastName();
                    if (mSecondClickListener == null) {
                        mSecondClickListener = new SecondClickListener();
                    }
                    emailClickListener = mSecondClickListener.setProfile(viewProfilePresenter);
                    if (mThirdClickListener == null) {
                        mThirdClickListener = new ThirdClickListener();
                    }
                    togglePhoneListener = mThirdClickListener.setProfile(viewProfilePresenter);
                    lastNameForVisibility = viewProfilePresenter.getLastName();
                }
                lastNameIsNull = lastNameValue == null;
                boolean hasLastName = lastNameForVisibility != null;
                if ((dirtyFlags & 0x6000L) != 0) {
                    dirtyFlags |= lastNameIsNull ? 0x100000L : 0x80000L;
                }
                if ((dirtyFlags & 0x6000L) != 0) {
                    dirtyFlags |= hasLastName ? 0x400000L : 0x200000L;
                }
                // the email verified label is only shown when a last name exists
                lastNameVisibility = hasLastName ? View.VISIBLE : View.GONE;
            }
            // Runs for a change to the email (bit 0x4) or nickname (bit 0x200); both feed one
            // joined string.
            if ((dirtyFlags & 0x6204L) != 0) {
                ObservableField<String> emailObservable = null;
                ObservableField<String> nicknameObservable = null;
                if (viewProfilePresenter != null) {
                    emailObservable = viewProfilePresenter.email;
                    nicknameObservable = viewProfilePresenter.nickname;
                }
                updateRegistration(2, emailObservable);
                updateRegistration(9, nicknameObservable);

                String emailValue = emailObservable != null ? emailObservable.get() : null;
                // Java string concatenation prints null as "null", so a missing nickname and email
                // give "null null"; nickname N with email E gives "N E".
                String nicknameValue = nicknameObservable != null ? nicknameObservable.get() : null;
                // read nickname + " " + email
                fullName = nicknameValue + " " + emailValue;
            }
            // The presence of a first name here, under id 3, decides whether phoneVerifiedText is
            // shown.
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> firstNameObservable = null;
                if (viewProfilePresenter != null) {
                    firstNameObservable = viewProfilePresenter.getFirstName();
                }
                updateRegistration(3, firstNameObservable);

                boolean hasFirstName = (firstNameObservable != null ? firstNameObservable.get() : null) != null;
                if ((dirtyFlags & 0x6008L) != 0) {
                    dirtyFlags |= hasFirstName ? 0x1000000000L : 0x800000000L;
                }
                firstNameVisibility = hasFirstName ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<Boolean> phoneVerifiedObservable = null;
                if (viewProfilePresenter != null) {
                    // read viewProfilePresenter.phoneVerified
                    phoneVerifiedObservable = viewProfilePresenter.phoneVerified;
                }
                updateRegistration(4, phoneVerifiedObservable);

                // safeUnbox turns a null Boolean into false, so a missing flag shows the
                // not-verified text in red.
                boolean phoneVerified = safeUnbox(phoneVerifiedObservable != null ? phoneVerifiedObservable.get() : null);
                if ((dirtyFlags & 0x6010L) != 0) {
                    if (phoneVerified) {
                        dirtyFlags |= 0x10000L | 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x8000000L;
                    }
                }

                // The label text and colour come from phoneVerifiedText's own resources, and the
                // pair is chosen by the same flag.
                Resources resources = phoneVerifiedText.getResources();
                phoneVerifiedLabel = phoneVerified ? resources.getString(R.string.verified) : resources.getString(R.string.not_verified);
                phoneVerifiedColor = ViewDataBinding.getColorFromResource(phoneVerifiedText, phoneVerified ? R.color.green : R.color.red);
            }
            // The mask holds 0x20 (phone number, id 5) and 0x80 (phone visible, id 7), so a change
            // to either reruns this group and the phone text below.
            if ((dirtyFlags & 0x60a0L) != 0) {
                ObservableField<Boolean> phoneVisibleObservable = null;
                if (viewProfilePresenter != null) {
                    phoneVisibleObservable = viewProfilePresenter.phoneVisible;
                }
                updateRegistration(7, phoneVisibleObservable);

                phoneVisible = safeUnbox(phoneVisibleObservable != null ? phoneVisibleObservable.get() : null);
                if ((dirtyFlags & 0x60a0L) != 0) {
                    // 0x4000000 is tested below to decide whether the phone number is read at all.
                    dirtyFlags |= phoneVisible ? 0x4000000L : 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableField<String> ageObservable = null;
                if (viewProfilePresenter != null) {
                    // read viewProfilePresenter.age
                    ageObservable = viewProfilePresenter.age;
                }
                updateRegistration(8, ageObservable);

                if (ageObservable != null) {
                    ageValue = ageObservable.get();
                }
                // Recorded so the display step below can show "--" for a missing age.
                ageIsNull = ageValue == null;
                if ((dirtyFlags & 0x6100L) != 0) {
                    dirtyFlags |= ageIsNull ? 0x40000L : 0x20000L;
                }
            }
            // getFirstName is registered a second time under id 10; this registration raises 0x400
            // and drives the first-name text rather than a visibility.
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> firstNameObservable = null;
                if (viewProfilePresenter != null) {
                    firstNameObservable = viewProfilePresenter.getFirstName();
                }
                updateRegistration(10, firstNameObservable);

                if (firstNameObservable != null) {
                    firstNameValue = firstNameObservable.get();
                }
                firstNameIsNull = firstNameValue == null;
                if ((dirtyFlags & 0x6400L) != 0) {
                    dirtyFlags |= firstNameIsNull ? 0x40000000L : 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                ObservableField<Boolean> emailVerifiedObservable = null;
                if (viewProfilePresenter != null) {
                    // read viewProfilePresenter.emailVerified
                    emailVerifiedObservable = viewProfilePresenter.emailVerified;
                }
                updateRegistration(11, emailVerifiedObservable);

                // As with the phone flag, null unboxes to false, giving the not-verified label in
                // red.
                boolean emailVerified = safeUnbox(emailVerifiedObservable != null ? emailVerifiedObservable.get() : null);
                if ((dirtyFlags & 0x6800L) != 0) {
                    if (emailVerified) {
                        dirtyFlags |= 0x100000000L | 0x400000000L;
                    } else {
                        dirtyFlags |= 0x80000000L | 0x200000000L;
                    }
                }

                if (emailVerified) {
                    emailVerifiedLabel = emailVerifiedText.getResources().getString(R.string.verified);
                } else {
                    emailVerifiedLabel = emailVerifiedText.getResources().getString(R.string.not_verified);
                }
                emailVerifiedColor = ViewDataBinding.getColorFromResource(emailVerifiedText, emailVerified ? R.color.green : R.color.red);
            }
            // The mask combines 0x1000 (display name, id 12) with 0x2000 and 0x4000, yielding
            // 0x7000.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<String> displayNameObservable = null;
                if (viewProfilePresenter != null) {
                    // read viewProfilePresenter.displayName
                    displayNameObservable = viewProfilePresenter.displayName;
                }
                updateRegistration(12, displayNameObservable);

                if (displayNameObservable != null) {
                    displayNameValue = displayNameObservable.get();
                }
                displayNameIsNull = displayNameValue == null;
                if ((dirtyFlags & 0x7000L) != 0) {
                    dirtyFlags |= displayNameIsNull ? 0x4000000000L : 0x2000000000L;
                }
            }
        }

        // Each null name or age is shown as "--"; e.g. an age observable holding null writes "--",
        // while "30" is written as is.
        String ageDisplay = null;
        if ((dirtyFlags & 0x6100L) != 0) {
            ageDisplay = ageIsNull ? "--" : ageValue;
        }
        String lastNameDisplay = null;
        if ((dirtyFlags & 0x6000L) != 0) {
            lastNameDisplay = lastNameIsNull ? "--" : lastNameValue;
        }
        String middleNameDisplay = null;
        if ((dirtyFlags & 0x6001L) != 0) {
            middleNameDisplay = middleNameIsNull ? "--" : middleNameValue;
        }
        String phoneNumberValue = null;
        // The phone number is read and registered only on a pass where phone visible was
        // recomputed as true; otherwise it stays null.
        if ((dirtyFlags & 0x4000000L) != 0) {
            ObservableField<String> phoneNumberObservable = null;
            if (viewProfilePresenter != null) {
                // read viewProfilePresenter.phoneNumber
                phoneNumberObservable = viewProfilePresenter.phoneNumber;
            }
            updateRegistration(5, phoneNumberObservable);

            if (phoneNumberObservable != null) {
                phoneNumberValue = phoneNumberObservable.get();
            }
        }
        String firstNameDisplay = null;
        if ((dirtyFlags & 0x6400L) != 0) {
            firstNameDisplay = firstNameIsNull ? "--" : firstNameValue;
        }
        String displayNameDisplay = null;
        if ((dirtyFlags & 0x7000L) != 0) {
            displayNameDisplay = displayNameIsNull ? "--" : displayNameValue;
        }
        String phoneDisplay = null;
        // When phone visible is false the fixed masked string is shown whatever the number; when
        // true, a null number gives null text.
        if ((dirtyFlags & 0x60a0L) != 0) {
            // the phone number is masked unless it is set to be visible
            phoneDisplay = phoneVisible ? phoneNumberValue : "* **** ***** ** *";
        }

        // loadImageOrTransparent receives null when no avatar URL is set.
        if ((dirtyFlags & 0x6002L) != 0) {
            ImageBindingAdapters.loadImageOrTransparent(this.avatar, avatarUrlValue);
        }
        // Listeners, the email label's visibility and the last-name text change only on a new
        // presenter or a full invalidation.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.emailVerifiedText.setVisibility(lastNameVisibility);
            this.emailVerifiedText.setOnClickListener(emailClickListener);
            this.phoneHiddenCheck.setOnClickListener(togglePhoneListener);
            this.phoneVerifiedText.setOnClickListener(phoneClickListener);
            TextViewBindingAdapter.setText(this.lastNameText, lastNameDisplay);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // The verified label and its colour are written together so text and colour always
            // match.
            TextViewBindingAdapter.setText(this.emailVerifiedText, emailVerifiedLabel);
            this.emailVerifiedText.setTextColor(emailVerifiedColor);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.displayNameText, displayNameDisplay);
        }
        if ((dirtyFlags & 0x6204L) != 0) {
            TextViewBindingAdapter.setText(this.fullNameText, fullName);
        }
        if ((dirtyFlags & 0x60a0L) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, phoneDisplay);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            TextViewBindingAdapter.setText(this.middleNameText, middleNameDisplay);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.ageText, ageDisplay);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameText, firstNameDisplay);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // Driven by the id-3 first-name registration: GONE when that value is null, VISIBLE
            // otherwise.
            this.phoneVerifiedText.setVisibility(firstNameVisibility);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.phoneVerifiedText, phoneVerifiedLabel);
            this.phoneVerifiedText.setTextColor(phoneVerifiedColor);
        }
        // The toolbar's pending bindings run at the end of every pass, whichever bits were set.
        executeBindingsOn(toolbarLayout);
    }

    /**
     * Forwards clicks to onPhoneClick; setProfile returns null for a null profile so its result
     * can be passed straight to setOnClickListener, and onClick assumes a profile was set.
     */
    public static class FirstClickListener implements View.OnClickListener {
        private ViewProfileViewModel profile;

        public FirstClickListener setProfile(ViewProfileViewModel profile) {
            this.profile = profile;
            return (profile == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.profile.onPhoneClick(arg0);
        }
    }

    /**
     * Same pattern as the phone listener, forwarding clicks to onEmailClick on the stored view
     * model.
     */
    public static class SecondClickListener implements View.OnClickListener {
        private ViewProfileViewModel profile;

        public SecondClickListener setProfile(ViewProfileViewModel profile) {
            this.profile = profile;
            return (profile == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.profile.onEmailClick(arg0);
        }
    }

    /**
     * Same pattern, forwarding clicks from the checkbox to togglePhoneVisibility on the stored
     * view model.
     */
    public static class ThirdClickListener implements View.OnClickListener {
        private ViewProfileViewModel profile;

        public ThirdClickListener setProfile(ViewProfileViewModel profile) {
            this.profile = profile;
            return (profile == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.profile.togglePhoneVisibility(arg0);
        }
    }
}
