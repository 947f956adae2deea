package unnamed;

import android.content.Context;

import java.util.Locale;

public final class RouteNavigator2 {

    public static void openKeyPointQuestionTab(Context context, String tiCourse, long keyPointId) {
        String url = TiCourseUrls.buildCourseUrl("/{tiCourse}/listen/composite/section/question/tab", tiCourse);
        ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl(url)
                .putParam("keyPointId", keyPointId);
        Router.getInstance().open(context, builder.build());
    }

    public static void openEnergyPage(Context context, String tiCourse) {
        ApiRequest urlBuilder = new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/quest/energy", tiCourse))
                .build();

        Router.getInstance().open(context, urlBuilder);
    }

    public static void openForecastReport(Context context, String tiCourse) {
        String url = TiCourseUrls.buildCourseUrl("/{tiCourse}/forecast/report", tiCourse);
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(url)
                .build());
    }

    public static void openForecastReportForUser(Context context, String tiCourse, long userId, String title) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), PathTemplates.resolve("/{tiCourse}/forecast/report"), tiCourse))
                .putParam("userId", userId)
                .putParam("title", title)
                .build());
    }

    public static void openTeamExerciseHome(Context context, String tiCourse) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/team/exercise/home", tiCourse))
                .putParam("joinWelcomeDialog", Boolean.TRUE)
                .putParam("joinNoWelcomePage", Boolean.TRUE)
                .putParam("autoShowTaskDialog", Boolean.TRUE)
                .build());
    }

    public static void openAddressList(Context context, int requestCode) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl("/user/address/list")
                .putParam("mode", "2")
                .setRequestCode(requestCode)
                .build());
    }

    public static void openStudyData(Context context, String tiCourse, long userId, String prePageName) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), PathTemplates.resolve("/{tiCourse}/user/statistics/study/data"), tiCourse))
                .putParam("userId", userId)
                .putParam("prePageName", prePageName)
                .build());
    }

    public static void openRanking(Context context, String tiCourse) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl("/ti/learnData/rank")
                .putParam("tiCourse", tiCourse)
                .build());
    }
}
