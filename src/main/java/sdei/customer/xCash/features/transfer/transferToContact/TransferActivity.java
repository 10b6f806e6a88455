/*
 * Lists the device's contacts so the user can choose a transfer recipient, and narrows the list as
 * they type. The presenter loads contacts and calls showContacts. That method builds the adapter
 * with the presenter as its click listener, so row taps go to the presenter rather than this
 * activity. The search box's text watcher forwards each change to the adapter's filter once the
 * adapter exists.
 */
package sdei.customer.xCash.features.transfer.transferToContact;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import customer.dlc.xcash.R;

import java.util.List;

import sdei.customer.xCash.databinding.SearchBarBinding2;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.web.model.TransferUserModel;

public class TransferActivity extends BaseActivity<SearchBarBinding2, TransferContactPresenter> implements TransferContactView, ToolbarScreen {

    /**
     * Null until showContacts runs. Typing before then does nothing.
     */
    private TransferContactAdapter contactAdapter;

    public static void start(Context context) {
        Intent starter = new Intent(context, TransferActivity.class);
        // The boolean "data" extra is always false here, and this class never reads it.
        starter.putExtra("data", false);
        context.startActivity(starter);
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new TransferContactPresenter());
        // The view must be attached before loadContacts runs, because loading calls getView().
        getPresenter().attachView(this);
    }

    @Override
    public void setupViews() {
        getPresenter().loadContacts();
        getBinding().toolbarInclude.setViewModel(this);
        getBinding().toolbarInclude.balanceView.setTextCash(getAppPreferences().getCashBalance());
        getBinding().searchInput.setHint(R.string.search_phone_number_contact_name);
        getBinding().searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (contactAdapter != null){
                    // Each keystroke filters from the full list again. Typing "an" then "ann" runs
                    // two independent passes rather than narrowing the previous result.
                    contactAdapter.getFilter().filter(charSequence);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
                getBinding().toolbarInclude.titleText.setMinTextSize(getResources().getDimension(R.dimen._19ssp));
        
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void backPressed(View view) {
        finish();
    }

    @Override
    public void showContacts(List<TransferUserModel> users) {
        // A null list leaves any existing adapter and rows in place.
        if (users == null) return;

        // Each call replaces the adapter, which drops any filter already applied. The search text
        // stays but is not reapplied until it changes again.
        contactAdapter = new TransferContactAdapter(users, getPresenter());
        contactAdapter.setHasStableIds(false);
        getBinding().resultList.setLayoutManager(new LinearLayoutManager(this));
        getBinding().resultList.setAdapter(contactAdapter);
        getBinding().resultList.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.transfer);
    }

    @Override
    public boolean isBackButtonShown() {
        return true;
    }

}
