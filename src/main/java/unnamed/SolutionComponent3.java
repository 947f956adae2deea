/*
 * Component giving access to SolutionContent; its Builder takes the exercise id, solution, source
 * module and lifecycle owner before build creates it.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Solution;
import androidx.lifecycle.LifecycleOwner;

public interface SolutionComponent3 {
    SolutionContent getComponent();

    interface Builder {
        Builder setExerciseId(long exerciseId);

        Builder setSolution(Solution solution);

        Builder setSolutionSource(SolutionViewModule solutionViewModule);

        Builder setSolutionMeta(LifecycleOwner meta);

        SolutionComponent3 build();
    }
}
