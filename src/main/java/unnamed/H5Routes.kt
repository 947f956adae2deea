/*
 * Groups static helpers for web pages. Three of them open the "/browser" route with a URL built
 * from the offline class id and no title bar. Two read or write a seat popup flag in the "ke"
 * cache, keyed per user and per class. getSeatPopupState and setSeatPopupState build the same key,
 * so a flag written with a given isOpened is read back only with that same isOpened.
 */
package unnamed

import android.content.Context

/**
 * 专门处理和 H5 交互的通用组件统一放在这里
 */
interface H5Routes {

    companion object {

        @kotlin.jvm.JvmStatic
        fun getSeatPopupState(isOpened: Boolean, offlineClassId: Long): Boolean {
            // The key is prefix_userId_classId: isOpened false picks the "open_popup" prefix and
            // true picks the "close_popup" prefix. A missing key reads as false.
            val format = String.format(
                "%s_%s_%s",
                if (!isOpened) "my_lecture_detail_offline_select_seat_open_popup"
                else "my_lecture_detail_offline_select_seat_close_popup",
                UserSession.getInstance().getUserId(),
                offlineClassId
            )
            return SpCache.getValue("ke", format, false)
        }

        /**
         * 用户反馈
         */
        @kotlin.jvm.JvmStatic
        fun openUserFeedback(context: Context, offlineClassId: Long) {
            val urlBuilder = ApiHosts.serviceHost("spa") +
                    "/acme-h5/user-feedback/new/" + offlineClassId
            val apiRequest = ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("url", urlBuilder)
                .putParam("hasTitleBar", false)
                .build()
            Router.getInstance().open(context, apiRequest)
        }

        /**
         * 用户请假页面
         */
        @kotlin.jvm.JvmStatic
        fun openUserLeave(context: Context, offlineClassId: Long) {
            val url = String.format(
                "%s/acme-h5/user-leave/new/%s",
                ApiHosts.serviceHost("spa"), offlineClassId
            )

            val apiRequest = ApiRequest.Builder().setUrl("/browser")
                .putParam("url", url)
                .putParam("hasTitleBar", false).build()
            Router.getInstance().open(context, apiRequest)
        }

        /**
         * 打开面授选座页面
         */
        @kotlin.jvm.JvmStatic
        fun openOfflineSeatMap(context: Context, offlineClassId: Long) {
            val url = String.format(
                "%s/fpr/offline-class-user-seat/main/%s",
                ApiHosts.wwwHost,
                offlineClassId
            )
            // Unlike the feedback and leave routes, this one uses the www host instead of the spa
            // service host and sets request code 1237.
            val apiRequest = ApiRequest.Builder()
                .setUrl("/browser")
                .putParam("url", url)
                .putParam("hasTitleBar", false)
                .setRequestCode(1237)
                .build()
            Router.getInstance().open(context, apiRequest)
        }


        /**
         * 选座弹窗状态设置
         * isOpened  开启还是关闭
         */
        @kotlin.jvm.JvmStatic
        fun setSeatPopupState(isOpened: Boolean, offlineClassId: Long, state: Boolean) {
            // This must build exactly the key used in getSeatPopupState, or a stored flag is never
            // read back.
            val format = String.format(
                "%s_%s_%s",
                if (!isOpened) "my_lecture_detail_offline_select_seat_open_popup"
                else "my_lecture_detail_offline_select_seat_close_popup",
                UserSession.getInstance().getUserId(),
                offlineClassId
            );
            SpCache.put2("ke", format, state);
        }
    }
}
