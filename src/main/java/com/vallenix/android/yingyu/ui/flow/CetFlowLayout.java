/*
 * Lays out children left to right in rows and starts a new row when the next child would not fit;
 * it can also center each row. onMeasure does all the placement math: it measures each child and
 * stores its row, column, left and top in the child's LayoutParams, then sizes the container from
 * the widest row and the total height. onLayout only reads those stored values, so it depends on
 * an earlier measure pass. On the default path, centerLines first shifts where rows start and
 * layoutRows then places the views; a LayoutInterceptor, when set, replaces both steps.
 */
package com.vallenix.android.yingyu.ui.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.app.ui.R;

public class CetFlowLayout extends ViewGroup {

    /**
     * When non-null, onLayout hands the whole layout pass to this callback, and neither centering
     * nor row layout runs.
     */
    public LayoutInterceptor layoutInterceptor;
    /**
     * Lets a row hold more: onMeasure adds 2 * (column + 1) * itemOffsetX to the allowed width
     * before breaking.
     */
    public int itemOffsetX = 0;
    /**
     * Subtracted from the measured height once per line break; three rows with 5 here measure 10
     * pixels shorter.
     */
    public int itemOffsetY = 0;
    /**
     * Gap between neighbouring children in a row; it also cuts row capacity by column * itemMargin
     * in the break check and enters the centering math.
     */
    public int itemMargin = 0;
    /**
     * Vertical gap added above each new row.
     */
    public int itemTopMargin = 0;
    /**
     * Subtracted, along with itemEndMargin, from the allowed row width in every break check, so
     * each row holds less.
     */
    public int itemFirstMargin = 0;
    /**
     * Counterpart of itemFirstMargin; it only reduces row capacity in the break check and is never
     * applied as spacing.
     */
    public int itemEndMargin = 0;
    /**
     * Row count from the last measure pass; with no children it is still 1.
     */
    public int lineCount = 0;

    // 当前仅支持左对齐和居中
    public int gravity = Gravity.LEFT;

    public CetFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CetFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CetFlowLayout(Context context) {
        super(context);
    }

    /**
     * Replaces the default layout pass, receiving this layout and the onLayout arguments; the
     * children are positioned only if the callback does it.
     */
    public static interface LayoutInterceptor {
        void intercept(CetFlowLayout layout, boolean changed, int l, int t, int r, int b);
    }

    /**
     * Per-child layout information associated with CetFlowLayout.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {

        /**
         * Written by onMeasure: left and top are pixel offsets inside this layout, including
         * padding, and centerLines may shift left before layoutRows reads it.
         */
        public int left;
        public int top;
        /**
         * Row index and position within the row, both set by onMeasure.
         */
        public int line;
        public int column;
        /**
         * -1 means unset and counts as 0; the spacing is added after this child when row width is
         * summed.
         */
        public int horizontalSpacing = -1;
        /**
         * When true, the child after this one starts a new row; onMeasure reads it on the next
         * iteration, so it does nothing on the last child.
         */
        public boolean breakLine = false;

