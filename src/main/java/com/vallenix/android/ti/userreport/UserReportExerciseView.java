/*
 * A vertical linear layout holding five number views for an exercise summary: answer count,
 * maximum answer count, rank, total count and correct rate. init inflates the layout into this
 * view, sets vertical orientation and binds the fields. getMagics then hands all five out as
 * ExpandableItem entries so a caller can treat them as one group.
 */
package com.vallenix.android.ti.userreport;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.magic.MagicIntView;
import com.vallenix.android.ti.R;

import unnamed.ExpandableItem;

public class UserReportExerciseView extends FbLinearLayout {
    @BindView(R.id.text_answer_count)
    public MagicIntView answerCountView;
    @BindView(R.id.text_max_answer_count)
    public MagicIntView maxAnswerCountView;
    @BindView(R.id.text_my_rank)
    public MagicIntView myRankView;
    @BindView(R.id.text_total_count)
    public MagicIntView totalCountView;
    @BindView(R.id.text_correct_rate)
    public MagicIntView correctRateView;

    public UserReportExerciseView(Context context) {
        super(context);
    }

    public UserReportExerciseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserReportExerciseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        // attachToRoot true puts the layout's views inside this view, where the bind call looks
        // for them.
        inflater.inflate(R.layout.ti_user_report_exercise, this, true);
        setOrientation(VERTICAL);
        // Until this runs the five fields are null, so getMagics must be called only after init.
        ButterKnife.bind(this, this);
    }

    /**
     * Order is fixed: answer count, max answer count, rank, total, correct rate;
     * UserReportForecastView appends these five after its own items.
     */
    public ExpandableItem[] getMagics() {
        return new ExpandableItem[] {answerCountView, maxAnswerCountView, myRankView, totalCountView,
                correctRateView};
    }
}
