/*
 * Builds and sends topic log records. buildTopicLog sets target type 8, the topic id and the
 * request id, which is -1 when there is no extend info. Each entry point adds its own fields, and
 * wrapWithSubjectType nests them under a typed request with subject type 8, using type 2 for
 * clicks and 11 for durations. A null topic sends nothing.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.Topic;

public class TopicLogger {

    public static void logClick(Topic topic, int clickChannel, String pageId){
        if(topic == null){
            return;
        }
        RequestParams params = buildTopicLog(topic).put("clickChannel", clickChannel);
        params = TopicLogger.wrapWithSubjectType(2, params);
        params.putString("pageId", pageId);
        TopicLogger.sendLog(params, pageId);
    }



    public static RequestParams wrapWithSubjectType(int logType, RequestParams params) {
        return ApiRequests.ofType(logType)
                .put("subjectType", 8)
                .putAll(params);
    }

    public static RequestParams buildTopicLog(Topic topic) {
        RequestParams params = ApiRequests.newParams()
                .put("targetType", 8)
                .put("targetId", topic.getId());
        params.put(
            "reqId",
            topic.getExtendInfo() != null ? topic.getExtendInfo().getReqId() : -1L
        );
        return params;
    }

    public static void logDuration(Topic topic, long duration, int clickChannel, String pageId) {
        if (topic == null){
            return;
        }
        // Duration is divided by 1000 and rounded up: 1500 gives 2, 1000 gives 1.
        RequestParams requestParams = buildTopicLog(topic).
                put("clickChannel", clickChannel).
                put(
                    "duration",
                    (long) Math.ceil(duration * 1.0F / 1000.0F)
                );
        requestParams = wrapWithSubjectType(11, requestParams);

        requestParams.putString("pageId", pageId);
        sendLog(requestParams, pageId);

    }

    public static void sendLog(RequestParams requestParams, String pageId) {
        ReportSender.send(requestParams, pageId);
    }
}
