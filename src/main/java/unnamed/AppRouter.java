/*
 * Static helpers that open pages through the shared Router. Each builds an ApiRequest from a path
 * plus named parameters and hands it to Router.getInstance(). Only openBrowser can route through a
 * fragment; the others always open from a context.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.Locale;

public class AppRouter {

    public static void openBrowser(Context context, Fragment fragment,
                                   String url, String title,
                                   boolean hasTitleBar, boolean isFloatBar,
                                   boolean isLightMode,
                                   boolean closeWhenOpenRoute,
                                   int requestCode) {
        // Every flag becomes a named parameter on the "/browser" request, and requestCode travels
        // with it.
        ApiRequest urlBuilder = new ApiRequest.Builder().setUrl("/browser")
                .putParam("url", url)
                .putParam("title", title)
                .putParam("hasTitleBar", hasTitleBar)
                .putParam("isFloatBar", isFloatBar)
                .putParam("isLightMode", isLightMode)
                .putParam("closeWhenOpenRoute", closeWhenOpenRoute)
                .setRequestCode(requestCode)
                .build();
        // When a fragment is given, the request is opened through it; with a null fragment the
        // context is used, so at least one of the two must be non-null.
        if (fragment != null) {
            Router.getInstance().openFromFragment(fragment, urlBuilder);
        } else {
            Router.getInstance().open(context, urlBuilder);
        }
    }

    public static void openBrowserWithTitle(Context context, Fragment fragment, String url,
                                            String title, int requestCode, boolean isLightMode){
        // Maps one flag onto three: isLightMode true gives no title bar, a floating bar and light
        // mode; false gives a title bar, no floating bar and dark mode. closeWhenOpenRoute is
        // always false here.
        openBrowser(context, fragment, url, title, !isLightMode,
                isLightMode, isLightMode, false, requestCode);
    }

    public static void openTrainingCampHome(Context context, String kePrefix, int courseId, boolean hasStart) {
        // Locale.US keeps %d as ASCII digits whatever the device locale, e.g. prefix "abc" and
        // course 7 give "/abc/trainingCamp/home/7".
        ApiRequest urlBuilder = new ApiRequest.Builder().setUrl(String.format(Locale.US, "/%s/trainingCamp/home/%d", kePrefix, courseId))
                .putParam("hasStart", hasStart).build();
        Router.getInstance().open(context, urlBuilder);
    }

    public static void openDailyTaskPlan(Context context, String kePrefix, String videoUrl, String planDay){
        // needCustom is always sent as true; the format holds only %s, so the default locale does
        // not change the path.
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/dailyTask/plan", kePrefix))
                .putParam("videoUrl", videoUrl)
                .putParam("planDay", planDay)
                .putParam("needCustom", Boolean.TRUE)
                .build());
    }
}
