/*
 * Declares the client calls for announcements, exam enrolment, reminders, resumes, and the
 * position search and assistant features. Callers get one Observable per call and read the payload
 * from BaseRsp. Parameters reach the server in two ways: request objects and id lists go in the
 * POST body through the converter on the Retrofit instance, and scalars go in the query string.
 * Lists are paged in several styles: offset with num, offset with limit, start with len, and
 * lastId with num for cursor pages. Each value is sent exactly as the caller passes it.
 */
package unnamed;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.moment.bean.ArticleTag;
import com.vallenix.android.moment.home.feed.data.RecommendBanner;
import com.vallenix.android.moment.home.feed.data.RecommendWrapper;
import com.vallenix.android.moment.home.zhaokao.data.AnnouncementSuitNum;
import com.vallenix.android.moment.home.zhaokao.data.ArticleNumInfo;
import com.vallenix.android.moment.home.zhaokao.data.AssistHotPosition;
import com.vallenix.android.moment.home.zhaokao.data.AssistMajor;
import com.vallenix.android.moment.home.zhaokao.data.AssistReport;
import com.vallenix.android.moment.home.zhaokao.data.AssistReportAreaStat;
import com.vallenix.android.moment.home.zhaokao.data.AssistReportListItem;
import com.vallenix.android.moment.home.zhaokao.data.AssistSearchCondition;
import com.vallenix.android.moment.home.zhaokao.data.Certification;
import com.vallenix.android.moment.home.zhaokao.data.CompareInfo;
import com.vallenix.android.moment.home.zhaokao.data.DeleteMyPositionRequest;
import com.vallenix.android.moment.home.zhaokao.data.DeleteUnInterestPositionRequest;
import com.vallenix.android.moment.home.zhaokao.data.EnrollCalendar;
import com.vallenix.android.moment.home.zhaokao.data.EnrollSortType;
import com.vallenix.android.moment.home.zhaokao.data.ExamEnroll;
import com.vallenix.android.moment.home.zhaokao.data.ExamEnrollDetail;
import com.vallenix.android.moment.home.zhaokao.data.ExamFavouritePosition;
import com.vallenix.android.moment.home.zhaokao.data.ExamNotify;
import com.vallenix.android.moment.home.zhaokao.data.ExamNotifyUnreadNum;
import com.vallenix.android.moment.home.zhaokao.data.ExamTypeTab;
import com.vallenix.android.moment.home.zhaokao.data.HotQueryAnnouncement;
import com.vallenix.android.moment.home.zhaokao.data.MatchFeedbackRequest;
import com.vallenix.android.moment.home.zhaokao.data.NotifySetting;
import com.vallenix.android.moment.home.zhaokao.data.Position;
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistConfig;
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExam;
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistExamType;
import com.vallenix.android.moment.home.zhaokao.data.PositionAssistRequest;
import com.vallenix.android.moment.home.zhaokao.data.PositionDetail;
import com.vallenix.android.moment.home.zhaokao.data.PositionFeedbackDetail;
import com.vallenix.android.moment.home.zhaokao.data.PositionMatchRet;
import com.vallenix.android.moment.home.zhaokao.data.PositionRequest;
import com.vallenix.android.moment.home.zhaokao.data.ReportExam;
import com.vallenix.android.moment.home.zhaokao.data.ResumeBannerInfo;
import com.vallenix.android.moment.home.zhaokao.data.ResumeInfo;
import com.vallenix.android.moment.home.zhaokao.data.ResumeRequest;
import com.vallenix.android.moment.home.zhaokao.data.SelectedExamInfo;
import com.vallenix.android.moment.home.zhaokao.data.WhiteBook;
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoBannerTab;
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoFavoriteStat;
import com.vallenix.android.moment.home.zhaokao.data.ZhaokaoHotExam;
import com.vallenix.android.moment.home.zhaokao.filter.FilterRequest;
import com.vallenix.android.moment.home.zhaokao.filter.SuitRequest;
import com.vallenix.android.moment.home.zhaokao.position.favorite.PositionItem;
import com.vallenix.android.retrofit.data.BaseRsp;

