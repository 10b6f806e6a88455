// Stand-in for the unserved "showcase.guide" first-run guide library, written from the app's calls.
package showcase.guide.effects.animation;

import android.animation.Animator;
import android.view.View;

/**
 * How the guide's overlay appears (show = true) or goes away (show = false).
 */
public interface GuideAnimation {
    Animator create(View overlay, boolean show);
}
