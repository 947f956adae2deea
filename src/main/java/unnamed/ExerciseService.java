package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.split.gwy.question.databinding.SplitExerciseSubjectiveManualControlViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * The split subjective exercise's control bar for answers given as images (split twin of
 * SolutionViewFactory3): its upload entry opens the image answer dialog for the question on the
 * current page.
 */
public class ExerciseService implements ViewPagerAttacher {
    public final ImageInputDialog.DialogFactory dialogFactory;
    public final List<Solution> solutions;

    public ExerciseService(ImageInputDialog.DialogFactory dialogFactory, List<Solution> solutions) {
        this.dialogFactory = dialogFactory;
        this.solutions = solutions;
    }

    @Override
    public void attach(ViewGroup controlBar, ViewPager questionViewPager, Runnable showQuestionCallback, Runnable showMaterialCallback) {
        SplitExerciseSubjectiveManualControlViewBinding binding =
                SplitExerciseSubjectiveManualControlViewBinding.inflateInto(LayoutInflater.from(controlBar.getContext()), controlBar);
        binding.handover.setOnSwitchClickListeners(showQuestionCallback, showMaterialCallback);
        binding.handover.selectSecond();
        // The materials show first, as the switch's second button is selected.
        showMaterialCallback.run();
        binding.uploadImage.setOnClickListener(view -> onEntryClick(questionViewPager, view));
    }

    @SensorsDataInstrumented
    private void onEntryClick(ViewPager viewPager, View view) {
        int index = viewPager.getCurrentItem();
        dialogFactory.create(solutions.get(index).getId(), index).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
