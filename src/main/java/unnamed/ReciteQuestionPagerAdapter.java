/*
 * The page count is the layout helper's count plus one. The last index is always the answer card,
 * and every earlier index is a chapter page or a question page, as the helper says. For example, a
 * helper count of 5 gives 6 pages: positions 0 to 4 come from the helper and position 5 is the
 * answer card.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.split.gwy.question.exercise.question.AnswerCardFragment;
import com.vallenix.android.split.gwy.question.exercise.recite.ReciteQuestionFragment;
import com.vallenix.android.split.question.common.fragment.ChapterFragment;

/**
 * The legacy recite screen's pager: the layout helper's chapter and question pages, each question
 * as a ReciteQuestionFragment, and the answer card as one extra last page (as QuestionPagerAdapter3).
 */
public class ReciteQuestionPagerAdapter extends CachedFragmentPagerAdapter {

    public final ExerciseQuestionHost controller;

    public final String tiCourse;

    public ReciteQuestionPagerAdapter(FragmentManager fm, ExerciseQuestionHost controller, String tiCourse) {
        super(fm);
        this.controller = controller;
        this.tiCourse = tiCourse;
    }

    @Override
    public int getCount() {
        // Reads the helper on every call, so the count follows the helper's current state.
        return controller.getLayoutHelper().getCount() + 1;
    }

    @Override
    public Fragment getItem(int position) {
        // Checked first because getCount() - 1 lies past the helper's last index and must not be
        // looked up there.
        if (position == getCount() - 1) {
            return AnswerCardFragment.newInstance(true);
        }
        ChapterQuestionSuite suite = controller.getLayoutHelper();
        if (suite.isChapter(position)) {
            return ChapterFragment.newInstance(suite.getChapter(position));
        }
        // Dereferences getExercise().sheet, so a question page needs the exercise and its sheet to
        // be present.
        return ReciteQuestionFragment.newInstance(tiCourse, suite.getQuestionId(position),
                controller.getExercise().sheet.name);
    }
}
