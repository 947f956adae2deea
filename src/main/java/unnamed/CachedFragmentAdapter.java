/*
 * Passes the fragment manager, host and Boolean-to-Fragment mapper unchanged to
 * QuestionPagerAdapter3 and adds no behaviour of its own.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class CachedFragmentAdapter extends QuestionPagerAdapter3 {
    public CachedFragmentAdapter(FragmentManager fm, ExerciseQuestionHost host,
            androidx.arch.core.util.Function<Boolean, Fragment> mapper3) {
        super(fm, host, mapper3);
    }

}
