/*
 * Inflates a return panel for a Sheet, showing the sheet name, a back button and a continue
 * button. The back button's label ("return to practice history" or "return to home page") is
 * chosen once, at inflation, from ReturnFragment.hasHistoryActivity. Clicking it finishes
 * activities through ReturnFragment. The continue button opens an exercise-creation URL under the
 * stored route.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.split.gwy.question.databinding.SplitQuestionReturnFragmentBinding;
import com.vallenix.android.split.gwy.question.practice.ReturnFragment;
import com.vallenix.android.split.question.common.CreateExerciseApi;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ReturnButtonAdapter implements androidx.arch.core.util.Function<ViewGroup, View> {
    public final String route;
    public final Sheet sheet;

    public ReturnButtonAdapter(String route, @NonNull Sheet sheet) {
        this.route = route;
        this.sheet = sheet;
    }

    @Override
    public View apply(ViewGroup parent) {
        SplitQuestionReturnFragmentBinding binding =
                SplitQuestionReturnFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.noteView.setText(sheet.getName());
        binding.backButton.setText(ReturnFragment.hasHistoryActivity() ? "返回练习历史" : "返回首页");
        binding.browseAgainButton.setText("继续练习");
        binding.backButton.setOnClickListener(ReturnButtonAdapter::onReturnClick);
        binding.browseAgainButton.setOnClickListener(this::startCreateExercise);
        return binding.getRoot();
    }

    @SensorsDataInstrumented
    private void startCreateExercise(View v) {
        // With route "abc" the URL is "/abc/exercise/create". The form carries the sheet's
        // keypoint id, type and question count, and FLAG_ACTIVITY_CLEAR_TOP is added to the
        // request.
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl(String.format("/%s/exercise/create", route))
                .putParam("createForm", CreateExerciseApi.CreateExerciseForm.genKeypointForm(sheet.getKeypointId(), sheet.getType(), sheet.getQuestionCount()))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).build();
        Router.getInstance().open(v.getContext(), urlBuilder);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onReturnClick(View view) {
        ReturnFragment.finishActivitiesBeforeHistory();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