import java.util.List;
import io.reactivex.Observable;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service for the announcement and position endpoints. Every path is relative, so it
 * resolves against the base URL of the Retrofit instance that builds this interface; a leading
 * slash would drop any path part of that base. Each result arrives wrapped in BaseRsp as an
 * Observable, which needs a matching call adapter registered on that instance. Primitive
 * parameters are always sent, and booleans go out as true or false.
 */
public interface ZhaokaoApi {

    /**
     * The filter goes in the body while pageId rides on the URL; a null pageId leaves that
     * parameter out.
     */
    @POST("announcement/list/v2")
    Observable<BaseRsp<RecommendWrapper>> getAnnouncementList(@Body FilterRequest request, @Query("pageId") String pageId);

    /**
     * Takes the same FilterRequest body as the paged list, but has no pageId and returns a bare
     * article list.
     */
    @POST("announcement/majorexam/list")
    Observable<BaseRsp<List<Article>>> getMajorExamAnnouncements(@Body FilterRequest request);

    @POST("announcement/suitnum")
    Observable<BaseRsp<AnnouncementSuitNum>> getSuitNum(@Body SuitRequest request);

    @GET("announcement/resume/banner")
    Observable<BaseRsp<ResumeBannerInfo>> getResumeBanner();

    /**
     * examId is a primitive, so 0 is still sent as examId=0 rather than left out.
     */
    @GET("announcement/resume/info")
    Observable<BaseRsp<ResumeInfo>> getResumeInfo(@Query("examId") long examId);

    @POST("announcement/resume/edit")
    Observable<BaseRsp<Boolean>> editResume(@Body ResumeRequest request);

    /**
     * Takes no parameters at all; the result carries only a Boolean.
     */
    @GET("announcement/resume/clear")
    Observable<BaseRsp<Boolean>> clearResume();

    @GET("announcement/resume/complete")
    Observable<BaseRsp<Boolean>> completeResume();

    @GET("announcement/tag/certificate/list")
    Observable<BaseRsp<List<Certification>>> getCertificateTags(@Query("parentId") long parentId);

    @GET("announcement/tag/filter/list/v2")
    Observable<BaseRsp<List<ArticleTag>>> getTagFilterList(@Query("parentId") long parentId, @Query("tagType") int tagType);

    @GET("announcement/my/favorite/stat")
    Observable<BaseRsp<ZhaokaoFavoriteStat>> getFavoriteStat();

    /**
     * Retrofit URL-encodes the query text, so "civil service" goes out as query=civil%20service;
     * results come back grouped as a list of lists.
     */
    @GET("announcement/search/certificate")
    Observable<BaseRsp<List<List<Certification>>>> searchCertificates(@Query("query") String query);

    @GET("announcement/hotquery/list")
    Observable<BaseRsp<List<HotQueryAnnouncement>>> getHotQueryAnnouncements(@Query("num") int num);

    /**
     * examTypeIds and areaIds are single strings passed through untouched, so any joining of
     * several ids happens in the caller; offset and num page the result.
     */
    @GET("announcement/exam/enroll/list")
    Observable<BaseRsp<List<ExamEnroll>>> getExamEnrolls(@Query("examTypeIds") String examTypeIds,
                                                          @Query("areaIds") String areaIds,
                                                          @Query("offset") int offset, @Query("num") int num);

    /**
     * getCalendarDateList repeats the same timestamp and onlyFocusProvince pair.
     */
    @GET("announcement/calendar")
    Observable<BaseRsp<List<EnrollCalendar>>> getCalendar(@Query("timestamp") long timestamp, @Query("onlyFocusProvince") boolean onlyFocusProvince);

    /**
     * Two sort codes and the summary flag travel with the article id, and all four always appear
     * in the URL.
     */
    @GET("announcement/exam/enroll/detail")
    Observable<BaseRsp<ExamEnrollDetail>> getExamEnrollDetail(@Query("articleId") long articleId,
                                                               @Query("deptSortType") int deptSortType,
                                                               @Query("positionSortType") int positionSortType,
                                                               @Query("needSummary") boolean needSummary);

