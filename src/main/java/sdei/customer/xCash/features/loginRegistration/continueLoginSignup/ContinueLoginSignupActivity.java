package sdei.customer.xCash.features.loginRegistration.continueLoginSignup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ContinueLoginSignupBinding;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.intro.AppIntroActivity;
import sdei.customer.xCash.features.more.showHtml.ShowHtmlActivity;
import sdei.customer.xCash.web.Web;

/**
 * Welcome screen shown to anyone without a session: an image pager, the terms line, and the
 * sign-up, login and skip buttons bound to {@link LoginSignupViewModel}.
 */
public class ContinueLoginSignupActivity extends BaseActivity<ContinueLoginSignupBinding, LoginSignupViewModel> implements LoginSignupView {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContinueLoginSignupActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_continue_login_signup;
    }

    @Override
    public void setupViews() {
        getBinding().setLoginModel(getPresenter());

        // The pager shows the same pictures as the intro slides, loaded by resource uri.
        List<String> images = new ArrayList<>();
        for (int image : AppIntroActivity.SLIDE_IMAGES) {
            images.add("android.resource://" + getPackageName() + "/" + image);
        }
        getBinding().imagePager.setImages(getSupportFragmentManager(), images);

        getBinding().tvTerms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowHtmlActivity.start(getContext(), Web.URLs.TERMS);
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new LoginSignupViewModel());
        getPresenter().attachView(this);
    }
}
