/*
 * Shows a group's settings screen for the group id in its route and builds the entries from two
 * asynchronous loads. onCreate shows a progress dialog and calls loadData, which starts the
 * group-info and self-member requests one after the other without waiting. Each callback stores
 * its result and calls refreshView, which renders only once both fields are set. refreshView then
 * picks visible rows and click handlers from the member's role and the group's content type.
 * Sub-screens open through Router or activity starts; a rename returns through onActivityResult
 * and is passed on to this screen's caller, while mute, quit and dismiss calls go through
 * GroupApi2.
 */
package com.vallenix.android.im.group.profile;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.im.R;
import com.vallenix.android.im.base.ImBaseActivity;
import com.vallenix.android.im.databinding.ActivityGroupChatSettingBinding;
import com.vallenix.android.im.group.file.GroupFileListActivity;
import com.vallenix.android.im.ui.ListPickerDialog;
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.ApiRequest;
import unnamed.AnalyticsTracker;
import unnamed.DurationConstants;
import unnamed.GroupApi2;
import unnamed.GroupMemberInfo;
import unnamed.ImModuleManager;
import unnamed.ResultCallback8;
import unnamed.Router;
import unnamed.StringUtils5;

/**
 * 群设置.
 */
@Route("/im/group/{identify}/profile")
public class GroupProfileActivity extends ImBaseActivity {
    /**
     * Group id taken from the route's {identify} segment; every request and sub-screen URL here
     * uses it.
     */
    @PathVariable
    private String identify;
    @ViewBinding
    private ActivityGroupChatSettingBinding binding;

    /**
     * Tag for the rename screen's result; onActivityResult acts only on this value.
     */
    public final int requestCode = 100;

    // 群信息：网络更新
    public FbIMGroupInfo groupInfo;
    // 群成员信息：网络更新
    public GroupMemberInfo member;

    // 群管理页面
    @SensorsDataInstrumented
    private void openMemberList(String contentType, View v) {
        // 点击群管理时埋点.
        if ("5".equals(contentType)) {
            // The extra event fires only for content type "5"; the member list opens for every
            // type.
            AnalyticsTracker.getInstance().trackEvent(getSelf2(), "30040203");
        }
        // The member list gets only the group id in its path; contentType affects tracking alone.
        Router.getInstance().open(getSelf2(), new ApiRequest.Builder()
                .setUrl(String.format("/im/group/%s/member", identify))
                .build());
    SensorsDataAutoTrackHelper.trackViewOnClick(v);}

