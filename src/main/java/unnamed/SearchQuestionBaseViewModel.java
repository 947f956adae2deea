package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.vallenix.android.ti.search.model.Question;

/**
 * The question-search pages' view models (by text, common questions, by picture): the search terms
 * they load with, and the total count and request id of the last answer.
 */
public abstract class SearchQuestionBaseViewModel extends PagingViewModel2<Question, Integer> {

    /** Stores the course and the query (or picture path) and reloads. */
    public abstract void setParam(String course, String query);

    /** Empties the query without reloading. */
    public abstract void clearParam();

    public abstract MutableLiveData<Long> getRequestId();

    public abstract MutableLiveData<Integer> getTotalCount();
}
