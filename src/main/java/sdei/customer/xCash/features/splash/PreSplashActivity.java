/*
 * Plays a circular reveal from this screen's container into SplashActivity.
 */
package sdei.customer.xCash.features.splash;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.LayoutContainerBinding;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;
import sdei.customer.xCash.utilsG.Anim.CircularReveal.CircularRevealActivity;

public class PreSplashActivity extends BaseActivityNoPresenter<LayoutContainerBinding> {
    @Override
    protected void initViews() {
        // Posted to the container's queue so the reveal starts after initViews returns and the
        // container view is attached.
        getBinding().layoutContainer.post(new Runnable() {
            @Override
            public void run() {
                CircularRevealActivity.start(PreSplashActivity.this, SplashActivity.createIntent(PreSplashActivity.this), getBinding().layoutContainer);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pre_splash;
    }
}
