/*
 * Shows another user's profile in a dialog and decides which actions it offers. onCreate wires the
 * close button and calls loadUserInfo, whose result arrives on the main thread and goes to
 * bindUserInfo. bindUserInfo fills the name, student number, remark editor and avatar, then sets
 * the moment and chat entries. In a group chat the chat entry waits for loadGroupInfo, whose three
 * parallel requests meet in applyGroupPermissions. Remark edits go through updateRemark, which
 * rebinds the name and avatar and broadcasts the new remark locally, and a failed user or group
 * load shows a toast and dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.im.R;
import com.vallenix.android.im.data.RelationUserInfo;
import com.vallenix.android.im.databinding.ImUserInfoDialogBinding;
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class UserInfoDialog extends BaseDialog {
    /**
     * Filled by applyGroupPermissions and sent by openChat as fromGroupName. It stays null when
     * the chat entry was enabled without a group load.
     */
    public String groupName;
    public boolean isStranger;
    public final String userId;
    public final String groupId;

    /**
     * True when the result of getGroupSelfInfo is a special-role member. Such a result turns the
     * chat entry on whatever the group's privilege setting is.
     */
    public boolean isGroupShutUp;

    /**
     * True when the viewed user's membership, fetched by fetchMemberInfo for userId, is a
     * special-role member. Under privilege 1 this value decides the chat entry.
     */
    public boolean isSelfShutUp;

    /**
     * True while the viewed user's muteUntil, in epoch seconds, is still in the future. openChat
     * passes it to the chat screen as isShutUp.
     */
    public boolean isShutUp;

    /**
     * Read by setMomentEntry, which runs only once user info has loaded. setMomentEntryVisible
     * therefore takes effect only if it is called before that response arrives.
     */
    public boolean isMomentEntryVisible = true;

    @ViewBinding
    private ImUserInfoDialogBinding binding;

    /**
     * Cached response of loadUserInfo. updateRemark writes the new remark into it and rebinds from
     * it.
     */
    public RelationUserInfo userInfo;

    public UserInfoDialog(@NonNull Context context, DialogManager dialogManager, String userId, String groupId, boolean isStranger) {
        super(context, dialogManager, null);
        this.isGroupShutUp = false;
        this.isSelfShutUp = false;
        this.isShutUp = false;
        this.userId = userId;
        this.groupId = groupId;
        this.isStranger = isStranger;
    }

    /**
     * The pattern must match the whole id, so only all-digit ids pass: "10086" gives true, while
     * "a1" or "1 2" gives false. An empty id is rejected before the regex runs.
     */
    public final boolean isNumericUserId() {
        if (StringUtils5.isEmpty(this.userId)) {
            return false;
        }
        return Pattern.compile("[0-9]*").matcher(this.userId).matches();
    }

    // 群详情与两份群成员信息都返回后才判断私聊权限
    public final void loadGroupInfo() {
        // Each success stores its own result, then calls applyGroupPermissions with the current
        // values of all three holders. The arrival order is unknown, so only the call made after
        // the last success sees no nulls and does the work. The holders are final objects that the
        // anonymous callbacks can write into.
        AtomicReference<FbIMGroupInfo> groupInfo = new AtomicReference<>();
        AtomicReference<GroupMemberInfo> groupMemberInfo = new AtomicReference<>();
        AtomicReference<GroupMemberInfo> selfGroupMemberInfo = new AtomicReference<>();
        ImModuleManager.getGroupManager().fetchGroupInfo(this.groupId, new ResultCallback8<FbIMGroupInfo>() {
            @Override
            public void onSuccess(FbIMGroupInfo fbIMGroupInfo) {
                groupInfo.set(fbIMGroupInfo);
                UserInfoDialog.this.applyGroupPermissions(groupInfo.get(), groupMemberInfo.get(), selfGroupMemberInfo.get());
            }

            @Override
            public void onError(int i, @Nullable String str) {
                // Each failing request calls onGroupLoadError on its own, so two failures give two
                // toasts and two dismiss calls.
                UserInfoDialog.this.onGroupLoadError(i, str);
            }
        });
        // Stores the result of getGroupSelfInfo in groupMemberInfo, which is the source of
        // isGroupShutUp.
        ImModuleManager.getGroupManager().getGroupSelfInfo(this.groupId, new ResultCallback8<GroupMemberInfo>() {
            @Override
            public void onSuccess(GroupMemberInfo groupMemberInfo1) {
                groupMemberInfo.set(groupMemberInfo1);
                UserInfoDialog.this.applyGroupPermissions(groupInfo.get(), groupMemberInfo.get(), selfGroupMemberInfo.get());
            }

            @Override
            public void onError(int i, @Nullable String str) {
                UserInfoDialog.this.onGroupLoadError(i, str);
            }
        });
        // The viewed userId's member info is stored in selfGroupMemberInfo and feeds isSelfShutUp
        // and isShutUp.
        ImModuleManager.getGroupManager().fetchMemberInfo(this.groupId, this.userId, new ResultCallback8<GroupMemberInfo>() {
            @Override
            public void onSuccess(GroupMemberInfo groupMemberInfo2) {
                selfGroupMemberInfo.set(groupMemberInfo2);
                UserInfoDialog.this.applyGroupPermissions(groupInfo.get(), groupMemberInfo.get(), selfGroupMemberInfo.get());
            }

            @Override
            public void onError(int i, @Nullable String str) {
                UserInfoDialog.this.onGroupLoadError(i, str);
            }
        });
    }

    public final void loadUserInfo() {
        // The request runs on the io scheduler and its callbacks run on the main thread, so onNext
        // and onError can touch views directly.
        GroupApi2.getInstance().getRelationUserInfo(this.userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhoneTimeErrorObserver<BaseRsp<RelationUserInfo>>() {
            @Override
            public void onError(Throwable th) {
                super.onError(th);
                DimenUtils2.toast("获取用户信息失败");
                UserInfoDialog.this.dismiss();
            }

            @Override
            public void onNext(BaseRsp<RelationUserInfo> baseRsp) {
                super.onNext(baseRsp);
                // A response that is not successful is handled like a network error. Its message,
                // or a fixed fallback when the message is empty, is toasted and the dialog closes.
                if (baseRsp.isSuccess()) {
                    UserInfoDialog.this.userInfo = baseRsp.getData();
                    UserInfoDialog.this.bindUserInfo(UserInfoDialog.this.userInfo);
                    return;
                }
                DimenUtils2.toast(StringUtils5.isEmpty(baseRsp.getMsg()) ? "获取用户信息失败" : baseRsp.getMsg());
                UserInfoDialog.this.dismiss();
            }
        });
    }

    /**
     * Only the numeric code is shown; message is not used.
     */
    public final void onGroupLoadError(int code, String message) {
        ToastUtils.showShort(String.format("群聊消息加载失败(%s)", code));
        dismiss();
    }

    // 三项信息都返回后才处理
    public final void applyGroupPermissions(FbIMGroupInfo groupInfo, GroupMemberInfo groupMemberInfo, GroupMemberInfo selfMemberInfo) {
        // Returns early until all three results are present; loadGroupInfo explains why this can
        // run up to three times.
        if (groupInfo == null || groupMemberInfo == null || selfMemberInfo == null) {
            return;
        }
        this.groupName = FbIMGroupInfo.getGroupName(groupInfo);
        this.isGroupShutUp = GroupMemberInfo.isSpecialRoleMember(groupMemberInfo);
        this.isSelfShutUp = GroupMemberInfo.isSpecialRoleMember(selfMemberInfo);
        long muteEndTime = selfMemberInfo.getMuteUntil();
        // muteUntil is compared with the current time in seconds. With now at 1,000,000 s, a value
        // of 1,000,060 means still muted, while 0 or any past value does not.
        this.isShutUp = muteEndTime > 0 && muteEndTime > System.currentTimeMillis() / 1000;
        // A special-role result from getGroupSelfInfo enables chat before the group privilege is
        // looked at.
        if (this.isGroupShutUp) {
            setChatEntry(true, "");
            return;
        }
        // Privilege 3 enables chat, 1 enables it only when the viewed user is special-role, and 2
        // disables it. Any other value leaves the chat entry unset, because bindUserInfo sets none
        // on this path.
        switch (FbIMGroupInfo.getUserPrivilege(groupInfo)) {
            case 3:
                setChatEntry(true, "");
                return;
            case 1:
                setChatEntry(this.isSelfShutUp, "普通用户仅能给管理员发消息");
                return;
            case 2:
                setChatEntry(false, "此群内禁止私发消息");
                return;
            default:
                return;
        }
    }

    public final void bindUserInfo(@NonNull RelationUserInfo userInfo) {
        String remark = userInfo.getToUserRemark();
        String toUserNickName = userInfo.getToUserNickName();
        String toUserAvatarUrl = userInfo.getToUserAvatarUrl();
        if (StringUtils5.isEmpty(toUserNickName)) {
            toUserNickName = this.userId;
        }
        bindNameAndId(remark, toUserNickName);
        String toUserStudentNumber = userInfo.getToUserStudentNumber();
        this.binding.stuNumber.setVisibility(StringUtils5.isEmpty(toUserStudentNumber) ? View.GONE : View.VISIBLE);
        this.binding.stuNumber.setText(String.format("学号：%s", toUserStudentNumber));
        this.binding.editRemark.setVisibility(userInfo.isCanUpdateRemark() ? View.VISIBLE : View.GONE);
        this.binding.remarkEdit.setText(remark);
        this.binding.editRemark.setOnClickListener(v -> {
            showRemarkEditor(userInfo, v);
        });
        this.binding.remarkEdit.setOnEditorActionListener((v, actionId, event) -> {
            return onRemarkEditorAction(v, actionId, event);
        });
        LengthInputFilter lengthFilter = new LengthInputFilter(20, String.format("最多输入%s字", 20));
        this.binding.remarkEdit.setFilters(new InputFilter[]{lengthFilter});
        this.binding.remarkEditClear.setOnClickListener(v -> {
            clearRemark(v);
        });
        // The text avatar shows the remark when there is one; otherwise it shows the nickname,
        // which has already fallen back to the user id if empty.
        bindAvatar(toUserAvatarUrl, StringUtils5.isEmpty(remark) ? toUserNickName : remark);
        if (isNumericUserId()) {
            setMomentEntry(true,"");
        } else {
            setMomentEntry(false, "无法进入该用户个人动态");
        }
        // Chat decision order: a non-numeric id is disabled with a tip, and an id equal to the
        // login token is enabled. Strangers are disabled with no tip, so a tap only tracks the
        // click. Group chats wait for loadGroupInfo, and all others are enabled.
        if (isNumericUserId()) {
            if (StringUtils5.isEqual(ImModuleManager.getLoginManager().getToken(), this.userId)) {
                setChatEntry(true, "");
            } else if (this.isStranger) {
                setChatEntry(false, "");
            } else if (isGroupChat()) {
                loadGroupInfo();
            } else {
                setChatEntry(true, "");
            }
        } else {
            setChatEntry(false, "无法给该用户发消息");
        }
    }

    public final void bindAvatar(String avatarUrl, String defaultAvatarText) {
        if (StringUtils5.isEmpty(avatarUrl)) {
            this.binding.textAvatar.setVisibility(View.VISIBLE);
            this.binding.avatar.setVisibility(View.GONE);
            this.binding.textAvatar.updateAvatar(defaultAvatarText);
            return;
        }
        this.binding.textAvatar.setVisibility(View.GONE);
        this.binding.avatar.setVisibility(View.VISIBLE);
        ImageLoader.load(this.binding.avatar, avatarUrl);
    }

    /**
     * When groupId is not empty it must be a decimal integer string, since Integer.parseInt throws
     * NumberFormatException otherwise. For example, "12" gives true and "-1" gives false.
     */
    public final boolean isGroupChat() {
        return !StringUtils5.isEmpty(this.groupId) && Integer.parseInt(this.groupId) >= 0;
    }

    /**
     * With remark empty, nickname "Amy" and userId "42", the name line reads "Amy(ID:42)" and the
     * nickname row is hidden. With remark "Boss", the name line reads "Boss" and the nickname row
     * shows "Amy(ID:42)" after its label.
     */
    public final void bindNameAndId(String remark, String nickname) {
        String nicknameAndId;
        if (StringUtils5.isEmpty(nickname)) {
            nicknameAndId = String.valueOf(this.userId);
        } else {
            nicknameAndId = String.format("%s(ID:%s)", nickname, this.userId);
        }
        if (!StringUtils5.isEmpty(remark)) {
            this.binding.name.setText(remark);
            this.binding.nickName.setVisibility(View.VISIBLE);
            this.binding.nickName.setText(String.format("昵称：%s", nicknameAndId));
            return;
        }
        this.binding.name.setText(nicknameAndId);
        this.binding.nickName.setVisibility(View.GONE);
    }

    /**
     * Switches the header into edit mode by hiding the name and edit button and showing the field
     * and clear button. The field is refilled from the cached remark only when that remark is
     * non-empty; otherwise any earlier typed text stays.
     */
    @SensorsDataInstrumented
    private void showRemarkEditor(RelationUserInfo userInfo, View v) {
        this.binding.name.setVisibility(View.GONE);
        this.binding.editRemark.setVisibility(View.GONE);
        this.binding.remarkEdit.setVisibility(View.VISIBLE);
        this.binding.remarkEditClear.setVisibility(View.VISIBLE);
        if (!StringUtils5.isEmpty(userInfo.getToUserRemark())) {
            this.binding.remarkEdit.setText(userInfo.getToUserRemark());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returning true consumes the action, so the field does not handle Done or Enter itself.
     */
    private boolean onRemarkEditorAction(TextView v, int actionId, KeyEvent event) {
        final String remark;
        // Submitting
        // only on key down keeps the key up from sending a second request.
        if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            remark = this.binding.remarkEdit.getText().toString();
            updateRemark(remark);
            return true;
        }
        return false;
    }

    /**
     * Only empties the field and hides the keyboard. Nothing is saved until the user submits, and
     * that submit then stores an empty remark.
     */
    @SensorsDataInstrumented
    private void clearRemark(View v) {
        this.binding.remarkEdit.setText("");
        this.binding.remarkEdit.clearFocus();
        KeyboardUtils.hideSoftInput(this.binding.remarkEdit);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public final void updateRemark(final String remark) {
        GroupApi2.getInstance().updateRemark(this.userId, remark).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PhoneTimeErrorObserver<BaseRsp<Boolean>>() {
            @Override
            public void onError(Throwable th) {
                super.onError(th);
                DimenUtils2.toast("修改失败");
            }

            @Override
            public void onNext(BaseRsp<Boolean> baseRsp) {
                super.onNext(baseRsp);
                // The cached userInfo is updated before rebinding, so the name and avatar text
                // follow the new remark. An empty remark falls back to the nickname in the avatar.
                if (baseRsp.isSuccess()) {
                    UserInfoDialog.this.userInfo.setToUserRemark(remark);
                    UserInfoDialog.this.bindNameAndId(remark, UserInfoDialog.this.userInfo.getToUserNickName());
                    UserInfoDialog.this.bindAvatar(UserInfoDialog.this.userInfo.getToUserAvatarUrl(), StringUtils5.isEmpty(remark) ? UserInfoDialog.this.userInfo.getToUserNickName() : remark);
                    // Other screens learn of the change through a local broadcast with action
                    // UPDATE_REMARK and the remark in the "remark" extra.
                    Intent intent = new Intent();
                    intent.setAction("UPDATE_REMARK");
                    intent.putExtra("remark", remark);
                    LocalBroadcastManager.getInstance(UserInfoDialog.this.getContext()).sendBroadcast(intent);
                    DimenUtils2.toast("修改成功");
                    return;
                }
                DimenUtils2.toast(StringUtils5.isEmpty(baseRsp.getMsg()) ? "修改失败" : baseRsp.getMsg());
            }

            // Returns the header to view mode. RxJava ends a stream with either onError or
            // onComplete, so after an error this does not run and the field stays open.
            @Override
            public void onComplete() {
                super.onComplete();
                UserInfoDialog.this.binding.name.setVisibility(View.VISIBLE);
                UserInfoDialog.this.binding.editRemark.setVisibility(View.VISIBLE);
                UserInfoDialog.this.binding.remarkEdit.setVisibility(View.GONE);
                UserInfoDialog.this.binding.remarkEditClear.setVisibility(View.GONE);
                KeyboardUtils.hideSoftInput(UserInfoDialog.this.binding.editRemark);
            }
        });
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * When enabled, the entry gets the normal icon and a dark label, and a tap opens the chat.
     * When disabled, the icon and label turn grey, and a tap shows disabledTip, or only tracks the
     * click when the tip is empty.
     */
    public final void setChatEntry(boolean enabled, final String disabledTip) {
        ViewGroup container = (ViewGroup) findViewById(R.id.entry_chat_container);
        ImageView icon = (ImageView) findViewById(R.id.entry_chat_icon);
        TextView label = (TextView) findViewById(R.id.entry_chat_text);
        if (enabled) {
            icon.setImageResource(R.drawable.im_user_info_chat);
            label.setTextColor(Color.parseColor("#3C464F"));
            container.setOnClickListener(v -> {
                openChat(v);
            });
            return;
        }
        icon.setImageResource(R.drawable.im_user_info_chat_disabled);
        label.setTextColor(Color.parseColor("#B1B5B9"));
        container.setOnClickListener(v -> {
            showChatDisabledTip(disabledTip, v);
        });
    }

    @SensorsDataInstrumented
    private void openChat(View view) {
        // Routes to the chat with this user. In a group chat it also passes the group id and name,
        // isShutUp, and isSetShutUpEnable, which is true only when isGroupShutUp is set and
        // isSelfShutUp is not.
        ApiRequest.Builder apiRequestBuilder = new ApiRequest.Builder().setUrl(String.format("/im/chat/%s", this.userId)).putParam("type", 2);
        if (isGroupChat()) {
            apiRequestBuilder.putParam("fromGroupIdentify", this.groupId);
            apiRequestBuilder.putParam("fromGroupName", this.groupName);
            apiRequestBuilder.putParam("isSetShutUpEnable", this.isGroupShutUp && !this.isSelfShutUp);
            apiRequestBuilder.putParam("isShutUp", this.isShutUp);
        }
        Router.getInstance().open(getContext(), apiRequestBuilder.build());
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void showChatDisabledTip(String tip, View view) {
        if (!StringUtils5.isEmpty(tip)) {
            DimenUtils2.toast(tip);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void setMomentEntry(boolean enabled,final String disabledTip) {
        ViewGroup container = (ViewGroup) findViewById(R.id.entry_moment_container);
        ImageView icon = (ImageView) findViewById(R.id.entry_moment_icon);
        TextView label = (TextView) findViewById(R.id.entry_moment_text);
        // Visibility comes from isMomentEntryVisible at bind time, while styling and clicks follow
        // the same enabled and disabled pattern as setChatEntry.
        container.setVisibility(this.isMomentEntryVisible ? View.VISIBLE : View.GONE);
        if (enabled) {
            icon.setImageResource(R.drawable.im_user_info_moment);
            label.setTextColor(Color.parseColor("#3C464F"));
            container.setOnClickListener(v -> {
                openMoment(v);
            });
            return;
        }
        icon.setImageResource(R.drawable.im_user_info_moment_disabled);
        label.setTextColor(Color.parseColor("#B1B5B9"));
        container.setOnClickListener(v -> {
            showMomentDisabledTip(disabledTip, v);
        });
    }

    @SensorsDataInstrumented
    private void openMoment(View view) {
        ApiRequest request = new ApiRequest.Builder().setUrl(String.format("/moment/home/%s", this.userId)).build();
        Router.getInstance().open(getContext(), request);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    public static void showMomentDisabledTip(String tip, View view) {
        if (!StringUtils5.isEmpty(tip)) {
            DimenUtils2.toast(tip);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding.close.setOnClickListener(v -> {
            onCloseClick(v);
        });
        this.binding.contentContainer.setClickable(true);
        loadUserInfo();
    }

    public void setMomentEntryVisible(boolean visible) {
        this.isMomentEntryVisible = visible;
    }
}
