package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The manual review search screen's shared state, scoped to the activity: the course, the review
 * (lecture), the type and key point filters the screen was opened with, and the keyword the search
 * bar posts to every result page.
 */
public class PrimeManualSearchViewModel extends ViewModel {
    public String tiCourse;
    public long lectureId;
    public int questionType = -1;
    public int rootKeypointId;
    public final MutableLiveData<String> keyword = new MutableLiveData<>();

    public String getTiCourse() {
        return tiCourse;
    }

    public void setTiCourse(String tiCourse) {
        this.tiCourse = tiCourse;
    }

    public long getLectureId() {
        return lectureId;
    }

    public void setLectureId(long lectureId) {
        this.lectureId = lectureId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public int getRootKeypointId() {
        return rootKeypointId;
    }

    public void setRootKeypointId(int rootKeypointId) {
        this.rootKeypointId = rootKeypointId;
    }

    public MutableLiveData<String> getKeyword() {
        return keyword;
    }
}
