/*
 * Turns a tap on a home-screen menu item into navigation. The item's type string and the card's
 * course prefix are built into an in-app route, and Router opens it. handleMenuItem tries
 * handleMainMenu first and falls back to handleUserMenu only when that returns false. Each of
 * those first offers the item to the overridable handleExtraMenu hook and to handleShenlunMenu,
 * and handleMainMenu also tries the item's own url before its switch. Several branches start
 * asynchronous membership, camp or lecture lookups whose callbacks either log analytics or pick
 * the page to open. trackMenuClick is a separate entry point that reports clicks using the static
 * menuTypeIds table.
 */
package com.vallenix.android.home.ti.menu;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.home.ti.card.Card;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.api.ListCategoriesApi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AnalyticsEventBuilder;
import unnamed.AnalyticsTracker;
import unnamed.ApiHosts;
import unnamed.ApiRequest;
import unnamed.AppComponentProvider;
import io.reactivex.schedulers.Schedulers;
import unnamed.CampHelper;
import unnamed.CollectionUtils;
import unnamed.CourseManager;
import unnamed.DebugLog;
import unnamed.FragmentNavigator;
import unnamed.HomeApi;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MemberRepository;
import unnamed.Router;
import unnamed.TouristLoginManager;
import unnamed.UserSession;
import unnamed.ExerciseApi8;

public class MenuRouter {
    /**
     * Lookup table used only by trackMenuClick. It maps a menu type to the analytics event id
     * reported for it, and a type with no entry produces no event there.
     */
    public static final Map<String, Long> menuTypeIds = new HashMap<String, Long>() {{
        put("jam", 10010600L);
        put("paper", 10010700L);
        put("pk", 10010800L);
        put("u_report", 10011000L);
        put("template", 10011100L);
        put("forecast", 10011200L);
        put("instant", 10011300L);
        put("u_history", 10011700L);
        put("u_error", 10011800L);
        put("u_collect", 10011900L);
        put("u_note", 10012000L);
        put("u_paper_cache", 10012100L);
        put("vip", 10012700L);
        put("etRule", 10011400L);
        put("week", 10012800L);
    }};

    /**
     * Returns true when some branch claimed the item. handleUserMenu is consulted only when
     * handleMainMenu reports false, which also happens when a main-menu branch matched but
     * Router.open returned false. For example, "home_work" whose interview-remark page fails to
     * open then reaches the homework list branch of handleUserMenu.
     */
    public boolean handleMenuItem(FbActivity activity, MenuInfo.MenuItem item, Card card) {
        boolean result = handleMainMenu(activity, item, card);
        if (!result) {
            result = handleUserMenu(activity, item, card);
        }
        return result;
    }

