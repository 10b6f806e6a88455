// Stand-in for the unserved "showcase.guide" first-run guide library, written from the app's calls.
package showcase.guide.effects.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Exit: the overlay slowly fades out.
 */
public class ExitAnimation implements GuideAnimation {

    @Override
    public Animator create(View overlay, boolean show) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(overlay, View.ALPHA, show ? 0f : 1f, show ? 1f : 0f);
        fade.setDuration(500);
        return fade;
    }
}
