/*
 * Drives two group-chat prompts over a chat screen: a dropdown popup counting messages that
 * mention the user, and a dialog showing the latest unread group notice. refresh is the entry
 * point. For the accepted chat type it starts the notice load and opens the mention popup.
 * Clicking the popup passes mentions to the presenter one at a time and lowers the count. The
 * notice path joins an unread count and a notice list, then shows the dialog only if that notice's
 * id differs from the one stored in SpCache for this login and chat.
 */
package com.vallenix.android.im.chat.notice;

import android.text.method.ScrollingMovementMethod;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.im.R;
import com.vallenix.android.im.group.notice.Notice;
import com.vallenix.android.im.group.notice.NoticeUnreadCount;
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation;
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils3;
import unnamed.DensityUtils;
import unnamed.FbIMConversationUtilsKt;
import unnamed.GroupApi2;
import unnamed.GroupAtInfoWrapper;
import unnamed.GroupMemberInfo;
import androidx.core.util.Pair;
import unnamed.ImModuleManager;
import unnamed.ResultCallback5;
import unnamed.Router;
import unnamed.SpCache;
import unnamed.StringUtils5;
import unnamed.TimeFormatUtils;
import unnamed.ApiRequest;
import unnamed.WindowStyleUtils;
import io.reactivex.Observable;

public class AsyncNoticeRender {

    /**
     * The popup drops down under this view, and this view's context inflates the popup layout.
     */
    public final View anchorView;

    public final ResultCallback5 presenter;
    /**
     * Both stay null until showAtMePopup finds mentions. atMessages is the same list the popup
     * click handler removes from, which is how updatePopupCount sees each removal.
     */
    public PopupWindow popupWindow;
    public List<GroupAtInfoWrapper> atMessages;

    public AsyncNoticeRender(ResultCallback5 presenter, View anchorView) {
        this.presenter = presenter;
        this.anchorView = anchorView;
    }

    /**
     * Each click takes the oldest remaining mention and hands it to the presenter. Once the list
     * is empty, updatePopupCount dismisses the popup.
     */
    private void onAtItemClick(List<GroupAtInfoWrapper> atInfos) {
        if (CollectionUtils3.isNotEmpty(atInfos)) {
            GroupAtInfoWrapper atInfo = atInfos.remove(0);
            presenter.onEventReceived(atInfo);
        }
        updatePopupCount();
    }

    // 有人 @ 我
    public final void showAtMePopup(FbIMConversation fbIMConversation) {
        if (FbIMConversationUtilsKt.isGroup(fbIMConversation)) {
            List<GroupAtInfoWrapper> atInfos = fbIMConversation.getGroupAtInfos();
            if (CollectionUtils3.isNotEmpty(atInfos)) {
                atMessages = atInfos;
                View atItemView = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.im_chat_group_at_me_view, null);
                // The popup is created non-focusable, so it does not take focus from the chat
                // screen.
                popupWindow = new PopupWindow(atItemView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
                updatePopupCount();
                atItemView.setOnClickListener(v -> onAtItemClick(atInfos));
                // It sits 10dp below the anchor, aligned to the anchor's end edge.
                popupWindow.showAsDropDown(anchorView, 0, DensityUtils.dpToPx(10), Gravity.BOTTOM | Gravity.END);
            }
        }
    }

    // 加载公告
    public final void loadNotices(FbIMGroupInfo imGroupInfo, GroupMemberInfo memberInfo) {
        if (imGroupInfo == null || memberInfo == null) {
            return;
        }
        // Groups with this content type get no notice prompt.
        if ("5".equals(FbIMGroupInfo.getContentType(imGroupInfo))) {
            return;
        }
        // Name and role are taken now because the dialog's list link passes them to the notice
        // list page.
        final String displayName = GroupMemberInfo.resolveDisplayName(memberInfo);
        final boolean isOwnerOrAdmin = GroupMemberInfo.isSpecialRoleMember(memberInfo);

        final String groupId = presenter.getChatIdentify();
        // A failed count request becomes 0, which later makes showNoticeDialog return without a
        // dialog.
        Observable<Integer> unreadCountObservable = GroupApi2.getInstance().getNoticeUnreadCount(groupId)
                .map(rsp -> rsp.getData().getUnReadCount())
                .onErrorReturnItem(0);

        // A failed list request becomes an empty list, so zip still emits and the result carries a
        // null notice.
        Observable<List<Notice>> recentNoticesObservable = GroupApi2.getInstance().listNotices(groupId, 0, 2)
                .map(BaseRsp::getData)
                .onErrorReturnItem(new ArrayList<>());
        // zip emits once both requests have produced a value. The loop keeps the notice with the
        // greatest updatedTime. On equal times the earlier entry wins, and an empty list gives
        // null. Example: times 100 and 250 select the second notice.
        Observable.zip(unreadCountObservable, recentNoticesObservable,
                (Integer unreadCount, List<Notice> notices) -> {
                    Notice latestNotice = null;
                    for (Notice notice : notices) {
                        if (latestNotice == null || latestNotice.getUpdatedTime() < notice.getUpdatedTime()) {
                            latestNotice = notice;
                        }
                    }
                    return new Pair<>(unreadCount, latestNotice);
                })
                .subscribe(new BaseObserver<Pair<Integer, Notice>>() {
                    @Override
                    public void onData(@NonNull Pair<Integer, Notice> data) {
                        showNoticeDialog(displayName, isOwnerOrAdmin, data.first, data.second);
                    }
                });
    }

