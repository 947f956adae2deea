/*
 * Declares the community-side Retrofit endpoints for feeds, search, topics, questions, comments,
 * check-in, follows, blocking and uploads. With the RxJava adapter, each method returns an
 * Observable that makes its request only when subscribed. Almost every response comes wrapped in
 * BaseRsp; getDefaultFollowUsers uses DefaultFollowResp instead. List calls pass paging values
 * such as score, offset and num straight through, and this interface does no paging itself.
 * Callers get an instance from the companion's api4, which asks ServiceProvider for a MomentApi
 * bound to the hera host. Nullable query arguments are left out of the URL when null, which is
 * standard Retrofit behavior.
 */
package unnamed

import com.vallenix.android.business.moment.bean.Article
import com.vallenix.android.business.moment.bean.ArticleRelated
import com.vallenix.android.business.moment.bean.CampCommunityInfo
import com.vallenix.android.business.moment.bean.Column
import com.vallenix.android.business.moment.bean.CommunityInfo
import com.vallenix.android.business.moment.bean.Post
import com.vallenix.android.business.moment.bean.Question
import com.vallenix.android.business.moment.bean.RecommendInfo
import com.vallenix.android.business.moment.bean.Topic
import com.vallenix.android.business.moment.bean.UserRelation
import com.vallenix.android.home.moment.TabInfo
import com.vallenix.android.moment.comment.data.Comment
import com.vallenix.android.moment.comment.data.CommentRequest
import com.vallenix.android.moment.effect.EffectWord
import com.vallenix.android.moment.home.collects.data.BatchFollowReqData
import com.vallenix.android.moment.home.collects.data.DefaultFollowItemData
import com.vallenix.android.moment.home.collects.data.DefaultFollowResp
import com.vallenix.android.moment.home.examexperience.ExamTabInfo
import com.vallenix.android.moment.home.feed.data.HotSearchBanner
import com.vallenix.android.moment.home.feed.data.RecommendWrapper
import com.vallenix.android.moment.home.feed.data.SignInInfo
import com.vallenix.android.moment.home.zhaokao.data.AnnouncementMatchNum
import com.vallenix.android.moment.notifications.data.Notification
import com.vallenix.android.moment.notifications.data.UnReadDetail
import com.vallenix.android.moment.post.create.at.AtUserList
import com.vallenix.android.moment.post.forward.ForwardPostRequest
import com.vallenix.android.moment.post.homepage.fansfollow.follow.data.FollowItem
import com.vallenix.android.moment.post.homepage.fund.FundStat
import com.vallenix.android.moment.post.richpost.RichPostRequest
import com.vallenix.android.moment.question.data.AnswerRequest
import com.vallenix.android.moment.question.data.EvaluateRequest
import com.vallenix.android.moment.question.data.QuestionDetail
import com.vallenix.android.moment.question.data.QuestionRequest
import com.vallenix.android.moment.search.SearchAssociation
import com.vallenix.android.moment.search.SearchInitConst
import com.vallenix.android.moment.topic.TopicDetail
import com.vallenix.android.moment.user.data.BlackInfo
import com.vallenix.android.moment.user.data.BlockType
import com.vallenix.android.retrofit.data.BaseRsp
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import io.reactivex.Observable as kib

interface MomentApi {

    /**
     * The max-stale=3600 request header lets an HTTP cache serve a response up to 3600 seconds
     * past its expiry. It has an effect only if the client has a cache.
     */
    @GET("/android/community/list")
    @Headers("Cache-Control:max-stale=3600")
    fun getCommunityList(@Query("num") num: Int, @Query("timestamp") timestamp: Long): kib<BaseRsp<MutableList<CommunityInfo>>>

    @GET("/android/subcommunity/info")
    fun getSubCommunityInfo(@Query("id") communityId: Long): kib<BaseRsp<CampCommunityInfo>>

    /**
     * This shares its path with getTopTopicList, which sends no parameters. This variant passes
     * num and offset explicitly.
     */
    @GET("/android/topic/toplist")
    fun getTopTopics(
            @Query("num") num: Int, @Query("offset") offset: Long): kib<BaseRsp<MutableList<Topic>>>

    @GET("/android/checkin/rule/content")
    fun getCheckinRuleContent(): kib<BaseRsp<String>>

    @GET("/android/article/preview/list")
    fun getArticlePreviewList(@Query("updateTime")updateTime: Long, @Query("num")num: Int):
            kib<BaseRsp<MutableList<Article>>>

