package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.Report;
import com.vallenix.android.split.gwy.question.singleQuestionTimeLimit.math.report.UserAnswer;

import java.util.List;

/**
 * The split timed math screen (exercise or solution) as its question pages reach it: the loaded
 * report, the paged questions, handing in one answer and moving on (the split twin of the math
 * ExerciseHost).
 */
public interface ExerciseHost2 {

    MutableLiveData<Report> getReportLiveData();

    List<Report.QuestionsBean> getQuestions();

    /** The number of paged questions, so getCurrentIndex() - 1 is the last one. */
    int getCurrentIndex();

    void moveNext();

    void submitAnswer(UserAnswer answer);
}
