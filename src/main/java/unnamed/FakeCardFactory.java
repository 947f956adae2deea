/*
 * Builds placeholder card data from the course sets the two course-set caches hold right now,
 * tagged with the given course's id.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.vallenix.android.business.common.model.CourseSet;
import com.vallenix.android.business.common.model.KeCourseSet;
import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.business.tiku.common.model.FavoriteQuiz;
import com.vallenix.android.yingyu.tab.tiku.saleman.data.FakeCardData;

public class FakeCardFactory {
    @NonNull
    public static FakeCardData createFakeCard(CourseWithConfig courseWithConfig) {
        FakeCardData fakeCardData = new FakeCardData();
        CourseSet courseSet = CourseSetManager.getInstance().getCourseSet();
        KeCourseSet courseSet2 = KeCourseSetCache.getInstance().getCourseSet();
        // Only the two cached course sets feed the quiz; the other two arguments are passed as
        // null.
        fakeCardData.favoriteQuiz = new FavoriteQuiz(courseSet, null, courseSet2, null);
        // courseWithConfig must not be null, or this throws.
        fakeCardData.currentCourse = courseWithConfig.getId();
        return fakeCardData;
    }
}
