/*
 * A frame layout that places word chips in centred, wrapped rows. setWords replaces all children
 * with styled TextViews whose clicks report their index. onMeasure breaks the children into rows
 * by available width, balanceRows splits rows until maxLines rows exist where possible, and
 * layoutRows turns the rows into top and left margins that FrameLayout uses to position each
 * child. Because the margins are written during measuring, chip positions depend on a measure pass
 * running after every setWords.
 */
package com.vallenix.android.business.cet.common.word.billboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.common.ui.container.FbFrameLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.DimenUtils2;

public class WordsView extends FbFrameLayout {
    /**
     * The row count balanceRows aims for; zero or less turns balancing off.
     */
    public int maxLines;
    public WordClickListener listener;

    public WordsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WordsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WordsView(Context context) {
        super(context);
    }

    /**
     * Calls the listener first, then reports the click to the Sensors Data analytics SDK.
     */
    @SensorsDataInstrumented
    private void onWordClick(int index, View v) {
        if (listener != null) {
            listener.onIndexClick(index);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final TextView createWordView(String word) {
        TextView v = new TextView(getContext());
        v.setBackgroundResource(R.drawable.cet_exercise_ability_word_selector);
        v.setTextSize(19);

        ColorStateList color = getContext().getResources().getColorStateList(R.color.cet_exercise_ability_word);
        v.setTextColor(color);
        v.setText(word);
        v.setSingleLine();
        v.setGravity(Gravity.CENTER);
        return v;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Negative gaps make neighbouring chips overlap by 8 dp across and 15 dp down.
        int dw = 0 + DimenUtils2.dp2px(-8);
        int dh = 0 + DimenUtils2.dp2px(-15);
        int w = View.MeasureSpec.getSize(widthMeasureSpec);
        int h = 0;
        List<List<View>> rows = new ArrayList<>();
        List<View> row = null;
        int remain = 0;
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            // resolveSize with an unspecified spec returns w, and w passed as a spec has
            // unspecified mode, so each chip is measured at its natural width.
            measureChild(child, FrameLayout.resolveSize(w, 0), heightMeasureSpec);

            // A new row starts for the first child, or when this child plus the gap and the right
            // padding would pass w. For example, remain 250, child 70, gap -8 and w 300 give 312,
            // so a new row starts. Rows are never left empty, so a chip wider than the view gets a
            // row to itself.
            if (row == null || (row.size() > 0 && remain + dw + child.getMeasuredWidth() + getPaddingRight() > w)) {
                row = new ArrayList<>();
                rows.add(row);
                remain = getPaddingLeft();
            }

            // The first chip in a row adds no gap.
            remain += row.size() > 0 ? child.getMeasuredWidth() + dw : child.getMeasuredWidth();
            row.add(child);
        }

        balanceRows(rows, maxLines);

        h = layoutRows(rows, w, dw, dh);

        setMeasuredDimension(widthMeasureSpec, FrameLayout.resolveSize(h, heightMeasureSpec));
    }

    /**
     * Repeatedly moves the last chip of the longest row that has more than one chip into a new row
     * at the end, stopping at maxLine rows or when every row holds one chip. Ties go to the
     * earliest row. For example, rows of 4 and 3 with maxLine 5 become 3,3,1, then 2,3,1,1, then
     * 2,2,1,1,1; the moved chips end up out of their original order.
     */
    public static void balanceRows(List<List<View>> rows, int maxLine) {
        while (maxLine > 0 && rows.size() < maxLine) {
            List<View> longestRow = null;
            for (List<View> row : rows) {
                // 不能累计抽
                if (row.size() == 1) {
                    continue;
                }

                if (longestRow == null || longestRow.size() < row.size()) {
                    longestRow = row;
                }
            }

            if (longestRow == null) {
                break;
            }

            List<View> newRow = new ArrayList<>();
            newRow.add(longestRow.remove(longestRow.size() - 1));
            rows.add(newRow);
        }
    }

    /**
     * Returns the total height: top padding, each row's tallest chip with dh between rows, and
     * bottom padding. Row width is the sum of chip widths plus dw between chips.
     */
    public final int layoutRows(List<List<View>> rows, int w, int dw, int dh) {
        int h = getPaddingTop();
        for (List<View> row : rows) {
            int right = 0;
            int maxh = 0;
            for (View child : row) {
                int width = child.getMeasuredWidth();
                if (right > 0) {
                    width += dw;
                }
                right += width;
                maxh = Math.max(maxh, child.getMeasuredHeight());
            }

            if (h > getPaddingTop()) {
                h += dh;
            }

            // Centres each row: for example, 300 px of content width and a 200 px row give a left
            // offset of 50. A row wider than the content gets a negative offset.
            int left = (w - getPaddingLeft() - getPaddingRight() - right) / 2;
            for (View child : row) {
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                // Margins are measured from the padding edge, because FrameLayout adds the padding
                // itself when it places children.
                params.topMargin = h - getPaddingTop();
                params.leftMargin = left;
                left += child.getMeasuredWidth() + dw;
            }
            h += maxh;
        }
        return h + getPaddingBottom();
    }

    /**
     * Drops the previous chips; each new chip captures its index in words, which is the index
     * reported on click.
     */
    public void setWords(List<String> words, int maxLines) {
        this.maxLines = maxLines;
        this.removeAllViews();
        for (int i = 0; i < words.size(); ++i) {
            View v = createWordView(words.get(i));
            int index = i;
            v.setOnClickListener(v1 -> onWordClick(index, v1));
            addView(v);
        }
    }

    public void setListener(WordClickListener listener) {
        this.listener = listener;
    }

    public interface WordClickListener {
        void onIndexClick(int index);
    }
}
