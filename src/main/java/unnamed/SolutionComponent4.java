/*
 * Exposes a SolutionPresenter and is configured through a Builder. Each setter returns the
 * builder, so the module, solution id, lifecycle owner, question, optional user answer and
 * solution can be chained before build.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Solution;
import com.vallenix.android.business.split.question.data.UserAnswer;
import androidx.lifecycle.LifecycleOwner;

public interface SolutionComponent4 {

    SolutionPresenter getPresenter();

    interface Builder {
        Builder setCourse(SolutionViewModule module);
        Builder setSolutionId(long solutionId);
        Builder setSession(LifecycleOwner lifecycleProvider);
        Builder setQuestion(Question question);
        Builder setUserAnswer(@Nullable UserAnswer userAnswer);
        Builder setSolution(Solution solution);
        SolutionComponent4 build();
    }
}
