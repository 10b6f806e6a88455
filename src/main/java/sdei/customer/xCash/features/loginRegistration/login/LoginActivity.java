/*
 * Login screen that binds LoginViewModel to its layout and shows the view model's error text on
 * the e-mail input layout. A click routed to this activity opens the forgot-password screen when
 * it comes from the view with id layoutForgetPassword.
 */
package sdei.customer.xCash.features.loginRegistration.login;

import android.content.Context;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.LoginBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.loginRegistration.forgotPassword.ForgotPasswordActivity;

public class LoginActivity extends BaseActivity<LoginBinding, LoginViewModel> implements LoginView, View.OnClickListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void setupViews() {
        setToolbarTitle("");
        getBinding().setViewModel(getPresenter());
        // The activity is the click listener; onClick below acts only on the id
        // layoutForgetPassword.
        getBinding().formLayout.setOnClickListener(this);
    }

    @Override
    public void showError(String message) {
        // The error text goes on the e-mail layout; LoginViewModel passes null here to remove
        // earlier text.
        getBinding().emailLayout.setError(message);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new LoginViewModel());
        getPresenter().attachView(this);
    }

    @Override
    public void onClick(View v) {
        // Any other view id is ignored.
        if(v.getId()==R.id.layoutForgetPassword){
            ForgotPasswordActivity.start(getContext());
        }
    }
}
