/*
 * Owns a FrameLayout holding the inflated exercise-setting entry and lets a host embed it via
 * getView. bind shows the entry only when the menu info supports recite, and a click logs an
 * analytics event and opens an ExerciseSettingDialog built from the menu's limits and year scopes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.home.ti.menu.MenuInfo;
import com.vallenix.android.ti.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HomeExerciseSettingView {
    public FrameLayout container;
    public FbActivity activity;

    public HomeExerciseSettingView(FbActivity activity) {
        this.activity = activity;
        container = new FrameLayout(activity);
        // Inflated with attach set to true, so the layout becomes a child of the container that
        // findViewById searches.
        ViewUtils5.inflate(container, R.layout.home_exercise_setting_view, true);
    }

    @SensorsDataInstrumented
    private void onSettingClick(String course, MenuInfo menuInfo, View view) {
        AnalyticsLogger.logEvent(10010411L, "course", course);
        BaseDialog dialog = new ExerciseSettingDialog(activity, activity.getDialogManager3(),
                course, menuInfo.correctRatioLimit == 1, menuInfo.exerciseQuestionCountLimits,
                menuInfo.yearScopes);
        dialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void bind(String course, MenuInfo menuInfo) {
        // A null menu info is treated like one without recite support and hides the entry.
        if (menuInfo == null || !menuInfo.isSupportRecite()) {
            container.findViewById(R.id.home_exercise_setting).setVisibility(View.GONE);
            return;
        }

        container.findViewById(R.id.home_exercise_setting).setVisibility(View.VISIBLE);
        // The listener captures this bind's course and menu info; a later bind replaces it.
        container.findViewById(R.id.home_exercise_setting).setOnClickListener(
                v -> onSettingClick(course, menuInfo, v));
    }

    public ViewGroup getView() {
        return container;
    }
}
