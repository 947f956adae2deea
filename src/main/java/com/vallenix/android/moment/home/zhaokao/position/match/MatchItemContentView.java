/*
 * Renders one position match detail as a four-column grid that pairs each matched field with the
 * position's requirement, the user's resume content and a match verdict. bindDetail clears the
 * grid, sizes it to one row per matched info, asks buildRows for a flat list of cell descriptors
 * and hands them in order to addCell. addCell lets GridLayout auto-place each cell, picking a
 * fixed or weighted width and the separator gaps from the descriptor. It then builds the view with
 * createTextCell or createMatchCell. Empty resume cells become a tappable prompt that opens the
 * resume page.
 */
package com.vallenix.android.moment.home.zhaokao.position.match;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentMatchContentBinding;
import com.vallenix.android.moment.home.zhaokao.data.PositionMatchRet;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.DensityUtils;
import unnamed.Router;

public class MatchItemContentView extends FbLinearLayout {

    /**
     * Set in init; every bind and create method reads it, so it must be inflated before bindDetail
     * runs.
     */
    public MomentMatchContentBinding binding;

    public MatchItemContentView(Context context) {
        super(context);
    }

    public MatchItemContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchItemContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = MomentMatchContentBinding.inflate(inflater, this, true);
    }

    public void bindDetail(PositionMatchRet.MatchDetail detail) {
        // Clearing first keeps a rebind from stacking a second set of cells onto the old ones;
        // with no matched infos the grid is simply left empty.
        binding.gridContent.removeAllViews();
        if (CollectionUtils3.isEmpty(detail.matchedInfos)) {
            return;
        }
        // One grid row per matched info; merged requirement cells span existing rows rather than
        // adding new ones.
        int rowCount = detail.matchedInfos.size();
        int columnCount = 4;
        binding.gridContent.setRowCount(rowCount);
        binding.gridContent.setColumnCount(columnCount);
        // Cells come back in row-major order, and none sets a start index. GridLayout therefore
        // places each one in the next free slot, which lets a row below a spanning requirement
        // cell fill columns 0, 2 and 3 with only three cells.
        List<MatchRow> matchRows = buildRows(detail);
        for (MatchRow row : matchRows) {
            addCell(row, matchRows.indexOf(row));
        }
    }

    public final void addCell(MatchRow row, int index) {
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        // Field-name and verdict columns get a fixed 69dp width; requirement and resume columns
        // get width 0 with weight 1, so they share the remaining width equally.
        if (row.type == 1 || row.type == 4) {
            params.width = DensityUtils.dp2px(69);
        } else {
            params.width = 0;
            params.columnSpec = androidx.gridlayout.widget.GridLayout.spec( Integer.MIN_VALUE, 1f);
        }
        // Integer.MIN_VALUE is GridLayout.UNDEFINED, so the start row is automatic and only the
        // span is fixed; a requirement merged over three rows has span 3.
        params.rowSpec = GridLayout.spec(Integer.MIN_VALUE, row.span);
        params.height = LayoutParams.MATCH_PARENT;
        params.setGravity(Gravity.FILL_VERTICAL);
        // Half-dp gaps between cells act as separator lines: there is no gap above the first row,
        // and none to the left of the field-name cell, which buildRows marks isLast.
        if (!row.isFirst) {
            params.topMargin = DensityUtils.dp2px(0.5f);;
        }
        if (!row.isLast) {
            params.leftMargin = DensityUtils.dp2px(0.5f);;
        }
        // Only the verdict column (type 4) uses the icon layout; every other type is a text cell.
        View matchItemView = row.type == 4 ? createMatchCell(row) : createTextCell(row);
        binding.gridContent.addView(matchItemView, params);
    }

    /**
     * Produces, for each matched info, a field cell, an optional requirement cell, a resume cell
     * and a verdict cell, in that order. Example: with four infos and a merge range of start 1,
     * end 3, row 1 gets a requirement cell with span 3 and rows 2 and 3 get none, so the list
     * holds 4 + 4 + 3 + 3 = 14 cells.
     */
    @NonNull
    public final List<MatchRow> buildRows(PositionMatchRet.MatchDetail detail) {
        List<MatchRow> dataList = new ArrayList<>();
        for (int index = 0; index < detail.matchedInfos.size(); index++) {
            boolean isFirstRow = index == 0;
            PositionMatchRet.MatchedInfo matchedInfo = detail.matchedInfos.get(index);
            MatchRow filedRow = new MatchRow();
            filedRow.type = 1;
            filedRow.text = matchedInfo.fieldName;
            filedRow.span = 1;
            filedRow.isFirst = isFirstRow;
            filedRow.isLast = true;
            dataList.add(filedRow);
            // A merged range puts one requirement cell on its first row; the rows inside the range get none.
            int rowSpan = 1;
            boolean skipRequired = false;
            if (!CollectionUtils3.isEmpty(detail.mergeLines)) {
                // The first range that starts at or contains this index decides, and later ranges
                // are not checked; a range's start row takes the whole height, and the rows after
                // it inside the range are skipped.
                for (PositionMatchRet.LineRange range : detail.mergeLines) {
                    if (range.start == index) {
                        skipRequired = false;
                        // Bounds are inclusive: start 1, end 3 gives 3 - 1 + 1 = 3 rows.
                        rowSpan = range.end - range.start + 1;
                        break;
                    } else if (index > range.start && index <= range.end) {
                        skipRequired = true;
                        break;
                    }
                }
            }
            if (!skipRequired) {
                MatchRow requireRow = new MatchRow();
                requireRow.type = 2;
                requireRow.text = matchedInfo.positionRequired;
                requireRow.span = rowSpan;
                requireRow.isFirst = isFirstRow;
                dataList.add(requireRow);
            }
            MatchRow resumeRow = new MatchRow();
            resumeRow.type = 3;
            resumeRow.text = matchedInfo.resumeContent;
            resumeRow.span = 1;
            resumeRow.isFirst = isFirstRow;
            dataList.add(resumeRow);
            MatchRow matchRow = new MatchRow();
            matchRow.type = 4;
            // The verdict code travels as text and is parsed back to an int in createMatchCell.
            matchRow.text = String.valueOf(matchedInfo.matchType);
            matchRow.span = 1;
            matchRow.isFirst = isFirstRow;
            dataList.add(matchRow);
        }
        return dataList;
    }

    /**
     * Field-name cells (type 1) get the bold 13sp style; all other cells get the normal 12sp
     * style.
     */
    @NonNull
    public final View createTextCell(MatchRow row) {
        View matchItemView = View.inflate(getContext(), R.layout.moment_match_content_item, null);
        TextView titleView = matchItemView.findViewById(R.id.title);
        if (row.type == 1) {
            setFiledTextStyle(titleView);
        } else {
            setCommonTextStyle(titleView);
        }
        titleView.setText(row.text);
        // An empty resume value becomes a grey "not filled in" line and a blue "go complete" link.
        // Both the link text and the trailing icon open the resume page, and create() writes the
        // spanned text into titleView over the plain text set above.
        if (row.type == 3 && TextUtils.isEmpty(row.text)) {
            SpanUtils.with(titleView)
                    .append("未填写").setForegroundColor(0xFF9DA4B9).appendLine()
                    .append("去完善 ")
                    .setClickSpan(getResources().getColor(R.color.fb_blue), false, v -> onResumeClick(v))
                    .appendImage(R.drawable.moment_match_go_complete, 2)
                    .setClickSpan(new ClickableSpan() {
                        // Same target and click tracking as onResumeClick, attached to the icon
                        // span.
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(@NonNull View view) {
                            Router.getInstance().openUrl(getContext(), "/moment/zhaokao/resume");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    })
                    .create();
        }
        return matchItemView;
    }

    private void setCommonTextStyle(TextView titleView) {
        titleView.setTextColor(0xFF1B2126);
        titleView.setTextSize(12);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private void setFiledTextStyle(TextView titleView) {
        titleView.setTextColor(0xFF868EA8);
        titleView.setTextSize(13);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Maps the verdict code to one of five looks: 0 shows "cannot match" text, 3 shows "fuzzy
     * match" text, 1 and 2 show the yes or no icon, and 4 shows a dash. Any other code leaves the
     * layout's defaults.
     */
    @NonNull
    public final View createMatchCell(MatchRow row) {
        View matchItemView = View.inflate(getContext(), R.layout.moment_match_content_match_item, null);
        TextView titleView = matchItemView.findViewById(R.id.title);;
        ImageView iconView = matchItemView.findViewById(R.id.icon);
        // Reverses the String.valueOf in buildRows; text that is not an integer throws
        // NumberFormatException here.
        int matchType = Integer.valueOf(row.text);
        if (matchType == 0) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText("无法匹配");
            titleView.setTextColor(0xFF9DA4B9);
            // INVISIBLE rather than GONE keeps the hidden view's space in the layout.
            iconView.setVisibility(View.INVISIBLE);
        } else if (matchType == 1) {
            titleView.setVisibility(View.INVISIBLE);
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.moment_match_yes);
        } else if (matchType == 2) {
            titleView.setVisibility(View.INVISIBLE);
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageResource(R.drawable.moment_match_no);
        } else if (matchType == 3) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText("模糊匹配");
            titleView.setTextColor(0xFF636E92);
            iconView.setVisibility(View.INVISIBLE);
        } else if (matchType == 4) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText("-");
            titleView.setTextColor(0xFF636E92);
            iconView.setVisibility(View.INVISIBLE);
        }
        return matchItemView;
    }

    /**
     * Target of the link-text span in createTextCell; opens the resume page and reports the click
     * to Sensors Data.
     */
    @SensorsDataInstrumented
    private void onResumeClick(View v) {
        Router.getInstance().openUrl(getContext(), "/moment/zhaokao/resume");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Descriptor for one grid cell, filled by buildRows and read by addCell and the two create
     * methods.
     */
    public static class MatchRow {
        /**
         * 1 field name, 2 position requirement, 3 resume content, 4 verdict code.
         */
        public int type;
        public String text;
        /**
         * Number of grid rows the cell covers; only requirement cells ever exceed 1.
         */
        public int span;
        /**
         * True for the cells of the first matched info; it suppresses the top gap.
         */
        public boolean isFirst;
        /**
         * Set only on field-name cells; it suppresses the left gap.
         */
        public boolean isLast;
    }
}