    @GET("announcement/selected/exam")
    Observable<BaseRsp<List<SelectedExamInfo>>> getSelectedExams(@Query("offset") int offset, @Query("num") int num);

    /**
     * A null tiCourseSet is dropped from the URL while quizId is always sent, since one is a
     * String and the other an int.
     */
    @GET("announcement/zhaokao/assistant/h5")
    Observable<BaseRsp<RecommendBanner>> getAssistantBanner(@Query("tiCourseSet") String tiCourseSet, @Query("quizId") int quizId);

    /**
     * degreeTagId is sent with the text query; a null query is dropped while degreeTagId always
     * stays.
     */
    @GET("announcement/search/major")
    Observable<BaseRsp<List<List<ArticleTag>>>> searchMajors(@Query("degreeTagId") long degreeTagId, @Query("query") String query);

    @GET("announcement/tag/resume/major/list")
    Observable<BaseRsp<List<ArticleTag>>> getResumeMajorTags(@Query("parentId") long parentId, @Query("tagType") int tagType);

    @GET("announcement/zhaokao/hotexam/list")
    Observable<BaseRsp<List<ZhaokaoHotExam>>> getHotExams();

    /**
     * The payload is plain strings rather than tag objects.
     */
    @GET("announcement/search/school")
    Observable<BaseRsp<List<String>>> searchSchools(@Query("query") String query);

    /**
     * A write done over GET with the value in the query string, so the name is URL-encoded into
     * the address.
     */
    @GET("announcement/add/school")
    Observable<BaseRsp<Boolean>> addSchool(@Query("name") String name);

    /**
     * Returns nested tag lists in the same two-level shape that uploadTags takes as ids.
     */
    @GET("announcement/tag/follow/v2")
    Observable<BaseRsp<List<List<ArticleTag>>>> getFollowTags(@Query("type") int type);

    /**
     * type rides in the query while the nested id lists form the body; with a JSON converter,
     * chains [10, 11] and [20] go out as [[10,11],[20]].
     */
    @POST("announcement/tag/upload")
    Observable<BaseRsp<Boolean>> uploadTags(@Query("type") int type, @Body List<List<Long>> tagIds);

    /**
     * Uses the filters of getCalendar plus offset and num for paging through the articles.
     */
    @GET("announcement/calendar/date/list")
    Observable<BaseRsp<List<Article>>> getCalendarDateList(@Query("timestamp") long timestamp,
                                                            @Query("onlyFocusProvince") boolean onlyFocusProvince,
                                                            @Query("offset") int offset,
                                                            @Query("num") int num);

    @POST("announcement/remind/personal/clear")
    Observable<BaseRsp<Boolean>> clearPersonalRemind();

    @POST("announcement/remind/personal/allread")
    Observable<BaseRsp<Boolean>> markAllPersonalRemindRead();

    @GET("position/stat")
    Observable<BaseRsp<ArticleNumInfo>> getPositionStat();

    @GET("position/assistant/exam/type")
    Observable<BaseRsp<PositionAssistExamType>> getAssistantExamType();

    /**
     * province is the only nullable parameter; a null leaves it out, while examType and year are
     * always sent.
     */
    @GET("position/assistant/exam/list")
    Observable<BaseRsp<List<PositionAssistExam>>> getAssistantExams(@Query("examType") int examType,
                                                                     @Query("year") int year,
                                                                     @Query("province") String province);

    /**
     * Returns the same Position type as searchPositions and getAssistantPositions.
     */
    @POST("position/list")
    Observable<BaseRsp<Position>> getPositions(@Body PositionRequest request);

    /**
     * Pages with offset and limit, not the offset and num used elsewhere; articleId is always
     * sent, even as 0.
     */
    @GET("position/search")
    Observable<BaseRsp<Position>> searchPositions(@Query("query") String query,
                                                   @Query("articleId") long articleId,
                                                   @Query("offset") int offset,
                                                   @Query("limit") int limit);

    @GET("position/detail")
    Observable<BaseRsp<PositionDetail>> getPositionDetail(@Query("id") long id);

