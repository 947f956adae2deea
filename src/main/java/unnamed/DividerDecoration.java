/*
 * Draws a thin line along the top edge of each RecyclerView child that is attached. Drawing
 * happens in onDrawOver, after the children, so the line stays visible over item content.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {
  public Paint dividerPaint;

  public DividerDecoration() {
    dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    dividerPaint.setColor(0xFFF2F2F5);
    // The stroke width is 1dp converted to pixels, so the line keeps the same physical thickness
    // on any screen density.
    dividerPaint.setStrokeWidth(DimensionUtils.dpToPx(1.0F));
  }

  @Override
  public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    super.onDrawOver(c, parent, state);

    // Only attached children are visited, so items that have scrolled off screen get no line.
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);

      // top divider
      c.drawLine(child.getLeft(), child.getTop(), child.getRight(), child.getTop(), dividerPaint);
    }
  }
}
