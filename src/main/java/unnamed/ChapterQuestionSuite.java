package unnamed;

import com.vallenix.android.business.split.question.data.Chapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The pages of a split-side sheet: each chapter's title page followed by its questionCount question
 * pages. A sheet with no chapters, or one chapter without a name, has question pages only (the rule
 * AnswerCardBuilder uses). Page positions count both kinds; question indexes count questions only.
 */
public class ChapterQuestionSuite {
    public final List<Chapter> chapters;
    public final List<Long> questionIds;
    /** One entry per page: a question index (0 and up), or -(chapter index + 1) for a title page. */
    private final List<Integer> pages = new ArrayList<>();

    public ChapterQuestionSuite(Chapter[] chapters, long[] questionIds) {
        this(chapters == null ? null : Arrays.asList(chapters), toList(questionIds));
    }

    public ChapterQuestionSuite(List<Chapter> chapters, List<Long> questionIds) {
        this.chapters = chapters == null ? new ArrayList<>() : chapters;
        this.questionIds = questionIds == null ? new ArrayList<>() : questionIds;
        if (this.chapters.isEmpty() || (this.chapters.size() == 1 && CollectionUtils.isEmpty(this.chapters.get(0).name))) {
            for (int i = 0; i < this.questionIds.size(); i++) {
                pages.add(i);
            }
            return;
        }
        int questionIndex = 0;
        for (int c = 0; c < this.chapters.size(); c++) {
            pages.add(-(c + 1));
            // A chapter counting more questions than are left stops at the last id.
            for (int j = 0; j < this.chapters.get(c).questionCount && questionIndex < this.questionIds.size(); j++) {
                pages.add(questionIndex++);
            }
        }
    }

    private static List<Long> toList(long[] ids) {
        List<Long> list = new ArrayList<>();
        if (ids != null) {
            for (long id : ids) {
                list.add(id);
            }
        }
        return list;
    }

    /** Number of pages, chapter titles included; the answer card, where there is one, comes after. */
    public int getCount() {
        return pages.size();
    }

    public int questionCount() {
        return questionIds.size();
    }

    public boolean isChapter(int page) {
        return page >= 0 && page < pages.size() && pages.get(page) < 0;
    }

    public boolean isQuestionPage(int page) {
        return page >= 0 && page < pages.size() && pages.get(page) >= 0;
    }

    public Chapter getChapter(int page) {
        return isChapter(page) ? chapters.get(-pages.get(page) - 1) : null;
    }

    /** The question index on a page, or -1 for a title page or a page past the end. */
    public int getQuestionIndex(int page) {
        return isQuestionPage(page) ? pages.get(page) : -1;
    }

    /**
     * The page's question index in the sheet, chapter title pages not counted (the index bar shows it
     * against the sheet's question count); -1 for a title page.
     */
    public int getIndexInChapter(int page) {
        return getQuestionIndex(page);
    }

    /** The question id on a page, 0 for a title page or a page past the end. */
    public long getQuestionId(int page) {
        return isQuestionPage(page) ? questionIds.get(pages.get(page)) : 0L;
    }

    /** The id of the question with this question index, 0 outside the sheet. */
    public long questionIdByIndex(int questionIndex) {
        return questionIndex >= 0 && questionIndex < questionIds.size() ? questionIds.get(questionIndex) : 0L;
    }

    /** The question index of this id, -1 if the sheet does not hold it. */
    public int getQuestionIndex(long questionId) {
        return questionIds.indexOf(questionId);
    }

    /** The page of the question with this question index, -1 if there is none. */
    public int getPageOfQuestion(int questionIndex) {
        return questionIndex < 0 ? -1 : pages.indexOf(questionIndex);
    }

    /** The page of the question with this id, -1 if the sheet does not hold it. */
    public int indexOfQuestion(long questionId) {
        return getPageOfQuestion(getQuestionIndex(questionId));
    }

    /**
     * Drops the question's page (a wrong question removed from practice); later question indexes move
     * up by one. Returns the removed id, or 0 if the sheet does not hold it.
     */
    public long remove(long questionId) {
        int questionIndex = getQuestionIndex(questionId);
        if (questionIndex < 0) {
            return 0L;
        }
        pages.remove(Integer.valueOf(questionIndex));
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i) > questionIndex) {
                pages.set(i, pages.get(i) - 1);
            }
        }
        questionIds.remove(questionIndex);
        return questionId;
    }

}
