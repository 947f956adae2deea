/*
 * Shows a level-1 keypoint's teacher remark inside a given container and collapses it to four
 * lines with an expand control when it is longer. The constructor inflates its layout into the
 * parent and binds the fields against the parent. bindComment sets the text and lets
 * TeacherCommentHelper decorate it with the teacher avatar, then checks the line count after
 * layout.
 */
package com.vallenix.android.gwy.mkjxk.report.objective;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.AnalysisReportHome;
import com.vallenix.android.gwy.mkjxk.data.JamReportExtra;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.TeacherCommentHelper;

public class ReportSubCommentView {
    @BindView(R.id.teacher_comment_content)
    public TextView teacherCommentContent;
    @BindView(R.id.expand)
    public TextView expand;
    @BindView(R.id.expand_group)
    public Group expandGroup;
    public FbActivity activity;
    public ReportSubCommentView(FbActivity activity, ViewGroup parent) {
        LayoutInflater.from(activity)
                .inflate(R.layout.mkds_analysis_report_sub_comment_view, parent);
        // Binding against the parent works because the inflated layout is attached into it, so ids
        // resolve within the parent.
        ButterKnife.bind(this, parent);
        this.activity = activity;
    }

    public void bindComment(AnalysisReportHome report, JamReportExtra jamReportExtra) {
        // TextUtils.isEmpty is true for null as well as for an empty remark, and in both cases the
        // views keep their layout defaults.
        if (TextUtils.isEmpty(report.keypointLevel1.remark)) {
            return;
        }
        teacherCommentContent.setText(report.keypointLevel1.remark);
        TeacherCommentHelper.bind(activity, teacherCommentContent, report.keypointLevel1.remark, jamReportExtra.teacherAvatar);
        // Posting waits until the text has been laid out, so getLineCount reflects the wrapped
        // lines; before layout it can report 0.
        teacherCommentContent.post(() -> expandIfTruncated());
    }

    @SensorsDataInstrumented
    private void onExpandClick(View view) {
        // Integer.MAX_VALUE lifts the line cap, and hiding the group removes the expand control.
        teacherCommentContent.setMaxLines(Integer.MAX_VALUE);
        expandGroup.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // 超过 4 行时折叠评语并显示展开按钮
    private void expandIfTruncated() {
        // For example, six lines are capped at four and the expand group is shown, while exactly
        // four lines are left as they are.
        if (teacherCommentContent.getLineCount() > 4) {
            teacherCommentContent.setMaxLines(4);
            expandGroup.setVisibility(View.VISIBLE);
            expand.setOnClickListener(clickedView -> onExpandClick(clickedView));
        }
    }
}
