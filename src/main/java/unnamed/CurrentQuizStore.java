package unnamed;

import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.business.common.model.KeCourseSet;
import com.vallenix.android.business.common.model.Quiz;
import com.vallenix.android.business.tiku.common.model.CourseWithConfig;

import java.util.List;

/**
 * The user's current exam: course set, quiz, the live course set paired with them and the course
 * list with the current course. update stores what a quiz change returned in the managers that
 * hold each part.
 */
public final class CurrentQuizStore {

    private CurrentQuizStore() {
    }

    public static boolean isCurrent(int courseSetId, int quizId) {
        return CourseSetManager.getInstance().getCourseId() == courseSetId
                && QuizSettings.getInstance().getQuizId() == quizId;
    }

    /**
     * The course set and quiz are stored first, since the course id is saved under them.
     */
    public static void update(CourseSet courseSet, Quiz quiz, KeCourseSet keCourseSet, int courseId,
                              List<CourseWithConfig> courseList) {
        int quizId = quiz == null ? 0 : quiz.getId();
        CourseSetManager.getInstance().selectCourseSet(courseSet);
        QuizSettings.getInstance().setQuiz(quiz);
        KeCourseSetCache.getInstance().setCourseSet(keCourseSet);
        CourseManager.getInstance().setCurrentCourseList(courseSet.getId(), quizId, courseList);
        CourseManager.getInstance().updateCurrentCourse(quizId, courseId);
    }
}
