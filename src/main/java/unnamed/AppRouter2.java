/*
 * Static navigation helpers that turn a screen request into a route and open it. Most methods
 * build a path, often with the course prefix as its first segment, add parameters through
 * ApiRequest.Builder and hand the result to Router; web menus go to BrowserRouter, and the
 * settings helper starts system intents directly. Methods that need an account first ask
 * UserSession whether the user is a tourist and show TouristLoginManager's login instead of
 * opening the page. The class keeps no state of its own: it reads UserSession, CourseManager and
 * ExerciseModePref at call time, and it writes the ability category name into ActivityStateHolder.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.vallenix.android.business.common.model.User;
import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.yingyu.tab.home.data.HomePageData;

import java.util.Locale;

public class AppRouter2 {

    /**
     * 进入首页菜单
     *
     * @param context 上下文
     * @param prefix  课程信息
     * @param menu    菜单信息
     */
    public static void openHomeMenu(Context context, CourseWithConfig prefix, HomePageData.Menu menu) {
        // TextUtils.isEmpty also covers a null route. With no route, the menu only shows a toast
        // and nothing opens.
        if (TextUtils.isEmpty(menu.getUrlRoute())) {
            DimenUtils2.showToast("敬请期待");
        } else {
            // Menus of type "jam" go to JamRouterHolder whatever their route says. The context is
            // cast to FbActivity here, so for these menus the caller must pass an FbActivity or a
            // ClassCastException is thrown.
            if ("jam".equals(menu.getType())) {
                JamRouterHolder.getInstance().openJam((FbActivity) context, menu, prefix);

            } else {
                String urlRoute = menu.getUrlRoute();
                // Only routes that start with this path get course and source parameters. For
                // example, "/jingpinban/home" with prefix "cet4" becomes
                // "/jingpinban/home?tiCourse=cet4&source=icon". Every other route is opened
                // unchanged.
                if (urlRoute.startsWith("/jingpinban/home")) {
                    urlRoute = new StringBuilder(urlRoute).append("?").append("tiCourse=").append(prefix.getPrefix())
                            .append("&").append("source=").append("icon").toString();
                    BrowserRouter.openUrl(context, urlRoute);
                } else {
                    BrowserRouter.openUrl(context, urlRoute);
                }
            }
        }
    }


    /**
     * 能力模块-练习页面
     */
    public static void openAbilityExercise(Context context, String prefix, int categoryId, int abilityId, long exerciseId, int questionSize, String categoryName) {
        // TiCourseUrls builds the path from the template and the prefix.
        String url = TiCourseUrls.buildCourseUrl("/{tiCourse}/smart/ability/exercise/question", prefix);
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(url)
                .putParam("exerciseMode", ExerciseModePref.getMode())
                .putParam("categoryId", categoryId)
                .putParam("abilityId", abilityId)
                .putParam("exerciseId", exerciseId)
                .putParam("questionCount", questionSize)
                .putParam("categoryName", categoryName)
                .setRequestCode(0x2711)
                .build());
        // The category name is stored in ActivityStateHolder under a fixed key once Router.open
        // has returned. Any screen that reads this key sees the name from the latest call.
        ActivityStateHolder.putStateString("business.cet.common.ability.exercise.category.name", categoryName);
    }

    public static void openUserAccountOrLogin(@NonNull FbActivity activity, int requestCode, String prefix) {
        // A tourist only gets the login prompt, and requestCode goes unused. A logged-in user gets
        // the account page opened for a result.
        if (UserSession.getInstance().isTourist()) {
            // 未登录
            TouristLoginManager.showLogin(activity);
        } else {
            // 已登录
            Router.getInstance().openForResult(activity, "/".concat(prefix).concat("/user/account"), requestCode);
        }
    }

    public static void openUserAccountFromFragment(FbFragment fragment, int requestCode, String prefix) {
        // When the fragment has no FbActivity, the method returns and nothing opens.
        if (fragment.getFbActivity() == null) {
            return;
        }
        openUserAccountOrLogin(fragment.getFbActivity(), requestCode, prefix);
    }

    /**
     * 打开应用设置，依次尝试应用详情、应用列表和系统设置页面
     */
    public static void openAppSettings(Context context) {
        // Three intents are tried in order: this app's details page, then the app list, then the
        // main settings screen. resolveActivity is checked before each start so that no
        // unresolvable intent is launched. If none resolves, the method does nothing.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Intent appSettingsIntent = new Intent("android.settings.APPLICATION_SETTINGS");
            if (appSettingsIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(appSettingsIntent);
            } else {
                Intent settingsIntent = new Intent("android.settings.SETTINGS");
                if (settingsIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(settingsIntent);
                }
            }
        }
    }

    public static void openTrainingCamp(Context context, String prefix, int campId, boolean hasStart) {
        ApiRequest route = new ApiRequest.Builder()
                .setUrl(String.format(Locale.US, "/%s/trainingCamp/home/%d", prefix, Integer.valueOf(campId)))
                .putParam("hasStart", hasStart)
                .build();
        Router.getInstance().open(context, route);
    }

    public static void openResetPassword(Context context) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl("/account/password/reset")
                .putParam("isShowSimplePasswordTip", Boolean.FALSE)
                .build());
    }

    /**
     * 打开客服会话，未登录时先登录
     */
    public static void openCustomerService(FbActivity activity) {
        User user = UserSession.getInstance().getUser();
        // The chat opens only when the user is not a tourist and a User object exists. In every
        // other case control falls through to the login prompt.
        if (!UserSession.getInstance().isTourist() && user != null) {
            ApiRequest.Builder builder = new ApiRequest.Builder()
                    .setUrl("/kefu/chat")
                    .putParam("kefuNameMappingKey", "yingyu")
                    .putParam("keyType", 1)
                    .putParam("phone", user.getPhone())
                    .putParam("email", user.getEmail())
                    .putParam("userNickname", user.getNickname())
                    .putParam("autoSendKefuNameMsg", Boolean.FALSE);
            Router.getInstance().open(activity, builder.build());
            return;
        }
        TouristLoginManager.showLogin(activity);
    }

    public static void openKeypointQuestions(Fragment fragment, String prefix, int keypointId, int requestCode) {
        ApiRequest route = new ApiRequest.Builder()
                .setUrl(String.format("/%s/keypoint/%s/question/list", prefix, Integer.valueOf(keypointId)))
                .setRequestCode(requestCode)
                .build();
        Router.getInstance().openFromFragment(fragment, route);
    }

    public static void openPapers(Fragment fragment, String prefix) {
        Router.getInstance().openFromFragment(fragment, new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/papers", prefix))
                .putParam("courseId", CourseManager.getInstance().getCurrentCourseId())
                .build());
    }

    public static void openMyLectures(Context context, String prefix) {
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl(String.format(Locale.getDefault(), "/%s/lecture/mine", "yingyu"))
                .putParam("tiCourse", prefix)
                .build());
    }

    public static void openExerciseQuestions(Fragment fragment, String prefix, long exerciseId, int from, int requestCode) {
        ApiRequest route = new ApiRequest.Builder()
                .setUrl(String.format("/%s/exercise/questions", prefix))
                .putParam("exerciseId", exerciseId)
                .putParam("scratchEnable", Boolean.TRUE)
                .putParam("from", from)
                .setRequestCode(requestCode)
                .build();
        Router.getInstance().openFromFragment(fragment, route);
    }

    /**
     * 扫一扫，未登录时先登录
     */
    public static void openScan(FbActivity activity, String prefix, int courseId) {
        // The login check comes before the camera check, so a tourist never reaches the camera
        // test.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(activity);
            return;
        }
        if (CameraChecker.getInstance().isCameraAvailable()) {
            ApiRequest route = new ApiRequest.Builder()
                    .setUrl("/scan/capture")
                    .putParam("tiCourse", prefix)
                    .putParam("courseId", courseId)
                    .build();
            Router.getInstance().open(activity, route);
        } else {
            // When the camera is unavailable, the method only shows a toast.
            DimenUtils2.showToast("\u65e0\u6cd5\u6253\u5f00\u6444\u50cf\u5934");
        }
    }

    public static void openSearch(Context context, String prefix) {
        // The route is the fixed "/ti/search" path with no parameters.
        Router.getInstance().open(context, new ApiRequest.Builder().setUrl("/ti/search").build());
    }

    public static void openAbilityExerciseWithoutCategory(Context context, String prefix, long exerciseId, int questionSize, String categoryName) {
        // The method passes 0 for both categoryId and abilityId and forwards everything else
        // unchanged.
        openAbilityExercise(context, prefix, 0, 0, exerciseId, questionSize, categoryName);
    }

    public static void openAbout(Context context) {
        // openPath takes a bare path with no parameters or request code.
        Router.getInstance().openPath(context, "/about");
    }

    public static void openVerifyAccount(Context context, int requestCode) {
        // The verification result comes back under the caller's requestCode.
        Router.getInstance().open(context, new ApiRequest.Builder()
                .setUrl("/account/user/verify_account")
                .setRequestCode(requestCode)
                .build());
    }

    public static void openScanForCurrentCourse(FbActivity activity, int courseId) {
        // The prefix is read from CourseManager at call time.
        openScan(activity, CourseManager.getInstance().getCurrentCoursePrefix(), courseId);
    }

    public static void openConfiguredPage(Context context) {
        // The target URL comes from PrivacyPageUrl.INSTANCE.getUrl() on each call.
        BrowserRouter.openUrl(context, PrivacyPageUrl.INSTANCE.getUrl());
    }
}
