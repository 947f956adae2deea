/*
 * Builds the closing page of a keypoint practice from one sheet for a given parent. The note shows
 * the sheet's name, and the back button leaves through ReturnButtonAdapter. The continue button
 * routes to the course's exercise-create page with a keypoint form rebuilt from the same sheet's
 * keypoint id, type and question count. The view is inflated without attaching, so the caller adds
 * it.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;

import com.vallenix.android.business.question.data.Sheet;
import com.vallenix.android.gwy.question.databinding.QuestionReturnFragmentBinding;
import com.vallenix.android.split.gwy.question.practice.ReturnFragment;
import com.vallenix.android.split.question.common.CreateExerciseApi;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The main-side twin of ReturnButtonAdapter (its Sheet is the main one): the page after a keypoint
 * practice's last solution, with a back button and a button that creates a new exercise.
 */
public class SheetAnswerStateMapper implements Function<ViewGroup, View> {
    public final String tiCourse;
    public final Sheet sheet;

    public SheetAnswerStateMapper(String tiCourse, @NonNull Sheet sheet) {
        this.tiCourse = tiCourse;
        this.sheet = sheet;
    }

    @Override
    public View apply(ViewGroup parent) {
        QuestionReturnFragmentBinding binding =
                QuestionReturnFragmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.note.setText(sheet.getName());
        // The label is chosen when the view is built: a practice-history label when
        // ReturnFragment.hasHistoryActivity is true, a home label otherwise. The click goes to
        // ReturnButtonAdapter either way.
        binding.back.setText(ReturnFragment.hasHistoryActivity() ? "返回练习历史" : "返回首页");
        binding.browseAgain.setText("继续练习");
        binding.back.setOnClickListener(ReturnButtonAdapter::onReturnClick);
        binding.browseAgain.setOnClickListener(this::startCreateExercise);
        return binding.getRoot();
    }

    @SensorsDataInstrumented
    private void startCreateExercise(View v) {
        // A tiCourse of t gives the route /t/exercise/create. FLAG_ACTIVITY_CLEAR_TOP brings an
        // already open page of that route to the top, dropping the pages above it.
        ApiRequest request = new ApiRequest.Builder()
                .setUrl(String.format("/%s/exercise/create", tiCourse))
                .putParam("createForm", CreateExerciseApi.CreateExerciseForm.genKeypointForm(sheet.getKeypointId(), sheet.getType(), sheet.getQuestionCount()))
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).build();
        Router.getInstance().open(v.getContext(), request);
        // The click is reported to the Sensors analytics helper only after the route has been
        // opened.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