    /**
     * All ids go in one String parameter, so the caller builds whatever list format the server
     * expects.
     */
    @GET("position/compare")
    Observable<BaseRsp<CompareInfo>> getCompareInfo(@Query("positionIds") String positionIds);

    @GET("position/match/detail")
    Observable<BaseRsp<PositionMatchRet>> getPositionMatchDetail(@Query("positionId") long positionId);

    /**
     * Feedback is posted as a body here and read back by its feedback id below.
     */
    @POST("position/match/feedback")
    Observable<BaseRsp<Boolean>> submitMatchFeedback(@Body MatchFeedbackRequest request);

    @GET("position/match/feedback/detail")
    Observable<BaseRsp<PositionFeedbackDetail>> getMatchFeedbackDetail(@Query("feedbackId") long feedbackId);

    @POST("position/assistant/list")
    Observable<BaseRsp<Position>> getAssistantPositions(@Body PositionAssistRequest request);

    @POST("position/feed/list")
    Observable<BaseRsp<RecommendWrapper>> getFeedPositions(@Body FilterRequest request);

    /**
     * Adding sends the id in the URL over GET, while removal posts a request body, so the two
     * calls carry ids differently.
     */
    @GET("position/uninterest/add")
    Observable<BaseRsp<Boolean>> addUninterestPosition(@Query("positionId") long positionId);

    @POST("position/uninterest/delete")
    Observable<BaseRsp<Boolean>> deleteUninterestPosition(@Body DeleteUnInterestPositionRequest request);

    /**
     * lastId and num are passed through as given for cursor paging.
     */
    @GET("position/uninterest/list")
    Observable<BaseRsp<List<PositionItem>>> getUninterestPositions(@Query("lastId") long lastId,
                                                                    @Query("num") int num);

    /**
     * examType is sent on add and on list but not on delete, which takes its data from the request
     * body.
     */
    @GET("position/my/add")
    Observable<BaseRsp<Boolean>> addMyPosition(@Query("positionId") long positionId, @Query("examType") int examType);

    @POST("position/my/delete")
    Observable<BaseRsp<Boolean>> deleteMyPosition(@Body DeleteMyPositionRequest request);

    /**
     * Same lastId and num cursor paging as the uninterested list, scoped by examType.
     */
    @GET("position/my/list")
    Observable<BaseRsp<List<PositionItem>>> getMyPositions(@Query("examType") int examType,
                                                            @Query("lastId") long lastId,
                                                            @Query("num") int num);

    @GET("position/list/searchableDistrict")
    Observable<BaseRsp<List<ArticleTag>>> getSearchableDistricts(@Query("articleId") long articleId, @Query("parentId") long parentId);

    @GET("position/examType/tab")
    Observable<BaseRsp<List<ExamTypeTab>>> getExamTypeTabs(@Query("type") int type);

    @GET("position/assistant/exam/year")
    Observable<BaseRsp<List<Integer>>> getAssistantExamYears(@Query("examType") int examType);

    @GET("position/assistant/whitebook")
    Observable<BaseRsp<WhiteBook>> getWhiteBook();

    /**
     * examId and requirementId are always sent; a null parentCode is dropped, leaving a request
     * without that parameter.
     */
    @GET("position/assistant/search/requirement")
    Observable<BaseRsp<List<String>>> searchRequirements(@Query("examId") long examId,
                                                          @Query("requirementId") int requirementId,
                                                          @Query("parentCode") String parentCode);

    @GET("position/assistant/search/condition")
    Observable<BaseRsp<AssistSearchCondition>> getAssistSearchCondition(@Query("examId") long examId);

    /**
     * Three String filters, each left out when null, sit next to the always-present examId.
     */
    @GET("position/assistant/search/major")
    Observable<BaseRsp<List<AssistMajor>>> searchAssistMajors(@Query("examId") long examId,
                                                               @Query("degreeCode") String degreeCode,
                                                               @Query("parentCode") String parentCode,
                                                               @Query("majorName") String majorName);