    /**
     * Does nothing before any popup exists. Otherwise an empty list dismisses the popup and a
     * non-empty one shows its size, capped at 99, so 150 mentions display as 99.
     */
    public final void updatePopupCount() {
        if (popupWindow == null) {
            return;
        }
        if (CollectionUtils3.isEmpty(atMessages)) {
            popupWindow.dismiss();
        } else {
            TextView atNum = popupWindow.getContentView().findViewById(R.id.unread_at_num);
            atNum.setText(String.valueOf(Math.min(atMessages.size(), 99)));
        }
    }


    public void refresh(FbIMConversation conversation) {
        // Only chat type 1 gets notices or mention prompts. Other types return at once.
        if (presenter.getChatType() != 1) {
            return;
        }
        loadNotices(conversation.getGroupInfo(), conversation.getExtraInfo());
        showAtMePopup(conversation);
    }

    /**
     * 公告弹窗（显示最新未读一条）
     */
    public final void showNoticeDialog(final String displayName, final boolean isOwnerOrAdmin, final Integer unReadCount, Notice lastNotice) {
        // Nothing is shown when the count is missing or not positive, or when no notice was found.
        if (unReadCount == null || unReadCount <= 0 || lastNotice == null) {
            return;
        }
        // The key joins the login token and the chat id, so each account and chat keeps its own
        // last-read notice. The empty default means none has been read yet.
        final String prefName = "notice_" + ImModuleManager.getLoginManager().getToken() + "_" + presenter.getChatIdentify();
        String localLastNoticeId = SpCache.getValue("data", prefName, "");
        if (StringUtils5.isEqual(localLastNoticeId, String.valueOf(lastNotice.getId()))) {
            // 已读过，不再显示
            return;
        }

        FbActivity activity = presenter.getFbActivity();
        BaseDialog baseDialog = new BaseDialog(activity, activity.getDialogManager3(), null, R.style.Dialog_Transparent) {

            // Stores the id locally first, so the dialog stays hidden next time even if the server
            // request fails. Then it sends the read request without handling its result, and
            // closes.
            public final void markAsReadAndDismiss() {
                // 标记已读
                SpCache.put2("data", prefName, String.valueOf(lastNotice.getId()));
                // 请求服务器
                GroupApi2.getInstance().markNoticeRead(presenter.getChatIdentify(), lastNotice.getId()).subscribe();
                // 关闭
                dismiss();
            }

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                WindowStyleUtils.setup(getWindow());

                View view = LayoutInflater.from(getContext()).inflate(R.layout.im_chat_geoup_notice_dialog, null);
                setContentView(view);

                // Tapping the dialog background only dismisses it. It does not mark the notice
                // read, so the same dialog can appear on the next load.
                view.setOnClickListener(v -> dismiss());

                TextView noticeContent = view.findViewById(R.id.notice_content);
                noticeContent.setText(lastNotice.getContent());
                // Lets long notice text scroll inside the TextView.
                noticeContent.setMovementMethod(ScrollingMovementMethod.getInstance());

                TextView moreNoticeTextView = view.findViewById(R.id.notice_more);
                // The highlighted count and arrow appear only when more than one notice is unread,
                // but the list link works either way.
                if (unReadCount > 1) {
                    moreNoticeTextView.setText(String.format("%s条未读公告", unReadCount));
                    moreNoticeTextView.setTextColor(Color.parseColor("#FF6D25"));
                    Drawable rightDrawable = moreNoticeTextView.getResources().getDrawable(R.drawable.im_arrow_right_orange);
                    moreNoticeTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                }
                moreNoticeTextView.setOnClickListener(v -> {
                    String noticeListJumpUrl = String.format("/im/group/%s/noticeList", presenter.getChatIdentify());
                    Router.getInstance().open(presenter.getFbActivity(), new ApiRequest.Builder().setUrl(noticeListJumpUrl)
                            .putParam("isOwnerOrAdmin", isOwnerOrAdmin)
                            .putParam("editorName", displayName)
                            .build());
                });

                TextView noticeInfoView = view.findViewById(R.id.notice_info);
                noticeInfoView.setText(String.format("%s  %s", lastNotice.getEditor(), TimeFormatUtils.format(lastNotice.getUpdatedTime())));

                // 公告详情
                noticeContent.setOnClickListener(v -> {
                    String noticeDetailJumpUrl = String.format("/im/group/%s/noticeDetail/%s", presenter.getChatIdentify(), lastNotice.getId());
                    // 跳转到公告详情页面，并标记已读
                    Router.getInstance().openUrl(presenter.getFbActivity(), noticeDetailJumpUrl);
                    // Opening the detail page counts as reading the notice.
                    markAsReadAndDismiss();
                });
                // 确认
                view.findViewById(R.id.notice_confirm).setOnClickListener(v -> markAsReadAndDismiss());
            }
        };
        baseDialog.show();
    }
}
