package sdei.customer.xCash.features.editProfile.viewProfile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.ProfileImageBinding;
import sdei.customer.xCash.features.ToolbarScreen;
import sdei.customer.xCash.features.editProfile.EditProfileActivity;
import sdei.customer.xCash.features.internal.base.BaseActivity;
import sdei.customer.xCash.features.internal.base.BaseContract;

/**
 * The customer's profile. The toolbar's edit icon opens the edit screen; the stored profile is
 * shown again whenever the screen comes back.
 */
public class ViewProfileActivity extends BaseActivity<ProfileImageBinding, ViewProfileViewModel>
        implements BaseContract.BaseView<ViewProfileViewModel>, ToolbarScreen {

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ViewProfileActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_profile;
    }

    @Override
    protected void initPresenter() {
        setPresenter(new ViewProfileViewModel());
        getPresenter().attachView(this);
    }

    @Override
    public void setupViews() {
        getBinding().setViewProfilePresenter(getPresenter());
        getBinding().toolbarLayout.setViewModel(this);
        getBinding().toolbarLayout.iconImage.setVisibility(View.VISIBLE);
        getBinding().toolbarLayout.iconImage.setImageResource(android.R.drawable.ic_menu_edit);
        getBinding().toolbarLayout.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditProfileActivity.start(ViewProfileActivity.this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Changes saved on the edit, e-mail or phone screens show on return; the last name is a
        // plain value, so the whole binding is refreshed.
        getPresenter().loadProfile();
        getBinding().invalidateAll();
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.profile_settings);
    }

    @Override
    public boolean isBackButtonShown() {
        return false;
    }

    @Override
    public int getIconRes() {
        return 0;
    }

    @Override
    public void backPressed(View view) {
        finish();
    }
}
