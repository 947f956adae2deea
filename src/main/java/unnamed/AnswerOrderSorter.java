/*
 * Moves category 6 items to the front of report answers or questions, and renumbers answers when
 * the list mixes categories. Each sort method builds the new order in a scratch list, then clears
 * and refills the caller's list, so the caller keeps the same list object and that list must be
 * mutable.
 */
package unnamed;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.cet.exercise.data.ExerciseReport;

import java.util.ArrayList;
import java.util.List;

public class AnswerOrderSorter {

    public static void sortAnswers(List<ExerciseReport.Answer> answers) {
        if (CollectionUtils.isEmpty(answers)) {
            return;
        }
        List<ExerciseReport.Answer> newAnswers = new ArrayList<>();
        for (ExerciseReport.Answer answer : answers) {
            if (answer.getCategory() == 6) {
                // Each category 6 item is inserted at index 0, which reverses their relative
                // order. For example, A6, B1, C6 becomes C6, A6, B1.
                newAnswers.add(0, answer);
            } else {
                newAnswers.add(answer);
            }
        }
        answers.clear();
        answers.addAll(newAnswers);
    }

    /**
     * Same reordering for questions, using QuestionLabels for the category.
     */
    public static void sortQuestions(List<CetQuestion> questions) {
        if (CollectionUtils.isEmpty(questions)) {
            return;
        }
        List<CetQuestion> newQuestions = new ArrayList<>();
        for (CetQuestion question : questions) {
            // The category comes from QuestionLabels rather than from the question itself, and the
            // front-insertion reversal applies here too.
            if (QuestionLabels.getQuestionCategory(question) == 6) {
                newQuestions.add(0, question);
            } else {
                newQuestions.add(question);
            }
        }
        questions.clear();
        questions.addAll(newQuestions);
    }


    public static void renumberAnswers(List<ExerciseReport.Answer> answers) {
        if (CollectionUtils.isEmpty(answers)) {
            return;
        }
        int lastType = answers.get(0).getCategory();
        // Renumbering runs only when at least two categories are present. A list with a single
        // category keeps its existing order values.
        boolean hasDifferType = false;
        for (ExerciseReport.Answer answer : answers) {
            if (lastType != answer.getCategory()) {
                hasDifferType = true;
                break;
            }
        }
        if (!hasDifferType) {
            return;
        }
        // 开始重排序
        int no = 1;
        for (ExerciseReport.Answer answer : answers) {
            // Answers of categories 5 and 6 keep their previous order values. Every other answer
            // gets 1, 2, 3, and so on in list order, so for 6, 1, 5, 2 the numbers are none, 1,
            // none, 2.
            if (answer.getCategory() != 5 &&
                    answer.getCategory() != 6) {
                answer.setQuestionOrder(no++);
            }
        }
    }
}
