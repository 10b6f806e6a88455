// Stand-in for the unserved "showcase.guide" first-run guide library, written from the app's calls.
package showcase.guide.effects.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Entrance: the overlay fades in while growing from 90% to full size.
 */
public class EnterAnimation implements GuideAnimation {

    @Override
    public Animator create(View overlay, boolean show) {
        AnimatorSet set = new AnimatorSet();
        float from = show ? 0f : 1f;
        float to = show ? 1f : 0f;
        set.playTogether(ObjectAnimator.ofFloat(overlay, View.ALPHA, from, to),
                ObjectAnimator.ofFloat(overlay, View.SCALE_X, show ? 0.9f : 1f, show ? 1f : 0.9f),
                ObjectAnimator.ofFloat(overlay, View.SCALE_Y, show ? 0.9f : 1f, show ? 1f : 0.9f));
        set.setDuration(400);
        return set;
    }
}
