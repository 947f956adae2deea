/*
 * Tracks the subject list and the last selected subject id for the current course set and quiz.
 * Both are cached in the "business.tiku.pref" preferences: the list as JSON keyed by course set
 * and quiz, and the id keyed by user, course set and quiz. A double-checked singleton loads both
 * from the cache when it is built. Lookups reload when the list is empty, and fall back to the
 * first subject and then to CourseSetManager. updateCurrentCourse saves the new id and sends a
 * local "course.changed" broadcast only when the id actually changes.
 */
package unnamed;

import android.content.Intent;

import com.vallenix.android.business.tiku.common.model.Course;
import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.log.logback.ExternalMarker;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Marker;
import com.squareup.moshi.Types;

public class CourseManager extends BaseManager {
    public static final Marker logMarker = ExternalMarker.create("ti_course_manager");

    /**
     * 最后一次选择的学科id。
     */
    public int currentCourseId = 0;

    /**
     * 该课程集下的学科列表。
     */
    public List<CourseWithConfig> courseList;

    /**
     * volatile is needed for the double-checked locking below, so no thread sees a partly built
     * instance.
     */
    public static volatile CourseManager instance;

    /**
     * The outer check skips locking once the instance exists, and the inner check stops two
     * threads that both saw null from each building an instance.
     */
    public static CourseManager getInstance() {
        if (instance == null) {
            synchronized (CourseManager.class) {
                if (instance == null) {
                    instance = new CourseManager();
                }
            }
        }
        return instance;
    }

    public CourseManager() {
        reload();
    }

    /**
     * Linear scan by id that returns null for an empty list or no match; getCourseList may reload
     * from the cache first.
     */
    public CourseWithConfig getCourseById(int id) {
        List<CourseWithConfig> realCourseList = getCourseList();
        if (CollectionUtils2.isEmpty(realCourseList)) {
            return null;
        }
        for (CourseWithConfig course : realCourseList) {
            if (course.getId() == id) {
                return course;
            }
        }
        return null;
    }

    @Deprecated
    public String getCoursePrefixById(int id) {
        List<CourseWithConfig> realCourseList = getCourseList();
        if (CollectionUtils2.isEmpty(realCourseList)) {
            return "";
        }
        String prefix = "";
        for (Course course : realCourseList) {
            if (course.getId() == id) {
                return course.getPrefix();
            }
        }
        return prefix;
    }

    /**
     * If the current id matches no listed subject, the first subject is returned; the result is
     * null only when the list is null or empty.
     */
    public CourseWithConfig getCurrentCourse() {
        CourseWithConfig possibleCourse = getCourseById(getCurrentCourseId());
        if (possibleCourse != null) {
            return possibleCourse;
        }
        List<CourseWithConfig> realCourseList = getCourseList();
        return !CollectionUtils2.isEmpty(realCourseList) ? realCourseList.get(0) : null;
    }

    /**
     * Zero means unset, and the id is resolved in this order: field, cached preference, first
     * listed subject, then the course set's own id. For example, with field 0, cache 0 and
     * subjects with ids 12 and 15, the result is 12.
     */
    public int getCurrentCourseId() {
        int id = currentCourseId;
        if (id == 0) {
            id = readCachedCourseId();
        }
        if (id != 0) {
            return id;
        }
        //默认选第一个学科
        List<CourseWithConfig> realCourseList = getCourseList();
        if (!CollectionUtils2.isEmpty(realCourseList)) {
            return realCourseList.get(0).getId();
        }
        return CourseSetManager.getInstance().getCourseId();
    }

    //尽量返回不为空的list
    public List<CourseWithConfig> getCourseList() {
        // A reload here also resets currentCourseId from the cache, and the list can still come
        // back empty or null.
        if (courseList == null || courseList.size() == 0) {
            reload();
        }
        return courseList;
    }

    public String getCurrentCoursePrefix() {
        Course course = getCurrentCourse();
        if (course == null) {
            return CourseSetManager.getInstance().getCoursePrefix();
        }
        return course.getPrefix();
    }

    /**
     * Both reads use the course set and quiz ids current at call time, so a reload after switching
     * either one picks up that set's cached data.
     */
    public final void reload() {
        reloadCourseList();
        currentCourseId = readCachedCourseId();
    }