    /**
     * score and num are sent unchanged. Paging by score is left to the caller.
     */
    @GET("/android/user/post/list")
    fun getUserPosts(
            @Query("ownerId") ownerId: Long, @Query("score") score: Long,
            @Query("num") num: Int): kib<BaseRsp<MutableList<Post>>>

    @GET("/android/column/fan/list")
    fun getColumnFans(
            @Query("sourceId") sourceId: Int, @Query("score") score: Long,
            @Query("num") num: Int): kib<BaseRsp<MutableList<FollowItem>>>

    /**
     * 用于开启（关闭）打卡push
     * @param setPushNotification 是否开启推送（true-开启，false-关闭）
     */
    @GET("/android/checkin/push/update")
    fun updateCheckinPush(@Query("setPushNotification") setPushNotification: Boolean): kib<BaseRsp<Boolean>>

    /**
     * 批量关注
     */
    @POST("/android/user/batch/follow")
    fun batchFollow(@Body batchFollowReqData: BatchFollowReqData): kib<BaseRsp<Boolean>>

    /**
     * Same path as getTopTopics, called without query parameters, so the server picks its own
     * defaults.
     */
    @GET("/android/topic/toplist")
    fun getTopTopicList(): kib<BaseRsp<MutableList<Topic>>>

    /**
     * This is one of three search methods on this path. It adds category to the searchExplore
     * parameters. searchExploreWithColumn adds columnId as well.
     */
    @GET("/android/explore/search/list/v2")
    fun searchExploreV2(
            @Query("searchKey") searchKey: String?, @Query("searchType") searchType: Int, @Query("offset") offset: Int,
            @Query("num") num: Int, @Query("pageId") pageId: String?, @Query("category") category: Int):
            kib<BaseRsp<MutableList<RecommendInfo>>>

    /**
     * 获取 Article 概要详情
     * @param articleId Article id
     */
    @GET("/android/article/summary")
    fun getArticleSummary(@Query("id") articleId: Long): kib<BaseRsp<Article>>

    /**
     * 搜索热词
     */
    @GET("/android/recommend/explore/banner")
    fun getHotSearchBanners():kib<BaseRsp<MutableList<HotSearchBanner>>>


    /**
     * 获取推荐列表
     *
     * @param - num:  Int        返回结果的个数
     * @param - score: Long
     */
    @GET("/android/recommend/follow/list")
    fun getRecommendFollowList(
            @Query("num") num: Int, @Query("score") score: Long?
    ): kib<BaseRsp<MutableList<RecommendInfo>>>

    @GET("/android/column/article/list")
    fun getColumnArticles(
            @Query("sourceId") sourceId: Int, @Query("score") score: Long,
            @Query("num") num: Int): kib<BaseRsp<MutableList<Article>>>

    /**
     * 获取问答资金赛事
     */
    @GET("/android/qa/fund/stat")
    fun getFundStat(): kib<BaseRsp<FundStat>>

    @GET("/android/recommend/tablist")
    fun getRecommendTabs(): kib<BaseRsp<List<TabInfo>>>

    /**
     * The response is a TopicDetail, not a bare list. A null score is left out of the request.
     */
    @GET("/android/topic/object/list")
    fun getTopicObjects(@Query("id") topicId: Long, @Query("num") num: Int, @Query("score")score: Long?):
            kib<BaseRsp<TopicDetail>>

    @GET("/android/topic/hotquery/list")
    fun getHotQueryTopics(@Query("num") num: Int): kib<BaseRsp<MutableList<Topic>>>

    /**
     * post/longcontent
     */
    @POST("/android/post/longcontent")
    fun submitLongPost(@Body richPostRequest: RichPostRequest?, @Query("pageId") pageId: String?): kib<BaseRsp<Post>>

    @GET("/android/qa/user/focus/list")
    fun getUserFocusQuestions(
            @Query("ownerId") ownerId: Long, @Query("score") score: Long,
            @Query("num") num: Int): kib<BaseRsp<MutableList<Question>>>

    @POST("/android/checkin")
    fun checkIn(): kib<BaseRsp<Int>>

    /**
     * 获取文章关联列表
     * @param articleId 文章id
     * @param offset Int 请求的偏移点
     * @param num Int 请求的条数
     * @return ArticleRelated 关联文章列表
     */
    @GET("/android/article/related/list")
    fun getRelatedArticles(@Query("articleId") articleId: Long, @Query("offset") offset: Int, @Query("num") num: Int):
            kib<BaseRsp<ArticleRelated>>

    /**
     * The response returns the joined community's info, not a flag.
     */
    @POST("/android/community/join")
    fun joinCommunity(@Query("communityId") communityId: Int): kib<BaseRsp<CommunityInfo>>

