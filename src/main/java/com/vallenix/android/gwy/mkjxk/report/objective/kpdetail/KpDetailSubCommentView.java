/*
 * Fills the comment section for a second-level key point: the target and user figures, followed by
 * the teacher's suggestion. The constructor inflates its layout into the given container and binds
 * fields against that container. bind formats the two figures either as scores or as percentages,
 * sets the suggestion text, and posts showExpandIfNeeded so the line count is read after layout.
 * Tapping expand removes the four-line limit and hides the expand group. The teacher avatar comes
 * from the JamReportExtra in the activity-scoped KpDetailViewModel.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.AnalysisReportKpDetail;
import com.vallenix.android.gwy.mkjxk.data.JamReportExtra;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;

import unnamed.TeacherCommentHelper;

public class KpDetailSubCommentView {

    @BindView(R.id.expand)
    public TextView expand;

    @BindView(R.id.expand_group)
    public Group expandGroup;
    public FbActivity activity;

    @BindView(R.id.target_right_rate)
    public TextView targetRightRate;

    @BindView(R.id.teacher_comment_content)
    public TextView teacherCommentContent;

    @BindView(R.id.user_right_rate)
    public TextView userRightRate;

    public KpDetailSubCommentView(FbActivity fbActivity, ViewGroup viewGroup) {
        // Inflating with a root attaches the layout to viewGroup, which is why binding against
        // viewGroup finds the child views.
        LayoutInflater.from(fbActivity).inflate(R.layout.mkds_kp_content_sub_comment_view, viewGroup);
        ButterKnife.bind(this, viewGroup);
        this.activity = fbActivity;
    }

    @SensorsDataInstrumented
    private void onExpandClicked(View view) {
        // Integer.MAX_VALUE removes the line limit set by showExpandIfNeeded.
        this.teacherCommentContent.setMaxLines(Integer.MAX_VALUE);
        this.expandGroup.setVisibility(View.GONE);
        // Reports the click to the Sensors Data analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Long comments are collapsed to four lines with an expand button.
    private void showExpandIfNeeded() {
        // getLineCount is only meaningful after layout, which is why bind calls this through post.
        if (this.teacherCommentContent.getLineCount() > 4) {
            this.teacherCommentContent.setMaxLines(4);
            this.expandGroup.setVisibility(View.VISIBLE);
            this.expand.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    KpDetailSubCommentView.this.onExpandClicked(view);
                }
            });
        }
    }

    public void bind(AnalysisReportKpDetail analysisReportKpDetail) {
        // Id -2 selects score display, where averages are cast to whole points, so 72.8 becomes 72
        // with the 分 suffix. Otherwise the averages are fractions moved two places right and
        // truncated, so 0.856 gives 85%.
        if (analysisReportKpDetail.keyPointLevel2.keypointId == -2) {
            this.targetRightRate.setText(this.activity.getString(R.string.mkds_target_score) + ((int) analysisReportKpDetail.keyPointLevel2.targetAve) + "分");
            this.userRightRate.setText(this.activity.getString(R.string.mkds_user_score) + ((int) analysisReportKpDetail.keyPointLevel2.userAve) + "分");
        } else {
            // Going through String.valueOf makes BigDecimal start from the decimal text: 0.29
            // gives 29, whereas the binary double value 0.28999… would give 28.
            this.targetRightRate.setText(this.activity.getString(R.string.mkds_target_right_rate) + new BigDecimal(String.valueOf(analysisReportKpDetail.keyPointLevel2.targetAve)).movePointRight(2).intValue() + "%");
            this.userRightRate.setText(this.activity.getString(R.string.mkds_user_right_rate) + new BigDecimal(String.valueOf(analysisReportKpDetail.keyPointLevel2.userAve)).movePointRight(2).intValue() + "%");
        }
        // Reads the ViewModel scoped to the activity passed in; for a page hosted in
        // KpDetailActivity, that is the extra stored in its onCreate.
        JamReportExtra extra = new ViewModelProvider(this.activity).get(KpDetailViewModel.class).getJamReportExtra();
        // A null or empty suggestion leaves the comment text and expand state as they were.
        if (!TextUtils.isEmpty(analysisReportKpDetail.keyPointLevel2.suggestion)) {
            this.teacherCommentContent.setText(analysisReportKpDetail.keyPointLevel2.suggestion);
            TeacherCommentHelper.bind(this.activity, this.teacherCommentContent, analysisReportKpDetail.keyPointLevel2.suggestion, extra.teacherAvatar);
            // Posting defers the check until the text view has laid out the new text.
            this.teacherCommentContent.post(new Runnable() {
                @Override
                public final void run() {
                    KpDetailSubCommentView.this.showExpandIfNeeded();
                }
            });
        }
    }
}
