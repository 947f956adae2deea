package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;

import java.util.List;

/**
 * Progress, current index and total count are exposed as observable MutableLiveData integers.
 */
public interface QuestionSuiteProvider extends ExerciseQuestionHost {

    List<QuestionSuite> getSuites();

    QuestionSuite getSuite(int index);

    MutableLiveData<Integer> getProgress();

    MutableLiveData<Integer> getCurrentIndex();

    MutableLiveData<Integer> getTotalCount();
}
