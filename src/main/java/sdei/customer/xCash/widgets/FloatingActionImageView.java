package sdei.customer.xCash.widgets;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Round image view raised above its parent like a floating action button: the image is clipped to
 * a circle and casts a shadow.
 */
public class FloatingActionImageView extends AppCompatImageView {

    public FloatingActionImageView(Context context) {
        super(context);
        init();
    }

    public FloatingActionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingActionImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
        setElevation(6 * getResources().getDisplayMetrics().density);
    }
}
