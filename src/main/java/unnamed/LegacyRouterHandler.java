package unnamed;

import android.content.Context;

import com.vallenix.android.log.logback.ExternalMarker;

/**
 * 处理遗留的废弃routes，保持兼容
 */
@Deprecated
public class LegacyRouterHandler implements RouteInterceptorManager.Interceptor {
    @Override
    public boolean intercept(Context context, String url) {
        String coursePrefix = CourseManager.getInstance().getCurrentCoursePrefix();

        boolean handled = true;

        if (url.equals("tk://jams/latest")) {
            // For a course prefix of "abc" this opens "/mkds/abc/enroll/list".
            Router.getInstance().open(context, String.format("/mkds/%s/enroll/list", coursePrefix));
        } else if (url.equals("tk://forecast/latest")) {
            Router.getInstance().open(context, String.format("/%s/gufen/home", coursePrefix));
        } else {
            handled = false;
        }

        if (handled) {
            Logs.logger.warn(ExternalMarker.create("deprecated"), "handle old router: " + url);
        }

        return handled;
    }
}
