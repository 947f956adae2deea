/*
 * Builds the click handling for customer-service contact on a sales page. createActionListener
 * takes the sale info and kefu config from the user's chosen content when there is one, otherwise
 * from the sale center. It then checks three channels: online chat, phone and WeChat instructor.
 * It returns a direct listener when exactly one channel exists, a listener that opens
 * CustomerServiceDialog when there are several, and null when there are none. Each channel path
 * logs event 60010084 with the course string read from the activity intent, then routes to chat,
 * dials a number or opens the instructor URL.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.salecenter.data.ContentSPUDetail;
import com.vallenix.android.business.salecenter.data.GuideCenter;
import com.vallenix.android.business.salecenter.data.SaleInfo;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.kefu.udesk.home.ProductInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class KefuHelper {

    /**
     * The title comes from keFuConfig.salesTitle when that is non-empty, otherwise from the chosen
     * sale info. The link joins wwwHost, courseId and saleCenter.id, so courseId 12 with id 34
     * gives "<host>/#/guideDetailById/12/34". saleCenter must be non-null here.
     */
    public static ProductInfo buildProductInfo(long courseId, SaleInfo.KeFuConfig keFuConfig, ContentSPUDetail communicatorBundle, GuideCenter.SaleCenter saleCenter) {

        SaleInfo saleInfo = getSaleInfo(communicatorBundle, saleCenter);

        String title = keFuConfig != null && !TextUtils.isEmpty(keFuConfig.salesTitle) ? keFuConfig.salesTitle : saleInfo.title;
        String price = SaleStatus.getPriceDisplay(communicatorBundle, saleCenter).toString();
        String courseLink = String.format("%s/#/guideDetailById/%s/%s", ApiHosts.wwwHost, courseId, saleCenter.id);

        return new ProductInfo(title, null, price, courseLink);
    }

    public static boolean hasContactPhone(SaleInfo.KeFuConfig keFuConfig) {
        if (keFuConfig != null && keFuConfig.hasPhoneSupport && keFuConfig.kefuInfo != null) {
            // The phone channel counts only when the flag is set, kefuInfo exists, and at least
            // one of phone or udeskPhone is non-empty.
            return !TextUtils.isEmpty(keFuConfig.kefuInfo.phone) || !TextUtils.isEmpty(keFuConfig.kefuInfo.udeskPhone);
        }
        return false;
    }

    public static View.OnClickListener createActionListener(final FbActivity activity, final long courseId, ContentSPUDetail communicatorBundle, GuideCenter.SaleCenter saleCenter) {
        final SaleInfo saleInfo = getSaleInfo(communicatorBundle, saleCenter);
        final SaleInfo.KeFuConfig keFuConfig = getKefuConfig(communicatorBundle, saleCenter);

        // The course string is read once, when the listener is created, and is captured by every
        // listener below.
        final String reportTiCourse = getTiCourse(activity);
        boolean hasOnlineChat = hasOnlineChat(keFuConfig);
        boolean hasContactPhone = hasContactPhone(keFuConfig);
        boolean hasWechatInstructor = hasWechatInstructor(keFuConfig);

        // The number of available channels decides the shape of the result: 1 gives a direct
        // listener, 2 or 3 give a chooser dialog, 0 gives null.
        int count = 0;
        count += hasOnlineChat ? 1 : 0;
        count += hasContactPhone ? 1 : 0;
        count += hasWechatInstructor ? 1 : 0;

        final View.OnClickListener onlineListener = v -> onUdeskClick(courseId, keFuConfig, communicatorBundle, saleCenter, activity, reportTiCourse, saleInfo, v);
        // getSaleInfo can return chosen content whose own config is null while getKefuConfig falls
        // back to the sale center. This choice applies the same fallback, so dialPhone and
        // openWechatInstructor read the same config the availability checks used.
        final SaleInfo kefuSaleInfo = saleInfo.getKeFuConfig() != null ? saleInfo : saleCenter;
        final View.OnClickListener phoneListener = v -> onPhoneClick(activity, reportTiCourse, kefuSaleInfo, v);
        final View.OnClickListener wechatListener = v -> onWechatClick(activity, reportTiCourse, kefuSaleInfo, v);

        if (count == 1) {
            if (hasOnlineChat) {
                return onlineListener;
            } else if (hasContactPhone) {
                return phoneListener;
            } else {
                return wechatListener;
            }
        } else if (count > 1) {
            final boolean onlineTemp = hasOnlineChat;
            final boolean contactPhoneTemp = hasContactPhone;
            final boolean wechatInstructorTemp = hasWechatInstructor;
            return v -> onMultipleActionsClick(activity, onlineTemp, onlineListener, contactPhoneTemp, phoneListener, wechatInstructorTemp, wechatListener, reportTiCourse, v);
        }
        // With no channel available, the caller gets no listener at all.
        return null;
    }

    public static SaleInfo.KeFuConfig getKefuConfig(ContentSPUDetail communicatorBundle, GuideCenter.SaleCenter saleCenter) {
        // The chosen content's config is used only when the user has chosen content and that
        // content has a config. Otherwise the sale center's config is returned, and it may be
        // null.
        if (communicatorBundle != null && communicatorBundle.isHasUserChosenContent() && communicatorBundle.getChosenContent() != null && communicatorBundle.getChosenContent().getKeFuConfig() != null) {
            return communicatorBundle.getChosenContent().getKeFuConfig();
        } else {
            return saleCenter.getKeFuConfig();
        }
    }

    public static SaleInfo getSaleInfo(ContentSPUDetail communicatorBundle, GuideCenter.SaleCenter saleCenter) {
        // Unlike getKefuConfig, this does not require the chosen content to have a config.
        if (communicatorBundle != null && communicatorBundle.isHasUserChosenContent() && communicatorBundle.getChosenContent() != null) {
            return communicatorBundle.getChosenContent();
        } else {
            return saleCenter;
        }
    }

    public static String getTiCourse(Activity activity) {
        // Returns "" when there is no activity or intent. It can still return null when neither
        // the tiCourse nor the tikuPrefix extra is set, because getStringExtra returns null for
        // missing keys.
        if (activity == null || activity.getIntent() == null) {
            return "";
        }
        String reportTiCourse = activity.getIntent().getStringExtra("tiCourse");
        if (TextUtils.isEmpty(reportTiCourse)) {
            reportTiCourse = activity.getIntent().getStringExtra("tikuPrefix");
        }
        return reportTiCourse;
    }

    public static boolean hasOnlineChat(SaleInfo.KeFuConfig keFuConfig) {
        return keFuConfig != null && keFuConfig.hasOnlineChat;
    }

    @SensorsDataInstrumented
    public static void onUdeskClick(long courseId, SaleInfo.KeFuConfig keFuConfig, ContentSPUDetail communicatorBundle, GuideCenter.SaleCenter saleCenter, FbActivity activity, String reportTiCourse, SaleInfo saleInfo, View v) {
        KefuHelper.openOnlineChat(activity, reportTiCourse, saleInfo, KefuHelper.buildProductInfo(courseId, keFuConfig, communicatorBundle, saleCenter));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onPhoneClick(FbActivity activity, String reportTiCourse, SaleInfo saleInfo, View v) {
        KefuHelper.dialPhone(activity, reportTiCourse, saleInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onWechatClick(FbActivity activity, String reportTiCourse, SaleInfo saleInfo, View v) {
        KefuHelper.openWechatInstructor(activity, reportTiCourse, saleInfo);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onMultipleActionsClick(FbActivity activity, boolean onlineTemp, View.OnClickListener onlineListener, boolean contactPhoneTemp, View.OnClickListener phoneListener, boolean wechatTemp, View.OnClickListener wechatListener, String reportTiCourse, View clickView) {
        BaseDialog dialog;
        // Channels that are unavailable are passed as null listeners, with the page name given as
        // "导购页面".
        dialog = new CustomerServiceDialog(activity, activity.getDialogManager3(), "导购页面",
                onlineTemp ? onlineListener : null,
                contactPhoneTemp ? phoneListener : null,
                wechatTemp ? wechatListener : null);
        dialog.show();

        // Two tracking events go out with the same course value each time the chooser opens.
        AnalyticsTracker.trackById(60010082L, "course", reportTiCourse);
        AnalyticsTracker.trackById(60010083L, "course", reportTiCourse);
        SensorsDataAutoTrackHelper.trackViewOnClick(clickView);
    }

    public static boolean hasWechatInstructor(SaleInfo.KeFuConfig keFuConfig) {
        if (keFuConfig != null && keFuConfig.hasWechatInstructor && keFuConfig.kefuInfo != null) {
            return !TextUtils.isEmpty(keFuConfig.kefuInfo.wechatInstructorUrl);
        }
        return false;
    }

    /**
     * Requires saleInfo, its config and kefuInfo to be non-null, and dials the udeskPhone field,
     * or the phone field when udeskPhone is empty.
     */
    public static void dialPhone(Activity activity, String trackingPrefix, SaleInfo saleInfo) {
        SaleInfo.KefuInfo kefuInfo = saleInfo.keFuConfig.kefuInfo;
        ExternalNavigator.dialPhone(activity, !TextUtils.isEmpty(kefuInfo.udeskPhone) ? kefuInfo.udeskPhone : kefuInfo.phone);
        // The three channel methods share event 60010084 and differ only in the itemType value.
        AnalyticsTracker.trackById(60010084L, "course", trackingPrefix, "itemType", "电话咨询");
    }

    public static void openWechatInstructor(Activity activity, String trackingPrefix, SaleInfo saleInfo) {
        AnalyticsTracker.trackById(60010084L, "course", trackingPrefix, "itemType", "优惠领取");
        // Reads through getKeFuConfig().kefuInfo without null checks. It relies on
        // hasWechatInstructor having confirmed both for the config taken from the same source.
        Router.getInstance().open(activity, saleInfo.getKeFuConfig().kefuInfo.wechatInstructorUrl);
    }

    public static void openOnlineChat(Activity activity, String trackingPrefix, SaleInfo saleInfo, ProductInfo productInfo) {
        AnalyticsTracker.trackById(60010084L, "course", trackingPrefix, "itemType", "在线咨询");

        ApiRequest.Builder builder = new ApiRequest.Builder()
                .setUrl("/kefu/chat").putParam("productInfo", productInfo);
        // groupId is added only when the whole saleInfo → config → kefuInfo chain exists;
        // otherwise the request carries only productInfo.
        if (saleInfo != null) {
            SaleInfo.KeFuConfig keFuConfig = saleInfo.getKeFuConfig();
            if (keFuConfig != null) {
                SaleInfo.KefuInfo kefuInfo = keFuConfig.kefuInfo;
                if (kefuInfo != null) {
                    builder.putParam("groupId", keFuConfig.kefuInfo.udeskGroupId);
                }
            }
        }
        Router.getInstance().navigate(activity, builder.build());
    }
}
