/*
 * Binds the PDF download item of an ExerciseBar: its visibility comes only from the downloadEnable
 * flag, and each tap builds a fresh controller with DownloadHelperFactory.createPdfAction from the
 * stored course and exercise and calls its download() directly.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.split.question.data.Exercise;
import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.split.question.common.view.ExerciseBar;

/**
 * The split solution bar's PDF download item: shown as the solution params allow, a tap opens the
 * exercise's PDF (DownloadHelperFactory's action) from the bar's activity.
 */
public class DownloadBarHelper {
    public final String tiCourse;
    public final Exercise exercise;

    public DownloadBarHelper(String tiCourse, Exercise exercise) {
        this.tiCourse = tiCourse;
        this.exercise = exercise;
    }

    public void bindDownload(ExerciseBar bar, boolean downloadEnable) {
        // setItemVisible returns the bar, which lets the click listener be set on the same item in
        // one chain.
        bar.setItemVisible(R.id.question_bar_download, downloadEnable)
                .setItemClickListener(R.id.question_bar_download, v -> {
                    // The activity is resolved from the tapped view's context at click time, not
                    // at bind time.
                    Activity activity = ActivityUtils.getActivityByContext(v.getContext());
                    // A context that does not lead to a BaseActivity makes the tap download
                    // nothing, though the click is still tracked below.
                    if (activity instanceof BaseActivity) {
                        DownloadHelperFactory.createPdfAction(tiCourse, exercise, (BaseActivity) activity).download();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
    }
}
