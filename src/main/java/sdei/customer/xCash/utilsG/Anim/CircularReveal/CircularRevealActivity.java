/*
 * Plays a full-screen circular reveal before moving to another screen. The static start method
 * stores the target intent and the tapped view's on-screen position in static fields, launches
 * this activity and clears reverse. The new instance reads those fields once its layout has been
 * measured and runs the animation. The animation's end callback opens the stored intent and closes
 * this screen. Below Lollipop, start skips all of this and opens the target intent directly.
 */
package sdei.customer.xCash.utilsG.Anim.CircularReveal;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import customer.dlc.xcash.R;

public class CircularRevealActivity extends AppCompatActivity {

    /**
     * Chooses between collapsing (true) and expanding (false); because it is static, every
     * instance shares it.
     */
    private static boolean reverse;

    private static Intent nextIntent;
    private static int[] startLocation;

    private void startRevealAnimation(final View revealView) {
        // In the collapsing branch the next screen is opened but this activity is not finished,
        // unlike the expanding branch.
        if (reverse) {
            new CircularRevealAnimation() {

                @Override
                protected void onRevealEnd() {
                    if(nextIntent != null) {
                        startActivity(nextIntent);
                    } else {
                        finish();
                    }
                }

                @Override
                protected int[] getLocation() {
                    return startLocation;
                }

                @Override
                protected View getRevealView() {
                    return revealView;
                }
            }.startHide();
        } else {

            new CircularRevealAnimation() {

                @Override
                protected void onRevealEnd() {
                    if(nextIntent != null) {
                        startActivity(nextIntent);
                        finish();
                    } else {
                        finish();
                    }
                }

                @Override
                protected int[] getLocation() {
                    return startLocation;
                }

                @Override
                protected View getRevealView() {
                    return revealView;
                }
            }.startReveal();
        }
    }

    public static void start(Context context, Intent intent, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(new Intent(context, CircularRevealActivity.class));
            nextIntent = intent;
            // With no view, startLocation keeps whatever an earlier call stored; if nothing was
            // ever stored it stays null and the animation centres on the reveal view's own
            // position.
            if (view != null) {
                int[] screen = new int[2];
                view.getLocationOnScreen(screen);
                startLocation = screen;
            }
            reverse = false;
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular_reveal);
        final View revealView = findViewById(R.id.circularReveal);
        // Posting defers the animation until the view has been laid out, so the width and height
        // used for the radius are no longer zero.
        revealView.post(new Runnable() {
            @Override
            public void run() {
                startRevealAnimation(revealView);
            }
        });
    }


}
