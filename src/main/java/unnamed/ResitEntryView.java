/*
 * Fills the resit entry of a lesson-analysis screen. It labels the action, formats the finish
 * time, and inflates the finish actions, which show either an expired notice or a clickable
 * go-finish area. A click opens the resit exercise directly when one exists; otherwise it routes
 * to area selection with the resit papers. Either way the click is reported to analytics.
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
import com.vallenix.android.gwy.mkjxk.data.JamResitPaper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ResitEntryView extends JamResitBaseEntryView {

    public ResitEntryView(Context context, ViewGroup deEntryContainer) {
        super(context, deEntryContainer);
    }

    @Override
    public void setupResitAction(TextView goActionView, JamAnalysisLessonDetail lessonDetail) {
        goActionView.setText(R.string.mkds_jam_resit);
    }

    @Override
    public String formatResitTime(long startTime, long endTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
        // The localized mkds_finish_time string serves as the format pattern. Only endTime is
        // filled in, as "yyyy.MM.dd HH:mm" in the device locale.
        return String.format(
                context.getString(R.string.mkds_finish_time),
                TimeFormatter.format(endTime, sdf));
    }

    @Override
    public void addFinishActions(ViewGroup deEntryContainer, JamAnalysisLessonDetail lessonDetail) {
        // inflate with a root attaches the layout and returns the root, so both lookups search the
        // whole entry container.
        View container = LayoutInflater.from(context)
                .inflate(R.layout.mkds_jam_resit_entry_analysis_action, deEntryContainer);

        View goFinishContainer = container.findViewById(R.id.go_finish_container);
        View resitExpiredContainer = container.findViewById(R.id.resit_expired_container);

        JamAnalysisLessonDetail.UserJamResit userJamResit = lessonDetail.userJamResit;
        // lessonDetail.userJamResit and its jamResit must be non-null. INVISIBLE keeps the hidden
        // view's space, and only the non-expired branch sets a click listener.
        if (userJamResit.jamResit.hasExpired) {
            resitExpiredContainer.setVisibility(View.VISIBLE);
            goFinishContainer.setVisibility(View.INVISIBLE);
        } else {
            resitExpiredContainer.setVisibility(View.INVISIBLE);
            goFinishContainer.setVisibility(View.VISIBLE);
            goFinishContainer.setOnClickListener(v -> onEntryClick(lessonDetail, v));
        }
    }

    @SensorsDataInstrumented
    private void onEntryClick(JamAnalysisLessonDetail lessonDetail, View v) {
        JamAnalysisLessonDetail.UserJamResit userJamResit = lessonDetail.userJamResit;
        JamAnalysisLessonDetail.JamExercise exercise = userJamResit.exercise;
        // An exercise with a positive tikuExerciseId opens directly. A missing exercise or an id
        // of 0 falls through to area selection.
        if (exercise != null && exercise.tikuExerciseId > 0L) {
            JamRouter.openExercise(context, exercise, lessonDetail.jamInfo);
        } else {
            List<JamResitPaper> jamResitPapers = userJamResit.jamResitPapers;
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl("/mkds/jamAnalysis/resit/select_area")
                    .putParam("resitPapers", jamResitPapers)
                    .putParam("jamInfo", lessonDetail.jamInfo)
                    .build();
            Router.getInstance().open(context, request);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
