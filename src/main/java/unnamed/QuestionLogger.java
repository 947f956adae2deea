package unnamed;

import com.vallenix.android.business.moment.bean.Question;

/**
 * Feed logs of a question (target type 4, as the feed's question rows are typed): a click with its
 * channel, and a dislike with its reason type. A null question logs nothing.
 */
public class QuestionLogger {

    public static void logClick(Question question, int clickChannel, String pageId) {
        if (question == null) {
            return;
        }
        RequestParams params = buildQuestionLog(question).put("clickChannel", clickChannel);
        params = ApiRequests.ofType(2).put("subjectType", 4).putAll(params);
        params.putString("pageId", pageId);
        ReportSender.send(params, pageId);
    }

    public static void logDislike(Question question, int dislikeType) {
        if (question == null) {
            return;
        }
        RequestParams params = buildQuestionLog(question).put("dislikeType", dislikeType);
        params = ApiRequests.ofType(5).put("subjectType", 4).putAll(params);
        ReportSender.send(params, "");
    }

    public static RequestParams buildQuestionLog(Question question) {
        return ApiRequests.newParams()
                .put("targetType", 4)
                .put("targetId", question.getId())
                .put("reqId", question.getExtendInfo() != null ? question.getExtendInfo().getReqId() : -1L);
    }
}
