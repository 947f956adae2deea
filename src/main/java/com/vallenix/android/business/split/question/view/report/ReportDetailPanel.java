/*
 * Lays out a horizontal strip of equal-width stat cells, each a bold value above a small grey
 * title, separated by thin vertical dividers. init sets the orientation, full width and 24 dp top
 * and bottom padding, and keeps the context used to build child views. setDetails then replaces
 * all children from an array of title/value pairs, so it relies on init having run first.
 */
package com.vallenix.android.business.split.question.view.report;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.split.question.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;

import unnamed.DimenUtils;
import unnamed.HexCodec;

public class ReportDetailPanel extends FbLinearLayout {
    public LinearLayout container;
    public Context context;

    public ReportDetailPanel(Context context) {
        super(context);
    }

    public ReportDetailPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportDetailPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        this.context = context;
        // container is this panel itself, so every child goes directly into it.
        container = this;
        container.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams containerParams = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(containerParams);
        container.setPadding(0, DimenUtils.dpToPx(24), 0, DimenUtils.dpToPx(24));

    }

    /**
     * Each row is read as {title, value}, and any row shorter than two entries fails. Three rows
     * produce five children: item, divider, item, divider, item. An empty array leaves the panel
     * empty.
     */
    public void setDetails(CharSequence[][] details) {
        container.removeAllViews();
        for (int i = 0; i < details.length; i++) {
            container.addView(createItem(details[i][0], details[i][1]));
            // A divider is added only between cells, never after the last one.
            if (i < details.length - 1) {
                container.addView(createDivider());
            }
        }
    }

    public final View createDivider() {
        View dividerView = new View(context);
        dividerView.setBackgroundColor(getResources().getColor(R.color.report_vertical_divider));
        // The MATCH_PARENT/WRAP_CONTENT values here are replaced by the fixed width and height
        // assigned just below.
        LinearLayout.LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.width = HexCodec.floatToIntHalfUp(1);
        lp.height = HexCodec.floatToIntHalfUp(20);
        lp.gravity = Gravity.CENTER_VERTICAL;
        dividerView.setLayoutParams(lp);

        return dividerView;
    }

    public final View createItem(CharSequence title, CharSequence data) {
        LinearLayout detailItem = new LinearLayout(context);
        detailItem.setOrientation(LinearLayout.VERTICAL);
        // A zero width with weight 1 makes all cells split the horizontal space equally, whatever
        // their text length.
        LinearLayout.LayoutParams detailItemLp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
        detailItemLp.weight = 1;
        detailItemLp.gravity = Gravity.CENTER_VERTICAL;
        detailItem.setLayoutParams(detailItemLp);

        TextView titleTextView = new TextView(context);
        titleTextView.setTextColor(getResources().getColor(R.color.fb_manatee));
        titleTextView.setTextSize(12);
        LinearLayout.LayoutParams titleLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLp.gravity = Gravity.CENTER_HORIZONTAL;
        // Only the title has a top margin, which puts the gap between the value above it and the
        // title.
        titleLp.topMargin = HexCodec.floatToIntHalfUp(8);
        titleTextView.setLayoutParams(titleLp);
        titleTextView.setText(title);

        TextView dataTextView = new TextView(context);
        dataTextView.setTextColor(getResources().getColor(R.color.fb_black));
        dataTextView.setTextSize(24);
        LinearLayout.LayoutParams dataLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dataLp.gravity = Gravity.CENTER_HORIZONTAL;
        dataTextView.setLayoutParams(dataLp);
        dataTextView.setText(data);
        dataTextView.setTypeface(Typeface.DEFAULT_BOLD);

        // The value is added before the title, so the value sits on top even though the title is
        // built first.
        detailItem.addView(dataTextView);
        detailItem.addView(titleTextView);
        return detailItem;
    }
}
