package unnamed;

import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;

import java.util.List;

/**
 * Progress, current index and total count are exposed as observable LiveValue integers.
 */
public interface QuestionSuiteProvider extends ExerciseQuestionHost {

    List<QuestionSuite> getSuites();

    QuestionSuite getSuite(int index);

    LiveValue<Integer> getProgress();

    LiveValue<Integer> getCurrentIndex();

    LiveValue<Integer> getTotalCount();
}
