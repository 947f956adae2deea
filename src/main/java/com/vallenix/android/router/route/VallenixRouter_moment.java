/*
 * Builds the navigation table for the moment feature. Its one method fills a new list with
 * RouteMeta entries, each pairing a path pattern with the activity class it opens, and returns the
 * list to the caller of the RouteProvider method. Nothing is cached between calls, so the table is
 * rebuilt on every invocation. All 85 entries use Integer.MAX_VALUE and the ACTIVITY type, so they
 * differ only in path and target class. Paths may hold brace placeholders such as {userId}, and
 * several activities sit under more than one path.
 */
package com.vallenix.android.router.route;

import com.vallenix.android.home.moment.noprivacy.DiscoveryBasicConfigActivity;
import com.vallenix.android.moment.article.activity.ArticleDetailActivity;
import com.vallenix.android.moment.article.homepage.ColumnHomeActivity;
import com.vallenix.android.moment.article.review.ArticleReviewActivity;
import com.vallenix.android.moment.article.share.ShareArticleActivity;
import com.vallenix.android.moment.article.share.ShareExamLectureActivity;
import com.vallenix.android.moment.comment.add.AddCommentLargeModeActivity;
import com.vallenix.android.moment.comment.add.AddCommentSmallModeActivity;
import com.vallenix.android.moment.comment.detail.CommentDetailActivity;
import com.vallenix.android.moment.comment.detail.NotificationCommentDetailActivity;
import com.vallenix.android.moment.comment.list.videocomment.CommentListActivity;
import com.vallenix.android.moment.community.camp.CampCommunityActivity;
import com.vallenix.android.moment.home.feed.signin.SignInActivity;
import com.vallenix.android.moment.home.zhaokao.ZhaokaoAppActivity;
import com.vallenix.android.moment.home.zhaokao.calendar.CalendarActivity;
import com.vallenix.android.moment.home.zhaokao.department.DepartmentListActivity;
import com.vallenix.android.moment.home.zhaokao.enroll.EnrollListActivity;
import com.vallenix.android.moment.home.zhaokao.enroll.detail.EnrollDetailActivity;
import com.vallenix.android.moment.home.zhaokao.examnotify.NotifyActivity;
import com.vallenix.android.moment.home.zhaokao.examnotify.detaillist.ExamNotifyDetailListActivity;
import com.vallenix.android.moment.home.zhaokao.examnotify.setting.NotifySettingActivity;
import com.vallenix.android.moment.home.zhaokao.gonggao.SelectedExamActivity;
import com.vallenix.android.moment.home.zhaokao.gonggao.related.GongGaoRelatedListActivity;
import com.vallenix.android.moment.home.zhaokao.importantexam.ImportantExamListActivity;
import com.vallenix.android.moment.home.zhaokao.notify.ZhaokaoNotifyActivity;
import com.vallenix.android.moment.home.zhaokao.position.assist.PositionAssistActivity;
import com.vallenix.android.moment.home.zhaokao.position.assist.WhiteBookActivity;
import com.vallenix.android.moment.home.zhaokao.position.assist.chooseposition.SelectTargetActivity;
import com.vallenix.android.moment.home.zhaokao.position.assist.searcharea.SelectAreaActivity;
import com.vallenix.android.moment.home.zhaokao.position.assist.searchcondition.SearchConditionActivity;
import com.vallenix.android.moment.home.zhaokao.position.assist.searchresult.PositionAssistResultActivity;
import com.vallenix.android.moment.home.zhaokao.position.compare.PositionCompareActivity;
import com.vallenix.android.moment.home.zhaokao.position.detail.PositionDetailActivity;
import com.vallenix.android.moment.home.zhaokao.position.favorite.ZhaoKaoFavoriteActivity;
import com.vallenix.android.moment.home.zhaokao.position.match.MatchDetailActivity;
import com.vallenix.android.moment.home.zhaokao.position.match.MatchFeedbackActivity;
import com.vallenix.android.moment.home.zhaokao.position.match.MatchFeedbackDetailActivity;
import com.vallenix.android.moment.home.zhaokao.position.norecommend.NoRecommendPositionActivity;
import com.vallenix.android.moment.home.zhaokao.position.search.PositionSearchActivity;
import com.vallenix.android.moment.home.zhaokao.region.PositionDistrictSelectActivity;
import com.vallenix.android.moment.home.zhaokao.region.RegionSelectActivity;
import com.vallenix.android.moment.home.zhaokao.resume.ResumeActivity;
import com.vallenix.android.moment.home.zhaokao.resume.certification.SearchCertificationActivity;
import com.vallenix.android.moment.home.zhaokao.resume.certification.SelectCertificationActivity;
import com.vallenix.android.moment.notifications.list.NotificationsActivity;
import com.vallenix.android.moment.post.create.CreatePostActivity;
import com.vallenix.android.moment.post.create.CreatePostQuietActivity;
import com.vallenix.android.moment.post.create.at.AtSearchUserListActivity;
import com.vallenix.android.moment.post.create.at.AtUserListActivity;
import com.vallenix.android.moment.post.detail.PostDetailActivity;
import com.vallenix.android.moment.post.draft.PostDraftActivity;
import com.vallenix.android.moment.post.forward.ForwardPostActivity;
import com.vallenix.android.moment.post.forward.ForwardPostDialogActivity;
import com.vallenix.android.moment.post.homepage.UserHomeActivity;
import com.vallenix.android.moment.post.homepage.blacklist.BlackListActivity;
import com.vallenix.android.moment.post.homepage.fansfollow.FansFollowActivity;
import com.vallenix.android.moment.post.homepage.fund.FundActivity;
import com.vallenix.android.moment.post.homepage.usersetting.UserSettingActivity;
import com.vallenix.android.moment.post.richpost.CreateRichPostActivity;
import com.vallenix.android.moment.question.answer.AnswerQuestionActivity;
import com.vallenix.android.moment.question.create.CreateQuestionActivity;
import com.vallenix.android.moment.question.detail.QuestionDetailActivity;
import com.vallenix.android.moment.question.detail.QuestionEvaluateActivity;
import com.vallenix.android.moment.question.pay.focus.FocusPayActivity;
import com.vallenix.android.moment.question.pay.question.QuestionPayActivity;
import com.vallenix.android.moment.question.reject.RejectActivity;
import com.vallenix.android.moment.question.replier.all.AllReplierListActivity;
import com.vallenix.android.moment.question.replier.tag.TagReplierListActivity;
import com.vallenix.android.moment.question.share.ShareQuestionActivity;
import com.vallenix.android.moment.search.SearchActivity;
import com.vallenix.android.moment.search.zhaokao.ZhaoKaoSearchActivity;
import com.vallenix.android.moment.topic.TopicActivity;
import com.vallenix.android.moment.topic.createpost.CreatePostForHotSearchActivity;
import com.vallenix.android.moment.topic.examexperience.ExamExperienceActivity;
import com.vallenix.android.moment.topic.hot.TopicHotActivity;
import com.vallenix.android.moment.topic.rank.HotSearchRankActivity;
import com.vallenix.android.moment.topic.select.SelectTopicActivity;
import com.vallenix.android.router.model.RouteMeta;

