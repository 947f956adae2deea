/*
 * Supplies one pager page per question suite of an exercise and, if enabled, one answer-card page
 * after them. setSuites fills the suite list and setShowAnswerCard toggles the extra page.
 * getCount and getItem both read that state, so it must be set before the pager asks for pages.
 * The fragment class for each suite is picked from its question type, and every page gets the
 * exercise id and its own position.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.vallenix.android.business.cet.common.exercise.data.CetQuestionSuite;
import com.vallenix.android.cet.exercise.question.AnswerCardFragment;
import com.vallenix.android.cet.exercise.question.ReadFragment;
import com.vallenix.android.cet.exercise.question.TranslateFragment;
import com.vallenix.android.cet.exercise.question.UnSupportFragment;
import com.vallenix.android.cet.exercise.question.WritingFragment;
import com.vallenix.android.cet.exercise.question.tab.TabListenQuestionFragment;

import java.util.ArrayList;
import java.util.List;

public class CetQuestionPagerAdapter extends ViewPagerFragmentAdapter {
    public final String exerciseId;
    /**
     * Always holds a copy made by setSuites; positions below suites.size() map straight to suites.
     */
    public List<CetQuestionSuite> suites = new ArrayList<>();
    /**
     * When true, getCount adds one and the last position shows the answer card instead of a suite.
     */
    public boolean showAnswerCard = false;

    public CetQuestionPagerAdapter(@NonNull FragmentManager fm, String exerciseId) {
        super(fm);
        this.exerciseId = exerciseId;
    }


    /**
     * Clears before copying, so a null argument leaves the pager empty rather than failing, and
     * later changes to the caller's list do not show up here.
     */
    public void setSuites(List<CetQuestionSuite> suites) {
        this.suites.clear();
        if (suites != null) {
            this.suites.addAll(suites);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // With 3 suites and the card enabled, getCount is 4: positions 0 to 2 index suites and
        // position 3 is the answer card.
        if (showAnswerCard && position == (getCount() - 1)) {
            return createAnswerCardFragment(this.exerciseId);
        }

        CetQuestionSuite suite = suites.get(position);
        // Codes 20, 30, 10 and 1 pick translation, writing, reading and tabbed listening pages;
        // any other code falls through to the unsupported page.
        switch (suite.questionType) {
            case 20:
                return TranslateFragment.newInstance(exerciseId, position);
            case 30:
                return WritingFragment.newInstance(exerciseId, position);
            case 10:
                return ReadFragment.newInstance(exerciseId, position);
            case 1:
                return TabListenQuestionFragment.newInstance(exerciseId, position);

        }
        return UnSupportFragment.newInstance(exerciseId, position);
    }

    public AnswerCardFragment createAnswerCardFragment(String exerciseId) {
        // Both boolean flags of the answer card are passed as false here.
        return AnswerCardFragment.newInstance(exerciseId, false, false);
    }

    @Override
    public int getCount() {
        return suites.size() + (showAnswerCard ? 1 : 0);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Always reports the item position as changed so pages are recreated.
        return -2;
    }

    @Nullable
    public CetQuestionSuite getSuite(int index) {
        // Returns null instead of throwing when out of range, including for the answer-card
        // position.
        return index >= 0 && index < suites.size() ? suites.get(index) : null;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    /**
     * Only sets the flag and returns this for chaining; the pager sees the new count only when it
     * next asks the adapter.
     */
    public CetQuestionPagerAdapter setShowAnswerCard(boolean showAnswerCard) {
        this.showAnswerCard = showAnswerCard;
        return this;
    }
}
