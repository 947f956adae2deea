/*
 * Supplies the manual-control view for a solution pager. animate inflates the control into the
 * container, wires the handover switch to the two runnables, selects the second option and runs
 * the second runnable immediately so the state matches that selection. Tapping the upload button
 * opens an image input dialog for the solution on the pager's current page. The dialog is built by
 * the stored factory from that solution's id and index.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveManualControlViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SolutionViewFactory3 implements PageTransitionAnimator {
    public final ImageInputDialog2.ImageInputDialogFactory listener;
    public final List<Solution> solutions;

    public SolutionViewFactory3(ImageInputDialog2.ImageInputDialogFactory imageInputDialogFactory, List<Solution> list) {
        this.listener = imageInputDialogFactory;
        this.solutions = list;
    }

    @Override
    public void animate(ViewGroup viewGroup, final ViewPager viewPager, Runnable runnable, Runnable runnable2) {
        ExerciseSubjectiveManualControlViewBinding exerciseSubjectiveManualControlViewBinding = ExerciseSubjectiveManualControlViewBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        exerciseSubjectiveManualControlViewBinding.handover.setSwitchListeners(runnable, runnable2);
        exerciseSubjectiveManualControlViewBinding.handover.selectSecond();
        runnable2.run();
        exerciseSubjectiveManualControlViewBinding.uploadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SolutionViewFactory3.this.onEntryClick(viewPager, view);
            }
        });
    }

    @SensorsDataInstrumented
    private void onEntryClick(ViewPager viewPager, View view) {
        showDialog(viewPager.getCurrentItem());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void showDialog(int i) {
        // The pager index is used directly as a list index, so solutions must be in page order and
        // cover every page, or get throws IndexOutOfBoundsException.
        this.listener.create(this.solutions.get(i).getId(), i).show();
    }
}
