/*
 * Pager adapter that fills each page with a NormalQuestionFragment built from the adapter's
 * exercise id and the page position. Word-translate support is switched off in each fragment's
 * arguments before the fragment is returned.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.cet.exercise.ability.question.NormalQuestionFragment;
import com.vallenix.android.cet.exercise.question.QuestionSuiteFragment;

public class QuestionPagerAdapter extends CetQuestionPagerAdapter {
    public QuestionPagerAdapter(@NonNull FragmentManager fm, String id) {
        super(fm, id);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = NormalQuestionFragment.newInstance(getExerciseId(), position);
        // This writes into the arguments bundle that newInstance created, so it has to happen
        // before the fragment is returned and attached.
        QuestionSuiteFragment.putSupportWordTranslate(fragment.getArguments(), false);
        return fragment;
    }
}
