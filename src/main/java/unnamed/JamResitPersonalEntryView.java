/*
 * Personal variant of the resit entry view, filling in the base view's hooks for the time text,
 * the finish actions and the action label. Exercise type 3 gets the exam action and the finish
 * icon, while any other type gets the resit action. Clicks are routed through JamRouter according
 * to whether an exercise already exists and what state it is in. Each click is then recorded with
 * the analytics helper.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.analysis.view.JamResitBaseEntryView;
import com.vallenix.android.gwy.mkjxk.data.JamAnalysisLessonDetail;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class JamResitPersonalEntryView extends JamResitBaseEntryView {

    public JamResitPersonalEntryView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @SensorsDataInstrumented
    private void onExamClick(final JamAnalysisLessonDetail detail, View view) {
        JamAnalysisLessonDetail.JamExercise exercise = detail.userJamResit.exercise;
        if (exercise != null && exercise.tikuExerciseId > 0) {
            if (exercise.status == 3) {
                // 跳转到报告页
                JamRouter.openReport(context, exercise.tikuPrefix, exercise.tikuExerciseId);
            } else {
                // 跳转到模考详情页
                JamRouter.openExercise(context, exercise, detail.jamInfo);
            }
        } else {
            JamRouter.openSelectArea(context, detail.jamInfo, detail.userJamResit.exerciseType);
        }
        // Reached after every branch, so each click is tracked after navigation starts.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onResitClick(final JamAnalysisLessonDetail detail, View view) {
        JamAnalysisLessonDetail.UserJamResit userJamResit = detail.userJamResit;
        JamAnalysisLessonDetail.JamExercise exercise = userJamResit.exercise;
        if (exercise != null && exercise.tikuExerciseId > 0) {
            JamRouter.openJamExercise(context, detail.jamInfo, exercise);
        } else {
            JamRouter.openSelectArea(context, detail.jamInfo, userJamResit.exerciseType);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public String formatResitTime(long startTime, long endTime) {
        // Both ends use one month/day hour:minute pattern in the device locale. They are joined by
        // a hyphen and placed into the mkds_time string resource.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
        return String.format(context.getString(R.string.mkds_time),
                DateUtils2.format(startTime, sdf) + "-"
                        + DateUtils2.format(endTime, sdf));
    }

    @Override
    public void addFinishActions(ViewGroup parent, final JamAnalysisLessonDetail detail) {
        // Inflating with parent as the root attaches the layout and returns parent, so the two
        // lookups below search the whole parent.
        View view = LayoutInflater.from(context).inflate(R.layout.mkds_jam_resit_entry_personal_action, parent);
        View resitAction = view.findViewById(R.id.go_finish_container);
        View examAction = view.findViewById(R.id.view_paper_container);
        // The other branch shows only the resit action. INVISIBLE rather than GONE keeps the
        // hidden action's space reserved, so the visible one stays in place.
        if (detail.userJamResit.exerciseType == 3) {
            resitAction.setVisibility(View.INVISIBLE);
            examAction.setVisibility(View.VISIBLE);
            examFinishIcon.setVisibility(View.VISIBLE);
            examAction.setOnClickListener(v -> onExamClick(detail, v));
        } else {
            // 其他
            resitAction.setVisibility(View.VISIBLE);
            examAction.setVisibility(View.INVISIBLE);
            examFinishIcon.setVisibility(View.GONE);
            resitAction.setOnClickListener(v -> onResitClick(detail, v));
        }
    }

    @Override
    public void setupResitAction(TextView tvFinishAction, JamAnalysisLessonDetail detail) {
        // This uses the same type-3 test as addFinishActions, so the label stays in step with the
        // action that is shown.
        if (detail.userJamResit.exerciseType == 3) {
            tvFinishAction.setText(R.string.mkds_exercise);
        } else {
            // 其他
            tvFinishAction.setText(R.string.mkds_jam_resit);
        }
    }

}
