/*
 * Works out which customer-service channels a product offers (online chat, phone, WeChat
 * instructor) from its kefu config, and opens them. showKefuDialog counts the available channels:
 * a single channel is triggered at once, and two or more are offered in a CustomerServiceDialog.
 * Each click handler runs the matching open or call method and then reports the click to Sensors
 * Data tracking. Chat goes to the /kefu/chat route with product details, phone dials through
 * ExternalNavigator, and WeChat opens the instructor URL.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.vallenix.android.business.ke.data.KefuConfig;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.ke.sale.detail.LectureUtils;
import com.vallenix.android.kefu.udesk.home.ProductInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class LectureKefuUtils {
    /**
     * Requires the phone-support flag and kefu info with at least one non-empty phone or Udesk
     * phone. A null at any level gives false.
     */
    public static boolean hasPhoneSupport(LectureSPUDetail.LectureForSale product) {
        return product != null
                && product.getKeFuConfig() != null
                && product.getKeFuConfig().isHasPhoneSupport()
                && product.getKeFuConfig().getKefuInfo() != null
                && (!TextUtils.isEmpty(product.getKeFuConfig().getKefuInfo().getPhone())
                || !TextUtils.isEmpty(product.getKeFuConfig().getKefuInfo().getUdeskPhone()));
    }
    /**
     * Unlike the phone and WeChat checks, this one relies only on the flag and does not require
     * kefu info.
     */
    public static boolean hasOnlineChat(LectureSPUDetail.LectureForSale product) {
        return product != null && product.getKeFuConfig() != null && product.getKeFuConfig().isHasOnlineChat();
    }

    /**
     * 拨打客服电话
     */
    public static void callKefuPhone(Activity activity, LectureSPUDetail.LectureForSale product) {
        // The Udesk phone is dialled when set, else the plain phone. product and its config must
        // be non-null. Missing kefu info does nothing.
        if (product.getKeFuConfig().getKefuInfo() == null) {
            return;
        }
        String phone = product.getKeFuConfig().getKefuInfo().getUdeskPhone();
        if (TextUtils.isEmpty(phone)) {
            phone = product.getKeFuConfig().getKefuInfo().getPhone();
        }
        ExternalNavigator.dialPhone(activity, phone);
    }

    /**
     * 显示客服菜单
     */
    public static void showKefuDialog(View v, String tiCourse, LectureSPUDetail.LectureForSale product) {
        // Only an FbActivity host continues, because the dialog needs its dialog manager; any
        // other host makes this a no-op.
        Activity activity = ActivityUtils.getActivity(v);
        if (!(activity instanceof FbActivity)) {
            return;
        }

        boolean hasOnlineChat = LectureKefuUtils.hasOnlineChat(product);
        boolean hasPhoneSupport = LectureKefuUtils.hasPhoneSupport(product);
        boolean hasWechatInstructor = LectureKefuUtils.hasWechatInstructor(product);
        // The count picks the path: 0 does nothing, 1 runs that channel's listener directly with
        // v, and 2 or 3 shows the dialog.
        int actionCount = 0;
        if (hasOnlineChat) {
            actionCount++;
        }
        if (hasPhoneSupport) {
            actionCount++;
        }
        if (hasWechatInstructor) {
            actionCount++;
        }

        View.OnClickListener onChatClickListener = view -> LectureKefuUtils.onChatClicked(activity, tiCourse, product, view);
        View.OnClickListener onPhoneClickListener = view -> LectureKefuUtils.onPhoneClicked(activity, product, view);
        View.OnClickListener onWechatClickListener = view -> LectureKefuUtils.onWechatClicked(activity, product, view);
        // With only phone support, hasOnlineChat is false and hasPhoneSupport is true, so
        // onPhoneClickListener fires immediately with no dialog.
        if (actionCount == 1) {
            if (hasOnlineChat) {
                onChatClickListener.onClick(v);
            } else if (hasPhoneSupport) {
                onPhoneClickListener.onClick(v);
            } else {
                onWechatClickListener.onClick(v);
            }
        } else if (actionCount > 1) {
            // A channel that is unavailable is given a null listener.
            CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(
                    activity,
                    ((FbActivity) activity).getDialogManager3(),
                    CourseTrackers.COURSE_SALE_PAGE,
                    hasOnlineChat ? onChatClickListener : null,
                    hasPhoneSupport ? onPhoneClickListener : null,
                    hasWechatInstructor ? onWechatClickListener : null
            );
            customerServiceDialog.show();
        }
    }
    /**
     * A null product opens the chat route with no parameters. Otherwise the product info is added,
     * and the Udesk group id too when the config and kefu info exist.
     */
    public static void openKefuChat(Activity activity, String tiCourse, LectureSPUDetail.LectureForSale product) {
        ApiRequest.Builder builde = new ApiRequest.Builder().setUrl("/kefu/chat");
        if (product == null) {
            Router.getInstance().open(activity, builde.build());
            return;
        }
        // For example, tiCourse "cet4" and product id 123 give wwwHost +
        // "/web/coursedetail/cet4/123".
        String productDetailUrl = String.format("%s/web/coursedetail/%s/%s", ApiHosts.wwwHost, tiCourse, product.getId());
        // The price text is the first element built by LectureUtils.buildPriceSpans, flattened to
        // a plain string.
        String priceString = LectureUtils.buildPriceSpans(product).first.create().toString();
        builde.putParam("productInfo", new ProductInfo(
                product.getTitle(),
                product.getExplanation(),
                priceString,
                productDetailUrl)
        );

        KefuConfig config = product.getKeFuConfig();
        if (config != null && config.getKefuInfo() != null) {
            builde.putParam("groupId", config.getKefuInfo().getUdeskGroupId());
        }
        Router.getInstance().open(activity, builde.build());
    }

    /**
     * The product and its config must be non-null. When kefu info is missing, the method returns
     * without opening anything.
     */
    public static void openWechatInstructor(Activity activity, LectureSPUDetail.LectureForSale product) {
        if (product.getKeFuConfig().getKefuInfo() == null) {
            return;
        }
        Router.getInstance().openUrl(activity, product.getKeFuConfig().getKefuInfo().getWechatInstructorUrl());
    }
    public static boolean hasWechatInstructor(LectureSPUDetail.LectureForSale product) {
        return product != null
                && product.getKeFuConfig() != null
                && product.getKeFuConfig().isHasWechatInstructor()
                && product.getKeFuConfig().getKefuInfo() != null
                && (!TextUtils.isEmpty(product.getKeFuConfig().getKefuInfo().getWechatInstructorUrl()));
    }

    @SensorsDataInstrumented
    public static void onChatClicked(Activity activity, String tiCourse, LectureSPUDetail.LectureForSale product, View view) {
        LectureKefuUtils.openKefuChat(activity, tiCourse, product);
        // Tracking runs after the action, including when the action returns early without doing
        // anything.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onPhoneClicked(Activity activity, LectureSPUDetail.LectureForSale product, View view) {
        LectureKefuUtils.callKefuPhone(activity, product);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void onWechatClicked(Activity activity, LectureSPUDetail.LectureForSale product, View view) {
        LectureKefuUtils.openWechatInstructor(activity, product);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
