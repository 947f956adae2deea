/*
 * Process-wide checks for questions, each overridable through a static hook. isQuestionVisible
 * uses questionFilter when it is set, and otherwise decides by the category from QuestionLabels.
 * isEnabled returns the value of enabledProvider, or true when no provider is set.
 */
package unnamed;

import com.vallenix.android.business.split.question.data.Question;

public class QuestionFilters {

    public static androidx.arch.core.util.Function<Question, Boolean> questionFilter;

    public static Provider4<Boolean> enabledProvider;

    public static boolean isQuestionVisible(Question question) {
        // Reading the field once into a local keeps a concurrent reassignment from changing it
        // between the null check and the call.
        androidx.arch.core.util.Function<Question, Boolean> questionFilter = QuestionFilters.questionFilter;
        if (questionFilter != null) {
            return questionFilter.apply(question);
        }
        int category = QuestionLabels.getQuestionCategory(question);
        // Categories 1, 3 and 5 to 12 are hidden
        return category != 1 &&
            category != 3 &&
            (category < 5 || category > 12);
    }

    public static boolean isEnabled() {
        Provider4<Boolean> enabledProvider = QuestionFilters.enabledProvider;
        if (enabledProvider != null) {
            return enabledProvider.get();
        }
        return true;
    }
}
