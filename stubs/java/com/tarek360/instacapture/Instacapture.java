// Stand-in for Instacapture (com.github.tarek360:instacapture), a JitPack-only library Maven Central does
// not serve. Draws the activity's window into a bitmap, with the ignored views left out.
package com.tarek360.instacapture;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.tarek360.instacapture.listener.ScreenCaptureListener;

public final class Instacapture {
    private Instacapture() {
    }

    /** Captures on the main thread and reports to the listener there. */
    public static void capture(final Activity activity, final ScreenCaptureListener listener, final View... ignoredViews) {
        activity.runOnUiThread(() -> {
            listener.onCaptureStarted();
            View root = activity.getWindow().getDecorView();
            if (root.getWidth() <= 0 || root.getHeight() <= 0) {
                listener.onCaptureFailed(new IllegalStateException("window has no size yet"));
                return;
            }
            int[] visibility = new int[ignoredViews.length];
            for (int i = 0; i < ignoredViews.length; i++) {
                visibility[i] = ignoredViews[i].getVisibility();
                ignoredViews[i].setVisibility(View.INVISIBLE);
            }
            Bitmap bitmap;
            try {
                bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
            } catch (RuntimeException e) {
                listener.onCaptureFailed(e);
                return;
            } finally {
                for (int i = 0; i < ignoredViews.length; i++) {
                    ignoredViews[i].setVisibility(visibility[i]);
                }
            }
            listener.onCaptureComplete(bitmap);
        });
    }
}
