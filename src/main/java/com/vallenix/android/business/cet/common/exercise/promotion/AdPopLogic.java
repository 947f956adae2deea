/*
 * Fetches a product's purchase status on an IO thread, then on the main thread decides whether to
 * show a promotional overlay over the activity's content and counts each showing in a shared
 * preference. The count key combines the product code, the current user id, the page and a hex
 * digest of the banner route, so a new route or another user starts again from zero. showAdPop
 * creates or re-shows a single AdPopView found by a fixed id, wires its join and close buttons and
 * logs an impression. The click handlers log events, and the join handler also opens the banner
 * route.
 */
package com.vallenix.android.business.cet.common.exercise.promotion;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.business.cet.common.exercise.R;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserver;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

import unnamed.AnalyticsTracker;
import unnamed.BrowserRouter;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.Md5Utils;
import unnamed.PreferenceStore;
import unnamed.ProductApiFactory;
import unnamed.UserSession;

public class AdPopLogic {
    public static void loadAndShow(FbActivity activity, String productCode, int page, int maxCount) {
        ProductApiFactory.getApi(productCode)
                .getProductStatus(page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BaseRsp<ProductStatus>>(activity) {
                    @Override
                    public void onData(BaseRsp<ProductStatus> baseRsp) {
                        if (baseRsp.getData() == null) return;
                        // A hasBuy of 1 means nothing is promoted; any other value continues.
                        if (baseRsp.getData().getHasBuy() == 1) return;
                        // The route is needed twice: it is part of the preference key and it is
                        // the target of the join button.
                        if (TextUtils.isEmpty(baseRsp.getData().getCetBanner().getUrlRoute())) return;

                        String preferKey = getAdPopKey(productCode, page, baseRsp.getData().getCetBanner().getUrlRoute());
                        int retryTimes = PreferenceStore.getValue("business.cet.common.pref", preferKey, 0);
                        // With maxCount 3, the overlay shows while the stored count is 0, 1 or 2;
                        // after the third showing the count is 3 and later loads stop here.
                        if (retryTimes >= maxCount) return;

                        showAdPop(activity, baseRsp.getData().getCetBanner(), page);
                        // The count is written back under the same key that was read above, one
                        // higher than before.
                        PreferenceStore.putValue("business.cet.common.pref", preferKey, retryTimes + 1);
                    }
                });
    }

    public static void showAdPop(FbActivity activity, ProductBanner productBanner, int page) {
        showAdPopView(activity, productBanner, page);
    }

    public static void showAdPopView(FbActivity activity, ProductBanner productBanner, int page) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // Without the activity's content frame there is nowhere to attach the overlay.
        if (null == contentView) {
            return;
        }

        // Looking the view up by its fixed id keeps repeated calls from stacking overlays, and an
        // overlay hidden by its close button is made visible again.
        AdPopView popView = contentView.findViewById(R.id.cet_ad_pop_view);
        if (null == popView) {
            popView = new AdPopView(activity);
            popView.setId(R.id.cet_ad_pop_view);
            // -1 is MATCH_PARENT for both width and height, so the overlay covers the whole
            // content area.
            contentView.addView(popView, -1, -1);
        } else {
            popView.setVisibility(View.VISIBLE);
        }

        // The listeners are set again on each call, so a reused view acts on the latest banner and
        // page.
        popView.setData(productBanner.getName(), productBanner.getMsg(), v -> {
            onJoinClick(activity, productBanner, page, v);
        }, v -> {
            onCloseClick(page, v);
        });

        // The impression event is sent each time the overlay is requested, with the page as a
        // string property.
        AnalyticsTracker.trackById(500011154L, "page", String.valueOf(page));
    }

    public static String getAdPopKey(String productCode, int page, String urlRoute) {
        return buildAdPopKey(productCode, page, urlRoute);
    }

    public static String buildAdPopKey(String productCode, int page, String urlRoute) {
        // The numbers are formatted with the default locale; for example product "cet4", user 42
        // and page 3 give "ad-pop-cet4-42-3-" followed by the route's hex digest, and a null route
        // is hashed as an empty string.
        return String.format(Locale.getDefault(), "ad-pop-%s-%d-%d-%s",
                        productCode,
                        UserSession.getInstance().getUserId(),
                        page,
                        Md5Utils.hexOfString(urlRoute == null ? "" : urlRoute)
                );
    }

    @SensorsDataInstrumented
    public static void onCloseClick(int page, View view) {
        AnalyticsTracker.trackById(500011155L, "page", String.valueOf(page));
        // Reports the click to the Sensors auto-tracking helper, as the annotation on this method
        // expects.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onJoinClick(FbActivity activity, ProductBanner productBanner, int page, View view) {
        // The route and redirect type come from the banner; the two true flags are passed to
        // BrowserRouter as they are.
        BrowserRouter.openBrowser(activity, productBanner.getUrlRoute(), productBanner.getRedirectType(), true, true);
        AnalyticsTracker.trackById(500011156L, "page", String.valueOf(page));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
