/*
 * Groups a flat question list into suites. buildSuites walks the questions in order and starts a
 * new suite unless combining is on and the question shares its material id with the current suite.
 * Each new suite takes the sheet chapter that covers its start position, a type code from the
 * question's accessory or from a type-based fallback, and the question's category and material.
 * Every non-null question joins the current suite, raises that suite's chapter count by one, and
 * has its content normalized.
 */
package unnamed;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestion;
import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.business.split.question.data.Chapter;
import com.vallenix.android.business.split.question.data.Material;
import com.vallenix.android.business.split.question.data.Question;
import com.vallenix.android.business.split.question.data.Sheet;
import com.vallenix.android.business.split.question.data.accessory.cet.QuestionTypeAccessory;

import java.util.ArrayList;
import java.util.List;

public class QuestionSuiteBuilder {

    public static int applyAccessory(Question question, Chapter chapter) {
        // With no such accessory, the method returns -1 and leaves the chapter as it was.
        QuestionTypeAccessory accessory = (QuestionTypeAccessory) AccessoryUtils.findAccessory(question.accessories, 186);
        if (accessory == null) {
            return -1;
        }
        // The chapter's name and description are set even when the category then maps to -1.
        chapter.setName(accessory.getModule());
        chapter.setDesc(ExerciseTypeNames.getTypeName(accessory.getCategory()));
        // Categories map as 1 to 1, 2, 3, 4 and 7 to 10, 5 to 20, 6 to 30, and any other to -1.
        switch (accessory.getCategory()) {
            case 1:
                return 1;
            case 2:
            case 3:
            case 4:
            case 7:
                return 10;
            case 5:
                return 20;
            case 6:
                return 30;
        }
        return -1;
    }

    public static List<CetQuestionSuite> buildSuites(List<CetQuestion> questions, Sheet sheet, boolean isCombine) {
        CetQuestionSuite suite = null;
        List<CetQuestionSuite> suites = new ArrayList<>();
        // Null questions skip the increment, so the position counts only non-null questions; it
        // serves as both the suite's start index and the chapter lookup key.
        int startIndex = 0;
        for (CetQuestion question : questions) {
            if (question == null) {
                continue;
            }
            Material material = question.getMaterial();
            // Both materials must be non-null, so questions without material never merge.
            boolean isEqualMaterial = suite != null && material != null && suite.material != null && suite.material.getId() == material.getId();
            if (isCombine && isEqualMaterial) {
                // same material: the question joins the current suite
            } else {
                suite = new CetQuestionSuite();
                suite.startIndexOfTotal = startIndex;

                Chapter chapter = findChapter(sheet, startIndex);
                if (chapter == null) {
                    chapter = new Chapter();
                }
                // The suite works on its own Chapter built from the sheet's one; its count
                // restarts at 0 and is rebuilt from the questions added to this suite.
                suite.chapter = new Chapter(chapter);
                suite.chapter.setQuestionCount(0);

                suite.questionType = applyAccessory(question, suite.chapter);
                suite.questionCategory = QuestionHelper.getQuestionCategory(question);
                suite.material = question.getMaterial();
                suites.add(suite);

                // The fallback uses the same codes as applyAccessory: reading 10, writing 30,
                // listening 1, anything else 10.
                if (suite.questionType == -1) {
                    if (QuestionTypes.isReadingType(question.getType())) {
                        suite.questionType = 10;
                    } else if (QuestionTypeUtils.isComposition(question.getType())) {
                        suite.questionType = 30;
                    } else if (QuestionTypes.isListeningType(question.getType())) {
                        suite.questionType = 1;
                    } else {
                        suite.questionType = 10;
                    }
                }
            }
            // Runs for new and merged suites alike; with combining on, three questions sharing one
            // material give a single suite with count 3.
            suite.questions.add(question);
            suite.chapter.setQuestionCount(suite.chapter.getQuestionCount() + 1);

            HtmlTextUtils.normalizeQuestionContent(question);
            startIndex++;
        }
        return suites;
    }

    /**
     * Walks running totals of chapter counts with a zero-based index. With counts 3 and 2, index 2
     * gives the first chapter (0+3 >= 3), index 3 the second (3+2 >= 4), and index 5 gives null.
     */
    public static Chapter findChapter(Sheet sheet, int index) {
        int count = 0;
        for (Chapter chapter : sheet.getChapters()) {
            if (count + chapter.getQuestionCount() >= index + 1) {
                return chapter;
            }
            count += chapter.getQuestionCount();
        }
        return null;
    }
}
