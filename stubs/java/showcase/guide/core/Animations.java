// Stand-in for the unserved "showcase.guide" first-run guide library, written from the app's calls.
package showcase.guide.core;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import showcase.guide.effects.animation.GuideAnimation;

/**
 * Ready-made guide animations.
 */
public final class Animations {

    /**
     * A short plain fade, usable for entering and leaving.
     */
    public static final GuideAnimation DEFAULT = new GuideAnimation() {
        @Override
        public Animator create(View overlay, boolean show) {
            ObjectAnimator fade = ObjectAnimator.ofFloat(overlay, View.ALPHA, show ? 0f : 1f, show ? 1f : 0f);
            fade.setDuration(250);
            return fade;
        }
    };

    private Animations() {
    }
}
