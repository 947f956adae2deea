package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.question.common.data.Note;
import com.vallenix.android.ubb.UbbView;

/**
 * The component of one question's page in a subjective exercise (SolutionComponent5 builds it):
 * build() gives the adapter of the page's sections. The note map may be null.
 */
public interface QuestionSolutionComponent {

    DelegateAdapter build();

    interface Factory {
        QuestionSolutionComponent create(String cachePrefix, Exercise exercise, Question question,
                                         LiveData<UserAnswer> answerLiveData,
                                         androidx.arch.core.util.Function<Question, Question> question2htmlFunction,
                                         UbbView.ImageProcessor2 imageProcessor, LifecycleOwner lifecycleProvider,
                                         BaseActivity activity, FragmentActivity fragmentActivity,
                                         ResultLauncher resultLauncher, DataMap<Long, Note> noteProvider);
    }
}
