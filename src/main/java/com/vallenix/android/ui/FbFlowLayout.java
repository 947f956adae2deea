/*
 * Groups the children into lines and lays them out. onMeasure measures each visible child and
 * splits the children into lines. It stores each line's children in lines and the line's tallest
 * height in lineHeights. onLayout then walks those same two lists to place the children, so it
 * depends on a measure pass having run first. Each child's width and height include its margins,
 * and spacing goes only between neighbours, never at the ends. Every setter ends in requestLayout,
 * either directly or through another setter.
 */
package com.vallenix.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out in lines, left to right, starting a new line when the next child does not
 * fit, or after maxColumnCount children. With columnCount set, each line has that many equal
 * columns and every child takes one column's width. lineGravity places each line horizontally,
 * childGravity places each child vertically within its line.
 */
public class FbFlowLayout extends ViewGroup {

    private int horizontalSpacing;
    private int verticalSpacing;
    private int lineGravity = Gravity.LEFT;
    private int childGravity = Gravity.TOP;
    private int columnCount;
    private int maxColumnCount;

    /**
     * onMeasure fills these two lists and onLayout reads them; entry i of lineHeights is the
     * height of the tallest child, margins included, in line i.
     */
    private final List<List<View>> lines = new ArrayList<>();
    private final List<Integer> lineHeights = new ArrayList<>();

    public FbFlowLayout(Context context) {
        super(context);
    }

    public FbFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FbFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getHorizontalSpacing() {
        return horizontalSpacing;
    }

    public void setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        requestLayout();
    }

    public int getVerticalSpacing() {
        return verticalSpacing;
    }

    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        requestLayout();
    }

    public void setHorizontalGap(int gap) {
        setHorizontalSpacing(gap);
    }

    public void setVerticalGap(int gap) {
        setVerticalSpacing(gap);
    }

    public void setLineSpacing(int spacing) {
        setVerticalSpacing(spacing);
    }

    public void setItemSpacing(int spacing) {
        // This sets the field directly so that the single requestLayout inside setVerticalSpacing
        // covers both changes.
        horizontalSpacing = spacing;
        setVerticalSpacing(spacing);
    }

    public void setLineGravity(int lineGravity) {
        this.lineGravity = lineGravity;
        requestLayout();
    }

    public void setChildGravity(int childGravity) {
        this.childGravity = childGravity;
        requestLayout();
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        requestLayout();
    }

    public void setMaxColumnCount(int maxColumnCount) {
        this.maxColumnCount = maxColumnCount;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width means no limit, so only the per-line count or a fullLine child can
        // start a new line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Columns have equal width only when a count is set and the width is bounded. For example,
        // 1000 px of room with spacing 20 and 4 columns gives (1000 - 3 * 20) / 4 = 235 px per
        // column. Otherwise the width is 0 and children keep their own widths.
        int columnWidth = columnCount > 0 && maxWidth != Integer.MAX_VALUE
                ? (maxWidth - horizontalSpacing * (columnCount - 1)) / columnCount : 0;
        // This is the number of children allowed per line; zero puts no count limit on a line, so
        // only the width decides.
        int perLine = columnCount > 0 ? columnCount : maxColumnCount;

        // Measure can run more than once per layout, so the lines are rebuilt from scratch each
        // time.
        lines.clear();
        lineHeights.clear();
        List<View> line = new ArrayList<>();
        boolean lineClosed = false;
        int lineWidth = 0, lineHeight = 0, widest = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (columnWidth > 0) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                // In column mode the child's width is forced to the column width minus its
                // margins. Its height still follows its own layout params within the parent's
                // height spec.
                child.measure(MeasureSpec.makeMeasureSpec(columnWidth - lp.leftMargin - lp.rightMargin, MeasureSpec.EXACTLY),
                        getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height));
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            }
            int w = widthOf(child), h = heightOf(child);
            boolean fullLine = ((LayoutParams) child.getLayoutParams()).fullLine;
            // The line ends before this child in three cases: the line already holds perLine
            // children, this child is fullLine, or the previous child was fullLine (lineClosed).
            boolean full = perLine > 0 && line.size() >= perLine || fullLine || lineClosed;
            // An empty line always takes the child, so a child wider than maxWidth is placed alone
            // on a line and never leaves an empty line before it.
            if (!line.isEmpty() && (full || lineWidth + horizontalSpacing + w > maxWidth)) {
                lines.add(line);
                lineHeights.add(lineHeight);
                widest = Math.max(widest, lineWidth);
                // Vertical spacing is added after each closed line only; the last line, added
                // after the loop, adds none.
                height += lineHeight + verticalSpacing;
                line = new ArrayList<>();
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (line.isEmpty() ? 0 : horizontalSpacing) + w;
            lineHeight = Math.max(lineHeight, h);
            line.add(child);
            lineClosed = fullLine;
        }
        // This adds the last, still open line, unless no child was visible.
        if (!line.isEmpty()) {
            lines.add(line);
            lineHeights.add(lineHeight);
            widest = Math.max(widest, lineWidth);
            height += lineHeight;
        }
        // resolveSize keeps the content size unless an exact spec, or a smaller at-most spec,
        // overrides it.
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        for (int i = 0; i < lines.size(); i++) {
            List<View> line = lines.get(i);
            int lineHeight = lineHeights.get(i);
            // Starting at minus one spacing makes n children count only n - 1 gaps.
            int lineWidth = -horizontalSpacing;
            for (View child : line) {
                lineWidth += horizontalSpacing + widthOf(child);
            }
            int left = getPaddingLeft();
            int horizontal = lineGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
            // For example, a 200 px line in 300 px of room starts 50 px in when centred and 100 px
            // in for right or end. Any other gravity keeps the line at the left padding.
            if (horizontal == Gravity.CENTER_HORIZONTAL) {
                left += (width - lineWidth) / 2;
            } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
                left += width - lineWidth;
            }
            for (View child : line) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childTop = top;
                int vertical = childGravity & Gravity.VERTICAL_GRAVITY_MASK;
                // Each child is placed vertically within its own line's height; the default is the
                // line's top.
                if (vertical == Gravity.CENTER_VERTICAL) {
                    childTop += (lineHeight - heightOf(child)) / 2;
                } else if (vertical == Gravity.BOTTOM) {
                    childTop += lineHeight - heightOf(child);
                }
                // The child's bounds sit inside its margins, and left then moves past the full
                // margined width plus the spacing.
                int cl = left + lp.leftMargin, ct = childTop + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += widthOf(child) + horizontalSpacing;
            }
            top += lineHeight + verticalSpacing;
        }
    }

    /**
     * These casts hold because checkLayoutParams admits only this class's LayoutParams.
     */
    private static int widthOf(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int heightOf(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    /**
     * Any other params type is passed through generateLayoutParams, so every child ends up with
     * this class's LayoutParams.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Margins are kept when the source has them; otherwise only width and height carry over.
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends MarginLayoutParams {
        /** The child stands alone on its line. */
        public boolean fullLine;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
