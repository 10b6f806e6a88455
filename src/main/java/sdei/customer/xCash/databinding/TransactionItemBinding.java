/*
 * Binds one transaction row. setTransaction and setViewModel store a TransactionListModel and a
 * TransactionClickListener; each marks a dirty bit and requests a rebind. Bit 0x1 marks a new
 * transaction, 0x2 a new listener and 0x4 a full invalidation. Model-driven writes run when 0x1 or
 * 0x4 is set, while the root click listener and the details label are written only on 0x4. The
 * listener is never pushed into a view; onItemClick reads it at click time.
 */
package sdei.customer.xCash.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import sdei.customer.xCash.features.dashboard2.TransactionClickListener;
import sdei.customer.xCash.callback.PositionClickListener;
import sdei.customer.xCash.utilsG.imagebinding.ImageBindingAdapters;
import sdei.customer.xCash.web.model.TransactionListModel;
import sdei.customer.xCash.widgets.CustomTextView;

/**
 * Implements ItemClickCallback so that it can serve as the callback of the PositionClickListener
 * built in the constructor.
 */
public class TransactionItemBinding extends TransactionListBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts noIncludes = null;
    @Nullable
    private static final SparseIntArray noViewIds = null;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomTextView monthHeaderView;
    @NonNull
    private final CustomTextView feeView;
    @NonNull
    private final CustomTextView labelView;
    @NonNull
    private final CustomTextView amountView;
    @NonNull
    private final CustomTextView dateView;
    @NonNull
    private final Space spacer;
    @NonNull
    private final LinearLayout detailsLayout;
    @NonNull
    private final LinearLayout feeLayout;
    @NonNull
    private final LinearLayout statusLayout;
    @NonNull
    private final CustomTextView percentView;
    @NonNull
    private final CustomTextView referenceView;
    @NonNull
    private final ImageView iconView;
    @NonNull
    private final CustomTextView rateView;
    @NonNull
    private final CustomTextView categoryView;
    @NonNull
    private final LinearLayout extraLayout;
    @NonNull
    private final CustomTextView timeView;
    @NonNull
    private final CustomTextView payerView;
    @NonNull
    private final CustomTextView balanceValueView;
    @NonNull
    private final CustomTextView noteView;
    @NonNull
    private final CustomTextView typeView;
    @NonNull
    private final CustomTextView amountTitleView;
    @NonNull
    private final CustomTextView balanceView;
    // listener for widgets
    @Nullable
    private final View.OnClickListener rootClickListener;
    /**
     * The constructor's invalidateAll replaces this initial all-ones value with 4. executeBindings
     * copies the value and clears it.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated row and collects 24 tagged views into an array; no views are
     * looked up by id, because noViewIds is null.
     */
    public TransactionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, noIncludes, noViewIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 8 becomes the inherited transactionList; every other index from 0 to 23 is
        // assigned below, so each slot is used exactly once.
        super(bindingComponent, view, 0
              , (LinearLayout) bindings[8]
        );
        // map views
        this.transactionList.setTag(null);
        // Each view's tag is cleared right after the view is taken from the array.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthHeaderView = (CustomTextView) bindings[1];
        this.monthHeaderView.setTag(null);
        this.feeView = (CustomTextView) bindings[10];
        this.feeView.setTag(null);
        this.labelView = (CustomTextView) bindings[11];
        this.labelView.setTag(null);
        this.amountView = (CustomTextView) bindings[12];
        this.amountView.setTag(null);
        this.dateView = (CustomTextView) bindings[13];
        this.dateView.setTag(null);
        this.spacer = (Space) bindings[14];
        this.spacer.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[15];
        this.detailsLayout.setTag(null);
        this.feeLayout = (LinearLayout) bindings[16];
        this.feeLayout.setTag(null);
        this.statusLayout = (LinearLayout) bindings[17];
        this.statusLayout.setTag(null);
        this.percentView = (CustomTextView) bindings[18];
        this.percentView.setTag(null);
        this.referenceView = (CustomTextView) bindings[19];
        this.referenceView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        this.rateView = (CustomTextView) bindings[20];
        this.rateView.setTag(null);
        this.categoryView = (CustomTextView) bindings[21];
        this.categoryView.setTag(null);
        this.extraLayout = (LinearLayout) bindings[22];
        this.extraLayout.setTag(null);
        this.timeView = (CustomTextView) bindings[23];
        this.timeView.setTag(null);
        this.payerView = (CustomTextView) bindings[3];
        this.payerView.setTag(null);
        this.balanceValueView = (CustomTextView) bindings[4];
        this.balanceValueView.setTag(null);
        this.noteView = (CustomTextView) bindings[5];
        this.noteView.setTag(null);
        this.typeView = (CustomTextView) bindings[6];
        this.typeView.setTag(null);
        this.amountTitleView = (CustomTextView) bindings[7];
        this.amountTitleView.setTag(null);
        this.balanceView = (CustomTextView) bindings[9];
        this.balanceView.setTag(null);
        setRootTag(view);
        // Built once per binding with this binding as its callback; it is attached to rootLayout
        // only on a pass that has bit 0x4.
        this.rootClickListener = new PositionClickListener(this, 1);
        // Runs after every view field is assigned, so the scheduled first pass finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs, so a pending 0x1 or 0x2 is dropped; nothing is lost,
            // because 0x4 alone drives every write that 0x1 does, and 0x2 drives none.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches by id: 17 goes to setTransaction and 5 to setViewModel, the same ids those
     * setters notify. Any other id returns false. A value of the wrong type for a known id fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            this.setTransaction((TransactionListModel) variable);
        } else if (5 == variableId) {
            this.setViewModel((TransactionClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No view write in executeBindings checks 0x2, so a new listener changes nothing on screen and
     * takes effect only when onItemClick reads the field.
     */
    @Override
    public void setViewModel(@Nullable sdei.customer.xCash.features.dashboard2.TransactionClickListener viewModel) {
        this.listener = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Bit 0x1 falls inside the 0x5 mask, so the next pass recomputes every text and visibility
     * that depends on the model; null is accepted.
     */
    @Override
    public void setTransaction(@Nullable TransactionListModel transaction) {
        this.transactionModel = transaction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Ignores the position and reads both fields at click time. With no listener the click does
     * nothing; a null transaction is passed on unchanged.
     */
    @Override
    public final void onItemClick(int position, View view) {
        TransactionListModel transaction = this.transactionModel;
        TransactionClickListener viewModel = this.listener;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onItemClick(view, transaction);
        }
    }

    /**
     * Works on a local copy of the dirty bits. Derived bits from 0x8 upward are ORed only into
     * that copy; of these, 0x80000 and 0x100000 decide which line balanceView shows.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0; // clean
        }
        final TransactionListModel transaction = this.transactionModel;
        TransactionListModel.Customer mCustomer = null;
        TransactionListModel.Transaction mTransaction = null;
        boolean hideBalance = false;
        boolean transactionIsTransfer = false;
        boolean transactionIsTransferOrTopUp = false;
        boolean isPayerNull = false;
        String transactionMonth = null, feeValue = null, dateValue = null, typeValue = null, timeValue = null,
                categoryValue = null, noteValue = null, amountTitleValue = null, rateValue = null,
                balanceValue = null, payerValue = null, referenceValue = null, percentValue = null;
        int statusIconRes = 0;
        // A visibility of 0 is View.VISIBLE. These are written only inside the 0x5 branch, after
        // each one has been recomputed.
        int balanceViewVisibility = 0, monthHeaderViewVisibility = 0, detailsLayoutVisibility = 0,
                statusLayoutVisibility = 0, extraViewVisibility = 0, spaceVisibility = 0,
                transactionListVisibility = 0, feeViewVisibility = 0;
        // With a null model every flag stays false: balanceView, transactionList, statusLayout,
        // feeView, feeLayout and detailsLayout stay visible; monthHeaderView, extraLayout and the
        // spacer are gone; and balanceView shows the customer id label followed by a dash.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean hideCustomerInfo = false;
            if (transaction != null) {
                hideCustomerInfo = transaction.isPendingCustomer();
                mCustomer = transaction.getCustomer();
                transactionMonth = transaction.getMonth();
                hideBalance = transaction.isHidden();
                mTransaction = transaction.getTransaction();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hideCustomerInfo) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hideBalance) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }
            // A pending customer hides balanceView, whichever line it would otherwise show.
            balanceViewVisibility = hideCustomerInfo ? View.GONE : View.VISIBLE;
            boolean isMonthNull = transactionMonth == null;
            // A hidden row loses transactionList here and detailsLayout further down, through
            // hideDetails.
            transactionListVisibility = hideBalance ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x5L) != 0) {
                if (isMonthNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (mCustomer != null) {
                payerValue = mCustomer.getDisplayName();
            }
            boolean transactionIsConvert = false;
            String redemptionRate = null, customerRate = null, amount = null, fee = null, transactionDate = null;
            // With no nested transaction, all of these stay null or false; bindTransactionStatus
            // then gets null, and iconView gets resource 0.
            if (mTransaction != null) {
                referenceValue = mTransaction.getTransactionId();
                transactionIsTransfer = mTransaction.isTransfer();
                typeValue = mTransaction.getType();
                balanceValue = mTransaction.getBalance();
                redemptionRate = mTransaction.getRedemptionRate();
                timeValue = mTransaction.time;
                customerRate = mTransaction.getCustomerRate();
                categoryValue = mTransaction.getPointNames();
                statusIconRes = mTransaction.getStatusIconRes();
                amount = mTransaction.getTotalAmountFormatted();
                fee = mTransaction.xpayFeeAmount;
                transactionIsConvert = mTransaction.isConvert();
                transactionIsTransferOrTopUp = mTransaction.isTransferOrTopUp();
                transactionDate = mTransaction.getDate();
                noteValue = mTransaction.getTitle();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (transactionIsTransfer) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (transactionIsConvert) {
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (transactionIsTransferOrTopUp) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            monthHeaderViewVisibility = isMonthNull ? View.GONE : View.VISIBLE;
            isPayerNull = payerValue == null;
            // A transfer hides statusLayout, and further down it makes balanceView show the phone
            // line instead of the customer id.
            statusLayoutVisibility = transactionIsTransfer ? View.GONE : View.VISIBLE;
            // Example: a redemption rate of "1.5" becomes "1.5x", and a customer rate of "10"
            // becomes "10%".
            rateValue = redemptionRate + "x";
            percentValue = customerRate + "%";
            // Labels come from string resources read through the target view's resources. An
            // amount of "25.00" gives the amount label, ": " and "25.00"; the fee and date lines
            // use a single space with no colon.
            amountTitleValue = amountTitleView.getResources().getString(customer.dlc.xcash.R.string.amount_label) + ": " + amount;
            feeValue = feeView.getResources().getString(customer.dlc.xcash.R.string.fee_label) + " " + fee;
            // feeView and feeLayout show only when isConvert is false, and extraLayout only when
            // it is true, so exactly one side is visible.
            feeViewVisibility = transactionIsConvert ? View.GONE : View.VISIBLE;
            extraViewVisibility = transactionIsConvert ? View.VISIBLE : View.GONE;
            // A transfer or top-up row shows the spacer and, through hideDetails, hides
            // detailsLayout.
            spaceVisibility = transactionIsTransferOrTopUp ? View.VISIBLE : View.GONE;
            dateValue = dateView.getResources().getString(customer.dlc.xcash.R.string.date_label) + " " + transactionDate;
            if ((dirtyFlags & 0x5L) != 0) {
                if (isPayerNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        }
        // Runs after the first block, so isPayerNull, hideBalance and transactionIsTransferOrTopUp
        // are already set; on a pass without 0x5 none of this runs.
        if ((dirtyFlags & 0x5L) != 0) {
            // details are hidden for compact items as well as for summary transactions
            boolean hideDetails = hideBalance || transactionIsTransferOrTopUp;
            // With no customer, or a customer without a name, payerView shows the transaction's
            // title instead.
            if (isPayerNull) {
                payerValue = noteValue;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (hideDetails) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // Example: a hidden row that is neither a transfer nor a top-up still loses
            // detailsLayout, because either flag alone is enough.
            detailsLayoutVisibility = hideDetails ? View.GONE : View.VISIBLE;
        }
        // Exactly one of 0x100000 and 0x80000 was set by the transfer check, so a model-driven
        // pass builds only one of the two balance lines, and any other pass builds neither.
        String phoneLineValue = null;
        String customerId = null;
        boolean isCustomerIdNull = false;
        if ((dirtyFlags & 0x180000L) != 0) {
            if (transaction != null) {
                mCustomer = transaction.getCustomer();
            }
            if ((dirtyFlags & 0x100000L) != 0) {
                // For a phone of "12345", the line is the phone label, ": " and "12345".
                String phone = mCustomer != null ? mCustomer.getPhoneNumber() : null;
                phoneLineValue = balanceView.getResources().getString(customer.dlc.xcash.R.string.phone_label) + ": " + phone;
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                customerId = mCustomer != null ? mCustomer.getId() : null;
                isCustomerIdNull = customerId == null;
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (isCustomerIdNull) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
            }
        }
        String customerIdValue = null;
        if ((dirtyFlags & 0x80000L) != 0) {
            // A missing customer or id shows as a dash, giving the customer id label followed by
            // ": -".
            String customerIdOrDash = isCustomerIdNull ? "-" : customerId;
            customerIdValue = balanceView.getResources().getString(customer.dlc.xcash.R.string.customer_id_label) + ": " + customerIdOrDash;
        }
        final String balanceTitleValue;
        // transactionIsTransfer picks the phone line, otherwise the customer id line. On a pass that did not
        // touch the transaction, both are skipped and balanceView is not written.
        if ((dirtyFlags & 0x5L) != 0) {
            if (transactionIsTransfer) {
                balanceTitleValue = phoneLineValue;
            } else {
                balanceTitleValue = customerIdValue;
            }
        } else {
            balanceTitleValue = null;
        }
        // Writes are gated by the same 0x5 mask as the computations above, so a pass caused only
        // by a new listener leaves every view as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            this.transactionList.setVisibility(transactionListVisibility);
            TextViewBindingAdapter.setText(this.monthHeaderView, transactionMonth);
            this.monthHeaderView.setVisibility(monthHeaderViewVisibility);
            this.feeView.setVisibility(feeViewVisibility);
            TextViewBindingAdapter.setText(this.feeView, feeValue);
            // bindTransactionStatus receives the nested transaction, which is null whenever the
            // model or its transaction is missing.
            TransactionListModel.bindTransactionStatus(this.amountView, mTransaction);
            TextViewBindingAdapter.setText(this.dateView, dateValue);
            this.spacer.setVisibility(spaceVisibility);
            this.detailsLayout.setVisibility(detailsLayoutVisibility);
            this.feeLayout.setVisibility(feeViewVisibility);
            this.statusLayout.setVisibility(statusLayoutVisibility);
            TextViewBindingAdapter.setText(this.percentView, percentValue);
            TextViewBindingAdapter.setText(this.referenceView, referenceValue);
            ImageBindingAdapters.setImageResourceId(this.iconView, statusIconRes);
            TextViewBindingAdapter.setText(this.rateView, rateValue);
            TextViewBindingAdapter.setText(this.categoryView, categoryValue);
            this.extraLayout.setVisibility(extraViewVisibility);
            TextViewBindingAdapter.setText(this.timeView, timeValue);
            TextViewBindingAdapter.setText(this.payerView, payerValue);
            TextViewBindingAdapter.setText(this.balanceValueView, balanceValue);
            TextViewBindingAdapter.setText(this.noteView, noteValue);
            TextViewBindingAdapter.setText(this.typeView, typeValue);
            TextViewBindingAdapter.setText(this.amountTitleView, amountTitleValue);
            this.balanceView.setVisibility(balanceViewVisibility);
            // balanceView gets its text whether or not it is shown; its visibility depends only on
            // isPendingCustomer.
            TextViewBindingAdapter.setText(this.balanceView, balanceTitleValue);
        }
        // Only a full invalidation writes these, since neither depends on the model or the
        // listener; a later setTransaction does not rewrite them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            // The text is the details label resource followed by ": ".
            Resources labelViewResources = this.labelView.getResources();
            String detailsLabelValue = labelViewResources.getString(customer.dlc.xcash.R.string.details_label) + ": ";
            TextViewBindingAdapter.setText(this.labelView, detailsLabelValue);
        }
    }

    /**
     * Returns true while any dirty bit is set, including from construction until the first pass
     * clears the 4.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
