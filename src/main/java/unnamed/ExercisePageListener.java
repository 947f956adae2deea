package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.vallenix.android.split.question.common.view.ExerciseBar;

/**
 * The exercise view of the split question screen: it binds the screen's exercise bar to the
 * pager and the question host, follows or moves the current page, and lets go when the screen
 * ends. A view with a single question has no page to move to.
 */
public interface ExercisePageListener {

    void bindExerciseBar(String logBase, ExerciseBar exerciseBar, ViewPager pager, ExerciseQuestionHost controller);

    void release();

    default int getCurrentIndex() {
        return 0;
    }

    /** Moves to a page chosen elsewhere (the answer card, a restored position). */
    default void onPageSelected5(int position) {
    }
}
