/*
 * Drives a circular clip animation on a view that a subclass supplies, together with an optional
 * screen location and a callback for the end. startReveal grows the circle from zero to the view's
 * diagonal, and startHide shrinks it back to zero. Each runs for 700 ms with an ease-in-out curve,
 * centred on the location shifted by a fixed offset. When the animation ends, onRevealEnd is
 * called; below Lollipop no animation runs and onRevealEnd is called at once.
 */
package sdei.customer.xCash.utilsG.Anim.CircularReveal;

import android.animation.Animator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;

public abstract class CircularRevealAnimation {
    /**
     * Overwritten on every start call, either with a fresh array filled from the reveal view or
     * with the array the subclass returns.
     */
    private int[] location;

    /**
     * The diagonal is the farthest any point of the view can be from a centre inside it, so at the
     * end the circle covers the whole view; for a 1080 by 1920 view the radius is about 2203.
     */
    private void expandReveal(final View myView, final int cx, final int cy) {

        // get the final radius for the clipping circle
        float finalRadius = (float) Math.hypot(myView.getWidth(), myView.getHeight());

        // create the animator for this view (the start radius is zero)
        Animator anim =
                ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, finalRadius);

        // make the view visible and start the animation
        myView.setVisibility(View.VISIBLE);
        anim.setDuration(700);
        anim.setInterpolator( new AccelerateDecelerateInterpolator());
        anim.start();

        // Only the end callback does anything; it hands control back to the subclass through
        // onRevealEnd.
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onRevealEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Mirror of expandReveal: the clip circle starts at the diagonal and shrinks to zero, hiding
     * the view progressively toward the centre point.
     */
    private void collapseReveal(final View myView, final int cx, final int cy) {

        // get the initial radius for the clipping circle
        float initialRadius = (float) Math.hypot(myView.getWidth(), myView.getHeight());

                // create the animator for this view (the end radius is zero)
        Animator anim =
                ViewAnimationUtils.createCircularReveal(myView, cx, cy, initialRadius, 0);

        // make the view visible and start the animation
        myView.setVisibility(View.VISIBLE);
        anim.setDuration(700);
        anim.setInterpolator( new AccelerateDecelerateInterpolator());
        anim.start();
        anim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                onRevealEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void startReveal() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            location = new int[2];
            // A null location means the reveal view's own top-left screen position is used
            // instead.
            if (getLocation() == null) {
                getRevealView().getLocationOnScreen(location);
            } else {
                location = getLocation();
            }
            // The centre is offset 80 px right and 50 px down from the location; a location of
            // (100, 400) gives a centre of (180, 450).
            expandReveal(getRevealView(), location[0] + 80, location[1] + 50);
        } else {
            onRevealEnd();
        }
    }

    public void startHide() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            location = new int[2];
            if (getLocation() == null) {
                getRevealView().getLocationOnScreen(location);
            } else {
                location = getLocation();
            }
            collapseReveal(getRevealView(), location[0] + 80, location[1] + 50);
        } else {
            onRevealEnd();
        }
    }

    protected abstract void onRevealEnd();

    /**
     * May return null, in which case the start methods measure the reveal view instead.
     */
    protected abstract int[] getLocation();

    protected abstract View getRevealView();
}
