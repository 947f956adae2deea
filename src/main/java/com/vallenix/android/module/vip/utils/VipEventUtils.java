/*
 * Assembles VIP analytics events on AnalyticsEventBuilder and submits them. buildVipEvent adds the
 * member's type, status and expiry, and buildVipRightsEvent adds a rights-module name on top. The
 * track methods first resolve the UserMemberState for a member type through withMemberState, which
 * fetches the cached states asynchronously. Only then do they call the matching send method, and
 * if no state matches, nothing is sent.
 */
package com.vallenix.android.module.vip.utils;

import android.content.Intent;

import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.article.data.ArticleListBean;
import com.vallenix.android.module.vip.ebook.data.EBookItemBean;
import com.vallenix.android.retrofit.observer.ApiObserver;

import java.util.Arrays;
import java.util.Collection;

import unnamed.CollectionUtils;
import unnamed.AnalyticsEventBuilder;
import unnamed.MemberStateCache;
import androidx.core.util.Consumer;

public class VipEventUtils {

    /**
     * A null memberState yields a builder with no VIP fields, so callers can still add their own
     * properties.
     */
    public static AnalyticsEventBuilder buildVipEvent(UserMemberState memberState) {
        AnalyticsEventBuilder eventBuilder = AnalyticsEventBuilder.obtain();
        if (memberState != null) {
            eventBuilder
                    .putNumber("vip_type", memberState.getMemberType())
                    .putString("vip_status", memberState.isMember() ?"会员" : "非会员")
                    .putDate("vip_enddate", memberState.getExpireTime());
        }
        return eventBuilder;
    }

    public static AnalyticsEventBuilder buildVipRightsEvent(String module, UserMemberState memberState) {
        AnalyticsEventBuilder eventBuilder = buildVipEvent(memberState);
        eventBuilder.putString("vip_rights_module", module);
        return eventBuilder;
    }

    public static void trackEBookEvent(String event, int memberType, EBookItemBean eBook, Intent currentIntent, boolean isMemberFree) {
        // isMemberFree arrives in sendEBookEvent as isDetail, where it decides the member-free
        // permission label.
        withMemberState(memberType, memberState -> sendEBookEvent(currentIntent, eBook, isMemberFree, event, memberState));
    }

    public static void trackMorningRead(ArticleListBean articleListBean, String currentPage){
        int localMemberType = articleListBean.getLocalMemberType();
        withMemberState(localMemberType, memberState -> sendMorningReadEvent(currentPage, articleListBean, memberState));
    }

    /**
     * Passes at most one state to the consumer: the first one in the fetched collection whose
     * member type equals memberType. The consumer runs inside the observer's onData, so it is not
     * called when the fetch delivers no data.
     */
    public static void withMemberState(int memberType, Consumer<UserMemberState> consumer) {
        MemberStateCache.getInstance().fetchStates().subscribe(new ApiObserver<Collection<UserMemberState>>() {

            @Override
            public void onData(Collection<UserMemberState> datas) {
                for (UserMemberState memberState : datas) {
                    // 如果是member类型，就用传进来的type来发埋点
                    if (memberState .getMemberType() == memberType) {
                        consumer.accept(memberState);
                        break;
                    }
                }
            }
        });
    }

    public static void sendEBookEvent(Intent currentIntent, EBookItemBean eBook, boolean isDetail, String eventName, UserMemberState memberState) {
        AnalyticsEventBuilder eventBuilder = buildVipRightsEvent("电子书", memberState);
        eventBuilder.putIntentExtras(currentIntent)
                .putString("ebook_tag", eBook.getTag() == null ? "" : eBook.getTag().getTitle())
                .putNumber("ebook_price", eBook.getPayPrice())
                .putString("ebook_title", eBook.getTitle());
        String catTitle = eBook.getCatTitle();
        // A comma-separated category title such as "a,b" becomes the list ["a", "b"]. A title
        // without text adds no ebook_type field.
        String[] catTitleArray = CollectionUtils.hasText(catTitle) ? catTitle.split(",") : null;
        if (CollectionUtils.isNotEmpty(catTitleArray)) {
            eventBuilder.putStringList("ebook_type", Arrays.asList(catTitleArray));
        }
        // The checks run in order: bought comes before member-free, which comes before
        // limited-free reading. A paid book reports the bought label even when isDetail is true.
        String permission = eBook.isPaid() ? "已经购买" : isDetail ? "会员免费" : eBook.isFree() ? "限免阅读" : "无权阅读";
        eventBuilder.putString("ebook_read_permission", permission);
        eventBuilder.submitRaw(eventName);
    }

    public static void sendMorningReadEvent(String currentPage, ArticleListBean articleListBean, UserMemberState memberState) {
        // Writes the VIP fields directly instead of through buildVipEvent, so memberState must be
        // non-null here.
        AnalyticsEventBuilder eventBuilder = AnalyticsEventBuilder.obtain()
                .putNumber("vip_type", memberState.getMemberType())
                .putString("vip_status", memberState.isMember() ?"会员" : "非会员")
                .putDate("vip_enddate", memberState.getExpireTime())
                .putString("vip_rights_module", "每日晨读")
                .putString("current_page", currentPage);
        // The reading fields are added only when an article summary exists, and the event is
        // submitted either way.
        if (articleListBean.getArticleSummary() != null){
            eventBuilder.putString("reading_name", articleListBean.getArticleSummary().getTitle())
                    .putNumber("reading_id", articleListBean.getArticleSummary().getId())
                    .putDate("reading_publish_time", articleListBean.getArticleSummary().getUpdateTime());
        }

        eventBuilder.submitRaw("fb_vip_morningread_listen");
    }
}
