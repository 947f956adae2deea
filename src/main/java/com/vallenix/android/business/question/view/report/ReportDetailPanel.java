/*
 * A horizontal row of equal-width columns, each showing a large bold value above a small gray
 * label, with thin vertical dividers between them. init makes the view its own container and sets
 * horizontal orientation, full-width layout params and 24dp vertical padding. setPairs or
 * setDetails then clear the row and rebuild one column per key/value entry. Each column has zero
 * width and weight 1, so the columns share the width evenly.
 */
package com.vallenix.android.business.question.view.report;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.question.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import java.util.List;

import unnamed.DimenUtils;
import unnamed.HexCodec;

public class ReportDetailPanel extends FbLinearLayout {
    /**
     * container is this same view once init runs, and context is kept for building children in
     * createItem and createDivider. Both are null before init.
     */
    public LinearLayout container;
    public Context context;

    public ReportDetailPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReportDetailPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportDetailPanel(Context context) {
        super(context);
    }

    @Deprecated
    //避免这个用法
    public void setDetails(CharSequence[][] values) {
        // Clearing first makes repeated calls replace the columns instead of appending. Each row
        // must hold at least two entries: [0] is the label and [1] the value. n rows give n
        // columns and n-1 dividers, e.g. 3 rows give item, divider, item, divider, item. An empty
        // array leaves the row empty.
        container.removeAllViews();
        for (int i = 0; i < values.length; i++) {
            container.addView(createItem(values[i][0], values[i][1]));
            if (i < values.length - 1) {
                container.addView(createDivider());
            }
        }
    }

    /**
     * Same layout as setDetails, built from a list: first is the label and second the value.
     */
    public void setPairs(List<Pair<CharSequence, CharSequence>> pairs) {
        container.removeAllViews();
        for (int i = 0; i < pairs.size(); i++) {
            container.addView(createItem(pairs.get(i).first, pairs.get(i).second));
            if (i < pairs.size() - 1) {
                container.addView(createDivider());
            }
        }
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        
        // Saved for createItem and createDivider, which create their child views with this
        // context.
        this.context = context;
        container = this;
        container.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        container.setLayoutParams(params);
        // Replaces all padding with 24dp top and bottom and none at the sides.
        setPadding(0, DimenUtils.dpToPx(24), 0, DimenUtils.dpToPx(24));
    }

    public final View createDivider() {
        View sparator = new View(context);
        sparator.setBackgroundColor(getResources().getColor(R.color.report_vertical_divider));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // The width and height given to the constructor above are overwritten here, so the
        // divider's size comes from HexCodec.floatToIntHalfUp(1f) by floatToIntHalfUp(20f),
        // centered vertically in the row.
        params.width = HexCodec.floatToIntHalfUp(1f);
        params.height = HexCodec.floatToIntHalfUp(20f);
        params.gravity = Gravity.CENTER_VERTICAL;
        sparator.setLayoutParams(params);
        return sparator;
    }

    /**
     * Zero width with weight 1 splits the row evenly among the columns. The label is built first
     * but added after the value, so the value sits on top. setTextSize with a single argument uses
     * sp, giving a 12sp label and a 24sp value.
     */
    public final View createItem(CharSequence key, CharSequence value) {
        LinearLayout preferenceLayout = new LinearLayout(context);
        preferenceLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.weight = 1;
        params.gravity = Gravity.CENTER_VERTICAL;
        preferenceLayout.setLayoutParams(params);
        // add label
        TextView titleItem = new TextView(context);
        titleItem.setTextColor(getResources().getColor(R.color.fb_manatee));
        titleItem.setTextSize(12);
        LinearLayout.LayoutParams txtKeyLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        txtKeyLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        // The label's top margin separates it from the value above it.
        txtKeyLayoutParams.topMargin = HexCodec.floatToIntHalfUp(8f);
        titleItem.setLayoutParams(txtKeyLayoutParams);
        titleItem.setText(key);

        // add data
        TextView valueItem = new TextView(context);
        valueItem.setTextColor(getResources().getColor(R.color.fb_black));
        valueItem.setTextSize(24);
        LinearLayout.LayoutParams txtValueLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        txtValueLayoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        valueItem.setLayoutParams(txtValueLayoutParams);
        valueItem.setText(value);
        valueItem.setTypeface(Typeface.DEFAULT_BOLD);
        preferenceLayout.addView(valueItem);
        preferenceLayout.addView(titleItem);
        return preferenceLayout;
    }

}
