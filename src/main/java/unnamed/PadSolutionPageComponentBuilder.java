package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.vallenix.android.business.question.data.Solution;
import com.vallenix.android.exercise.objective.exercise.padmode.PadSingleSolutionPageCreator;

/**
 * The per-page component of a pad solution screen: it makes the page creator of one solution.
 * PadSolutionPageFactoryContract makes one such component per page over the screen's component.
 */
public interface PadSolutionPageComponentBuilder {

    PadSingleSolutionPageCreator createPageCreator();

    interface PadSolutionPageFactoryContract {
        PadSolutionPageComponentBuilder create(ReportIndex reportIndex, Solution solution,
                                               LifecycleOwner lifecycleOwner, long solutionId,
                                               @Nullable View view);
    }
}
