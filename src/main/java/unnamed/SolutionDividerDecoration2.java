/*
 * Item decoration that leaves a band under each list item and paints it in the divider colour.
 * getItemOffsets reserves bottomSpacing below each item. onDrawOver runs after the children are
 * drawn and asks the painter to fill the band, from x 0 to the list width, below each visible
 * child whose adapter position comes before the last. The painted shape also covers concave
 * corners that reach radius past the band into the neighbouring items, so those items look rounded
 * next to the divider.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.gwy.question.R;

public class SolutionDividerDecoration2 extends RecyclerView.ItemDecoration {

    public static class RoundedBackgroundPainter {
        public final Paint paint;
        public final int color;
        public final RectF rect = new RectF();
        public final Path path = new Path();
        public final int radius;

        public RoundedBackgroundPainter(Paint paint, int color, int radius) {
            this.paint = paint;
            this.color = color;
            this.radius = radius;
        }

        /**
         * Fills the band from top to bottom plus four fillets. Each quadratic curve has its
         * control point at a band corner and meets the band edge radius in from the side, while
         * its outer end sits radius above top or below bottom on a side edge. If dpToPx gave 30
         * and 36, a band at 500..530 is painted from 464 to 566 along x = left.
         */
        public boolean drawRoundedRect(Canvas canvas, int left, int top, int right, int bottom) {
            // reset() also clears the flags, so the anti-alias flag set at construction is saved
            // here and put back.
            int flags = paint.getFlags();
            paint.reset();
            paint.setFlags(flags);
            paint.setColor(color);
            rect.set(left, top - radius, right, bottom + radius);
            path.reset();
            path.moveTo(rect.left, rect.top);
            path.quadTo(rect.left, rect.top + radius, rect.left + radius, rect.top + radius);
            path.lineTo(rect.right - radius, rect.top + radius);
            path.quadTo(rect.right, rect.top + radius, rect.right, rect.top);
            path.lineTo(rect.right, rect.bottom);
            path.quadTo(rect.right, rect.bottom - radius, rect.right - radius, rect.bottom - radius);
            path.lineTo(rect.left + radius, rect.bottom - radius);
            path.quadTo(rect.left, rect.bottom - radius, rect.left, rect.bottom);
            path.close();

            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(path, paint);

            return true;
        }
    }

    public final RoundedBackgroundPainter painter;

    public final int bottomSpacing;

    public SolutionDividerDecoration2(Context context) {
        bottomSpacing = DimensionUtils.dpToPx(10.0F);
        painter = new RoundedBackgroundPainter(new Paint(Paint.ANTI_ALIAS_FLAG),
                context.getResources().getColor(R.color.question_solution_divider), DimensionUtils.dpToPx(12.0F));
    }

    /**
     * Reserves the band under every item; onDrawOver paints it under all but the last.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount()) {
            outRect.bottom = bottomSpacing;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With fewer than two items, no item has a following item, so nothing is drawn.
        if (adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (parent.getChildAdapterPosition(child) < adapter.getItemCount() - 1) {
                painter.drawRoundedRect(c, 0, child.getBottom(), parent.getWidth(),
                        child.getBottom() + bottomSpacing);
            }
        }
    }

    public void attach(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(this);
    }
}
