/*
 * A relative layout that inflates report_difficulty_view into itself, binds its TextView, and
 * shows a difficulty number formatted to one decimal place, rounded down.
 */
package com.vallenix.android.business.question.view.report;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.business.question.R;
import com.vallenix.android.common.ui.container.FbRelativeLayout;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class ReportDifficultyView extends FbRelativeLayout {
    @BindView(R.id.difficulty_view)
    public TextView difficultyView;

    public ReportDifficultyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReportDifficultyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ReportDifficultyView(Context context) {
        super(context);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        inflater.inflate(R.layout.report_difficulty_view, this, true);
        // Binding has to follow inflation so that difficulty_view exists; until init runs,
        // difficultyView is null.
        ButterKnife.bind(this);
    }

    public void setDifficulty(double difficulty) {
        DecimalFormat df = new DecimalFormat("0.0");
        // FLOOR rounds toward negative infinity: 3.79 shows as "3.7" and -0.25 as "-0.3".
        df.setRoundingMode(RoundingMode.FLOOR);
        difficultyView.setText(df.format(difficulty) + "");
    }
}
