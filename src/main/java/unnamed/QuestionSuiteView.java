/*
 * Extends ExerciseDataSource with access to the question suites, to a single suite by index, and
 * to an observable current index.
 */
package unnamed;

import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;

import java.util.List;

public interface QuestionSuiteView extends ExerciseDataSource {

    List<QuestionSuite> getSuites();

    QuestionSuite getSuite(int suiteIndex);

    ObservableData<Integer> observeCurrentIndex();
}
