/*
 * Lists transfer recipients in one of two modes chosen by the boolean "data" extra. Normal mode
 * shows All and FAV tabs backed by the presenter, while search mode hides the other rows and opens
 * the keyboard on the input field. The presenter loads users and calls back into
 * showTransferUsers, which merges pages into userList and creates the adapter on first use. The
 * page and filter fields are shared by the tab listener, the adapter's load-more callback and the
 * permission result handler; resetting page to 0 makes the next result replace the list instead of
 * appending.
 */
package sdei.customer.xCash.features.transfer.transferMain;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.ArrayList;
import java.util.List;

import sdei.customer.xCash.databinding.TransferBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.home.present.PresentActivity;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.internal.base.BaseRecyclerAdapter;
import sdei.customer.xCash.features.transfer.transferToContact.TransferContactAdapter;
import sdei.customer.xCash.utilsG.AnalyticsTracker2;
import sdei.customer.xCash.utilsG.PermissionHelper;
import sdei.customer.xCash.web.model.TransferUserModel;

public class TransferMainActivity extends BaseActivity<TransferBinding, TransferMainPresenter> implements TransferMainView, ToolbarScreen {

    /**
     * Accumulated rows across pages; cleared when a result arrives while page is 0, appended to
     * otherwise.
     */
    private List<TransferUserModel> userList;
    private TransferContactAdapter contactsAdapter;

    /**
     * Zero-based page index passed to loadUsers; incremented by the load-more callback and reset
     * to 0 on a tab change or a contacts permission grant.
     */
    private int page = 0;
    private String filter = TransferListType.ALL;
    /**
     * Assumed true until setupViews checks it; it gates loading of the All tab.
     */
    private boolean hasContactsPermission = true;

    /**
     * The false "data" extra makes setupViews build the tabs and the list; startWithSearch passes
     * true for search mode.
     */
    public static void startNormal(Context context) {
        Intent intent = new Intent(context, TransferMainActivity.class);
        intent.putExtra("data", false);
        context.startActivity(intent);
    }

    public static void startWithSearch(Context context) {
        Intent intent = new Intent(context, TransferMainActivity.class);
        intent.putExtra("data", true);
        context.startActivity(intent);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_transfer_main;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void setupViews() {
        AnalyticsTracker2.getInstance().trackBrowseContacts();
        getBinding().setTransferMode(getPresenter());
        getBinding().setState(this);

        getBinding().cashView.setTextCash(getAppPreferences().getCashBalance());

        hasContactsPermission = PermissionHelper.getInstance().checkContactsPermission(this, getString(R.string.ask_contacts_permissions));

        searchMode = getIntent().getBooleanExtra("data", false);
        if (searchMode) {
            getBinding().rowTwo.setVisibility(View.GONE);
            getBinding().rowThree.setVisibility(View.GONE);

            // In search mode the input takes phone-style characters, and focus and the soft
            // keyboard are requested 100 ms later, posted to the view.
            getBinding().amountInput.setInputType(InputType.TYPE_CLASS_PHONE);
            getBinding().amountInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    getBinding().amountInput.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(getBinding().amountInput, InputMethodManager.SHOW_IMPLICIT);
                }
            }, 100);
        } else {
            // In normal mode the input is not focusable, so it acts only as a trigger that opens
            // search mode.
            getBinding().amountInput.setFocusable(false);
            // All is checked before the listener is attached, so this initial selection starts no
            // load; the explicit load below does that.
            getBinding().radioGroup.check(R.id.radioAll);
            getBinding().radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Any tab change restarts at the first page, so showTransferUsers replaces the
                    // list instead of appending.
                    page = 0;

                    if (checkedId == R.id.radioAll) {
                        getBinding().nextButton.setVisibility(View.VISIBLE);
                        filter = TransferListType.ALL;

                        // Without contacts permission the All tab is shown empty rather than
                        // loaded.
                        if (!hasContactsPermission) {
                            showTransferUsers(new ArrayList<TransferUserModel>());
                            return;
                        }
                    } else {
                        getBinding().nextButton.setVisibility(View.INVISIBLE);
                        filter = TransferListType.FAV;
                    }
                    getPresenter().loadUsers(filter, page);
                }
            });

            // Without permission, the first load waits for onRequestPermissionsResult.
            if (hasContactsPermission) {
                getPresenter().loadUsers(filter, page);
            }

            getBinding().amountInput.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning false leaves the touch unconsumed; a search-mode screen is started
                    // on each finger lift.
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        TransferMainActivity.startWithSearch(TransferMainActivity.this);
                    }
                    return false;
                }
            });

            getBinding().nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Forces a fresh read of device contacts plus a server sync, bypassing the
                    // presenter's cached list.
                    getPresenter().loadContacts();
                }
            });
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    private boolean searchMode;

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.transfer);
    }

    /**
     * Every presenter load path ends here, including the empty lists sent on errors. Results for
     * page 0 replace userList, and later pages append to it.
     */
    @Override
    public void showTransferUsers(List<TransferUserModel> users) {
        if (userList == null) {
            userList = new ArrayList<>();
        }

        if (page == 0) {
            userList.clear();
        }

        userList.addAll(users);
        getBinding().setChecked(userList.isEmpty());

        if (contactsAdapter == null) {
            contactsAdapter = new TransferContactAdapter(userList, getPresenter());
            // Load more stays off for All. For other filters it is on when the page came back
            // full, since the presenter requests pages of 10: for example, 10 rows enables it and
            // 7 rows disables it.
            contactsAdapter.setLoadMoreEnabled((filter.equals(TransferListType.ALL) ? false : (users.size() % 10 == 0)));
            getBinding().list.setLayoutManager(new LinearLayoutManager(getContext()));
            getBinding().list.setAdapter(contactsAdapter);
            getBinding().list.setItemAnimator(new DefaultItemAnimator());

            contactsAdapter.setAdapterListener(new BaseRecyclerAdapter.AdapterListener() {
                @Override
                public void onLoadMore() {
                    page++;
                    getPresenter().loadUsers(filter, page);
                }
            });
        } else {
            if (page == 0) {
                contactsAdapter.clearItems();
            } else {
                // Notifies only the appended range: with 10 rows already shown and 10 new ones,
                // userList holds 20, so the range starts at 10 with a count of 10.
                contactsAdapter.notifyItemRangeInserted(userList.size() - users.size(), users.size());
            }

            // An empty page means there is nothing more to fetch, so load more is switched off.
            if (users.isEmpty()) {
                contactsAdapter.setLoadMoreEnabled(false);
                if (contactsAdapter.isLoadMoreEnabled()) {
                    contactsAdapter.removeLoadMoreItem(userList.size());
                }
            } else {
                contactsAdapter.setLoadMoreEnabled(filter.equals(TransferListType.ALL) ? false : (users.size() % 10 == 0));
            }
        }
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new TransferMainPresenter());
        getPresenter().attachView(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        try {
            // 101 is the camera request code that the presenter's onPresentClick passes. Once it
            // is granted, the receiving screen opens; otherwise the permission is requested again.
            if (requestCode == 101) {
                //Camera
                if (PermissionHelper.getInstance().hasCameraPermission(this)) {
                    PresentActivity.startReceiving(this);
                } else {
                    PermissionHelper.getInstance().ensureCameraPermission(this, requestCode);
                }
            } else {
                //Contacts
                hasContactsPermission = PermissionHelper.getInstance().hasContactsPermission(this);

                if (hasContactsPermission) {
                    getBinding().radioGroup.check(R.id.radioAll);
                    page = 0;
                    getPresenter().loadUsers(filter, page);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
