// Stand-in for the unserved "showcase.guide" first-run guide library, written from the app's calls.
package showcase.guide.effects.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * The hole cut into the overlay around the highlighted view: a rounded rectangle a little larger
 * than the view.
 */
public class HighlightShape {

    private final RectF hole = new RectF();

    public void draw(Canvas canvas, RectF target, Paint clearPaint) {
        float margin = 8;
        hole.set(target.left - margin, target.top - margin, target.right + margin, target.bottom + margin);
        canvas.drawRoundRect(hole, 16, 16, clearPaint);
    }
}
