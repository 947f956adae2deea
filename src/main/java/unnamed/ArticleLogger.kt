/*
 * Builds analytics records for article clicks, views, read time, playback time, refusals and
 * shares, and hands each one to ReportSender. Most methods start from the shared article fields of
 * buildArticleInfo and wrap them in a typed action through buildAction; logReadDuration instead
 * builds its own fields and action. Most records also get a pageId before sendLog, and the methods
 * that take a nullable article drop a null one without logging anything.
 */
package unnamed

import android.text.TextUtils
import com.vallenix.android.business.moment.bean.Article
import kotlin.math.ceil

object ArticleLogger {

    /**
     * 文章点击日志
     * @param pageId 产生点击的页面pageId
     */
    @JvmStatic
    fun logClick(article: Article?, clickChannel: Int, pageId: String?, clickFrom: String?) {
        if (article == null) {
            return
        }
        val params = buildArticleInfo(article)
            .put("clickChannel", clickChannel)
        // clickFrom is attached only when it is non-empty, so the field is left out rather than
        // sent blank.
        if (!TextUtils.isEmpty(clickFrom)) {
            params.putString("clickFrom", clickFrom)
        }
        // The click record uses action type 2, and pageId goes on the outer action, not into the
        // article fields.
        val clickLog = buildAction(2, params)
        clickLog.putString("pageId", pageId)
        sendLog(pageId, clickLog)
    }

    /**
     * 文章展示日志
     */
    @JvmStatic
    fun logEnter(article: Article?, pageId: String?) {
        if (article == null) {
            return
        }
        // The view record uses action type 29.
        val entryLog = buildAction(29, buildArticleInfo(article))
        entryLog.putString("pageId", pageId)
        sendLog(pageId, entryLog)
    }

    /**
     * 文章时长
     *
     * @param article          文章
     * @param duration         文章播放时长
     * @param startTimeOfVideo 打开视频展示的时间
     */
    @JvmStatic
    fun logReadDuration(article: Article?, duration: Long, startTimeOfVideo: Long) {
        if (article == null) {
            return
        }
        // This record skips buildAction, so it carries no subjectType, and its pageId is fixed
        // instead of passed in.
        val logger: RequestParams = ApiRequests.ofType(33)
        logger.putString("pageId", "vallenix.member.amread.article")

        // duration is divided by 1000 and rounded up, so 1500 becomes 2, 1000 stays 1 and 0 stays
        // 0. A member type or lecture id that is zero or negative is sent as -1.
        val params = ApiRequests.newParams()
            .put("targetId", article.id)
            .put("startTime", startTimeOfVideo)
            .put("duration", ceil((1f * duration / 1000).toDouble()).toLong())
            .put("displayLoc", getDisplayLoc(article))
            .put(
                "memberType",
                if (article.localMemberType <= 0) -1 else article.localMemberType
            )
            .put(
                "lectureId",
                if (article.primeLectureId <= 0L) -1L else article.primeLectureId
            )
        logger.actionInfo(params)
        sendLog("vallenix.member.amread.article", logger)
    }

    /**
     * 播放日志
     */
    @JvmStatic
    fun logClickDuration(
        article: Article,
        duration: Long,
        clickChannel: Int,
        pageId: String?,
        clickFrom: String?,
        startTimeOfVideo: Long,
        localMemberType: Int,
        primeLectureId: Long
    ) {
        // Uses the same rounding and -1 defaults as logReadDuration, but memberType and lectureId
        // come from the arguments rather than the article. The article parameter is non-null here,
        // so there is no null guard.
        val params = buildArticleInfo(article)
            .put("clickChannel", clickChannel)
            .put("duration", ceil((1f * duration / 1000).toDouble()).toLong())
            .put("startTime", startTimeOfVideo)
            .put(
                "displayLoc",
                getDisplayLoc(article)
            )
            .put(
                "memberType",
                if (localMemberType <= 0) -1 else localMemberType
            )
            .put(
                "lectureId",
                if (primeLectureId <= 0L) -1L else primeLectureId
            )
        if (!TextUtils.isEmpty(clickFrom)) {
            params.putString("clickFrom", clickFrom)
        }
        // The playback record uses action type 11.
        val clickLog = buildAction(11, params)
        clickLog.putString("pageId", pageId)
        sendLog(pageId, clickLog)
    }

    /**
     * 拒绝日志
     */
    @JvmStatic
    fun logRefuse(article: Article?, reason: Int) {
        if (article == null) {
            return
        }
        val params = buildArticleInfo(article)
            .put("reason", reason)
        // Refusal records carry no pageId, either in the record or for sendLog.
        sendLog(null, buildAction(17, params))
    }

    /**
     * 分享日志
     */
    @JvmStatic
    fun logShare(article: Article?, pageId: String?) {
        if (article == null) {
            return
        }
        // The share record uses action type 3.
        val shareLog = buildAction(3, buildArticleInfo(article))
        shareLog.putString("pageId", pageId)
        sendLog(pageId, shareLog)
    }

    /**
     * Makes a new action of the given type with subjectType 1 and nests the given fields as its
     * actionInfo.
     */
    private fun buildAction(actionType: Int, params: RequestParams): RequestParams {
        return ApiRequests.ofType(actionType)
            .put("subjectType", 1)
            .actionInfo(params)
    }

    /**
     * Shared target fields are targetType 1, the article id and its category. reqId falls back to
     * -1 when extendInfo is null.
     */
    private fun buildArticleInfo(article: Article): RequestParams {
        val params: RequestParams = ApiRequests.newParams()
            .put("targetType", 1)
            .put("targetId", article.id)
            .put("category", article.category)
        if (article.extendInfo != null) {
            params.put("reqId", article.extendInfo.reqId)
        } else {
            params.put("reqId", -1)
        }
        return params
    }

    /**
     * Checks the cases in priority order: a VIP lecture forces 4, member type 12 turns location 2
     * into 3, and an unset location on a member article becomes 2. Any result that is still not
     * positive is sent as -1. Example: with location 0, member type 12 and a member article, the
     * result is 2, because the type-12 branch needs the location to be 2 already.
     */
    private fun getDisplayLoc(article: Article): Int {
        var displayLoc = article.localDisplayLoc
        if (article.isVipLecture) {
            displayLoc = 4
        } else if (article.localMemberType == 12 && displayLoc == 2) {
            displayLoc = 3
        } else if (displayLoc <= 0 && article.isMemberArticle) {
            displayLoc = 2
        }
        return if (displayLoc > 0) displayLoc else -1
    }

    /**
     * Every record leaves through this method; pageId may be null.
     */
    private fun sendLog(pageId: String?, info: RequestParams) {
        ReportSender.report(info, pageId)
    }
}
