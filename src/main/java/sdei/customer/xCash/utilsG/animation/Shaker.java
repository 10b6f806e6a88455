/*
 * Singleton that plays a one-second attention animation on a view: the view shrinks to 80 percent
 * and wobbles by three degrees each way, then returns to its normal size and angle.
 */
package sdei.customer.xCash.utilsG.animation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

public class Shaker {

    private static final Shaker instance = new Shaker();


    private Shaker() {

    }

    public static Shaker getInstance() {
        return instance;
    }

    public void shake(View view) {
        AnimatorSet animatorSet = new AnimatorSet();

        // Six keyframes split the progress into five equal parts: shrink in the first, hold
        // through the second and third, grow back in the fourth, then hold.
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX",
                1f, 0.8f, 0.8f, 0.8f, 1f, 1f);
        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY",
                1f, 0.8f, 0.8f, 0.8f, 1f, 1f);
        ObjectAnimator objectAnimatorT = ObjectAnimator.ofFloat(view, "rotation",
                0, -3f, -3f, 3f, -3f, 3f, -3f, 3f, -3f, 3f, -3f, 0);

        animatorSet.playTogether(objectAnimatorX, objectAnimatorY, objectAnimatorT);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }
}