    /**
     * Order matters here: the subclass hook, then the course-set-specific handler, then an
     * explicit item url, and only then the generic switch. A type handled by an earlier step never
     * reaches the switch below.
     */
    public boolean handleMainMenu(FbActivity activity, MenuInfo.MenuItem item, Card card) {
        boolean result = false;
        boolean isExtraHandle = handleExtraMenu(activity, item, card);
        if (!isExtraHandle) {
            // 申论个性例外处理
            isExtraHandle = handleShenlunMenu(activity, item, card);
        }
        // 个性例外处理
        if (isExtraHandle) {
            return true;
        }
        // 处理打开网页的菜单
        if(openMenuUrl(activity, item)){
            return true;
        }
        // 通用处理
        String tiCourse = card.getCurrentCoursePrefix();
        // Java's switch on a String calls hashCode, so item.type must be non-null here. Unknown
        // types land in default and return false.
        switch (item.type) {
            case "paper": {
                ApiRequest.Builder builder = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/paper/group", tiCourse));
                // Without menuInfo the two paper flags are simply not sent, leaving their values
                // to the target page.
                if (card.menuInfo != null) {
                    builder.putParam("showAllPaper", card.menuInfo.canShowAllPaper())
                            .putParam("onlyViewSolution", card.menuInfo.paperOnlyViewSolution());
                }
                ApiRequest request = builder.build();
                // The result is forced to true whatever open returns, so a failed open here does
                // not fall through to handleUserMenu.
                Router.getInstance().open(activity, request);
                result = true;
                break;
            }
            case "one_by_one_system": {
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/one2one/lecture/home", tiCourse))
                        .putParam("entrySource", "home_1v1_series_icon_" + card.getQuizId())
                        .build();
                // Unlike the paper case, the router's return value is kept, so a route that cannot
                // be opened lets handleMenuItem try the user menu next.
                result = Router.getInstance().open(activity, request);
                AnalyticsTracker.trackById(20018010L);
                break;
            }
            case "hszg_jam":
            case "jam":
                // Both jam variants share one entry. openJamEnroll reads the course prefix from
                // CourseManager rather than from this card.
                openJamEnroll(activity.getPresenter());
                result = true;
                break;
            case "vip_perfect": {
                ApiRequest request = new ApiRequest.Builder().setUrl(String.format("/%s/vip_lecture/home", tiCourse))
                        .build();
                result = Router.getInstance().open(activity, request);
                break;
            }
            case "interview_jam": {
                ApiRequest request = new ApiRequest.Builder().setUrl("/sale/guide/center/interviewjam")
                        .putParam("tiCourse", tiCourse).build();
                result = Router.getInstance().open(activity, request);
                break;
            }
            case "keypoint_recite": {
                ApiRequest request = new ApiRequest.Builder().setUrl(String.format("/%s/recite/books", tiCourse))
                        .build();
                result = Router.getInstance().open(activity, request);
                break;
            }
            case "basictraining":
                // Only a logged-in, non-tourist user gets the page. Otherwise a login dialog is
                // shown and result stays false, so handleMenuItem goes on to handleUserMenu, which
                // has no case for this type.
                if (UserSession.getInstance().isLogin() && !UserSession.getInstance().isTourist()) {
                    // The analytics event is sent whenever the membership state arrives.
                    // Navigation below does not wait for it.
                    MemberRepository.getInstance().fetchUserMemberState(tiCourse).subscribe(new BaseObserver<UserMemberState>() {
                        @Override
                        public void onData(@NonNull UserMemberState data) {
                            AnalyticsEventBuilder.obtain()
                                    .putNumber("vip_type", data.getMemberType())
                                    .putString("vip_status", (data.isMember()) ? "会员" : "非会员")
                                    .putDate("vip_enddate", data.getExpireTime())
                                    .putCourseSet()
                                    .submitRaw("fb_basictraining_entrance");
                        }
                    });
                    ApiRequest request = new ApiRequest.Builder()
                            .setUrl("/basicPractice/home/" + card.getCurrentCoursePrefix())
                            .build();
                    result = Router.getInstance().open(activity, request);
                } else {
                    TouristLoginManager.showLoginWithCancel(activity, true);
                }
                break;
            case "standardword": {
                // Same membership analytics as basictraining but without a login gate, so tourists
                // also open the page.
                MemberRepository.getInstance().fetchUserMemberState(tiCourse).subscribe(new BaseObserver<UserMemberState>() {
                    @Override
                    public void onData(@NonNull UserMemberState data) {
                        AnalyticsEventBuilder.obtain()
                                .putNumber("vip_type", data.getMemberType())
                                .putString("vip_status", (data.isMember()) ? "会员" : "非会员")
                                .putDate("vip_enddate", data.getExpireTime())
                                .putCourseSet()
                                .submitRaw("fb_standardword_entrance");
                    }
                });
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl("/standardword/home/" + card.getCurrentCoursePrefix())
                        .build();
                result = Router.getInstance().open(activity, request);
                break;
            }
            case "exercise_king": {
                ApiRequest request = new ApiRequest.Builder().setUrl("/shuatiban/home").putParam("tiCourse", tiCourse)
                        .build();
                result = Router.getInstance().open(activity, request);
                break;
            }
            case "high_quality_server": {
                ApiRequest request = new ApiRequest.Builder().setUrl(String.format("/%s/prime/entrance", tiCourse))
                        .putParam("source", "首页icon")
                        .build();
                result = Router.getInstance().open(activity, request);
                break;
            }
            case "class_group":
                result = Router.getInstance().open(activity, new ApiRequest.Builder().setUrl("/assistant/busiHomes")
                        .putParam("courseSetPrefix", card.getCourseSetPrefix())
                        .build());
                break;
            case "offline_study_room":
                // The href value is already percent-encoded inside the literal, whereas the
                // free_information case encodes its page at runtime.
                ApiRequest req = new ApiRequest.Builder().setUrl("/wechat/miniapp?originId=STUDY_ROOM_MINIAPP_ORIGIN_ID&href=pages%2fnew-index%2fnew-index")
                        .putParam("message", "前往微信预约自习室")
                        .build();
                result = Router.getInstance().open(activity, req);
                break;
            case "high_quality_class": {
                ApiRequest request = new ApiRequest.Builder().setUrl("/jingpinban/home").putParam("tiCourse", tiCourse)
                        .putParam("source", "首页icon")
                        .build();
                result = Router.getInstance().open(activity, request);
                break;
            }
            case "study_center":
                result = Router.getInstance().open(activity, new ApiRequest.Builder().setUrl("/studyCenter/" + card.getCurrentCoursePrefix())
                        .putParam("quizId", card.getQuizId())
                        .build());
                break;
            case "study_room":
                result = Router.getInstance().open(activity, new ApiRequest.Builder().setUrl("/studyroom/home")
                        .putParam("tiCourse", tiCourse)
                        .build());
                break;
            case "one_by_one": {
                // openOneByOne decides the target page asynchronously, so the item is reported
                // handled before any page opens.
                openOneByOne(activity, tiCourse, card);
                result = true;
                AnalyticsTracker.trackById(20017024L);
                break;
            }
            case "manual_rule":
                // The boolean from openUrl is ignored here, and the item counts as handled even if
                // the route fails.
                Router.getInstance().openUrl(activity, String.format("/%s/prime_manual/home", tiCourse));
                result = true;
                break;
            // Opens the same paper group as "paper", but filtered to review with onlyViewSolution
            // forced to false instead of taken from menuInfo.
            case "etRule": {
                ApiRequest.Builder builder = new ApiRequest.Builder().setUrl(String.format("/%s/paper/group", tiCourse))
                        .putParam("filter", "review");
                if (card.menuInfo != null) {
                    builder.putParam("showAllPaper", card.menuInfo.canShowAllPaper());
                }
                ApiRequest request = builder.putParam("onlyViewSolution", false)
                        .build();
                Router.getInstance().open(activity, request);
                result = true;
                break;
            }
            case "daily":
                ApiRequest request = new ApiRequest.Builder().setUrl(String.format("/%s/member/cram/home", tiCourse)).build();
                result = Router.getInstance().open(activity, request);
                AnalyticsTracker.trackById(10013301L);
                break;
            case "home_work":
            case "my_teacher": {
                ApiRequest interviewRemarkRequest = new ApiRequest.Builder().setUrl("/interviewRemark/home")
                        .putParam("tiCourse", card.getCurrentCoursePrefix())
                        .build();
                result = Router.getInstance().open(activity, interviewRemarkRequest);
                break;
            }
            case "teacher_reviews":
                openCommentBuy(activity);
                // The membership check uses the fixed prefix "gwyms", not tiCourse. Its result
                // only chooses which of two analytics ids is sent, after the page has already been
                // opened.
                MemberRepository.getInstance().fetchIsMemberByPrefix("gwyms").subscribe(new ApiObserverNew<Boolean>(activity) {
                    @Override
                    public void onData(Boolean data) {
                        if (data) {
                            AnalyticsTracker.trackById(10012761L);
                        } else {
                            AnalyticsTracker.trackById(10012762L);
                        }
                    }
                });
                result = true;
                break;
            case "jam_analysis":
                // jam命题分析
                openJamAnalysis(activity, tiCourse);
                result = true;
                break;
            case "template":
                Router.getInstance().openUrl(activity, String.format("/%s/smartpaper/guide", tiCourse));
                result = true;
                break;
            case "u_report":
                openUserReport(activity, tiCourse);
                result = true;
                break;
            case "pk":
                Router.getInstance().openUrl(activity, String.format("/%s/pk/home", tiCourse));
                result = true;
                break;
            case "forecast":
                Router.getInstance().openUrl(activity, String.format("/%s/gufen/home", tiCourse));
                result = true;
                break;
            case "instant":
                createExercise(activity, tiCourse);
                result = true;
                break;
            case "u_mini_jam":
                result = Router.getInstance().openUrl(activity, String.format("/%s/miniJam/latest", tiCourse));
                break;
            case "jixian_exercise":
                openTrainingCamp(activity, tiCourse, card);
                result = true;
                break;
            case "tc_interview_shuati":
                openInterviewCamp(activity, card.getCurrentCoursePrefix());
                result = true;
                break;
            case "free_information": {
                // The page link comes from a string resource formatted with tiCourse, is
                // URL-encoded as UTF-8, and is placed as the href of a mini-program route.
                try {
                    String url = "/wechat/miniapp?originId=%s&href=%s";
                    String originId = "FREE_INFO_MINIAPP_ORIGIN_ID";
                    String page = URLEncoder.encode(activity.getString(R.string.ti_free_info_h5_link, tiCourse),
                            "utf-8");
                    url = String.format(url, originId, page);
                    result = Router.getInstance()
                            .open(activity, new ApiRequest.Builder().setUrl(url)
                                    .putParam("message",
                                            "前往微信领取福利")
                                    .build());
                } catch (UnsupportedEncodingException e) {
                    // Java platforms are required to support UTF-8, so this branch is not expected
                    // to run. If it did, result is set to true and no fallback menu is tried.
                    e.printStackTrace();
                    result = true;
                }
                break;
            }
            case "interview_counsel": {
                ApiRequest request2 = new ApiRequest.Builder().setUrl("/msfd/home")
                        .putParam("tiCourse", tiCourse)
                        .build();
                result = Router.getInstance().open(activity, request2);
                break;
            }
            case "interview_history": {
            // The path uses getKeCoursetSetPrefix while the course-set prefix travels as a
            // parameter. bizType 2 separates this list from the homework list, which sends bizType
            // 1.
            ApiRequest request2 = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/interview/qa/remark/history/list", card.getKeCoursetSetPrefix()))
                    .putParam("tiCourseSetPrefix", card.getCourseSetPrefix())
                    .putParam("bizType", 2)
                    .build();
            result = Router.getInstance().open(activity, request2);
                break;
            }
            case "vip": {
                ApiRequest request2 = new ApiRequest.Builder().setUrl(String.format("/%s/member/center", tiCourse))
                        .putParam("fb_source", "member_icon_" + tiCourse)
                        .putParam("pageTitle", "会员中心")
                        .putParam("wayType", 2)
                        .build();
                // The member-center page is opened immediately. The lookups below only feed
                // analytics and do not change the result.
                result = Router.getInstance().open(activity, request2);

                MemberRepository.getInstance().fetchUserMemberState(tiCourse).subscribe(new ApiObserverNew<UserMemberState>(activity) {
                    @Override
                    public void onData(UserMemberState userMemberState) {
                        // A second request fetches the member name, so the event carries both the
                        // described state and the name. It is sent only if both requests deliver
                        // data.
                        MemberRepository.getInstance().fetchMemberNameByPrefix(tiCourse).subscribe(new ApiObserverNew<String>() {
                            @Override
                            public void onData(String memberType) {
                                AnalyticsTracker.trackById(10012700L,
                                        "user_type", MemberRepository.getInstance().describeMemberState(userMemberState),
                                        "member_type", memberType);
                            }
                        });
                        // This extra event fires only for a current member who has not been a
                        // member before, and it is skipped when the state is null.
                        if (userMemberState != null && userMemberState.isMember() && !userMemberState.isHasBeenMember()) {
                            AnalyticsTracker.trackById(10012907L, "way", "会员中心");
                        }
                    }
                });
                break;
            }
            default:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Shows a loading dialog, then waits for the membership check before opening the weekly
     * report. The Boolean value itself is not inspected, so members and non-members both reach the
     * page. On error the dialog is dismissed and nothing opens.
     */
    public static void openWeeklyReport(FbActivity activity, String tiCourse) {
        activity.getDialogManager3().show2(activity, "");
        MemberRepository.getInstance().fetchIsMemberByPrefix(tiCourse).subscribe(new ApiObserverNew<Boolean>(activity) {
            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                activity.getDialogManager3().dismissCurrent();
            }

            @Override
            public void onData(Boolean data) {
                activity.getDialogManager3().dismissCurrent();
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl(String.format(Locale.CHINESE, "/%s/member/weekly-reports", tiCourse))
                        .putParam("source", "首页")
                        .build();
                Router.getInstance().open(activity, request);
            }
        });
    }

    /**
     * Extension point that runs before any generic handling in both menu handlers. Returning true
     * stops further handling, and this base version claims nothing.
     */
    public boolean handleExtraMenu(FbActivity activity, MenuInfo.MenuItem item, Card card) {
        return false;
    }

    /**
     * Mirrors handleMainMenu's pre-steps but has no url step. Only the switch below decides, and
     * unmatched types return false.
     */
    public boolean handleUserMenu(FbActivity activity, MenuInfo.MenuItem item, Card card) {
        boolean result = false;
        boolean isExtraHandle = handleExtraMenu(activity, item, card);
        if (!isExtraHandle) {
            // 申论个性例外处理
            isExtraHandle = handleShenlunMenu(activity, item, card);
        }
        // 个性例外处理
        if (isExtraHandle) {
            return true;
        }
        // 通用处理
        String tiCourse = card.getCurrentCoursePrefix();
        switch (item.type) {
            case "u_history": {
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/exercise/history", tiCourse))
                        .build();
                Router.getInstance().open(activity, request);
                result = true;
                break;
            }
            case "u_one_by_one": {
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/one2one/home/mine", card.getCurrentCoursePrefix()))
                        .putParam("entrySource", "home_mytools_1v1_icon_" + card.getQuizId())
                        .build();
                result = Router.getInstance().open(activity, request);
                AnalyticsTracker.trackById(20017025L);
                break;
            }
            case "u_wordbook":
                // Tourists get a login prompt instead of the word list. result is true in both
                // branches, so no further handler is tried.
                if (!UserSession.getInstance().isTourist()) {
                    ApiRequest request3 = new ApiRequest.Builder()
                            .setUrl(String.format("/%s/reciteword/word/list/collect", tiCourse)).build();
                    Router.getInstance().open(activity, request3);
                    AnalyticsTracker.trackById(70010159L, "course", tiCourse);
                } else {
                    TouristLoginManager.showLogin(activity);
                }
                result = true;
                break;
            case "u_note":
                // The filter enum is inserted into the path through its toString. For example,
                // course "xingce" with NOTES yields "/xingce/<filter>/questions/keypoint-tree"
                // with the filter's text.
                openCategoryList(activity, tiCourse, ListCategoriesApi.Filter.NOTES);
                result = true;
                break;
            case "u_error":
                openCategoryList(activity, tiCourse, ListCategoriesApi.Filter.ERROR);
                result = true;
                break;
            case "u_collect":
                openCategoryList(activity, tiCourse, ListCategoriesApi.Filter.COLLECT);
                result = true;
                break;
            case "u_report":
                openUserReport(activity, tiCourse);
                result = true;
                break;
            case "u_one_by_one_system": {
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/one2one/lecture/list", card.getCurrentCoursePrefix()))
                        .putParam("entrySource", "home_mytools_1v1_series_icon_" + card.getQuizId())
                        .build();
                result = Router.getInstance().open(activity, request);
                AnalyticsTracker.trackById(20018011L);
                break;
            }
            case "u_paper_cache":
                Router.getInstance().open(activity, new ApiRequest.Builder().setUrl(String.format("/%s/download/pdf", tiCourse)).build());
                result = true;
                break;
            case "week": {
                openWeeklyReport(activity, tiCourse);
                result = true;
                break;
            }
            case "giant": {
                String title = item.name;
                ApiRequest.Builder request = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/giant/list", tiCourse));
                // The item's display name becomes the page title only when it is non-empty, so an
                // empty name leaves the title to the target page.
                if (CollectionUtils.isNotEmpty(title)) {
                    request.putParam("title", title);
                }
                Router.getInstance().open(activity, request.build());
                result = true;
                break;
            }
            case "home_work":
                ApiRequest request = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/interview/qa/homework/list", card.getKeCoursetSetPrefix()))
                        .putParam("bizType", 1)
                        .build();
                result = Router.getInstance().open(activity, request);
                break;
            case "interview_history": {
                ApiRequest request2 = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/interview/qa/remark/history/list", card.getKeCoursetSetPrefix()))
                        .putParam("tiCourseSetPrefix", card.getCourseSetPrefix())
                        .putParam("bizType", 2)
                        .build();
                result = Router.getInstance().open(activity, request2);
                break;
            }
            default:
                break;
        }
        return result;
    }

    public boolean handleShenlunMenu(FbActivity activity, MenuInfo.MenuItem item, Card card) {
        boolean result = false;
        // Applies only when the card's course-set prefix is exactly "shenlun". TextUtils.equals is
        // null-safe, so a null prefix just returns false.
        if (!TextUtils.equals("shenlun", card.getCourseSetPrefix())) {
            return false;
        }
        // The routes below use fixed "shenlun" paths, and tiCourse is only used in the vip case's
        // fb_source parameter.
        String tiCourse = card.getCurrentCoursePrefix();
        switch (item.type) {
            case "paper": {
                Router.getInstance().openUrl(activity, "/shenlun/paper/group");
                result = true;
                break;
            }
            case "pian_duan": {
                // 添加片段点击事件的统计
                AnalyticsTracker.trackById(10022000L);
                Router.getInstance().openUrl(activity, "/essay/pdpg/keypoint");
                result = true;
                break;
            }
            case "danti_count": {
                Router.getInstance().openUrl(activity, "/shenlun/single/keypoint/list");
                result = true;
                break;
            }
            case "u_history": {
                Router.getInstance().openUrl(activity, "/shenlun/exercise/history");
                result = true;
                break;
            }
            case "left_count": {
                Router.getInstance().openUrl(activity, "/shenlun/correct/count");
                result = true;
                break;
            }
            case "etRule": {
                ApiRequest request = new ApiRequest.Builder().setUrl("/shenlun/paper/group")
                        .putParam("filter", "review")
                        .build();
                Router.getInstance().open(activity, request);
                result = true;
                break;
            }
            case "jam": {
                Router.getInstance().openUrl(activity, "/mkds/shenlun/enroll/list");
                result = true;
                break;
            }
            case "u_mini_jam":
                Router.getInstance().openUrl(activity, "/shenlun/miniJam/latest");
                result = true;
                break;
            case "manual_rule": {
                Router.getInstance().openUrl(activity, "/shenlun/prime_manual/home");
                result = true;
                break;
            }
            case "vip": {
                AnalyticsTracker.trackById(10020407L);
                ApiRequest request2 = new ApiRequest.Builder()
                        .setUrl(String.format("/shenlun/member/center"))
                        .putParam("fb_source", "member_icon_" + tiCourse)
                        .build();
                Router.getInstance().open(activity, request2);
                // The member state and member name are fetched for the fixed "shenlun" prefix.
                // Both are needed before the click event is sent, after the page has already been
                // opened.
                MemberRepository.getInstance().fetchUserMemberState("shenlun").subscribe(new ApiObserverNew<UserMemberState>() {
                    @Override
                    public void onData(UserMemberState userMemberState) {
                        MemberRepository.getInstance().fetchMemberNameByPrefix("shenlun").subscribe(new ApiObserverNew<String>() {
                            @Override
                            public void onData(String memberType) {
                                AnalyticsTracker.trackById(10012700L, "user_type", MemberRepository.getInstance().describeMemberState(userMemberState), "member_type", memberType);
                            }
                        });
                    }
                });
                result = true;
                break;
            }
            default:
                break;
        }
        return result;
    }

    /**
     * Builds an absolute page URL on the depot host and opens it in the in-app browser route with
     * the title bar hidden, a floating bar and light mode.
     */
    public static void openCommentBuy(Activity activity) {
        String url = ApiHosts.depotHost + "/example-comment-buy/index.html";
        Router.getInstance().open(activity,
                new ApiRequest.Builder().setUrl("/browser")
                        .putParam("hasTitleBar", Boolean.FALSE)
                        .putParam("isFloatBar", Boolean.TRUE)
                        .putParam("isLightMode", Boolean.TRUE)
                        .putParam("url", url)
                        .build());
    }

    public static void openCategoryList(Context context, String tiCourse, ListCategoriesApi.Filter filter) {
        // Both arguments go straight into the path, for example "/xingce/" followed by the
        // filter's text and "/questions/keypoint-tree".
        String url = String.format("/%s/%s/questions/keypoint-tree", tiCourse, filter);
        Router.getInstance().openUrl(context, url);
    }

    /**
     * Both branches open a browser page named "user.report". They differ in the report URL and in
     * light mode, which is off for xingce and on otherwise.
     */
    public static void openUserReport(Context context, String tiCourse) {
        //行测走的是一对一学情报告
        if (TextUtils.equals(tiCourse, "xingce")) {
            String url = String.format(Locale.CHINESE, "%s/fpr/example-one2one-report/report/%s", ApiHosts.wwwHost,
                    tiCourse);
            Router.getInstance().open(context, new ApiRequest.Builder()
                    .setUrl("/browser")
                    .putParam("url", url)
                    .putParam("hasTitleBar", Boolean.FALSE)
                    .putParam("isFloatBar", Boolean.TRUE)
                    .putParam("isLightMode", Boolean.FALSE)
                    .putParam("pageName", "user.report")
                    .build());
        } else {
            // Other courses get a report keyed by course and user id. For course "shenlun" and
            // user 42 the URL is wwwHost + "/fpr/example-zj-report/new-report/shenlun/42".
            String url = String.format(Locale.CHINESE, "%s/fpr/example-zj-report/new-report/%s/%s", ApiHosts.wwwHost,
                    tiCourse, UserSession.getInstance().getUserId());
            Router.getInstance().open(context, new ApiRequest.Builder()
                    .setUrl("/browser")
                    .putParam("url", url)
                    .putParam("hasTitleBar", Boolean.FALSE)
                    .putParam("isFloatBar", Boolean.TRUE)
                    .putParam("isLightMode", Boolean.TRUE)
                    .putParam("pageName", "user.report")
                    .build());
        }
    }

    public static void createExercise(Context context, String tiCourse) {
        // Creates a new exercise from fixed keypoint query parameters plus from=1 and opens the
        // create route. This method makes no login or membership check.
        ApiRequest request = new ApiRequest.Builder().setUrl(String.format("/%s/exercise/create", tiCourse))
                .putParam("createParamsMap", ExerciseApi8.ExerciseQueryParams.keypointParams(0L, 3, 0))
                .putParam("from", 1)
                .build();
        Router.getInstance().open(context, request);
    }

    public final void openTrainingCamp(FbActivity activity, final String tiCourse, Card card) {
        // A tourist session skips the camp lookup and goes straight to the purchase page with the
        // same parameters used below.
        if (TouristLoginManager.getInstance().isTouristLogin()) {
            Router.getInstance().open(activity,
                    new ApiRequest.Builder().setUrl(String.format("/%s/trainingCamp/buy", tiCourse))
                            .putParam("source", "首页icon")
                            .putParam("quizId", card.getQuizId())
                            .build());
            return;
        }
        // Lists the user's camps. If CampHelper finds no match for this course the purchase page
        // opens, otherwise the camp home page. Until the response arrives nothing is shown.
        HomeApi.getInstance().listCamps(tiCourse).subscribe(new BaseRspObserver<List<CampItem>>() {
            @Override
            public void onRspData(@NonNull List<CampItem> data) {
                if (null == CampHelper.findCamp(data, 0, tiCourse)) {
                    Router.getInstance().open(activity,
                            new ApiRequest.Builder().setUrl(String.format("/%s/trainingCamp/buy", tiCourse))
                                    .putParam("source", "首页icon")
                                    .putParam("quizId", card.getQuizId())
                                    .build());
                } else {
                    Router.getInstance().open(activity,
                            new ApiRequest.Builder().setUrl(String.format("/%s/trainingCamp/home", tiCourse))
                                    .putParam("source", "首页icon")
                                    .putParam("quizId", card.getQuizId())
                                    .build());
                }
            }
        });
    }

    public final void openInterviewCamp(FbActivity activity, final String tiCourse) {
        // A loading dialog is shown before the request. It is dismissed after routing on data and
        // on an HTTP error, and no page opens on error.
        activity.getDialogManager3().show2(activity, "");
        //从服务器获取是否参加训练营的状态
        AppComponentProvider.getInstance().fetchPracticeBought().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                    @Override
                    public void onData(@NonNull BaseRsp<Boolean> rsp) {
                        // A true value from fetchPracticeBought sends the user to the camp home,
                        // and false sends them to the sales guide. Both paths report the same
                        // event name with a different userType.
                        if (rsp.getData()) {//如果该用户已经购买
                            //跳转到训练营页面
                            ApiRequest request = new ApiRequest.Builder()
                                    .setUrl("/zjinterviewcamp/home")
                                    .putParam("tiCourse", tiCourse)
                                    .build();
                            Router.getInstance().open(activity, request);
                            AnalyticsEventBuilder.obtain()
                                    .putString("userType", "已购买")
                                    .submitRaw("tc_icon_interviewcamp");
                        } else {//如果该用户没有购买
                            //跳转到购买页面
                            ApiRequest request = new ApiRequest.Builder()
                                    .setUrl("/sale/guide/center/teacherinterviewshuati")
                                    .putParam("tiCourse", tiCourse)
                                    .build();
                            Router.getInstance().open(activity, request);
                            AnalyticsEventBuilder.obtain()
                                    .putString("userType", "未购买")
                                    .submitRaw("tc_icon_interviewcamp");
                        }
                        activity.getDialogManager3().dismissCurrent();
                    }

                    @Override
                    public void onHttpError(int code, Throwable e) {
                        super.onHttpError(code, e);
                        activity.getDialogManager3().dismissCurrent();
                    }
                });
    }

    /**
     * Tourists are sent to login instead. Otherwise the enroll list opens for CourseManager's
     * current course, not for the menu card's course.
     */
    public final void openJamEnroll(FragmentNavigator navigator) {
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(navigator.getActivity());
            return;
        }
        String tiCourse = CourseManager.getInstance().getCurrentCoursePrefix();
        String url = String.format("/mkds/%s/enroll/list", tiCourse);
        Router.getInstance().openUrl(navigator.getActivity(), url);
    }

    //JAM命题分析入口
    public final void openJamAnalysis(FbActivity activity, String tiCourse) {
        // Same tourist gate as openJamEnroll, but the path is built from the tiCourse passed in.
        if (UserSession.getInstance().isTourist()) {
            TouristLoginManager.showLogin(activity);
            return;
        }
        String url = String.format("/%s/mkds/jamAnalysis", tiCourse);
        Router.getInstance().open(activity, new ApiRequest.Builder().setUrl(url).build());
    }

    public final void openOneByOne(FbActivity activity, String tiCourse, Card card) {
        // Both candidate requests are built up front. The small one is the single 1-on-1 home, and
        // the big one is the lecture list.
        ApiRequest smallRequest = new ApiRequest.Builder()
                .setUrl(String.format("/%s/one2one/home", tiCourse))
                .putParam("entrySource", "home_1v1_icon_" + card.getQuizId())
                .build();
        ApiRequest bigRequest = new ApiRequest.Builder()
                .setUrl(String.format("/%s/one2one/lecture/list", tiCourse))
                .putParam("tiCourse", tiCourse)
                .build();
        // Fetches lectures with fixed arguments for this course. The reply chooses between the two
        // prepared routes, and nothing opens until it arrives.
        HomeApi.getInstance().listLectures(3, 0, tiCourse).subscribe(new BaseApiObserver<BaseRsp<List<LectureBrief>>>() {
            @Override
            public void onApiData(@NonNull BaseRsp<List<LectureBrief>> rsp) {
                // A null or empty reply goes to the small route. Otherwise the loop looks for the
                // first lecture whose end time is still in the future.
                if (rsp == null || rsp.getData().size() == 0) {
                    Router.getInstance().open(activity, smallRequest);
                } else {
                    boolean isJumped = false;
                    for (LectureBrief brief : rsp.getData()) {
                        //一对一系列列表的判断条件，大班课有没有没结束的
                        if (brief.getEndTime() > System.currentTimeMillis()) {
                            isJumped = Router.getInstance().open(activity, bigRequest);
                            break;
                        }
                    }
                    // If no lecture is still running, or the big route failed to open, the small
                    // route is opened instead.
                    if (!isJumped) {
                        Router.getInstance().open(activity, smallRequest);
                    }
                }
            }
        });
    }

    /**
     * 打开菜单url
     */
    public final boolean openMenuUrl(FbActivity activity, MenuInfo.MenuItem item) {
        // Only a non-empty item url is tried. If the router cannot open it, false lets
        // handleMainMenu continue with its type switch.
        if (CollectionUtils.isNotEmpty(item.url)) {
            return Router.getInstance().openUrl(activity, item.url);
        }
        return false;
    }

    /**
     * Reports a menu click separately from navigation. fromReport only affects "u_report" items.
     */
    public void trackMenuClick(Card card, MenuInfo.MenuItem item, boolean fromReport) {
        // 特殊处理jam模考大赛的上报
        if ("jam".equals(item.type)) {
            // The jam debug log does not stop processing, so "jam" also gets its mapped event
            // below.
            DebugLog.log("home_ti_menu_mkds_click");
        }
        //特殊处理 u_report的上报
        if (TextUtils.equals(item.type, "u_report") && fromReport) {
            //目标考试类型
            AnalyticsTracker.trackById(10011600L, "目标考试类别",
                    card.genCardTitle());
            // Returning here skips the table lookup, so a "u_report" click from a report sends
            // only the special event. With fromReport false it sends the mapped id 10011000
            // instead.
            return;
        }
        // Types missing from menuTypeIds give null here and send no event.
        Long id = menuTypeIds.get(item.type);
        if (id != null) {
            //目标考试类型
            AnalyticsTracker.trackById(id, "目标考试类别", card.genCardTitle());
        }
    }
}
