package unnamed;

import com.vallenix.android.business.question.data.Chapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The main-side twin of ChapterQuestionSuite (its callers hold the main Sheet's Chapter): each
 * chapter's title page followed by its questionCount question pages, or question pages only when the
 * sheet has no chapters or one chapter without a name. Page positions count both kinds; question
 * indexes count questions only.
 */
public class ChapterQuestionSuite2 {
    public final Chapter[] chapters;
    public final List<Long> questionIds = new ArrayList<>();
    /** One entry per page: a question index (0 and up), or -(chapter index + 1) for a title page. */
    private final List<Integer> pages = new ArrayList<>();

    public ChapterQuestionSuite2(Chapter[] chapters, long[] questionIds) {
        this.chapters = chapters == null ? new Chapter[0] : chapters;
        if (questionIds != null) {
            for (long id : questionIds) {
                this.questionIds.add(id);
            }
        }
        if (this.chapters.length == 0 || (this.chapters.length == 1 && CollectionUtils.isEmpty(this.chapters[0].name))) {
            for (int i = 0; i < this.questionIds.size(); i++) {
                pages.add(i);
            }
            return;
        }
        int questionIndex = 0;
        for (int c = 0; c < this.chapters.length; c++) {
            pages.add(-(c + 1));
            // A chapter counting more questions than are left stops at the last id.
            for (int j = 0; j < this.chapters[c].questionCount && questionIndex < this.questionIds.size(); j++) {
                pages.add(questionIndex++);
            }
        }
    }

    /** Number of pages, chapter titles included; the answer card, where there is one, comes after. */
    public int pageCount() {
        return pages.size();
    }

    public int questionCount() {
        return questionIds.size();
    }

    public boolean isChapter(int page) {
        return page >= 0 && page < pages.size() && pages.get(page) < 0;
    }

    public boolean isQuestion(int page) {
        return page >= 0 && page < pages.size() && pages.get(page) >= 0;
    }

    public Chapter getChapter(int page) {
        return isChapter(page) ? chapters[-pages.get(page) - 1] : null;
    }

    /** The question index on a page, or -1 for a title page or a page past the end. */
    public int getQuestionIndex(int page) {
        return isQuestion(page) ? pages.get(page) : -1;
    }

    /** The question id on a page, 0 for a title page or a page past the end. */
    public long getQuestionId(int page) {
        return isQuestion(page) ? questionIds.get(pages.get(page)) : 0L;
    }

    /** The id of the question with this question index, 0 outside the sheet. */
    public long questionIdByIndex(int questionIndex) {
        return questionIndex >= 0 && questionIndex < questionIds.size() ? questionIds.get(questionIndex) : 0L;
    }

    /** The question index of this id, -1 if the sheet does not hold it. */
    public int getQuestionIndex(long questionId) {
        return questionIds.indexOf(questionId);
    }

    /** The page of the question with this id, -1 if the sheet does not hold it. */
    public int getQuestionPosition(long questionId) {
        int questionIndex = getQuestionIndex(questionId);
        return questionIndex < 0 ? -1 : pages.indexOf(questionIndex);
    }

    /**
     * Drops the question's page (a wrong question removed from practice); later question indexes move
     * up by one. Returns the removed id, or 0 if the sheet does not hold it.
     */
    public long removeQuestion(long questionId) {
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