    /**
     * @param communityId 营地社区id
     * @param num 请求的条数
     */
    @GET("/android/subcommunity/post/list")
    fun getSubCommunityPosts(
            @Query("id") communityId: Long, @Query("score") score: Long, @Query("num") num: Int, @Query("flow")flow: Int):
            kib<BaseRsp<MutableList<Post>>>

    @GET("/android/block/type")
    fun getBlockType(@Query("blockedUserId") blockedUserId: Long):
            kib<BaseRsp<BlockType>>

    /**
     * Same path as isBlocked, but blockUser also sends blockType.
     */
    @GET("/android/block")
    fun blockUser(@Query("blockedUserId") blockedUserId: Long, @Query("blockType") blockType: String): kib<BaseRsp<Boolean>>

    @GET("/android/qa/info")
    fun getQuestionDetail(
            @Query("questionId") questionId: Long, @Query("reqId") reqId: Long, @Query("pageId") pageId: String?):
            kib<BaseRsp<QuestionDetail>>

    /**
     * 招考公告 已匹配用户信息
     */
    @GET("/android/announcement/matchnum")
    fun getAnnouncementMatchNum():
            kib<BaseRsp<AnnouncementMatchNum>>

    @GET
    fun fetchUrl(@Url url: String): kib<BaseRsp<Void>>

    /**
     * 经验标签列表：/android/experience/tag/list
     * 请求方式：GET
     */
    @GET("/android/experience/tag/list")
    fun getExperienceTags(): kib<BaseRsp<List<ExamTabInfo>>>

    /**
     * 获取推荐列表
     */
    @GET("/android/recommend/info")
    fun getRecommendInfo(
            @Query("startup") startup: Boolean, @Query("tabId") tabId: Int, @Query("num") num: Int,
            @Query("refreshType") refreshType: Int, @Query("pageIndex") pageIndex: Int,
            @Query("timestamp") timestamp: Long, @Query("pageId") pageId: String?, @Query("score") score: Long
    ): kib<BaseRsp<RecommendWrapper>>

    @GET("/android/explore/search/association")
    fun getSearchAssociation(
            @Query("searchKey") searchKey: CharSequence): kib<BaseRsp<MutableList<SearchAssociation>>>

    @GET("/android/experience/list")
    fun getExperienceList(
            @Query("num") num: Int, @Query("score") score: Long?
    ): kib<BaseRsp<MutableList<RecommendInfo>>>

    /**
     * This is the smallest search variant on this path, without category or columnId.
     */
    @GET("/android/explore/search/list/v2")
    fun searchExplore(
            @Query("searchKey") searchKey: String?, @Query("searchType") searchType: Int, @Query("offset") offset: Int,
            @Query("num") num: Int, @Query("pageId") pageId: String?
    ): kib<BaseRsp<MutableList<RecommendInfo>>>

    /**
     * taskId goes in the query, not the body.
     */
    @POST("/android/checkin/task/complete")
    fun completeCheckinTask(@Query("taskId") taskId: Int): kib<BaseRsp<Boolean>>

    /**
     * 取消置顶
     * @param commentId 评论id
     */
    @POST("/android/comment/cancel/stick/top")
    fun cancelCommentStickTop(@Query("commentId") commentId: Long): kib<BaseRsp<Boolean>>

    @GET("/android/checkin/page/info")
    fun getCheckinPageInfo(): kib<BaseRsp<SignInInfo>>

    /**
     * 获取搜索页展示信息
     *
     * @return SearchInitConst
     */
    @GET("/android/explore/consts")
    fun getSearchConsts(): kib<BaseRsp<SearchInitConst>>

    @GET("/android/specialEffectWord/list")
    fun getEffectWords(): kib<BaseRsp<MutableList<EffectWord>>>

    /**
     * Uses the same ownerId, score and num pattern as the fan, post and question lists.
     */
    @GET("/android/user/follow/list")
    fun getUserFollowList(
            @Query("ownerId") ownerId: Long, @Query("score") score: Long,
            @Query("num") num: Int): kib<BaseRsp<MutableList<FollowItem>>>

    /**
     * The body is serialized by the converter, and the response is the created Question.
     */
    @POST("/android/qa/upload")
    fun uploadQuestion(@Body questionRequest: QuestionRequest): kib<BaseRsp<Question>>

    @POST("/android/column/interest/add")
    fun addColumnInterest(@Query("id") columnId: Long): kib<BaseRsp<Boolean>>

