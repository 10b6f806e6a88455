// Stand-in for EasyRecyclerViewIndicator (com.kingfisherphuoc:easy-recyclerview-indicator), which Maven
// Central does not serve.
// Snaps a paged list so each page of itemsPerPage items starts at the list's start edge; a fling moves
// one page.
package com.kingfisher.easyviewindicator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class GridLayoutSnapHelper extends SnapHelper {
    private final int itemsPerPage;

    public GridLayoutSnapHelper(int itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }

    private static int startOffset(RecyclerView.LayoutManager lm, View child) {
        return lm.canScrollHorizontally()
                ? lm.getDecoratedLeft(child) - lm.getPaddingLeft()
                : lm.getDecoratedTop(child) - lm.getPaddingTop();
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager lm, View targetView) {
        int[] out = new int[2];
        if (lm.canScrollHorizontally()) {
            out[0] = startOffset(lm, targetView);
        } else {
            out[1] = startOffset(lm, targetView);
        }
        return out;
    }

    /** The visible first item of a page that lies nearest the start edge. */
    @Override
    public View findSnapView(RecyclerView.LayoutManager lm) {
        View best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < lm.getChildCount(); i++) {
            View child = lm.getChildAt(i);
            int position = lm.getPosition(child);
            if (position % itemsPerPage != 0) {
                continue;
            }
            int distance = Math.abs(startOffset(lm, child));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager lm, int velocityX, int velocityY) {
        int itemCount = lm.getItemCount();
        if (itemCount == 0 || lm.getChildCount() == 0) {
            return RecyclerView.NO_POSITION;
        }
        int first = Integer.MAX_VALUE;
        for (int i = 0; i < lm.getChildCount(); i++) {
            first = Math.min(first, lm.getPosition(lm.getChildAt(i)));
        }
        int page = first / itemsPerPage;
        int velocity = lm.canScrollHorizontally() ? velocityX : velocityY;
        int lastPage = (itemCount - 1) / itemsPerPage;
        int target = velocity > 0 ? Math.min(page + 1, lastPage) : page;
        return target * itemsPerPage;
    }
}
