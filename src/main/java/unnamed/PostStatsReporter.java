/*
 * Builds statistics requests about a post and hands them to ReportSender. Each report starts from
 * buildBaseRequest, then adds its own fields. It then goes through buildRequest, which creates a
 * request of the given type with subjectType 3 and copies those fields in. Finally sendRequest
 * sends it. Every report method returns without sending when the post is null.
 */
package unnamed;

import android.text.TextUtils;

import com.vallenix.android.business.moment.bean.LinkStatisticInfo;
import com.vallenix.android.business.moment.bean.Post;
import io.reactivex.Observer;

public class PostStatsReporter {

    /**
     * 点击统计
     */
    public static void reportClick(Post post, int clickChannel, String pageId, String clickFrom) {
        if (post == null) {
            return;
        }
        RequestParams requestParams = buildBaseRequest(post)
                .putNumber("clickChannel", clickChannel);
        // A null or empty clickFrom is left out rather than sent blank.
        if (!TextUtils.isEmpty(clickFrom)) {
            requestParams.putString("clickFrom", clickFrom);

        }
        requestParams = buildRequest(2, requestParams)
                .putString("pageId", pageId);
        sendRequest(requestParams, pageId, null);
    }

    /**
     * 内链单独统计
     */
    public static void reportLinkClick(Post post, LinkStatisticInfo linkStatsInfo, String pageId,
                                        String clickFrom) {
        if (post == null) {
            return;
        }

        // Link clicks take clickChannel from linkStatsInfo instead of a parameter, and they also
        // record the target URL.
        RequestParams requestParams = buildBaseRequest(post)
                .putNumber("clickChannel", linkStatsInfo.clickChannel)
                .putString("targetUrl", linkStatsInfo.targetUrl);
        if (!TextUtils.isEmpty(clickFrom)) {
            requestParams.putString("clickFrom", clickFrom);
        }
        requestParams = buildRequest(32, requestParams)
                .putString("pageId", pageId);
        sendRequest(requestParams, pageId, null);
    }

    /**
     * Creates the typed request first and then copies the caller's fields into it, so subjectType
     * and the base fields travel together.
     */
    public static RequestParams buildRequest(
            final int type, RequestParams requestParams) {
        return ApiRequests.ofType(type)
                .putNumber("subjectType", 3)
                .putAll(requestParams);
    }

    /**
     * 构建请求. 包含以下参数
     * targetType
     * targetId
     * reqId
     */
    public static RequestParams buildBaseRequest(Post post) {
        RequestParams requestParams = ApiRequests.newParams()
                .putNumber("targetType", 3)
                .putNumber("targetId", post.getId());
        if (post.getExtendInfo() != null) {
            // Without extend info, reqId is sent as -1, so the field is present in every request.
            requestParams.putNumber("reqId", post.getExtendInfo().getReqId());
        } else {
            requestParams.putNumber("reqId", -1);
        }
        return requestParams;
    }

    /**
     * 用户举报 数据上报
     */
    public static void reportReasonDetailed(Post post, int reason, int reasonSpecificType,
                                            Observer resultListener) {
        if (post == null) {
            return;
        }

        RequestParams requestParams = buildBaseRequest(post)
                .putNumber("reason", reason);
        // A zero or negative reasonSpecificType leaves the field out. reportReason relies on this
        // by passing 0.
        if (reasonSpecificType > 0) {
            requestParams.putNumber("reasonSpecific", reasonSpecificType);
        }
        requestParams = buildRequest(17, requestParams);
        // Report requests carry no pageId. The caller's Observer, if there is one, is handed to
        // ReportSender with the request.
        sendRequest(requestParams, null, resultListener);
    }

    /**
     * 用户举报 数据上报
     */
    public static void reportReason(Post post, int reason) {
        reportReasonDetailed(post, reason, 0, null);
    }

    /**
     * 上报公共入口方法
     *
     * @param requestParams 统计参数
     * @param pageId        页面唯一标识符
     * @param resultLister  自定义结果回调
     */
    public static void sendRequest(RequestParams requestParams, String pageId,
                                    Observer resultLister) {
        ReportSender.report(requestParams, pageId, resultLister);
    }

    /**
     * 浏览上报
     * type = 3, targetType=3
     */
    public static void reportView(Post post, String pageId) {
        if (post == null) {
            return;
        }
        RequestParams requestParams = buildRequest(3,
                buildBaseRequest(post)).putString("pageId", pageId);
        PostStatsReporter.sendRequest(requestParams, pageId, null);
    }

    /**
     * 停留时长上报
     * type = 11, targetType=3
     */
    public static void reportDuration(Post post, long duration, int clickChannel, String pageId,
                                      String clickFrom) {
        if (post == null) {
            return;
        }

        RequestParams requestParams = buildBaseRequest(post)
                .putNumber("clickChannel", clickChannel)
                .putNumber("duration", (long) Math.ceil((float) duration * 1.0f / 1000f));
        if (!TextUtils.isEmpty(clickFrom)) {
            requestParams.putString("clickFrom", clickFrom);
        }
        requestParams = buildRequest(11, requestParams)
                .putString("pageId", pageId);
        PostStatsReporter.sendRequest(requestParams, pageId, null);
    }


}