    // 解散退出群组
    @SensorsDataInstrumented
    private void onQuitOrDismissClick(final String groupName, final int role, View v) {
        AnalyticsTracker.track("30040205");
        // Quit and dismiss share one confirm dialog; the role passed here decides which request it
        // sends.
        showQuitDialog(groupName, role);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);}

    @SensorsDataInstrumented
    private void openNoticeList(boolean isSpecialMember, View v) {
        // The notice list receives whether the user may manage notices and the current member's
        // display name as the editor name.
        Router.getInstance().open(this, new ApiRequest.Builder()
                .setUrl(String.format("/im/group/%s/noticeList", identify))
                .putParam("isOwnerOrAdmin", isSpecialMember)
                .putParam("editorName", GroupMemberInfo.resolveDisplayName(member))
                .build());
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openLeaveCordova(String contentId, View v) {

        // The three cordova openers build the same /cordova route and differ only in the hash
        // path, e.g. contentId "abc" gives urlParam "#/leave/abc/0".
        ApiRequest apiRequest = new ApiRequest.Builder()
                .setUrl("/cordova")
                .putParam("urlParam", String.format("#/leave/%s/0", contentId))
                .build();
        Router.getInstance().open(getBaseContext(), apiRequest);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void openFeedbackCordova(String contentId, View v) {

        ApiRequest apiRequest = new ApiRequest.Builder()
                .setUrl("/cordova")
                .putParam("urlParam", String.format("#/feedback/%s/0", contentId))
                .build();
        Router.getInstance().open(getBaseContext(), apiRequest);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);}

    @SensorsDataInstrumented
    private void openBirthdayCordova(String contentId, View v) {

        ApiRequest apiRequest = new ApiRequest.Builder()
                .setUrl("/cordova")
                .putParam("urlParam", String.format("#/birthday/%s/0", contentId))
                .build();
        Router.getInstance().open(getBaseContext(), apiRequest);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);}

    /** 加载网络数据. */
    public final void loadData() {
        // Both requests start at once and may complete in either order, which is why each success
        // callback calls refreshView instead of rendering directly. A failure only shows a toast
        // with the code and leaves the other half of the state untouched.
        ImModuleManager.getGroupManager()
                .fetchGroupInfo(identify, new ResultCallback8<FbIMGroupInfo>() {
                    @Override
                    public void onSuccess(FbIMGroupInfo result) {
                        groupInfo = result;
                        refreshView();
                    }

                    @Override
                    public void onError(int code, @Nullable String msg) {
                        ToastUtils.showShort(String.format("群信息加载失败(%s)", code));
                    }

                });
        ImModuleManager.getGroupManager()
                .getGroupSelfInfo(identify, new ResultCallback8<GroupMemberInfo>() {
                    @Override
                    public void onSuccess(GroupMemberInfo result) {
                        member = result;
                        // A role of 0 closes the screen with a toast before anything is rendered.
                        if (member.getRole() == 0) {
                            ToastUtils.showShort("你已不在群中");
                            finish();
                            return;
                        }
                        refreshView();
                    }

                    @Override
                    public void onError(int code, @Nullable String msg) {
                        ToastUtils.showShort(String.format("用户信息加载失败(%s)", code));
                    }
                });
    }

    public final void refreshView() {
        // Skips rendering until both loads have arrived. On a reload both fields are already set,
        // so each callback re-renders with one fresh and one older value until the other request
        // returns.
        if (groupInfo == null || member == null) {
            return;
        }
        // Closes the current dialog, such as the progress dialog from onCreate, once both values
        // are available.
        dialogManager.dismissCurrent();

        // Three cases follow: special-role members get the mute row and a privileged name row;
        // role 200 shows rows according to the group privilege; any other role gets a toast and
        // finish.
        boolean isSpecialMember = GroupMemberInfo.isSpecialRoleMember(member);
        final String groupName = FbIMGroupInfo.getGroupName(groupInfo);
        String contentType = FbIMGroupInfo.getContentType(groupInfo);
        final int role = member.getRole();

        // setOnClickListener replaces the previous handler, so repeated refreshes do not stack
        // listeners.
        binding.member.setOnClickListener(v -> openMemberList(contentType, v));

        if (isSpecialMember) {
            binding.setAllShutUp.setVisibility(View.VISIBLE);
            binding.setAllShutUp.setOnClickListener(this::onMuteClick);
            binding.member.setVisibility(View.VISIBLE);
            binding.groupName.setPrivileged(true);
        } else if (role == 200) {
            binding.setAllShutUp.setVisibility(View.GONE);
            // A privilege value of 2 hides the member row and marks the name row privileged; any
            // other value shows the row unprivileged.
            final boolean admin = FbIMGroupInfo.getUserPrivilege(groupInfo) == 2;
            binding.member.setVisibility(admin ? View.GONE : View.VISIBLE);
            binding.groupName.setPrivileged(admin);
        } else {
            ToastUtils.showShort("你已不在群中");
            this.finish();
        }
        binding.groupName.setName("群名称");
        binding.groupName.setDesc(groupName);

        // 内容类型为 5 时隐藏群公告、群文件等入口，只显示退出按钮
        if (StringUtils5.equals(contentType, "5")) {
            binding.groupNotice.setVisibility(View.GONE);
            binding.groupFile.setVisibility(View.GONE);

            binding.groupLeave.setVisibility(View.GONE);
            binding.groupFeedback.setVisibility(View.GONE);
            binding.groupBirthday.setVisibility(View.GONE);
            binding.quitGroupBtn.setVisibility(View.VISIBLE);
            // Role 400 gets the dismiss label and, through showQuitDialog, the dismiss request;
            // every other role gets the quit label.
            binding.quitGroupBtn.setText(role == 400
                    ? getString(R.string.chat_setting_dismiss) : getString(R.string.chat_setting_quit));
            binding.quitGroupBtn.setOnClickListener(v -> onQuitOrDismissClick(groupName, role, v));
        } else {
            //显示群公告
            binding.groupNotice.setVisibility(View.VISIBLE);
            binding.groupNotice.setOnClickListener((v) -> openNoticeList(isSpecialMember, v));
            // 显示群文件
            binding.groupFile.setVisibility(View.VISIBLE);
            binding.groupFile.setOnClickListener(this::openGroupFiles);
            // Teacher entries appear only when ImModuleManager.isTeacher() is true and the content
            // type is "2". Their listeners are set either way, but rows with GONE visibility
            // receive no clicks.
            boolean showTeacherBtn = ImModuleManager.isTeacher() && contentType.equals("2");
            binding.groupLeave.setVisibility(showTeacherBtn ? View.VISIBLE : View.GONE);
            binding.groupFeedback.setVisibility(showTeacherBtn ? View.VISIBLE : View.GONE);
            binding.groupBirthday.setVisibility(showTeacherBtn ? View.VISIBLE : View.GONE);
            // contentId is captured once per refresh and baked into the three cordova listeners
            // below.
            final String contentId = FbIMGroupInfo.getContentId(groupInfo);
            binding.groupLeave.setOnClickListener(v -> openLeaveCordova(contentId, v));
            binding.groupFeedback.setOnClickListener(v -> openFeedbackCordova(contentId, v));
            binding.groupBirthday.setOnClickListener(v -> openBirthdayCordova(contentId, v));
            // The quit button is shown only for content type "5", so other groups offer no quit
            // here.
            binding.quitGroupBtn.setVisibility(View.GONE);
        }

        // Only special-role members get the click handler that opens the rename screen, although
        // role 200 with privilege 2 still gets a privileged name row.
        if (isSpecialMember) {
            binding.groupName.enableEdit();
            binding.groupName.setOnClickListener(v -> openEditName(groupName, v));
        }
    }

    public final void showMutePicker(final FbIMGroupInfo groupInfo) {
        // A positive shut-up time means a mute is active, so the picker offers a single cancel
        // item; otherwise it lists the DurationConstants labels.
        final boolean cancelMute = FbIMGroupInfo.getShutUpTime(groupInfo) > 0;
        String[] items = cancelMute
                ? new String[] {getString(R.string.group_member_quiet_cancel)}
                : DurationConstants.durationLabels;
        ListPickerDialog dialog = new ListPickerDialog();
        dialog.showList(items, getSupportFragmentManager(), new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, final int which) {
                // 取消全体禁言时传 0
                final long selected = !cancelMute ? DurationConstants.durationSeconds[which] : 0;
                // When setting a mute, selected is durationSeconds[which], so durationLabels and
                // durationSeconds must share order and length. When cancelling, which is 0 and
                // selected is 0, and the handlers below use that 0 to pick the cancel toasts.
                GroupApi2.getInstance().setGroupShutUp(identify, selected)
                        .subscribe(new BaseRspObserver<Boolean>() {
                            @Override
                            public void onHttpError(int httpCode, Throwable e) {
                                super.onHttpError(httpCode, e);
                                if (selected == 0) {
                                    ToastUtils.showShort("取消全体禁言失败");
                                } else {
                                    ToastUtils.showShort("设置全体禁言失败");
                                }
                            }

                            @Override
                            public void onRspData(@NonNull Boolean result) {
                                onResult(result);
                            }

                            @Override
                            public void onRspEmpty(@NonNull BaseRsp<Boolean> baseRsp) {
                                // An empty response counts as success, so it reports the success
                                // toast.
                                super.onRspEmpty(baseRsp);
                                onResult(true);
                            }

                            public final void onResult(Boolean result) {
                                // Reloads group and member info so the next picker reads the
                                // server's shut-up time; the reload then re-renders through
                                // refreshView.
                                loadData();
                                if (selected == 0) {
                                    ToastUtils.showShort(result ? "取消全体禁言成功" : "取消全体禁言失败");
                                } else {
                                    ToastUtils.showShort(result ? "设置全体禁言成功" : "设置全体禁言失败");
                                }
                            }
                        });
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);}
        });
    }

    @SensorsDataInstrumented
    private void onMuteClick(View v) {
        // Uses the last loaded groupInfo, so the picker's mode reflects the state at the latest
        // refresh.
        showMutePicker(groupInfo);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);}

    @SensorsDataInstrumented
    private void openGroupFiles(View v) {
        GroupFileListActivity.launchForGroup(this, identify);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);}

    @SensorsDataInstrumented
    private void openEditName(String groupName, View v) {
        // Passes the displayed name and group id; the result comes back under requestCode 100.
        EditGroupNameActivity.start(this, groupName, identify, requestCode);
    SensorsDataAutoTrackHelper.trackViewOnClick(v);}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from this screen's own rename request updates the name row.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            String groupName = data.getStringExtra("groupName");
            binding.groupName.setDesc(groupName);
            Intent intent = new Intent();
            // Passes the new name on to whatever started this screen, under a different key than
            // the rename screen uses.
            intent.putExtra("result.group.name", groupName);
            setResult(Activity.RESULT_OK, intent);
        }
    }

    public final void quitGroup() {
        // Quit sends the login token along with the group id, while dismissGroup sends only the
        // id.
        GroupApi2
                .getInstance()
                .quitGroup(identify, ImModuleManager.getLoginManager().getToken())
                .subscribe(new BaseRspObserver<Boolean>() {
                    @Override
                    public void onRspData(@NonNull Boolean result) {
                        // Either kind of reply closes the screen with the success toast; the
                        // returned flag is not checked.
                        ToastUtils.showShort(R.string.chat_setting_quit_succ);
                        finish();
                    }

                    @Override
                    public void onRspEmpty(@NonNull BaseRsp<Boolean> baseRsp) {
                        super.onRspEmpty(baseRsp);
                        ToastUtils.showShort(R.string.chat_setting_quit_succ);
                        finish();
                    }

                    @Override
                    public void onFinish() {
                        dialogManager.dismissCurrent();
                    }
                });
    }

    public final void dismissGroup() {
        GroupApi2
                .getInstance()
                .dismissGroup(identify)
                .subscribe(new BaseRspObserver<Boolean>() {
                    @Override
                    public void onRspData(@NonNull Boolean result) {
                        ToastUtils.showShort(R.string.chat_setting_dismiss_succ);
                        finish();
                    }

                    @Override
                    public void onRspEmpty(@NonNull BaseRsp<Boolean> baseRsp) {
                        super.onRspEmpty(baseRsp);
                        ToastUtils.showShort(R.string.chat_setting_dismiss_succ);
                        finish();

                    }

                    @Override
                    public void onFinish() {
                        dialogManager.dismissCurrent();
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The progress dialog stays up until refreshView runs with both results loaded.
        dialogManager.show2(this, "");
        loadData();
    }

    public final void showQuitDialog(String groupName, int role) {
        final String msg;
        // Role 400 gets the dismiss warning that all members will be removed; other roles get a
        // quit message that names the group.
        if (role == 400) {
            msg = "解散该群后所有用户将默认被踢出，请谨慎操作";
        } else {
            msg = String.format("你正在退出%s，退群后你将无法接收群内消息", groupName);
        }

        new AlertDialog2.AlertDialogBuilder(this)
                .setManager(dialogManager)
                .setCancelable2(false)
                .setPositiveText("退出")
                .setNegativeText("取消")
                .setMessage(msg)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // The role is checked again here, so the button label from refreshView and
                        // the request sent both depend on the value 400.
                        if (role == 400) {
                            dismissGroup();
                        } else {
                            quitGroup();
                        }
                    }
                })
                .build()
                .show();
    }

}
