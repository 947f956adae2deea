/*
 * Gives a RecyclerView linear layout a smooth scroll whose speed can be set.
 * smoothScrollToPosition builds a LinearSmoothScroller that takes its direction from this manager
 * and its time per pixel from scrollSpeed. setScrollSpeed turns a caller value into that per-pixel
 * time.
 */
package com.zalbezo.app.widget;

import android.content.Context;
import android.graphics.PointF;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;

public class ScollLinearLayoutManager extends LinearLayoutManager {

    private final float baseSpeed = 4.0f;
    private float scrollSpeed = 4.0f;
    private Context context;

    public ScollLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    public ScollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {

        LinearSmoothScroller smoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    //This controls the direction in which smoothScroll looks
                    //for your view
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // Delegates to the layout manager so the scroller heads toward the target
                        // according to the current orientation and layout direction.
                        return ScollLinearLayoutManager.this
                                .computeScrollVectorForPosition(targetPosition);
                    }

                    //This returns the milliseconds it takes to
                    //scroll one pixel.
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {

                        // Milliseconds per pixel. The default 4 at density 2 gives 2 ms per pixel,
                        // so larger values scroll more slowly.
                        return scrollSpeed / displayMetrics.density;
                    }
                };

        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public void setScrollSpeed(float speed) {
        // Multiplying by density cancels the division above, so the result is 0.8 + speed / 10 ms
        // per pixel. Speed 12 gives 2 ms, about 2000 ms for 1000 px.
        scrollSpeed = (0.8f + speed / 10) * context.getResources().getDisplayMetrics().density;
    }
}
