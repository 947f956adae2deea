/*
 * Opens search screens through the app Router, each time building an ApiRequest from a URL path
 * and named parameters. openSearch routes from a Context to the search page with the course list,
 * a fixed course-set value and the keyword. openSolutionSearch opens the exercise-solution search
 * from a Fragment and carries a request code.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.vallenix.android.business.tiku.common.model.CourseWithConfig;

import java.util.List;
import java.util.Locale;

public final class SearchNavigator {
    public static void openSearch(
            Context context,
            String tiCourse,
            List<CourseWithConfig> courseWithConfigs,
            String keyword) {
        String url = String.format(Locale.getDefault(), "/cet/ti/search", tiCourse);
        Router.getInstance().route(context, new ApiRequest.Builder()
                .setUrl(url)
                .putParam("courseWithConfigs", courseWithConfigs)
                .putParam("tiCourseSet", "yy46j")
                .putParam("searchContent", keyword)
                .build());
    }

    public static void openSolutionSearch(Fragment fragment,
                                   String tiCourse,
                                   @NonNull List<Long> exercisesId,
                                   boolean isAbility,
                                   int index,
                                   String searchWord,
                                   int difficulty,
                                   String fallback,
                                   int requestCode) {
        // The course fills the first path segment, so tiCourse "cet4" gives
        // "/cet4/search/exercise/solution".
        String url = String.format(Locale.getDefault(), "/%s/search/exercise/solution", tiCourse);
        Router.getInstance().open(fragment, new ApiRequest.Builder()
                .setUrl(url)
                .putParam("ids", JsonUtil2.toJsonString(exercisesId))
                .putParam("isAbility", isAbility)
                .putParam("index", index)
                .putParam("highlightWord", fallback)
                .putParam("exerciseMode", 1)
                .setRequestCode(requestCode)
                .build());
    }

}