        /**
         * Creates a new set of layout parameters with the specified width and
         * height.
         *
         * @param width  the width, either {@link #MATCH_PARENT},
         *               {@link #WRAP_CONTENT} or a fixed size in pixels
         * @param height the height, either {@link #MATCH_PARENT},
         *               {@link #WRAP_CONTENT} or a fixed size in pixels
         */
        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Creates a new set of layout parameters. The values are extracted from
         * the supplied attributes set and context. XML attributes mapped to this
         * set are: layout_horizontal_spacing, layout_break_line.
         *
         * @param c     the application environment
         * @param attrs the set of attributes from which to extract the layout
         *              parameters' values
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.FbFlowLayout_LayoutParams);
            try {
                horizontalSpacing = a.getDimensionPixelSize(
                        R.styleable.FbFlowLayout_LayoutParams_layout_horizontal_spacing, -1);
                breakLine = a.getBoolean(
                        R.styleable.FbFlowLayout_LayoutParams_layout_break_line, false);
            } finally {
                a.recycle();
            }
        }
    }

    /**
     * Only edits the stored LayoutParams of every child on the given row; the views move on the
     * next layoutRows call.
     */
    public final void shiftLine(int line, int offset) {
        int start = 0;
        int nCount = getChildCount();
        for (int i = start; i < nCount; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (lp.line != line) {
                continue;
            }

            lp.left += offset;
        }
    }

    /**
     * Walks the children in order, assuming each row's children are contiguous, and sums widths
     * and counts until the row index changes. It then shifts the finished row so that its start
     * lands at paddingLeft plus half the free space.
     */
    public final void centerLines(boolean changed, int l, int t, int r, int b) {
        int nCount = getChildCount();
        int maxWidth = getWidth();
        int lineSum = 0;
        int lineIndex = 0;
        int lineGridSum = 0;
        int lineLeft = getPaddingLeft();

        for (int i = 0; i < nCount; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            // Still on the current row: column 0 gives the row's present left edge, and the other
            // children only add width and count.
            if (lp.line == lineIndex) {
                if (lp.column == 0) {
                    lineLeft = lp.left;
                }
                lineSum += child.getMeasuredWidth();
                lineGridSum++;
                continue;
            }

            // Example: width 300, paddingLeft 0, two children of 100 and itemMargin 20 give (300 -
            // 200 - 20) / 2 = 40, so a row starting at 0 moves right by 40 and spans 40 to 260.
            int offset = getPaddingLeft() + (maxWidth - lineSum - itemMargin * (lineGridSum - 1)) / 2
                         - lineLeft;
            shiftLine(lineIndex, offset);
            // onMeasure starts every new row at column 0, so the child that changed the row seeds
            // the next row's left edge, width sum and count.
            lineLeft = lp.left;

            lineSum = child.getMeasuredWidth();
            lineGridSum = 1;
            lineIndex = lp.line;
        }

        // 最后一行
        int offset = getPaddingLeft() + (maxWidth - lineSum - itemMargin * (lineGridSum - 1)) / 2
                     - lineLeft;
        shiftLine(lineIndex, offset);
    }

    /**
     * Places each child at its stored top. Only column 0 uses its stored left, and every later
     * child starts itemMargin after the right edge of the previous child. A shift on a row's first
     * child therefore carries the whole row. Rows are top-aligned.
     */
    public final void layoutRows(boolean changed, int l, int t, int r, int b) {
        int offsetLeft = 0;
        int nCount = getChildCount();

        for (int i = 0; i < nCount; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            int aW = child.getMeasuredWidth();
            int offset = 0;
            if (lp.column == 0) {
                offset = lp.left;
                child.layout(offset, lp.top, offset + aW,
                             lp.top + child.getMeasuredHeight());
            } else {
                // Example: the previous child ends at 140 and itemMargin is 20, so this child
                // starts at 160 whatever lp.left holds.
                offset = offsetLeft + itemMargin;
                child.layout(offset, lp.top, offset + aW,
                             lp.top + child.getMeasuredHeight());
            }

            offsetLeft = offset + aW;
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only a gravity equal to Gravity.CENTER centers the rows; any other value,
        // Gravity.CENTER_HORIZONTAL included, leaves them left-aligned. Centering must run before
        // layoutRows because it edits the values layoutRows reads.
        if (null == layoutInterceptor) {
            if (this.gravity == Gravity.CENTER) {
                centerLines(changed, l, t, r, b);
            }
            layoutRows(changed, l, t, r, b);
        } else {
            this.layoutInterceptor.intercept(this, changed, l, t, r, b);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The right limit for children; left padding is already in accWidth.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingRight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width has no limit, so rows never wrap there, even after a break request.
        boolean wrapWidth = widthMode != MeasureSpec.UNSPECIFIED;

        int accHeight = getPaddingTop();
        int lineHeight = 0;
        int maxLineWidth = 0;
        int accWidth = getPaddingLeft();
        int currentLine = 0;
        int childCount = getChildCount();
        int horizontalSpacing = 0;
        int column = 0;
        boolean breakLine = false;

        for (int i = 0; i < childCount; ++i) {
            View child = getChildAt(i);

            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            horizontalSpacing = lp.horizontalSpacing < 0 ? 0 : lp.horizontalSpacing;

            // Eases the break threshold for the column this child would take. Example: column 1,
            // itemOffsetX 4, itemMargin 10 and both end margins 0 give 2 * 2 * 4 - 10 = 6, so the
            // child may reach 6 pixels past maxWidth; a negative value tightens the limit.
            int deltaX = ((column + 1) * 2) * itemOffsetX - itemFirstMargin - itemEndMargin -
                         column * itemMargin;
            // Line break check:
            // - Last child requested it
            // - The measured child would exceed container-imposed max X
            if (wrapWidth &&
                (breakLine || accWidth + child.getMeasuredWidth() - deltaX > maxWidth)) {

                // For the first child, a width past the limit also lands here, which leaves an
                // empty row 0 that adds only itemTopMargin.
                accHeight += lineHeight + itemTopMargin;

                // Records the closed row's width, minus horizontalSpacing as read for this child.
                maxLineWidth = Math.max(maxLineWidth, accWidth - horizontalSpacing);

                currentLine++;
                lineHeight = 0;
                accWidth = getPaddingLeft();
                column = 0;
                lp.column = 0;
            } else {
                lp.column = column;
            }

            column++;

            lp.line = currentLine;
            lp.top = accHeight;
            if (0 == lp.column) {
                lp.left = accWidth;
            } else {
                // For all other elements of the current line, we have to take
                // the item margin into account.
                lp.left = accWidth + itemMargin;
            }

            // Only the child and its spacing are summed; itemMargin enters through deltaX and, for
            // real positions, through layoutRows.
            accWidth += (child.getMeasuredWidth() + horizontalSpacing);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            breakLine = lp.breakLine;
        }

        // Calculate the required dimensions and set them.
        if (0 != childCount) {
            maxLineWidth = Math.max(maxLineWidth, accWidth - horizontalSpacing);
            // Adds the last row's height and applies the itemOffsetY reduction for all breaks in
            // one step.
            accHeight += (lineHeight - itemOffsetY * currentLine);
        }

        // With no children this is only the right padding, since maxLineWidth stays 0.
        maxWidth = maxLineWidth + getPaddingRight();
        accHeight += getPaddingBottom();
        lineCount = currentLine + 1;
        // resolveSize lets an EXACTLY spec override these sizes and caps them under AT_MOST.
        setMeasuredDimension(resolveSize(maxWidth, widthMeasureSpec),
                             resolveSize(accHeight, heightMeasureSpec));
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof CetFlowLayout.LayoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only width and height carry over from the source params.
        return new LayoutParams(p.width, p.height);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public int getLineCount() {
        return this.lineCount;
    }

    /**
     * These setters only store values; none asks for a new measure, layout or redraw.
     */
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setItemEndMargin(int mEndLeftMargin) {
        this.itemEndMargin = mEndLeftMargin;
    }

    public void setItemFirstMargin(int mStartLeftMargin) {
        this.itemFirstMargin = mStartLeftMargin;
    }

    public void setItemMargin(int mMargin) {
        this.itemMargin = mMargin;
    }

    public void setItemOffsetX(int mOffsetX) {
        this.itemOffsetX = mOffsetX;
    }

    public void setItemOffsetY(int mOffsetY) {
        this.itemOffsetY = mOffsetY;
    }

    public void setItemTopMargin(int mTopMargin) {
        this.itemTopMargin = mTopMargin;
    }

    public void setLayoutInterceptor(LayoutInterceptor layoutInterceptor) {
        this.layoutInterceptor = layoutInterceptor;
    }
}