    /**
     * 获取话题信息
     * @return Topic
     */
    @GET("/android/topic/info")
    fun getTopicInfo(@Query("id") topicId: Long): kib<BaseRsp<Topic>>

    /**
     * Same path as searchExploreV2, with columnId added to narrow the search.
     */
    @GET("/android/explore/search/list/v2")
    fun searchExploreWithColumn(
            @Query("searchKey") searchKey: String?, @Query("searchType") searchType: Int, @Query("offset") offset: Int,
            @Query("num") num: Int, @Query("pageId") pageId: String?,  @Query("category") category: Int,
            @Query("columnId") columnId: Int
    ): kib<BaseRsp<MutableList<RecommendInfo>>>


    /**
     * 最近使用的话题
     */
    @GET("/android/topic/recent/used")
    fun getRecentTopics():  kib<BaseRsp<MutableList<Topic>>>

    /**
     * 获取默认推荐user
     */
    @GET("/android/recommend/default/follow/users")
    fun getDefaultFollowUsers(): kib<DefaultFollowResp<MutableList<DefaultFollowItemData>>>

    /**
     * part, offset and num are sent as given. A null searchKey is left out.
     */
    @GET("/android/explore/search/at/users")
    fun searchAtUsers(
            @Query("searchKey") searchKey: String?, @Query("part") part: Int, @Query("offset") offset: Int,
            @Query("num") num: Int
    ): kib<BaseRsp<AtUserList>>


    /**
     * 列出 Target 评论列表信息
     * @param targetId 帖子目标ID
     * @param targetType 帖子目标类型
     * @param num 请求的条数
     */
    @GET("/android/comment/list")
    fun getComments(
            @Query("targetId") targetId: Long, @Query("targetType") targetType: Int, @Query("score") score: Long,
            @Query("commentNum") num: Int): kib<BaseRsp<MutableList<Comment>>>

    /**
     * 获取专栏信息
     *
     * @param sourceId 专栏id
     */
    @GET("/android/column/info")
    fun getColumnInfo(@Query("id") sourceId: Int): kib<BaseRsp<Column>>

    /**
     * 获取用户关系
     */
    @GET("/android/user/relation")
    fun getUserRelations(@Query("userIdList") userId: Long): kib<BaseRsp<MutableList<UserRelation>>>

    /**
     * 经验列表
     */
    @GET("/android/experience/list/v2")
    fun getExperienceListV2(@Query("num") num: Int, @Query("score") score: Long?, @Query("tagId")tagId: Int):
            kib<BaseRsp<RecommendWrapper>>

    /**
     * 列出对于评论通知的评论列表信息
     * @param targetId 帖子目标ID
     * @param targetType 帖子目标类型
     * @param commentId 评论ID
     * @param num 请求的条数
     */
    @GET("/android/comment/notification/list")
    fun getCommentNotifications(
            @Query("subjectId") targetId: Long, @Query("subjectType") targetType: Int, @Query("commentId") commentId: Long,
            @Query("score") score: Long, @Query("commentNum") num: Int): kib<BaseRsp<MutableList<Comment>>>

    /**
     * Same GET path as blockUser, sending only blockedUserId and reading a Boolean.
     */
    @GET("/android/block")
    fun isBlocked(@Query("blockedUserId") blockedUserId: Long): kib<BaseRsp<Boolean>>

    @GET("/android/notification/list/v2")
    fun getNotifications(
            @Query("unread") unread: Int, @Query("msgType") msgType: String, @Query("score") score: Long,
            @Query("num") num: Int): kib<BaseRsp<MutableList<Notification>>>

    @POST("/android/post/remove")
    fun removePost(
            @Query("postId") postId: Long, @Query("reqId") reqId: Long, @Query("pageId") pageId: String?): kib<BaseRsp<Boolean>>

    /**
     * setPostStickTop and cancelPostStickTop take the same single postId query.
     */
    @POST("/android/post/set/stick/top")
    fun setPostStickTop(@Query("postId") postId: Long): kib<BaseRsp<Boolean>>

    /**
     * 获取粉丝列表
     */
    @GET("/android/user/fan/list")
    fun getUserFans(
            @Query("ownerId") ownerId: Long,  @Query("score") score: Long,
            @Query("num") num: Int): kib<BaseRsp<MutableList<FollowItem>>>


    @POST("/android/post/cancel/stick/top")
    fun cancelPostStickTop(@Query("postId") postId: Long): kib<BaseRsp<Boolean>>

