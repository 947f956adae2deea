package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.cet.common.exercise.explain.data.TarzanQuestionExplainData;

import java.util.List;

/**
 * The question suites of a CET exercise page, shared by the page and its suite fragments: the
 * question now shown, and the id of the exercise's last question (where the submit bar shows).
 */
public class QuestionSuiteViewModel extends ViewModel {

    public final MutableLiveData<CetQuestion> currentQuestion = new MutableLiveData<>();
    public List<CetQuestionSuite> suites;
    // 0 while no suite has a question.
    public long lastQuestionId;

    public MutableLiveData<CetQuestion> getCurrentQuestion() {
        return currentQuestion;
    }

    public void setCurrentQuestion(CetQuestion question) {
        currentQuestion.setValue(question);
    }

    public long getLastQuestionId() {
        return lastQuestionId;
    }

    /** Keeps the suites and takes the last question of the last suite that has one. */
    public static void setQuestionSuites(QuestionSuiteViewModel viewModel, List<CetQuestionSuite> suites) {
        if (viewModel == null) {
            return;
        }
        viewModel.suites = suites;
        viewModel.lastQuestionId = 0;
        if (suites == null) {
            return;
        }
        for (int i = suites.size() - 1; i >= 0; i--) {
            CetQuestionSuite suite = suites.get(i);
            if (suite != null && suite.getQuestions() != null && !suite.getQuestions().isEmpty()) {
                viewModel.lastQuestionId = suite.getQuestions().get(suite.getQuestions().size() - 1).id;
                return;
            }
        }
    }

    /** A suite's pager moved to position: that question of the suite becomes the current one. */
    public static void onPageChanged(QuestionSuiteViewModel viewModel, CetQuestionSuite suite, int position) {
        if (viewModel == null || suite == null || suite.getQuestions() == null
                || position < 0 || position >= suite.getQuestions().size()) {
            return;
        }
        viewModel.setCurrentQuestion(suite.getQuestions().get(position));
    }

    /** The explain video of the question, or null when the list has none for it. */
    public static TarzanQuestionExplainData findExplainData(List<TarzanQuestionExplainData> explainDataList, long questionId) {
        if (explainDataList == null) {
            return null;
        }
        for (TarzanQuestionExplainData data : explainDataList) {
            if (data != null && data.getQuestionId() == questionId) {
                return data;
            }
        }
        return null;
    }
}
