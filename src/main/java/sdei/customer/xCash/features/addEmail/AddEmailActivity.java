/*
 * Screen where the user enters an email address, while the AddEmailViewModel presenter holds the
 * field and the submit logic bound into the layout.
 */
package sdei.customer.xCash.features.addEmail;

import android.content.Context;
import android.content.Intent;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.AddEmailBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;

public class AddEmailActivity extends BaseActivity<AddEmailBinding, AddEmailViewModel> implements AddEmailView {

    static public void start(Context context){

        Intent  intent = new Intent(context, AddEmailActivity.class);
        context.startActivity(intent);
    }

    @Override protected int getLayoutId(){ return R.layout.activity_add_email; }

    @Override protected void initPresenter(){

        setPresenter(new AddEmailViewModel());
        getPresenter().attachView(this);

    }

    @Override public void setupViews(){

        setToolbarTitle("");
        getBinding().setAddEmailModel(getPresenter());

        // Prefills the field with the stored email, and the field's change callback updates the
        // validity flag from that value.
        getPresenter().prefillEmail();
    }

    @Override
    public Context getContext() {
        return this;
    }

}