    /**
     * Takes the same PositionAssistRequest body as getAssistantPositions but returns area
     * statistics instead of positions.
     */
    @POST("position/assistant/report/search/position")
    Observable<BaseRsp<AssistReportAreaStat>> searchAssistReportPositions(@Body PositionAssistRequest request);

    /**
     * id is a boxed Long, the only one in this interface; a null id drops the parameter, while a
     * primitive would always be sent.
     */
    @GET("position/assistant/report/cover")
    Observable<BaseRsp<AssistReport>> getAssistReportCover(@Query("id") Long id);

    /**
     * The id list is the whole body; with a JSON converter, ids 101 and 102 go out as [101,102].
     */
    @POST("position/assistant/report/generate")
    Observable<BaseRsp<AssistReport>> generateAssistReport(@Body List<Long> positionIds);

    /**
     * Pages with start and len instead of offset and num.
     */
    @GET("position/assistant/report/list")
    Observable<BaseRsp<List<AssistReportListItem>>> getAssistReportList(@Query("start") int start,
                                                                         @Query("len") int len,
                                                                         @Query("examType") int examType);

    @GET("position/assistant/config")
    Observable<BaseRsp<PositionAssistConfig>> getAssistantConfig(@Query("examType") int examType);

    @GET("position/assistant/report/exam/list")
    Observable<BaseRsp<List<ReportExam>>> getReportExams(@Query("examType") int examType);

    @GET("position/assistant/hot/position")
    Observable<BaseRsp<AssistHotPosition>> getAssistHotPositions(@Query("examType") int examType, @Query("positionSortType") int positionSortType);

    @GET("announcement/exam/enroll/sorttype")
    Observable<BaseRsp<List<EnrollSortType>>> getEnrollSortTypes(@Query("articleId") long articleId);

    @GET("position/assistant/report/myExamPositions")
    Observable<BaseRsp<List<ExamFavouritePosition>>> getMyExamPositions(@Query("examId") long examId);

    @GET("announcement/remind/unread/num")
    Observable<BaseRsp<ExamNotifyUnreadNum>> getUnreadRemindNum();

    /**
     * Cursor paging as elsewhere, with remindType chosen per call.
     */
    @GET("announcement/remind/list")
    Observable<BaseRsp<List<ExamNotify>>> getRemindList(@Query("lastId") long lastId,
                                                         @Query("num") int num,
                                                         @Query("remindType") int remindType);

    /**
     * Unlike the list call, detail pages with offset and num and is keyed by both remindType and
     * remindId.
     */
    @GET("announcement/remind/detail")
    Observable<BaseRsp<List<Article>>> getRemindDetail(@Query("remindType") int remindType,
                                                        @Query("remindId") long remindId,
                                                        @Query("offset") int offset,
                                                        @Query("num") int num);

    /**
     * NotifySetting is both the body posted here and the payload read by getNotifySetting.
     */
    @POST("announcement/remind/setting/update")
    Observable<BaseRsp<Boolean>> updateNotifySetting(@Body NotifySetting settingUpdateRequest);

    @GET("announcement/remind/setting")
    Observable<BaseRsp<NotifySetting>> getNotifySetting();

    @GET("announcement/zhaokao/tab/list")
    Observable<BaseRsp<List<ZhaokaoBannerTab>>> getZhaokaoBannerTabs(@Query("type") int type);

    /**
     * Uses the same FilterRequest body and RecommendWrapper payload as getAnnouncementList, but
     * without pageId.
     */
    @POST("announcement/notification/list")
    Observable<BaseRsp<RecommendWrapper>> getNotifications(@Body FilterRequest filterRequest);

    /** The saved filter tag chains of one filter banner type. Path guessed. */
    @GET("announcement/tag/select/list")
    Observable<BaseRsp<List<List<ArticleTag>>>> getSelectTags(@Query("type") int type);

    /** Saves the filter tag chains (as id chains) of one filter banner type. Path guessed. */
    @POST("announcement/tag/select/update")
    Observable<BaseRsp<Boolean>> updateSelectTags(@Query("type") int type, @Body List<List<Long>> tagIds);
}