    public final void reloadCourseList() {
        courseList = readCachedCourseList(CourseSetManager.getInstance().getCourseId(),
                QuizSettings.getInstance().getQuizId());
    }

    public final List<CourseWithConfig> readCachedCourseList(int courseSetId, int quizId) {
        // A missing key yields the default, which still goes to the parser; the else branch runs
        // only if getValue returns null.
        String json = SpCache.getValue("business.tiku.pref", buildCourseListKey(courseSetId, quizId), "");
        if (json != null) {
            return JsonUtil2.fromJsonType(json,  Types.newParameterizedType(List.class, CourseWithConfig.class));
        } else {
            return new ArrayList<>();
        }
    }

    public final int readCachedCourseId() {
        return readCurrentCourseId(UserSession.getInstance().getUserId(), CourseSetManager.getInstance().getCourseId(),
                QuizSettings.getInstance().getQuizId());
    }

    /**
     * 仅更新当前选择的学科,不会影响该课程集下的学科列表。
     */
    public void updateCurrentCourse(int quizId, int courseId) {
        // The old id is taken before it is overwritten. Saving the same id again still persists it
        // but sends no broadcast.
        int oldId = currentCourseId;
        // The preference key uses the quizId passed in but the course set id from
        // CourseSetManager, and the field is updated regardless.
        saveCurrentCourseId(quizId,courseId);
        currentCourseId = courseId;
        if (oldId != courseId) {
            Intent intent = new Intent("course.changed");
            intent.putExtra("COURSE_ID", currentCourseId);
            LocalBroadcastHelper.getInstance(AppRuntime.getInstance().getApplication()).sendBroadcast(intent);
        }
    }

    /**
     * 强制更新学科列表
     */
    public void setCurrentCourseList(int courseSetId, int quizId, List<CourseWithConfig> newCourseList) {
        // A null list is logged and replaced with an empty list, so this method never stores null;
        // the next getCourseList call sees it empty and reloads.
        if (newCourseList == null) {
            Logs.logger.warn(logMarker, String.format("setCurrentCourseList empty courseList, courseSetId=%d, quizId=%d", courseSetId, quizId));
            newCourseList = new LinkedList<>();
        }
        // The in-memory list is replaced whatever ids are passed; the ids only choose the cache
        // key.
        courseList = newCourseList;
        saveCourseList(courseSetId, quizId, newCourseList);
    }

    public final void saveCurrentCourseId(int quizId, int newId) {
        saveCurrentCourseIdToPref(UserSession.getInstance().getUserId(), CourseSetManager.getInstance().getCourseId(), quizId, newId);
    }

    public final void saveCourseList(int courseSetId, int quizId, List<CourseWithConfig> newCourseList) {
        // A null list is stored as an empty string.
        String jsonValue = "";
        if (newCourseList != null) {
            jsonValue = JsonUtil2.toJsonString(newCourseList);
        }
        String key = buildCourseListKey(courseSetId, quizId);
        SpCache.put2("business.tiku.pref", key, jsonValue);
    }

    /**
     * For example, userId 7, courseSetId 3 and quizId 0 give "course.id.current.v2_7_3_0".
     */
    public static String buildCourseIdKey(long userId, int courseSetId, int quizId) {
        return String.format("%s_%s_%s_%s", "course.id.current.v2", userId, courseSetId, quizId);
    }

    /**
     * For example, courseSetId 3 and quizId 0 give "course.list.v2_3_0". Unlike the id key, this
     * key has no user id.
     */
    public static String buildCourseListKey(int courseSetId, int quizId) {
        return String.format("%s_%s_%s", "course.list.v2", courseSetId, quizId);
    }

    public final int readCurrentCourseId(long userId, int courseSetId, int quizId) {
        String key = buildCourseIdKey(userId, courseSetId, quizId);
        // Returns 0 when nothing is saved, which getCurrentCourseId treats as unset.
        return SpCache.getValue("business.tiku.pref", key, 0);
    }

    public void selectCourse(int courseId) {
        updateCurrentCourse(QuizSettings.getInstance().getQuizId(), courseId);
    }

    public final void saveCurrentCourseIdToPref(long userId, int courseSetId, int quizId, int courseId) {
        String key = buildCourseIdKey(userId, courseSetId, quizId);
        SpCache.put2("business.tiku.pref", key, courseId);
    }

}