import java.util.ArrayList;
import java.util.List;

import unnamed.RouteProvider;

public class VallenixRouter_moment implements RouteProvider {
    /**
     * Implements the single RouteProvider callback. The returned list keeps insertion order, so
     * entries come back in the order they are added below.
     */
    @Override
    public List<RouteMeta> routeList() {
        // A fresh ArrayList is created per call, so a caller that adds to or removes from the
        // result changes only its own copy and cannot alter what later calls return.
        List<RouteMeta> list = new ArrayList<>();
        // Integer.MAX_VALUE is the second constructor argument here and in every other entry of
        // this file, so that argument never sets one moment route apart from another. A route that
        // needs a different value only has to change its own line.
        list.add(new RouteMeta("/moment/post/rich/create", Integer.MAX_VALUE, CreateRichPostActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/user_setting", Integer.MAX_VALUE, UserSettingActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/fund", Integer.MAX_VALUE, FundActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/black_list", Integer.MAX_VALUE, BlackListActivity.class, RouteMeta.Type.ACTIVITY));
        // The {userId} segment is a placeholder rather than literal text. The user-home route on
        // the next line uses the same name in the same third position, e.g. /moment/fansfollow/42
        // and /moment/home/42.
        list.add(new RouteMeta("/moment/fansfollow/{userId}", Integer.MAX_VALUE, FansFollowActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/home/{userId}", Integer.MAX_VALUE, UserHomeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/post/create/quiet", Integer.MAX_VALUE, CreatePostQuietActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/at/search/user", Integer.MAX_VALUE, AtSearchUserListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/at/user", Integer.MAX_VALUE, AtUserListActivity.class, RouteMeta.Type.ACTIVITY));
        // ColumnHomeActivity is registered twice. This pattern starts with a {device} placeholder
        // instead of the literal moment prefix, and the next entry gives a fixed camel-case path.
        // Removing either line leaves links of that form with no entry in this table.
        list.add(new RouteMeta("/{device}/column/article_list/page", Integer.MAX_VALUE, ColumnHomeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/column/articleList", Integer.MAX_VALUE, ColumnHomeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/article/review", Integer.MAX_VALUE, ArticleReviewActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/share/exam_lecture", Integer.MAX_VALUE, ShareExamLectureActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/share/article", Integer.MAX_VALUE, ShareArticleActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/comment/add/large_mode", Integer.MAX_VALUE, AddCommentLargeModeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/comment/add/small_mode", Integer.MAX_VALUE, AddCommentSmallModeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/notification/comment/detail", Integer.MAX_VALUE, NotificationCommentDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/notification/list", Integer.MAX_VALUE, NotificationsActivity.class, RouteMeta.Type.ACTIVITY));
        // Unlike the other placeholders in this file, topicId carries a constraint after the
        // colon. The doubled backslash in the Java literal yields the text \d+, the
        // regular-expression form for one or more digits, so /moment/topic/123 fits it. The
        // sibling literal paths /moment/topic/hot and /moment/topic/select have the same number of
        // segments but contain no digits.
        list.add(new RouteMeta("/moment/topic/{topicId:\\d+}", Integer.MAX_VALUE, TopicActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/hotsearch/post/create", Integer.MAX_VALUE, CreatePostForHotSearchActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/search/topic_rank", Integer.MAX_VALUE, HotSearchRankActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/experience/detail", Integer.MAX_VALUE, ExamExperienceActivity.class, RouteMeta.Type.ACTIVITY));
        // TopicHotActivity is reachable from two unrelated prefixes: this moment path and the
        // top-level /hotTopic/list on the next line. Both point at the same class, so any change
        // to that screen affects both link forms.
        list.add(new RouteMeta("/moment/topic/hot", Integer.MAX_VALUE, TopicHotActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/hotTopic/list", Integer.MAX_VALUE, TopicHotActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/topic/select", Integer.MAX_VALUE, SelectTopicActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/signin", Integer.MAX_VALUE, SignInActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/zhaokao/resume", Integer.MAX_VALUE, ResumeActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/zhaokao/calendar", Integer.MAX_VALUE, CalendarActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/position/compare", Integer.MAX_VALUE, PositionCompareActivity.class, RouteMeta.Type.ACTIVITY));
        // The {id} placeholder is the fourth segment. The match-detail route on the next line also
        // names its placeholder id but has one more segment: /moment/position/detail/7 versus
        // /moment/position/match/detail/7.
        list.add(new RouteMeta("/moment/position/detail/{id}", Integer.MAX_VALUE, PositionDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/position/match/detail/{id}", Integer.MAX_VALUE, MatchDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/position/match/feedback", Integer.MAX_VALUE, MatchFeedbackActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/position/norecommend", Integer.MAX_VALUE, NoRecommendPositionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/position/search/{articleId}", Integer.MAX_VALUE, PositionSearchActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/community/{communityId}", Integer.MAX_VALUE, CampCommunityActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/focus/pay", Integer.MAX_VALUE, FocusPayActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/question/pay", Integer.MAX_VALUE, QuestionPayActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/question/create", Integer.MAX_VALUE, CreateQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        // The answer and reject routes both end in a {questionId} placeholder, e.g.
        // /moment/question/answer/5 and /moment/question/reject/5. The question-detail routes at
        // the end of the list use the same name.
        list.add(new RouteMeta("/moment/question/answer/{questionId}", Integer.MAX_VALUE, AnswerQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/question/evaluate", Integer.MAX_VALUE, QuestionEvaluateActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/replier/list/tag", Integer.MAX_VALUE, TagReplierListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/replier/list/all", Integer.MAX_VALUE, AllReplierListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/share/question", Integer.MAX_VALUE, ShareQuestionActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/question/reject/{questionId}", Integer.MAX_VALUE, RejectActivity.class, RouteMeta.Type.ACTIVITY));
        // /moment/search and /moment/zhaokao/search open different search activities. The second
        // has an extra zhaokao segment, so the two patterns differ in length.
        list.add(new RouteMeta("/moment/search", Integer.MAX_VALUE, SearchActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/zhaokao/search", Integer.MAX_VALUE, ZhaoKaoSearchActivity.class, RouteMeta.Type.ACTIVITY));
        // One of the few paths here outside the moment prefix. It begins with /discovery and
        // targets an activity imported from the home package rather than the moment package.
        list.add(new RouteMeta("/discovery/basic/mode", Integer.MAX_VALUE, DiscoveryBasicConfigActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/post/create", Integer.MAX_VALUE, CreatePostActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/post/draft", Integer.MAX_VALUE, PostDraftActivity.class, RouteMeta.Type.ACTIVITY));
        // PostDetailActivity has two entries that differ only by a trailing {postId} segment.
        // /{device}/post/detail has three segments and a link like /{device}/post/detail/99 has
        // four, so links with or without the id segment both reach the same activity.
        list.add(new RouteMeta("/{device}/post/detail", Integer.MAX_VALUE, PostDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{device}/post/detail/{postId}", Integer.MAX_VALUE, PostDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/post/forward", Integer.MAX_VALUE, ForwardPostActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/post/forwardDialog", Integer.MAX_VALUE, ForwardPostDialogActivity.class, RouteMeta.Type.ACTIVITY));
        // ArticleDetailActivity has four patterns, more than any other target here. They are the
        // {device} form with and without an {articleId} segment, a two-segment /article/detail
        // with no placeholder, and a {device} form with an extra preview segment before detail.
        list.add(new RouteMeta("/{device}/article/detail", Integer.MAX_VALUE, ArticleDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{device}/article/detail/{articleId}", Integer.MAX_VALUE, ArticleDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/article/detail", Integer.MAX_VALUE, ArticleDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{device}/article/preview/detail", Integer.MAX_VALUE, ArticleDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/comment/detail", Integer.MAX_VALUE, CommentDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/comment/list", Integer.MAX_VALUE, CommentListActivity.class, RouteMeta.Type.ACTIVITY));
        // Both trailing segments are placeholders and line up by position, so
        // /moment/examNotify/detailList/1/300 pairs remindType with 1 and remindId with 300.
        list.add(new RouteMeta("/moment/examNotify/detailList/{remindType}/{remindId}", Integer.MAX_VALUE, ExamNotifyDetailListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/examNotify/setting", Integer.MAX_VALUE, NotifySettingActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/examNotify/home", Integer.MAX_VALUE, NotifyActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/gonggao/enroll/list", Integer.MAX_VALUE, EnrollListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/gonggao/enroll/detail/{articleId}", Integer.MAX_VALUE, EnrollDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/gonggao/important/exam", Integer.MAX_VALUE, ImportantExamListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/certification/select", Integer.MAX_VALUE, SelectCertificationActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/certification/search", Integer.MAX_VALUE, SearchCertificationActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/zhaokao/home", Integer.MAX_VALUE, ZhaokaoAppActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/department/list", Integer.MAX_VALUE, DepartmentListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/gonggao/related/{articleId}", Integer.MAX_VALUE, GongGaoRelatedListActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/zhaokao/selected/exam", Integer.MAX_VALUE, SelectedExamActivity.class, RouteMeta.Type.ACTIVITY));
        // This path spells the segment zhaoKao with a capital K, while the other routes use
        // zhaokao. No lowercase alias for the favorites screen is registered in this list, so
        // links to it must use this spelling.
        list.add(new RouteMeta("/moment/zhaoKao/favorite", Integer.MAX_VALUE, ZhaoKaoFavoriteActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/assist/selectReportArea", Integer.MAX_VALUE, SelectAreaActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/position/assist/result", Integer.MAX_VALUE, PositionAssistResultActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/whiteBook/materialDetail", Integer.MAX_VALUE, WhiteBookActivity.class, RouteMeta.Type.ACTIVITY));
        // The selectTarget route ends in an {examType} placeholder. The assist-condition route a
        // few lines below ends in {examId}, and the two open different activities.
        list.add(new RouteMeta("/moment/position/selectTarget/{examType}", Integer.MAX_VALUE, SelectTargetActivity.class, RouteMeta.Type.ACTIVITY));
        // PositionAssistActivity is reached from both /moment/position/assist/home and the shorter
        // /moment/positionAssistant. The result, condition and target-selection routes around them
        // lead to separate activities.
        list.add(new RouteMeta("/moment/position/assist/home", Integer.MAX_VALUE, PositionAssistActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/positionAssistant", Integer.MAX_VALUE, PositionAssistActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/position/assist/condition/{examId}", Integer.MAX_VALUE, SearchConditionActivity.class, RouteMeta.Type.ACTIVITY));
        // The match feedback route above takes no placeholder, while this feedback-detail route
        // needs a {feedbackId} segment at its end.
        list.add(new RouteMeta("/moment/position/match/feedbackDetail/{feedbackId}", Integer.MAX_VALUE, MatchFeedbackDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/position/district/select", Integer.MAX_VALUE, PositionDistrictSelectActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/region/select", Integer.MAX_VALUE, RegionSelectActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/moment/zhaokao/notify", Integer.MAX_VALUE, ZhaokaoNotifyActivity.class, RouteMeta.Type.ACTIVITY));
        // QuestionDetailActivity follows the same two-form pattern as post detail, with and
        // without a trailing {questionId}. Both forms begin with a {device} placeholder instead of
        // the moment prefix.
        list.add(new RouteMeta("/{device}/question/detail", Integer.MAX_VALUE, QuestionDetailActivity.class, RouteMeta.Type.ACTIVITY));
        list.add(new RouteMeta("/{device}/question/detail/{questionId}", Integer.MAX_VALUE, QuestionDetailActivity.class, RouteMeta.Type.ACTIVITY));
        // The list is returned as built with 85 entries. Every path is distinct, while target
        // classes repeat for the aliased screens.
        return list;
    }
}
