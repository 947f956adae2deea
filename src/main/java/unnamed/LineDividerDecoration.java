/*
 * Adds 5 dp gaps to a RecyclerView at fixed positions and draws thin light-grey lines in two of
 * them. getItemOffsets leaves space above adapter positions 0 and 3 and below position 2.
 * onDrawOver draws a line in the gap above child indexes 0 and 3 of the children currently laid
 * out.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LineDividerDecoration extends RecyclerView.ItemDecoration {

    public Paint dividerPaint;
    public int spacing = 0;

    public LineDividerDecoration() {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(0xfff2f2f5);
        dividerPaint.setStrokeWidth(HexCodec.floatToIntHalfUp(1f));
        spacing = DensityUtils.dpToPx(5f);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Positions 0 and 3 get spacing on top, position 2 gets it on the bottom, and all others
        // get none. This leaves two spacings between positions 2 and 3.
        int index = parent.getChildAdapterPosition(view);
        if (index != 0 && index != 3) {
            if (index == 2) {
                outRect.bottom = spacing;
            }
        } else {
            outRect.top = spacing;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        int childCount = parent.getChildCount();
        if (childCount > 0) {
            View child = parent.getChildAt(0);
            // The line sits spacing pixels above the child's top, inside the gap from
            // getItemOffsets, and spans the child's width.
            int y = child.getTop();
            c.drawLine(child.getLeft(), y - spacing, child.getRight(), y - spacing, dividerPaint);
        }
        // Child index 3 is the fourth laid-out child, which is adapter position 3 only while the
        // first child shown is position 0.
        if (childCount > 3) {
            View child = parent.getChildAt(3);
            int y = child.getTop();
            c.drawLine(child.getLeft(), y - spacing, child.getRight(), y - spacing, dividerPaint);
        }
    }
}
