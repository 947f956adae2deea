/*
 * Builds share content for a group-buy order and shows a share dialog for it. The detail URL and
 * the title and description text are derived from the order's group payload. The dialog receives a
 * per-channel generator, so share data is only built once a channel is chosen.
 */
package unnamed;

import android.app.Activity;

import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.module.pay.orderlist.UserOrder;
import com.vallenix.android.module.share.ShareInfo;
import com.vallenix.android.module.share.utils.ShareHelper;

public class GroupOrderShareHelper {

    public static String buildGroupDetailUrl(String productLine, long courseId, int orderId) {
        String uri = "%s/#/groupDetail/%s/%s/%s";
        // Example: with host H, product line "gwy", course 12 and order 34, the result is
        // "H/#/groupDetail/gwy/12/34".
        return String.format(uri, ApiHosts.mobileHost, productLine, courseId, orderId);
    }

    public static ShareInfo buildShareInfo(UserOrder order) throws Exception {
        ShareInfo shareInfo = new ShareInfo();
        // Requires a non-null group payload and at least one order item; otherwise a
        // NullPointerException or IndexOutOfBoundsException escapes, which the throws clause
        // allows.
        String url = buildGroupDetailUrl("gwy", order.getGroupOrderPayload().getContentKey().getContentId(),
                order.getGroupOrderPayload().getGrouponId());

        // The price is rendered with two decimals, so 9.9 becomes "9.90". The title is taken from
        // the first item only.
        shareInfo.setTitle(String.format("【仅差%d人即可成团，最低%.2f元】《%s》老师等您来听课！",
                order.getGroupOrderPayload().getRestParticipantCount(),
                order.getGroupOrderPayload().getMinGrouponPrice(),
                order.getItems().get(0).getContentTitle()));
        shareInfo.setDescription(String.format("限时特价%.2f元起", order.getGroupOrderPayload().getMinGrouponPrice()));
        shareInfo.setJumpUrl(url);
        shareInfo.setFrom(403);
        return shareInfo;
    }

    public static ShareChannel.ShareInfo2 shareWithOrder(UserOrder order, Integer channel) {
        // The builder is passed as a deferred task instead of being run here, so any exception
        // from it surfaces inside ShareHelper's handling.
        return ShareHelper.wrapShareTask(() -> GroupOrderShareHelper.buildShareInfo(order), channel);
    }

    public static void showGroupShareDialog(Activity activity, DialogManager dialogManager, UserOrder order) {
        // Returns without showing anything when the order has no group payload or its status is
        // not 0.
        if (order.getGroupOrderPayload() == null || order.getGroupOrderPayload().getStatus() != 0) {
            return;
        }
        Function2<Integer, ShareChannel.ShareInfo2> generator = channel -> shareWithOrder(order, channel);
        // Channel codes are passed to the dialog in this exact order.
        new ShareDialog(activity, dialogManager, generator,
                new int[]{0, 1, 4, 2, 3})
                .showDialog(true);
    }


}
