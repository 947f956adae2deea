/*
 * Decides whether the user may open or play a tapped article, and shows a membership prompt when
 * they may not. Each of the three opening methods grants access when audition is allowed or the
 * user is a member. handleArticleClick then plays the article, openDetailOrMember opens the detail
 * page for a result, and openArticleWithRights opens it through the router without one. On the
 * denied path a KnowMemberDialog is shown instead. Analytics events are sent by numeric id in each
 * branch.
 */
package com.vallenix.android.module.vip.article;

import android.app.Activity;
import android.content.Context;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Nullable;

import com.vallenix.android.business.moment.bean.Article;
import com.vallenix.android.business.vip.KnowMemberDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.module.vip.article.data.ArticleListBean;
import com.vallenix.android.module.vip.rights.data.Rights;
import com.vallenix.android.retrofit.observer.ApiObserverNew;

import java.util.Collections;
import java.util.Locale;

import unnamed.ActivityUtils;
import unnamed.AnalyticsTracker;
import unnamed.ArticlePlayer;
import unnamed.EbookRoutes;
import unnamed.MemberRepository;
import unnamed.Router;
import unnamed.ApiRequest;

public class ArticleHelper {
    public static void handleArticleClick(FbActivity activity, final Article article, boolean localAudition,
                                          boolean localMember, int localMemberType, final long articleId) {

        if (localAudition || localMember) {
            ArticlePlayer.getInstance().play(activity, article);
            AnalyticsTracker.trackById(40012002L);
        } else {
            showMemberDialog(activity, localMemberType, articleId);
        }
    }

    /**
     * The pop key joins the member type and article id, so type 3 and article 100 give
     * "dailyreading_popup_3_100". The open event is tracked right after show(), whatever the user
     * does next.
     */
    public static void showMemberDialog(FbActivity activity, final int memberType, final long articleId) {
        new KnowMemberDialog(activity, memberType, 2) {
            @Nullable
            @Override
            public String getRightPopKey() {
                return "dailyreading_popup_" + memberType + "_" + articleId;
            }

            @Override
            public void clickKnowStatistics() {
                AnalyticsTracker.trackById(40011705L);
            }
        }.show();
        AnalyticsTracker.trackById(40011704L);
    }

    public static void openDetailOrMember(FbActivity activity, ArticleListBean item, int displayLoc,
                                          ActivityResultCallback<ActivityResult> resultLauncher) {
        // Tracked before the access check, so it fires in both the detail branch and the dialog
        // branch.
        AnalyticsTracker.trackById(40011701L, "member", item.isLocalMember());
        if (item.getLocalHasAudition() || item.isLocalMember()) {
            // The detail URL carries the article id, and the request adds source, member type and
            // display location parameters. Request code 10 is set on it, and the result goes to
            // resultLauncher.
            ApiRequest urlBuilder = new ApiRequest.Builder().setUrl(String.format(
                Locale.getDefault(), "/moment/article/detail/%s", item.getArticleSummary().getId()))
                .putParam("source", "member_article_native_list")
                .putParam("memberType", item.getLocalMemberType())
                .putParam("displayLoc", displayLoc)
                .setRequestCode(10)
                .build();
            activity.getHelper().startForResult(activity, urlBuilder, resultLauncher);
        } else {
            showMemberDialog(activity, item.getLocalMemberType(), item.getArticleSummary().getId());
        }
    }

    public static void openArticleWithRights(Context context, ArticleListBean item, int displayLoc, Rights rights) {
        if (item.getLocalHasAudition() || item.isLocalMember()) {
            ApiRequest urlBuilder = new ApiRequest.Builder().setUrl(String.format(
                Locale.getDefault(), "/moment/article/detail/%s", item.getArticleSummary().getId()))
                .putParam("source", "member_article_native_list")
                .putParam("memberType", item.getLocalMemberType())
                .putParam("displayLoc", displayLoc)
                .build();
            Router.getInstance().open(context, urlBuilder);
            AnalyticsTracker.trackById(40011507L, "memberType", rights.getMemberTypeName());
            // Only audition opens send this extra event. It is sent asynchronously, once the name
            // for the member type has been fetched.
            if (item.getLocalHasAudition()) {
                MemberRepository.getInstance().fetchMemberNameByType(item.getLocalMemberType()).subscribe(
                    new ApiObserverNew<String>() {
                        @Override
                        public void onData(String name) {
                            AnalyticsTracker.trackById(10012912L,
                                "member_type", name);
                        }
                    });
            }
        } else {
            // The dialog needs an FbActivity, so when the context does not resolve to one, the
            // denied path shows nothing.
            Activity activity = ActivityUtils.getActivity(context);
            if (activity instanceof FbActivity) {
                new KnowMemberDialog((FbActivity) activity, item.getLocalMemberType(), rights.getMemberModuleType()).show();
            }
        }
    }

    /**
     * For example, a type of 0 or -1 opens the pay page with [2], while 5 opens it with [5]; the
     * list always has one element.
     */
    public static void showMemberTypesDialog(Context context, int articleMemberType, String dialogTitle) {
        // 没有有效的会员类型时默认使用 2
        EbookRoutes.openMemberPay(context,
                Collections.singletonList(articleMemberType <= 0 ? 2 : articleMemberType), dialogTitle);
    }
}
