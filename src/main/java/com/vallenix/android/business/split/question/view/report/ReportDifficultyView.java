/*
 * Shows a difficulty figure in a TextView that is inflated from a layout and bound by ButterKnife
 * in init. setDifficulty formats the value with exactly one decimal place, always rounded down.
 */
package com.vallenix.android.business.split.question.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.split.question.R;
import com.vallenix.android.common.ui.container.FbRelativeLayout;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class ReportDifficultyView extends FbRelativeLayout {

    @BindView(R.id.difficulty_view)
    public TextView difficultyView;

    public ReportDifficultyView(Context context) {
        super(context);
    }

    public ReportDifficultyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportDifficultyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // Passing true attaches the inflated layout to this view, so ButterKnife.bind(this) can
        // find difficulty_view beneath it.
        inflater.inflate(R.layout.split_report_difficulty_view, this, true);
        ButterKnife.bind(this);
    }

    public void setDifficulty(double difficulty) {
        // FLOOR rounds toward negative infinity and the pattern keeps one decimal and a leading
        // zero. So 3.79 gives "3.7", 0.25 gives "0.2" and -1.21 gives "-1.3".
        DecimalFormat df = new DecimalFormat("0.0");
        df.setRoundingMode(RoundingMode.FLOOR);
        difficultyView.setText(df.format(difficulty));
    }
}
