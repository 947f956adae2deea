/*
 * Tracks the current course set. A course set the user selected is stored per user as JSON in the
 * "business.tiku.pref" cache and takes priority; otherwise the value from an injected provider is
 * used. A single lazily created instance is shared through getInstance. Selecting a different set
 * saves it and sends a local "course.set.selected" broadcast.
 */
package unnamed;

import android.content.Intent;

import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.common.AppRuntime;


/**
 * 管理学科。
 * 如果用户选择新学科，使用用户的选择，否则使用provider提供的学科。
 */
public class CourseSetManager extends BaseManager {
    public static volatile CourseSetManager instance;

    /**
     * Double-checked locking: the field is volatile, so a thread that sees it non-null also sees a
     * fully built object.
     */
    public static CourseSetManager getInstance() {
        if (instance == null) {
            synchronized (CourseSetManager.class) {
                if (instance == null) {
                    instance = new CourseSetManager();
                }
            }
        }
        return instance;
    }

    public static String cacheKeyPrefix = "coursest.curr.v2";
    public Provider4<CourseSet> courseSetProvider = null;
    /**
     * Loaded once during construction, so the key uses the user id current at that moment.
     */
    public CourseSet selectedCourseSet = loadSavedCourseSet();

    public CourseSet getCourseSet() {
        // When nothing is selected, setCourseSetProvider must already have been called, or
        // courseSetProvider is still null here.
        if (getSelectedCourseSet() == null) {
            return courseSetProvider.get();
        }
        return getSelectedCourseSet();
    }

    public final CourseSet loadSavedCourseSet() {
        String value = SpCache.getValue("business.tiku.pref", buildPrefKey(), "");
        // A missing or empty stored value means no selection.
        if (StringUtils4.isEmpty(value)) {
            return null;
        }
        return JsonUtil2.fromJson5(value, CourseSet.class);
    }

    public final void saveCourseSet(CourseSet courseSet) {
        SpCache.put2("business.tiku.pref", buildPrefKey(), JsonUtil2.toJsonString(courseSet));
    }

    public void selectCourseSet(CourseSet courseSet) {
        if (courseSet == null) {
            return;
        }
        // Re-selecting an equal set does nothing: no save and no broadcast.
        if (courseSet.equals(selectedCourseSet)) {
            return;
        }
        selectedCourseSet = courseSet;
        saveCourseSet(selectedCourseSet);
        LocalBroadcastHelper.of(AppRuntime.getInstance().getApplication())
                .send(new Intent("course.set.selected"));
    }

    public static String buildPrefKey() {
        // For example, user id 42 gives "coursest.curr.v2_42", which keeps each user's selection
        // apart.
        return String.format("%s_%s", cacheKeyPrefix, UserSession.getInstance().getUserId());
    }

    public int getCourseId() {
        return getCourseSet().getId();
    }

    public String getCoursePrefix() {
        return getCourseSet().getPrefix();
    }

    public String getPrefixOrEmpty() {
        // Unlike getCoursePrefix, this ignores the user's selection and returns "" when no
        // provider is set.
        if (courseSetProvider != null) {
            return courseSetProvider.get().getPrefix();
        }
        return "";
    }

    public CourseSet getSelectedCourseSet() {
        return selectedCourseSet;
    }

    public void setCourseSetProvider(Provider4<CourseSet> courseSetProvider) {
        this.courseSetProvider = courseSetProvider;
    }
}
