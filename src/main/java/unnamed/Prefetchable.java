package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.business.split.question.data.UserAnswer;
import com.vallenix.android.split.question.common.data.Solution;

/**
 * The solution pages' data source: each question's solution (at once when loaded, or through its
 * live data once fetched), the user's answer and extra data, and a prefetch of a solution before
 * its page shows.
 */
public interface Prefetchable {

    Solution getSolution(long questionId);

    MutableLiveData<Solution> getSolutionLiveData(long questionId);

    UserAnswer getUserAnswer(long questionId);

    Object getExtra(long questionId);

    void prefetch(long questionId);
}
