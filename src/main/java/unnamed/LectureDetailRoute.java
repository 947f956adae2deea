/*
 * Route whose annotated fields are filled from the placeholders and query parameters of either URL
 * pattern. dispatch passes the route object to a shared handler, and dispatchWithExtras opens the
 * lecture detail page from kePrefix, lectureId and from.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

@Route(priority = 1, value = {"/web/coursedetail/{kePrefix}/{lectureId}", "/#/lecturedetail/{kePrefix}/{lectureId}"})
public class LectureDetailRoute implements ActionInterceptor {
    @RequestParam
    public String from;
    @PathVariable
    public String kePrefix;
    @PathVariable
    public long lectureId;
    @RequestParam
    public String tiCourse;

    @Override
    public boolean dispatch(Context context, ApiRequest apiRequest, RouterCallback routerCallback) {
        return RouteHandlerKt.dispatch(this, context, apiRequest, routerCallback);
    }

    @Override
    public boolean dispatchWithExtras(Context context, RouteLauncher routeLauncher, ApiRequest apiRequest, Bundle bundle, RouterCallback routerCallback) {
        // The open call's boolean becomes the dispatch result.
        return CourseRouter.openLectureDetailDefault(context, this.kePrefix, this.lectureId, this.from);
    }
}
