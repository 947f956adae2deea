/*
 * A RadioGroup that places its non-GONE children in a grid with a fixed column count and optional
 * gaps. onMeasure derives the row count, measures each child against an equal share of the space,
 * and records the widest child per column and the tallest per row. onLayout reuses those arrays
 * and the row count, so it depends on a measure pass having run first. VERTICAL orientation fills
 * the grid column by column; any other orientation fills it row by row.
 */
package com.zenletia.galtabex.common.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import java.util.Arrays;

import com.zenletia.galtabex.R;

public class GridRadioGroup extends RadioGroup {
    /**
     * 布局有几列
     */
    private int colCount;
    /**
     * 纵向多边 间距
     */
    private int verticalSpace;
    /**
     * 横向边间距
     */
    private int horizontalSpace;
    /**
     * 一共有几行
     */
    private int verticalChildCount;
    /**
     * 每列的宽度
     */
    private int[] colWidth;
    /**
     * 每行的高度
     */
    private int[] rowHeight;
    private static final String TAG = "GridRadioGroup";

    /**
     * Groups created in code get one column and zero spacing, because no styled attributes are
     * read.
     */
    public GridRadioGroup(final Context context) {
        super(context);
        colCount = 1;
        colWidth = new int[colCount];
    }

    /**
     * INVISIBLE children are counted and keep a cell; only GONE ones are skipped. onMeasure and
     * onLayout skip the same children, so their running index j matches.
     */
    private int getNonGoneViewCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
           if(getChildAt(i).getVisibility()!=View.GONE){
               count++;
           }
        }
        return count;
    }

    private void layoutChild(final View v, final int left, final int top, final int right,
            final int bottom) {
        // The child fills its cell minus its own margins. The cast relies on RadioGroup's layout
        // params extending MarginLayoutParams.
        final MarginLayoutParams layoutParams = (MarginLayoutParams) v.getLayoutParams();
        v.layout(left + layoutParams.leftMargin, top + layoutParams.topMargin, right
                - layoutParams.rightMargin, bottom - layoutParams.bottomMargin);
    }

    @Override
    protected void onLayout(boolean changed, final int l, final int t, final int r, final int b) {
        // Edges are computed in this view's own coordinates starting from its padding, so l, t, r
        // and b are not used.
        int lastCol = 0, lastRow = 0;
        int currentLeft = 0, currentTop = 0;
        for (int i = 0, j = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);

            if (child.getVisibility() == View.GONE) {
                continue;
            }
            final int col, row;

            // Example with 7 children, 3 columns and 3 rows: in VERTICAL mode j = 5 gives col 1,
            // row 2 (5 / 3 and 5 % 3). Row by row, j = 5 gives col 2, row 1.
            if (getOrientation() == LinearLayout.VERTICAL) {
                col = j / verticalChildCount;
                row = j % verticalChildCount;
            } else {
                col = j % colCount;
                row = j / colCount;
            }
            // Each step moves forward by at most one column, so adding the previous column's width
            // and the horizontal space gives the next left edge.
            if (col == 0) {
                currentLeft = getPaddingLeft();
            } else if (col == lastCol) {
                // same column as the previous child: keep currentLeft
            } else {
                currentLeft = currentLeft + colWidth[col - 1] + horizontalSpace;
            }

            // Row edges follow the same rule as columns, adding the previous row's height and the
            // vertical space.
            if (row == 0) {
                currentTop = getPaddingTop();
            } else if (row == lastRow) {
                // same row as the previous child: keep currentTop
            } else {
                currentTop = currentTop + rowHeight[row - 1] + verticalSpace;
            }

            // The cell takes the column's widest and the row's tallest size, so a smaller child is
            // laid out at the full cell size, not its measured size.
            layoutChild(child, currentLeft, currentTop, currentLeft + colWidth[col], currentTop
                    + rowHeight[row]);
            lastCol = col;
            lastRow = row;
            j++;
        }

    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {

        // With no visible children, RadioGroup's own measuring is used and the grid arrays keep
        // their old contents.
        final int childCount = getNonGoneViewCount();
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // The row count is the ceiling of children over columns. For example, 7 children in 3
        // columns give 2 full rows plus 1 for the remainder, 3 rows in all.
        verticalChildCount = (childCount / colCount);

        if (childCount % colCount != 0) {// need one more row.
            verticalChildCount++;
        }

        // The row array is reallocated when the row count changes; both arrays start from zero.
        if (rowHeight == null || rowHeight.length != verticalChildCount) {
            rowHeight = new int[verticalChildCount];
        }
        Arrays.fill(rowHeight, 0);
        Arrays.fill(colWidth, 0);

        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Each child is offered an equal share of the width left after the gaps, in the parent's
        // mode. For example, width 300 with 3 columns and a 10 px space gives (300 - 20) / 3 = 93.
        // Height is split the same way over the rows.
        final int childWidthMeasureSpec =
                MeasureSpec.makeMeasureSpec((widthSize - (colCount - 1) * horizontalSpace) / colCount, widthMode);
        final int childHeightMeasureSpec =
                MeasureSpec.makeMeasureSpec(
                        (heightSize - (verticalChildCount - 1) * verticalSpace)
                                / verticalChildCount, heightMode);

        for (int i = 0, j = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);

            final int col, row;
            if (getOrientation() == LinearLayout.VERTICAL) {
                col = (j / verticalChildCount);
                row = j % verticalChildCount;
            } else {
                col = j % colCount;
                row = (j / colCount);
            }
            final MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            // Margins are included so the cell holds both the child and its margins, which
            // layoutChild subtracts again.
            final int childWidth =
                    child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            if (childWidth > colWidth[col]) {
                colWidth[col] = childWidth;
            }

            final int childHeight =
                    child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            if (childHeight > rowHeight[row]) {
                rowHeight[row] = childHeight;
            }

            j++;
        }

        int newWidth = 0;
        for (final int width : colWidth) {
            newWidth += width;
        }
        int newHeight = 0;
        for (final int height : rowHeight) {
            newHeight += height;
        }
        // There is one gap fewer than the number of columns or rows. Padding is added next, and
        // getSize fits the total to the parent's spec.
        newWidth += horizontalSpace * (colCount - 1);
        newHeight += verticalSpace * (verticalChildCount - 1);
        newWidth = getSize(newWidth + getPaddingLeft() + getPaddingRight(), widthSize, widthMode);
        newHeight = getSize(newHeight + getPaddingTop() + getPaddingBottom(), heightSize, heightMode);
        setMeasuredDimension(newWidth, newHeight);
    }

    public GridRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GridRadioGroup);
        // Attributes are read by index into the styleable array with getInt. The spaces are
        // therefore plain pixel counts, not dimensions.
        colCount = typedArray.getInt(0,1);
        verticalSpace=typedArray.getInt(3, 0);
        horizontalSpace=typedArray.getInt(1, 0);
        typedArray.recycle();

        // This is checked before the column array is allocated, because its length is colCount.
        if (colCount<= 0) {
            throw new IllegalArgumentException("colCount <= 0!");
        }
        colWidth = new int[colCount];

        if (verticalSpace < 0 || horizontalSpace < 0) {
            throw new IllegalArgumentException("verticalSpace or horizontalSpace < 0!");
        }
    }

    /**
     * AT_MOST caps the size at the parent's size, EXACTLY takes the parent's size outright, and
     * UNSPECIFIED keeps the content size. For example, content 250 under AT_MOST 200 yields 200;
     * any other mode yields 0.
     */
    private int getSize(int size, final int max, final int mode) {
        switch (mode) {
            case MeasureSpec.AT_MOST:
                size = (size < max ? size : max);
                break;
            case MeasureSpec.EXACTLY:
                size = max;
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
            default:
                size = 0;
                break;
        }
        return size;
    }
}
