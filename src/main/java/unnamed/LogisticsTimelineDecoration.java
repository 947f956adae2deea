/*
 * Draws a timeline beside RecyclerView rows. Each item is shifted right to leave a left gutter,
 * and in that gutter a dot is drawn for every visible child, with a dashed line running down from
 * each dot except the last.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.address.R;

public class LogisticsTimelineDecoration extends RecyclerView.ItemDecoration {
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int leftOffset = DimenUtils.dpToPx(27);
    public int dotRadius = DimenUtils.dpToPx(3);

    public LogisticsTimelineDecoration() {
        paint.setStrokeWidth(DimenUtils.dpToPxFloat(1.5f));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Replaces the left offset with the gutter width; the other sides keep what the superclass
        // set.
        outRect.left = leftOffset;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        paint.setTextSize(DimenUtils.spToPx(parent.getContext(), 12));
        DashPathEffect ef = new DashPathEffect(new float[]{10, 10}, 0);
        paint.setPathEffect(ef);
        // The dot's center x is a quarter of the gutter, e.g. a 27dp gutter puts the center about
        // 6.75dp in, after the integer shift on pixels.
        int cx = leftOffset >> 2;
        int topDelta = DimenUtils.dpToPx(26);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // draw dot
            paint.setColor(parent.getContext().getResources().getColor(R.color.logistics_address_gray_circle));
            c.drawCircle(cx, child.getTop() + topDelta, dotRadius, paint);
            if (i < parent.getChildCount() - 1) {
                // draw dash line
                paint.setColor(parent.getContext().getResources().getColor(R.color.logistics_address_gray_dash));
                // The line starts one dot diameter below this dot and ends one diameter above the
                // point topDelta below this child's bottom, which is where the next row's dot sits
                // when rows touch.
                c.drawLine(cx, child.getTop() + topDelta + (dotRadius << 1), cx, child.getBottom() + topDelta - (dotRadius << 1), paint);
            }
        }
    }
}
