// Stand-in for the unserved "showcase.guide" first-run guide library, written from the app's calls.
package showcase.guide.effects.tooltip;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The tooltip's entrance: it fades in while sliding a short way towards the highlighted view.
 */
public class TooltipAnimation {

    public Animator create(View tooltip) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(ObjectAnimator.ofFloat(tooltip, View.ALPHA, 0f, 1f),
                ObjectAnimator.ofFloat(tooltip, View.TRANSLATION_Y, tooltip.getTranslationY() - 20,
                        tooltip.getTranslationY()));
        set.setDuration(300);
        return set;
    }
}
