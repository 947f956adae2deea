/*
 * Shows three optional lines of question details: a keypoint with a label, a popularity rating
 * with its caption, and a source with a label. setSourceInfo hides each line whose value is
 * missing and fills in the rest. The layout is inflated and bound in the constructor that the
 * shorter constructors chain into.
 */
package com.vallenix.android.cet.question.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ui.RatingBar;

public class CetQuestionSourceView extends FbLinearLayout {

    public @BindView(R.id.question_keypoint_tv)
    TextView keypointTv;
    public @BindView(R.id.question_hot_tv)
    TextView hotTv;
    public @BindView(R.id.question_hot_ratingbar)
    RatingBar hotRatingbar;
    public @BindView(R.id.question_source_tv)
    TextView sourceTv;

    public CetQuestionSourceView(Context context) {
        this(context, null);
    }

    public CetQuestionSourceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CetQuestionSourceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.cet_question_source_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Null or empty strings hide their TextView, and a negative hotScore hides both the caption
     * and the rating bar, while zero still shows them. Visibility is set in both directions on
     * every call, so binding new data into a reused view cannot leave stale lines showing.
     */
    public void setSourceInfo(String keypoint, int hotScore, String source) {
        if(TextUtils.isEmpty(keypoint)){
            keypointTv.setVisibility(GONE);
        } else{
            keypointTv.setVisibility(VISIBLE);
            keypointTv.setText("考点：" + keypoint);
        }

        if(hotScore < 0){
            hotTv.setVisibility(GONE);
            hotRatingbar.setVisibility(GONE);
        } else{
            hotTv.setVisibility(VISIBLE);
            hotRatingbar.setVisibility(VISIBLE);
            hotRatingbar.setScore(hotScore);
        }

        if(TextUtils.isEmpty(source)){
            sourceTv.setVisibility(GONE);
        } else{
            sourceTv.setVisibility(VISIBLE);
            sourceTv.setText("来源：" + source);
        }
    }
}
