/*
 * Vertical RecyclerView divider decoration that draws its own dividers instead of the base
 * drawing. onDraw hands the adapter item count to drawDividers, which draws a divider inside the
 * bottom edge of each attached child. It skips the child at the last adapter position. It also
 * skips the last attached child when the list is shorter than the RecyclerView, and any child that
 * drawFilter rejects.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.R;

public class ListDividerDecoration extends DividerItemDecoration {

    public final boolean showLastDivider;
    /**
     * Kept next to setDrawable so drawDividers can read its intrinsic height and draw it.
     */
    public Drawable divider;

    /**
     * Reused for every child, so drawing allocates no Rect per frame.
     */
    public final Rect tempBounds = new Rect();

    /**
     * Called with the child's index among attached views, not its adapter position; returning
     * false skips that child's divider.
     */
    public Function2<Integer, Boolean> drawFilter;

    public ListDividerDecoration(Context context) {
        this(context, R.drawable.shape_list_divider, true);
    }

    public ListDividerDecoration(Context context, @DrawableRes int dividerID, boolean showLastDivider) {
        this(context, context.getResources().getDrawable(dividerID), showLastDivider);
    }

    public ListDividerDecoration(Context context, Drawable drawable, boolean showLastDivider) {
        super(context, DividerItemDecoration.VERTICAL);
        this.showLastDivider = showLastDivider;
        divider = drawable;
        setDrawable(drawable);
    }

    public void setDrawFilter(Function2<Integer, Boolean> filter) {
        drawFilter = filter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (showLastDivider && parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else {
            super.getItemOffsets(outRect, view, parent, state);
        }
    }

    public final void drawDividers(Canvas canvas, RecyclerView parent, int totalCount) {
        canvas.save();

        int left;
        int right;

        // With clipToPadding the dividers span the padded width and are clipped to the padded
        // area, otherwise they span the full width. The save and restore around this undo the
        // clip.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            boolean isHideLastDivider = false;
            // A last attached child ending above the measured height means the list does not fill
            // the view, so no divider is drawn under it; such a child also bypasses drawFilter.
            if (i == childCount - 1 && parent.getMeasuredHeight() > 0 && parent.getMeasuredHeight() > child.getBottom()) {
                isHideLastDivider = true;
            }

            if (!isHideLastDivider && drawFilter != null && !drawFilter.apply(i)) {
                continue;
            }

            if (!isHideLastDivider && parent.getChildAdapterPosition(child) != totalCount - 1) {
                parent.getDecoratedBoundsWithMargins(child, tempBounds);
                // The divider sits inside the bottom of the decorated bounds and follows the
                // child's vertical translation. A bottom of 200, translationY 0.4 and a 1px
                // drawable give bounds 199 to 200.
                final int bottom = tempBounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();

                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }
        }
        canvas.restore();
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn until a layout manager is attached.
        if (parent.getLayoutManager() == null) {
            return;
        }
        drawDividers(canvas, parent, state.getItemCount());
    }

}
