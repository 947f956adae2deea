/*
 * Draws a 1 dp vertical timeline line behind a RecyclerView's items on each onDraw pass. For every
 * visible child it builds short vertical paths in one fixed column and chooses the pieces by
 * adapter position (first, last or middle item). It then strokes them all with a single lazily
 * created paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TimelineItemDecoration extends RecyclerView.ItemDecoration {

    public Paint paint;
    public List<Path> paths;

    public final void drawTimeline(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        // A list of zero or one adapter items draws nothing.
        if (itemCount <= 1) {
            return;
        }

        if (paint == null) {
            paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(DimenUtils.dp2px(1));
            paint.setColor(Color.parseColor("#33F2F2F5"));
        }
        if (paths == null) {
            paths = new ArrayList<>();
        } else {
            // The path list is reused across frames but rebuilt on every draw, since the children
            // move while scrolling.
            paths.clear();
        }
        // The column is the first visible child's left edge plus 20 dp, so every segment shares
        // one x position.
        float gapX = parent.getChildAt(0).getLeft() + DimenUtils.dp2px(20);

        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(view);
            // The first item's line starts 14 dp below its top and runs 25 dp past its bottom,
            // into the space before the next item.
            if (pos == 0) {
                // first part
                float startY = view.getTop() + DimenUtils.dp2px(14);
                float endY = view.getBottom() + DimenUtils.dp2px(25);
                Path path = new Path();
                path.moveTo(gapX, startY);
                path.lineTo(gapX, endY);
                paths.add(path);
            } else if (pos == itemCount - 1) {
                // last part
                float startY = view.getTop();
                float endY = view.getTop() + DimenUtils.dp2px(4);
                Path path = new Path();
                path.moveTo(gapX, startY);
                path.lineTo(gapX, endY);
                paths.add(path);
            } else {
                // middle-first part
                float startY = view.getTop();
                float endY = view.getTop() + DimenUtils.dp2px(4);
                Path path = new Path();
                path.moveTo(gapX, startY);
                path.lineTo(gapX, endY);
                paths.add(path);
                // middle-last part
                startY = view.getTop() + DimenUtils.dp2px(14);
                endY = view.getBottom() + DimenUtils.dp2px(25);
                path = new Path();
                path.moveTo(gapX, startY);
                path.lineTo(gapX, endY);
                paths.add(path);
            }
        }
        for (Path path: paths) {
            drawSegment(canvas, path, paint);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent,
            RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawTimeline(c,
                parent,
                state);
    }

    public static void drawSegment(Canvas canvas, Path path, Paint paint) {
        canvas.drawPath(path, paint);
    }
}
