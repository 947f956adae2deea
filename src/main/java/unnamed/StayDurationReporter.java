package unnamed;

import com.vallenix.android.business.moment.bean.Question;

/**
 * Reports how long a question's detail page stayed open, as TopicLogger.logDuration does for a
 * topic: log type 11, the duration in whole seconds rounded up. A question is target type 5, the
 * type its comments and detail result use.
 */
public class StayDurationReporter {

    /**
     * A null question reports nothing.
     */
    public static void report(Question question, long duration, int clickChannel, String pageId) {
        if (question == null) {
            return;
        }
        RequestParams params = ApiRequests.newParams()
                .put("targetType", 5)
                .put("targetId", question.getId())
                .put("reqId", question.getExtendInfo() != null ? question.getExtendInfo().getReqId() : -1L)
                .put("clickChannel", clickChannel)
                .put("duration", (long) Math.ceil(duration * 1.0F / 1000.0F));
        params = ApiRequests.ofType(11)
                .put("subjectType", 5)
                .putAll(params);
        params.putString("pageId", pageId);
        ReportSender.send(params, pageId);
    }
}
