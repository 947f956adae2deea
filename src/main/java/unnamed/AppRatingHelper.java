/*
 * Opens an app market so the user can rate the app. With no market app found it only shows a
 * toast; otherwise it tracks an event and calls RatingState.markRated before launching, and shows
 * AppRatingDialog if the launch returns false.
 */
package unnamed;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.FbAppConfig;
import com.vallenix.android.common.activity.FbActivity;

public class AppRatingHelper {

    public static void promptAppRating(FbActivity activity) {
        if (CollectionUtils.isEmpty(AppMarketUtils.queryMarketApps())) {
            ToastUtils.showShort("没有找到应用市场\n能请您手动帮忙评分么～");
            return;
        }
        AnalyticsTracker.getInstance().trackEvent(activity, "fb_android_evaluation");
        RatingState.markRated();
        if (!AppMarketUtils.launchMarket(activity, FbAppConfig.getInstance().getChannel())) {
            new AppRatingDialog(activity, activity.getDialogManager(), null).show();
        }
    }
}
