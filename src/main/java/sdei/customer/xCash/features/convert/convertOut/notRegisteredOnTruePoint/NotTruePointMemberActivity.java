/*
 * Tells a user who is not a member how to register. A button closes the screen, and a swipe slider
 * opens the phone dialer with a preset code. The slider is a MotionLayout: a completed transition
 * triggers the dial, and the slider is then reset to its start.
 */
package sdei.customer.xCash.features.convert.convertOut.notRegisteredOnTruePoint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import customer.dlc.xcash.R;

import sdei.customer.xCash.databinding.MotionToolbarBinding;
import sdei.customer.xCash.features.internal.base.BaseActivityNoPresenter;

public class NotTruePointMemberActivity extends BaseActivityNoPresenter<MotionToolbarBinding> {

    /**
     * The context must be an Activity. It is finished right after the launch, so going back from
     * this screen skips it.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, NotTruePointMemberActivity.class));
        ((Activity) context).finish();
    }

    @Override
    protected void initViews() {
        getBinding().mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        getBinding().mMotionLayout.setTransitionListener(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {

            }

            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

            }

            // Opens the dialer once the swipe completes, then resets the slider after a second.
            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // A transition that completes back at the start leaves progress at 0, so only a
                // swipe that ends forward reaches the dialer.
                if (getBinding().mMotionLayout.getProgress() == 0.0f) return;

                Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                // The hash sign is encoded because a raw one in a tel URI would be read as the
                // start of a fragment and cut off.
                dialIntent.setData(Uri.parse("tel:*878*9" + Uri.encode("#")));
                startActivity(dialIntent);
                // A Handler created here binds to the main thread's looper, so the reset runs on
                // the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().mMotionLayout.setProgress(0.0f);
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_not_true_point_member;
    }
}