    @GET("/android/qa/user/answer/list")
    fun getAnsweredQuestions(
            @Query("ownerId") ownerId: Long, @Query("status") lastQuestionStatus: Int,
            @Query("score") score: Long, @Query("num") num: Int):
            kib<BaseRsp<MutableList<Question>>>

    @POST("/android/comment/remove")
    fun removeComment(
            @Query("commentId") commentId: Long, @Query("reqId") reqId: Long, @Query("pageId") pageId: String?):
            kib<BaseRsp<Boolean>>

    @GET("/android/block/list")
    fun getBlockList(@Query("num") num: Int, @Query("score") score: Long): kib<BaseRsp<MutableList<BlackInfo>>>

    /**
     * The whole list is serialized as the request body.
     */
    @POST("/android/experience/tag/update")
    fun updateExperienceTags(@Body sortIds:List<Int>):kib<BaseRsp<Boolean>>

    @POST("/android/comment/add")
    fun addComment(
            @Body commentRequest: CommentRequest, @Query("reqId") reqId: Long, @Query("pageId") pageId: String?):
            kib<BaseRsp<Comment>>

    /**
     * This is a DELETE with the id in the query string and no body.
     */
    @DELETE("/android/block/unblock")
    fun unblockUser(@Query("blockedUserId") blockedUserId: Long):
            kib<BaseRsp<Boolean>>

    /**
     * 获取专栏列表
     */
    @GET("/android/column/interest/list")
    fun getColumnInterests(
            @Query("ownerId") ownerId: Long,  @Query("score") score: Long,
            @Query("num") num: Int): kib<BaseRsp<MutableList<Column>>>

    @GET("/android/qa/user/question/list")
    fun getUserQuestions(
            @Query("ownerId") ownerId: Long, @Query("score") score: Long, @Query("num") num: Int):
            kib<BaseRsp<MutableList<Question>>>

    /**
     * The converter serializes the evaluation into the body.
     */
    @POST("/android/qa/score")
    fun submitEvaluation(@Body evaluateRequest: EvaluateRequest): kib<BaseRsp<Boolean>>

    @GET("/android/experience/info")
    fun getExperienceInfo(): kib<BaseRsp<Topic>>

    /**
     * awardCheckinTask returns an Int, while completeCheckinTask returns a Boolean for the same
     * taskId.
     */
    @POST("/android/checkin/task/award")
    fun awardCheckinTask(@Query("taskId") taskId: Int): kib<BaseRsp<Int>>

    @POST("/android/post/forward")
    fun forwardPost(@Body forwardPostRequest: ForwardPostRequest?): kib<BaseRsp<Post>>

    @GET("/android/user/at/list")
    fun getAtUserList(
            @Query("part") part: Int,
            @Query("offset") offset: Int,
            @Query("num") num: Int
    ): kib<BaseRsp<AtUserList>>

    @POST("/android/user/follow")
    fun followUser(@Query("ownerId") userId: Long):
            kib<BaseRsp<Boolean>>


    @GET("/android/notification/explore")
    fun getExploreNotifications(
            @Query("msgType") msgType: String, @Query("tabIds") tabIds: String?):
            kib<BaseRsp<UnReadDetail>>

    @POST("/android/column/interest/remove")
    fun removeColumnInterest(@Query("id") columnId: Long):
            kib<BaseRsp<Boolean>>

    @GET("/android/checkin/task/points")
    fun getCheckinTaskPoints(@Query("taskId") taskId: Int) : kib<BaseRsp<Int>>

    /**
     * 置顶
     * @param commentId 评论id
     */
    @POST("/android/comment/set/stick/top")
    fun setCommentStickTop(@Query("commentId") commentId: Long): kib<BaseRsp<Boolean>>

    /**
     * The caller builds the RequestBody, so the converter does not touch it. This version returns
     * a Post.PicRet, where uploadPicture returns a Long.
     */
    @POST("/android/picture/upload/v2")
    fun uploadPictureV2(@Body body: RequestBody): kib<BaseRsp<Post.PicRet>>

    @POST("/android/qa/task/answer/submit")
    fun submitAnswer(@Body answerRequest: AnswerRequest): kib<BaseRsp<Boolean>>

    companion object {
        // The getter calls ServiceProvider on every read, and this code keeps no copy of its own.
        val api4: MomentApi
            get() = ServiceProvider.getDefault().getService(ApiHosts.heraHost, MomentApi::class.java)
    }


    /**
     * Same upload shape as uploadPictureV2, but the response data is a Long.
     */
    @POST("/android/picture/upload")
    fun uploadPicture(@Body body: RequestBody): kib<BaseRsp<Long>>
}
