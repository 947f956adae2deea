package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.UserAnswer;

/**
 * The component of one question's page in a split subjective exercise (split twin of
 * QuestionSolutionComponent): presenter() gives the adapter of the page's sections, the question's
 * text then the user's answer.
 */
public interface QuestionComponent {

    DelegateAdapter presenter();

    interface Builder {
        Builder question(Question question);

        Builder userAnswer(LiveData<UserAnswer> userAnswer);

        Builder lifecycleProvider(LifecycleOwner lifecycleProvider);

        QuestionComponent build();
    }
}
