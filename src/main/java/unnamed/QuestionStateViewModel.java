package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The state of a course's questions changed by a page opened from a solution page: the id of the
 * question last updated, for the pages observing it.
 */
public class QuestionStateViewModel extends ViewModel {

    public final MutableLiveData<Long> updatedQuestionId = new MutableLiveData<>();
    public String course;

    public void setCourse(String course) {
        this.course = course;
    }

    public void updateState(long questionId) {
        updatedQuestionId.setValue(questionId);
    }
}
