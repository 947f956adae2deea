/*
 * Inflates the subjective-solution control bar into parent and wires its two switch callbacks. It
 * then selects one of the two tabs according to the DataService flag and runs that tab's callback.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.gwy.question.databinding.ExerciseSubjectiveSolutionControlViewBinding;

public class SubjectiveSolutionRenderer implements PageTransitionAnimator {

    public final DataService config;

    public SubjectiveSolutionRenderer(DataService config) {
        this.config = config;
    }

    @Override
    public void animate(ViewGroup parent, ViewPager pager, Runnable solutionTrigger,
                        Runnable rightMenuTrigger) {

        ExerciseSubjectiveSolutionControlViewBinding ui
                = ExerciseSubjectiveSolutionControlViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent);

        // The listeners are set before the initial selection, so later switches by the user reach
        // the same two callbacks.
        ui.handover.setSwitchListeners(solutionTrigger, rightMenuTrigger);
        // The initial selection's callback is run here directly, so the matching content is set up
        // without a tap.
        if (config.isSolutionSelected()) {
            ui.handover.selectFirst();
            solutionTrigger.run();
        } else {
            ui.handover.selectSecond();
            rightMenuTrigger.run();
        }
    }
}
