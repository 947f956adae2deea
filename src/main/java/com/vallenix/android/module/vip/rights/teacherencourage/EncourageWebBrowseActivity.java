/*
 * Web page opened through the "/teacherPump/browser" route. After it loads, it fetches the same
 * encourage info by the activity_id parameter, settles the member type, and shows a membership
 * dialog to non-members; cancelling that dialog closes the page. When a member-status sync
 * broadcast arrives, the dialog is dismissed so the page stays open after the user joins. With a
 * positive member type it also fetches the user's member state and submits analytics events built
 * by trackVipEvent.
 */
package com.vallenix.android.module.vip.rights.teacherencourage;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.vip.data.UserMemberState;
import com.vallenix.android.module.vip.rights.data.TeacherEncourageInfo;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.sundries.browser.WebBrowseActivity;

import java.text.SimpleDateFormat;

import unnamed.AnalyticsEventBuilder;
import unnamed.ApiProvider;
import unnamed.BroadcastRegistry;
import unnamed.ListUtils;
import unnamed.MemberRepository;
import unnamed.StringUtils;
import unnamed.VipEncourageNotMemberDialog;

@Route("/teacherPump/browser")
public class EncourageWebBrowseActivity extends WebBrowseActivity {
    /**
     * These fields are filled from the route parameters. memberType may arrive as 0, in which case
     * onCreate replaces it from the server's list.
     */
    @RequestParam("activity_id")
    int activityId;
    @RequestParam("memberType")
    int memberType;
    @RequestParam("source")
    String source;

    /**
     * Set only when the non-member dialog is shown and null otherwise, which onBroadcast checks
     * before dismissing.
     */
    VipEncourageNotMemberDialog dialog;

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // This registration is what makes onBroadcast receive the member-status sync action.
        return super.getBroadcastRegistry().register("sync.member.status", this);
    }

    @Override
    public void onBroadcast(Intent intent) {
        if (intent.getAction().equals("sync.member.status")) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ApiProvider.getApi().getTeacherEncourageInfo(activityId)
                .subscribe(new BaseRspObserver<TeacherEncourageInfo>(this) {
                    @Override
                    public void onRspData(@NonNull TeacherEncourageInfo data) {
                        // Falls back to the first server-listed member type; for example,
                        // memberType 0 and list [3, 5] gives 3. With an empty list it stays 0, and
                        // then neither the dialog nor the tracking below runs.
                        if (memberType == 0 && !ListUtils.isEmpty(data.memberTypes)) {
                            memberType = data.memberTypes.get(0);
                        }

                        if (!data.member && memberType > 0) {
                            dialog = new VipEncourageNotMemberDialog(EncourageWebBrowseActivity.this.getSelf(), EncourageWebBrowseActivity.this.getDialogManager(), memberType, new BaseDialog.Listener() {
                                @Override
                                public void onDismiss() {
                                    BaseDialog.Listener.super.onDismiss();
                                }

                                @Override
                                public void onCancel() {
                                    // Cancelling the non-member dialog closes the whole page.
                                    finish();
                                }
                            });
                            dialog.show();
                        }

                        if (memberType > 0) {
                            MemberRepository.getInstance()
                                    .fetchMemberState(memberType)
                                    .subscribe(new BaseApiObserver<UserMemberState>(EncourageWebBrowseActivity.this) {
                                        @Override
                                        public void onApiData(@NonNull UserMemberState userMemberState) {
                                            // One event is always sent for this page. A second
                                            // one, labelled as the non-member popup page, is sent
                                            // when the info says the user is not a member.
                                            trackVipEvent(userMemberState, "会员老师打气");
                                            if (!data.member) {
                                                trackVipEvent(userMemberState, "非会员弹窗页面");
                                            }
                                        }
                                    });
                        }
                    }
                });
    }

    private void trackVipEvent(UserMemberState state, String currentPage) {
        String endDate = "";
        // A non-positive expire time leaves the end date empty. Otherwise the millisecond
        // timestamp is formatted as year-month-day in the device's default time zone.
        if (state.getExpireTime() > 0) {
            endDate = new SimpleDateFormat("yyyy-MM-dd").format(state.getExpireTime());
        }
        // prev_page separates the popup entry, tagged "member_home_pop" by the encourage dialog,
        // from every other source, which is reported as the banner entry.
        AnalyticsEventBuilder.obtain()
                .putNumber("vip_type", state.getMemberType())
                .putString("vip_status", state.isMember() ? "会员" : "非会员")
                .putString("vip_enddate", endDate)
                .putString("vip_rights_module", "老师打气")
                .putString("current_page", currentPage)
                .putString("prev_page", StringUtils.isEqual(source, "member_home_pop") ? "会员中心弹窗" : "会员中心banner")
                .submitRaw("fb_vip_teacher_cheer");
    }
}
