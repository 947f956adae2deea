/*
 * Fills the gap below each list item except the last with a colored band whose edges curve into
 * the neighbouring items, so the items look like separate rounded cards. getItemOffsets reserves
 * bottomSpacing under children, and onDrawOver paints DividerDrawer's shape into that gap on top
 * of the children. The drawer reuses one Paint, Path and RectF for every band and resets them on
 * each call.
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

import com.vallenix.android.gwy.question.R;

/**
 * 在解析列表项之间绘制圆角分隔区域
 */
public class SolutionDividerDecoration extends RecyclerView.ItemDecoration {
    public final int bottomSpacing = DensityUtils.dpToPx(10.0f);
    public final DividerDrawer drawer;

    public static class DividerDrawer {
        public final RectF bounds = new RectF();
        public final Path path = new Path();
        public final Paint paint;
        public final int color;
        public final int radius;

        public DividerDrawer(Paint paint, int color, int radius) {
            this.paint = paint;
            this.color = color;
            this.radius = radius;
        }

        /**
         * The shape reaches one radius past the band on both sides. Example: with top 100, bottom
         * 130 and radius 36, the bounds run from 64 to 166. The quadratic curves go from the side
         * edges at 64 and 166 in to the band edges at 100 and 130, filling the outer corners of
         * the items above and below. The paint flags are saved around reset so the anti-alias flag
         * set in the constructor survives.
         */
        public boolean drawRoundedRect(Canvas canvas, int left, int top, int right, int bottom) {
            int flags = this.paint.getFlags();
            this.paint.reset();
            this.paint.setFlags(flags);
            this.paint.setColor(this.color);
            this.bounds.set(left, top - this.radius, right, bottom + this.radius);
            this.path.reset();
            this.path.moveTo(this.bounds.left, this.bounds.top);
            this.path.quadTo(this.bounds.left, this.radius + this.bounds.top, this.radius + this.bounds.left, this.bounds.top + this.radius);
            this.path.lineTo(this.bounds.right - this.radius, this.bounds.top + this.radius);
            this.path.quadTo(this.bounds.right, this.radius + this.bounds.top, this.bounds.right, this.bounds.top);
            this.path.lineTo(this.bounds.right, this.bounds.bottom);
            this.path.quadTo(this.bounds.right, this.bounds.bottom - this.radius, this.bounds.right - this.radius, this.bounds.bottom - this.radius);
            this.path.lineTo(this.bounds.left + this.radius, this.bounds.bottom - this.radius);
            this.path.quadTo(this.bounds.left, this.bounds.bottom - this.radius, this.bounds.left, this.bounds.bottom);
            this.path.close();
            this.paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(this.path, this.paint);
            return true;
        }
    }

    public SolutionDividerDecoration(Context context) {
        // ANTI_ALIAS_FLAG smooths the curved corners.
        this.drawer = new DividerDrawer(new Paint(Paint.ANTI_ALIAS_FLAG), context.getResources().getColor(R.color.question_solution_divider), DensityUtils.dpToPx(12.0f));
    }

    public void attachTo(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(this);
    }

    @Override
    public void getItemOffsets(@NonNull Rect rect, @NonNull View view, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        if (recyclerView.getChildAdapterPosition(view) < recyclerView.getAdapter().getItemCount()) {
            // The reserved space equals the band height that onDrawOver paints, so the band
            // exactly covers the gap.
            rect.bottom = this.bottomSpacing;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // With no adapter or a single item there is no gap between items, so nothing is drawn.
        if (adapter == null || adapter.getItemCount() < 2) {
            return;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childAt = recyclerView.getChildAt(i);
            // Example: with 5 items, the children at positions 0 to 3 get a band and position 4,
            // the last, does not.
            if (recyclerView.getChildAdapterPosition(childAt) < adapter.getItemCount() - 1) {
                this.drawer.drawRoundedRect(canvas, 0, childAt.getBottom(), recyclerView.getWidth(), childAt.getBottom() + this.bottomSpacing);
            }
        }
    }
}
