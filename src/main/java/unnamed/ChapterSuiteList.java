/*
 * Flattens chapters and question suites into one position-indexed list in which each chapter
 * header is followed by the suites holding its questions. The constructor builds this list once,
 * and every lookup walks or indexes it. Ids are kept in a separate list under the same positions.
 */
package unnamed;

import android.util.Pair;

import com.vallenix.android.business.split.question.data.Chapter;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.EnglishQuestion;
import com.vallenix.android.module.kaoyan.english.exercise.base.data.QuestionSuite;

import java.util.ArrayList;
import java.util.List;

public class ChapterSuiteList extends ChapterQuestionSuite {
    public List<Object> items;
    public List<Long> ids = new ArrayList<>();
    public List<QuestionSuite> suites;

    /**
     * The ids array also goes to the superclass; the field copy stays empty when CollectionUtils
     * reports the array empty.
     */
    public ChapterSuiteList(Chapter[] chapters, long[] ids, List<QuestionSuite> suites) {
        super(chapters, ids);
        if (CollectionUtils.isArrayNotEmpty(ids)) {
            for (long id: ids) {
                this.ids.add(id);
            }
        }
        this.suites = suites;
        this.items = buildItems(chapters, suites);
    }

    public static List<Object> buildItems(Chapter[] chapters, List<QuestionSuite> suites) {
        List<Object> items = new ArrayList<>();
        // Without chapters, or with a single unnamed chapter, the list is just the suites with no
        // headers.
        if (CollectionUtils.isArrayEmpty(chapters) || (chapters.length == 1 && CollectionUtils.isEmpty(chapters[0].name))) {
            items.addAll(suites);
        } else {
            int j = 0;
            for (Chapter chapter : chapters) {
                items.add(chapter);
                int i = 0;
                // Suites are taken in order until their question counts reach the chapter's
                // questionCount. Chapters A(3) and B(2) with suite counts 2, 1, 2 give A, s0, s1,
                // B, s2. Running out of suites ends the list early.
                while (i < chapter.questionCount) {
                    if (j >= suites.size()) {
                        return items;
                    }
                    items.add(suites.get(j));
                    i += suites.get(j).getQuestionCount();
                    j++;
                }
            }
        }

        return items;
    }

    public Pair<Integer, Integer> findSuitePosition(int questionIndex) {
        int suiteOffset = 0;
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof QuestionSuite)) {
                continue;
            }
            QuestionSuite suite = (QuestionSuite) items.get(i);
            // Question indexes run across suites only and ignore chapter headers. For items A, s0
            // (2 questions), s1 (1), index 2 passes s0 at offset 2 and returns (2, 0). An index
            // past every suite falls back to (0, 0).
            if (questionIndex < suiteOffset + suite.questions.size()) {
                return new Pair<>(i, questionIndex - suiteOffset);
            }
            suiteOffset += suite.questions.size();
        }
        return new Pair<>(0, 0);
    }

    public int countQuestionsUpTo(int position) {
        int answeredCount = 0;
        // Over the first position items, each chapter header adds one and each suite adds its
        // question count.
        for (int i = 0; i < items.size() && i < position; i++) {
            if (items.get(i) instanceof Chapter) {
                answeredCount += 1;
            } else {
                answeredCount += ((QuestionSuite) items.get(i)).getQuestionCount();
            }
        }
        return answeredCount;
    }

    public int getChapterIndexOf(int index) {
        int chapterCount = 0;
        int suiteCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) instanceof Chapter) {
                // this item is a chapter
                chapterCount += 1;
            } else {
                // this item is a suite
                for (EnglishQuestion question : ((QuestionSuite) items.get(i)).getQuestions()) {
                    // Chapters and questions each take one slot, so this returns the question's
                    // slot. For A, s0 (2), B, s1 (1), index 2 returns 4. An unmatched index
                    // returns the total.
                    if (index == suiteCount++) {
                        return chapterCount;
                    }
                    chapterCount += 1;
                }
            }
        }
        return chapterCount;
    }

    public Chapter getChapter(int position) {
        // Positions at or past the end yield null instead of throwing. The same bound check guards
        // getSuite, isChapter and isSuite.
        if (position >= items.size()) {
            return null;
        }
        Object item = items.get(position);
        if (item instanceof Chapter) {
            return (Chapter) item;
        }
        return null;
    }

    public QuestionSuite getSuite(int position) {
        if (position >= items.size()) {
            return null;
        }
        Object item = items.get(position);
        if (item instanceof QuestionSuite) {
            return (QuestionSuite) item;
        }
        return null;
    }

    public boolean isChapter(int position) {
        if (position >= items.size()) return false;
        Object item = items.get(position);
        return (item instanceof Chapter);
    }

    public boolean isSuite(int position) {
        if (position >= items.size()) return false;
        Object item = items.get(position);
        return (item instanceof QuestionSuite);
    }

    public long getId(int position) {
        // Ids are indexed by the same position but have their own length, and missing ids read as
        // 0.
        if (position >= ids.size()) {
            return 0;
        }
        return ids.get(position);
    }

    public int getCount() {
        return items.size();
    }

    public List<QuestionSuite> getSuites() {
        return suites;
    }
}
