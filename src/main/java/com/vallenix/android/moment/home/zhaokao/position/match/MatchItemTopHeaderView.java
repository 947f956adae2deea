/*
 * Header for a position match, made of a tip line and a score display. bindScore chooses between a
 * plain tip and a tip followed by a tappable resume link, then passes the score to the match view.
 * A tap on the link opens the resume page and is reported to Sensors Data.
 */
package com.vallenix.android.moment.home.zhaokao.position.match;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SpanUtils;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment.databinding.MomentMatchItemTopHeaderBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DensityUtils;
import unnamed.Router;

public class MatchItemTopHeaderView extends FbLinearLayout {

    public MomentMatchItemTopHeaderBinding binding;

    public MatchItemTopHeaderView(Context context) {
        super(context);
    }

    public MatchItemTopHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchItemTopHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.init(context, inflater, attrs);
        binding = MomentMatchItemTopHeaderBinding.inflate(inflater, this, true);
    }

    /**
     * A maxScore of exactly 100 gets the plain tip; any other value appends the blue edit-resume
     * link, a 2dp space and an icon. The score is set in both cases.
     */
    public void bindScore(int maxScore, float score) {
        if (maxScore == 100) {
            binding.desc.setText(R.string.moment_match_tip);
        } else {
            SpanUtils.with(binding.desc)
                    .append(getResources().getString(R.string.moment_match_tip))
                    .append("编辑完善简历").setClickSpan(getResources().getColor(R.color.fb_blue), false, v -> onResumeClick(v)).appendSpace(DensityUtils.dp2px(2))
                    .appendImage(R.drawable.moment_match_go_complete, 2)
                    .create();
        }
        binding.match.setScore(score);
    }

    /**
     * Used only by the link-text span; the icon after the link has no click span of its own here.
     */
    @SensorsDataInstrumented
    private void onResumeClick(View v) {
        Router.getInstance().openUrl(getContext(), "/moment/zhaokao/resume");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
