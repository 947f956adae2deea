package unnamed;

import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.business.question.data.Question;
import com.vallenix.android.business.question.data.Sheet;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * The main-app twin of ExerciseDataHelper (which holds the split app's types): the question ids,
 * sheet and chapter suite that the exercise and solution components derive from an Exercise.
 */
public class QuestionIdsModule {

    /**
     * The given questions' ids in order when the list is present and not empty, else the sheet's
     * question ids.
     */
    public static List<Long> provideQuestionIds(Exercise exercise, Optional<List<Question>> questions) {
        List<Long> ids = new ArrayList<>();
        if (!questions.isPresent() || CollectionUtils.isEmpty(questions.get())) {
            Sheet sheet = exercise.getSheet();
            if (sheet != null && sheet.getQuestionIds() != null) {
                for (long id : sheet.getQuestionIds()) {
                    ids.add(id);
                }
            }
            return ids;
        }
        for (Question question : questions.get()) {
            ids.add(question.getId());
        }
        return ids;
    }

    public static Sheet provideSheet(Exercise exercise) {
        return exercise.getSheet();
    }

    public static ChapterQuestionSuite2 provideChapterSuite(Sheet sheet) {
        return new ChapterQuestionSuite2(sheet.getChapters(), sheet.getQuestionIds());
    }
}
