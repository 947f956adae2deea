/*
 * Runs one IM conversation, chosen by the routed identify and type, by splitting the screen among
 * render objects and acting as the host they call back into. onCreate shows a cancellable loading
 * dialog and logs into the IM module. Only after a successful login does init build the renders
 * and loadChatData fetch permission, user functions, conversation config, the conversation and
 * emoticon groups in one zip. storeCheckData copies those results into fields, and
 * onConversationLoaded then uses them to bind the renders and enter the conversation on the
 * server. A load failure shows a toast, finishes the activity and reports the error.
 */
package com.vallenix.android.im.chat;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.im.R;
import com.vallenix.android.im.base.ImBaseActivity;
import com.vallenix.android.im.chat.bar.ChatBarRender;
import com.vallenix.android.im.chat.input.InputRender;
import com.vallenix.android.im.chat.message.MessageRender;
import com.vallenix.android.im.chat.notice.AsyncNoticeRender;
import com.vallenix.android.im.chat.quick_ask.QuickAskPreSendRender;
import com.vallenix.android.im.data.CheckPermission;
import com.vallenix.android.im.data.UserFunction;
import com.vallenix.android.im.data.conversation.ConversationConfig;
import com.vallenix.android.im.data.message.MessageLocatorExt;
import com.vallenix.android.im.databinding.ActivityChatBinding;
import com.vallenix.android.im.loder.ImConversationRxBridge;
import com.vallenix.android.module.im.common.call.CallPhoneUtils;
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation;
import com.vallenix.android.module.im.common.message.FbIMMessage;
import com.vallenix.android.module.im.common.message.emotion.Emoticon;
import com.vallenix.android.module.im.common.message.emotion.EmoticonManager;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

import unnamed.BroadcastRegistry;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.ChatHost;
import unnamed.ExerciseComponent4;
import unnamed.ResultCallback5;
import unnamed.ResultCallback8;
import unnamed.ImMediaPlayer;
import unnamed.ImModuleManager;
import unnamed.ImPushNotifier;
import unnamed.GroupAtInfoWrapper;
import unnamed.GroupApi2;
import unnamed.ImErrorReporter;
import unnamed.ImInputView;
import unnamed.Router;
import unnamed.Analytics;
import unnamed.UserSession;

@Route({"/im/chat/{identify}", "/im/quickAsk/chat/{identify}"})
public class ChatActivity extends ImBaseActivity implements ChatHost, ExerciseComponent4,
        ImInputView, ResultCallback5 {
    @PathVariable
    public String identify;
    @RequestParam
    private MessageLocatorExt locator;
    // Defaults to 2. The code treats 1 as a group conversation, sending group_id and binding the
    // group title bar, and any other value as a conversation addressed by to_identifier.
    @RequestParam
    private int type = 2;
    @RequestParam
    private String fromGroupIdentify;
    @RequestParam
    private String fromGroupName;
    @RequestParam
    private boolean isSetShutUpEnable;
    @RequestParam
    private boolean isShutUp;
    @RequestParam
    private boolean fromConversationList;
    @RequestParam
    private String highlightText;

    // These stay null until login succeeds and init and storeCheckData have run, so host callbacks
    // that use them only work once loading has finished.
    public ChatBarRender chatBarRender;
    public MessageRender messageRender;
    public InputRender inputRender;
    public AsyncNoticeRender asyncNoticeRender;
    public QuickAskPreSendRender quickAskPreSendRender;
    public CheckPermission checkPermission;
    public UserFunction userFunction;
    public ConversationConfig conversationConfig;
    public FbIMConversation conversation;


    @ViewBinding
    private ActivityChatBinding binding;

    // Kept in one field so that removeCallbacks in onFavoriteAdded can match and cancel the hide
    // posted earlier.
    private final Runnable hideTagBarRunnable = this::hideTagBar;

    @Override
    public BroadcastRegistry getBroadcastRegistry() {
        // Adds the send-voice action on top of the logout registration made by ImBaseActivity.
        return super.getBroadcastRegistry().register("im_broadcast_action_send_voice", (Intent intent) -> onSendVoiceBroadcast(intent));
    }

    private void onSendVoiceBroadcast(Intent intent) {
        String identify = intent.getStringExtra("im_broadcast_key_send_voice_identify");
        long time = intent.getLongExtra("im_broadcast_key_send_voice_time", 0);
        String path = intent.getStringExtra("im_broadcast_key_send_voice_path");
        // Calling equals on the activity's own identify means a missing identify extra yields
        // false, so that voice is dropped. Voice recorded for another chat is ignored too, and a
        // missing time extra becomes 0.
        if (this.identify.equals(identify)) {
            showUserInfo(time, path);
        }
    }

    @Override
    public void setInputText(CharSequence text) {
        // Sends the text as a message through messageRender.
        messageRender.sendText(text);
    }

    @Override
    public void showSuggestions(List<String> suggestions) {
         messageRender.sendImages(suggestions);
    }

    @Override
    public void insertEmoticon(Emoticon emoticon) {
        messageRender.sendEmoticon(emoticon);
    }

    @Override
    public void closeInput() {
        inputRender.resetInputMode();
    }

    @Override
    public void showUserInfo(long time, String path) {
        messageRender.sendAudio(time, path);
    }

    @Override
    public void sendFile(String content, String type) {
        messageRender.sendFile(content, type);
    }

    @Override
    public String getChatIdentify() {
        return identify;
    }

    @Override
    public String getChatName() {
        // Reads the title currently shown in the title bar, so the result reflects whatever the
        // chat bar render has bound.
        return binding.chatTitleBar.barTitle.getText().toString();
    }

    @Override
    public void setSendEnabled(boolean isSelfSendMessage) {
        // Starts a phone call to this chat's identify through CallPhoneUtils and passes the flag
        // through unchanged.
        CallPhoneUtils.startCall(this, identify, isSelfSendMessage);
    }

    @Override
    public void reply(FbIMMessage msg) {
        inputRender.addMessage(msg);
    }

    @Override
    public void showOrigin(FbIMMessage message) {
        inputRender.insertMessageText(message);
    }

    @Override
    public int getChatType() {
        return type;
    }

    @Override
    public void onEventReceived(GroupAtInfoWrapper groupAtInfoWrapper) {
        messageRender.scrollToAtMeMessage(groupAtInfoWrapper);
    }

    @Override
    public void appendMessages(List<FbIMMessage> messageList) {
        messageRender.sendMessages(messageList);
    }


    @Override
    public void onEditableChanged(Editable s) {
        // Saves the input as the conversation draft on every edit. conversation is only set once
        // loading finishes.
        conversation.sendDraft(s.toString(), null);
    }

    public void init() {
        View asyncNotice = findViewById(R.id.chat_title_bar);
        chatBarRender = new ChatBarRender(this, binding.chatTitleBar, fromConversationList);
        messageRender = new MessageRender(this, findViewById(R.id.chat_message_list));
        inputRender = new InputRender(this, binding.chatInput);
        asyncNoticeRender = new AsyncNoticeRender(this, asyncNotice);
        quickAskPreSendRender = new QuickAskPreSendRender(this);
    }

    @Override
    public void onBackPressed() {
        // An open multi-choice mode is closed first and consumes the back press. messageRender is
        // null until login succeeds, hence the check.
        if (messageRender != null && messageRender.closeMultiChoice()) {
            return;
        }
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cancelling the loading dialog finishes the activity, so the user can leave while login
        // or loading is still running.
        dialogManager.showWithCancelListener(this, "", this::onDialogDismiss);
        ImModuleManager.login(new ResultCallback8<Boolean>() {
            @Override
            public void onSuccess(Boolean data) {
                if (data) {
                    // The renders are created only here and must exist before loadChatData
                    // delivers, because onConversationLoaded uses them.
                    init();
                    startLoad(ChatActivity.this);
                } else {
                    showError(ChatActivity.this, getString(R.string.login_error));
                }
            }

            @Override
            public void onError(int code, @Nullable String error) {
                showError(ChatActivity.this, error);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Leaves the conversation on the server with the same params used to enter it, and the
        // result is not observed.
        GroupApi2.getInstance().exitConversation(getConversationParams())
                .subscribe();
    }

    @Override
    public void onPause() {
        super.onPause();
        ImMediaPlayer.getInstance().stop();
        // Suppression is turned on in onResume and off here, so it holds only while the chat is in
        // the foreground.
        ImPushNotifier.INSTANCE.setSuppressed(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        ImPushNotifier.INSTANCE.setSuppressed(true);
    }

    private void onDialogDismiss(DialogInterface dialog) {
        finish();
    }

    public static void startLoad(ChatActivity activity) {
        activity.loadChatData();
    }

    public static void showError(ChatActivity activity, String errorText) {
        activity.onLoadError(errorText);
    }

    // Only checkPermission has no fallback, so its failure fails the whole zip. Errors from user
    // functions and config fall back to freshly constructed objects. The work is subscribed on the
    // io scheduler and the results are observed on the main thread.
    public final void loadChatData() {
        // Permission, user functions, config, conversation and emoticons are loaded together
        Single.zip(
                GroupApi2.getInstance().checkPermission(getConversationParams()).singleOrError(),
                GroupApi2.getInstance().getUserFunction().map(BaseRsp::getData).onErrorReturnItem(new UserFunction()).singleOrError(),
                GroupApi2.getInstance().getConversationConfig().map(BaseRsp::getData).onErrorReturnItem(new ConversationConfig()).singleOrError(),
                ImConversationRxBridge.getConversation(identify, type),
                EmoticonManager.getInstance().fetchFaceGroups(),
                this::storeCheckData
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseRspObserver<CheckPermission>(this) {

                    @Override
                    public void onRspData(@NonNull CheckPermission checkPermission) {

                        // The emitted CheckPermission is not used here. The conversation is read
                        // from the field that storeCheckData filled.
                        applyConversation(ChatActivity.this, getConversation(ChatActivity.this));
                    }

                    @Override
                    public void onHttpError(int code, Throwable t) {
                        super.onHttpError(code, t);
                        showError(ChatActivity.this, t.getMessage());
                        ImErrorReporter.reportLoadChatDataError(identify, t.getMessage());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Dismisses the loading dialog shown in onCreate once the load ends.
                        getDialogManager(ChatActivity.this).dismissCurrent();
                    }

                    @Override
                    public void onRspEmpty(@NonNull BaseRsp<CheckPermission> t) {
                        super.onRspEmpty(t);
                        // An empty permission response is handled like a load failure, so the
                        // activity finishes.
                        showError(ChatActivity.this, "权限验证失败");
                    }
                });
    }

    public final void onLoadError(String errorText) {
        ToastUtils.showShort(errorText);
        // The toast is shown before finish, and the error is reported with this chat's identify
        // afterwards.
        finish();
        ImErrorReporter.reportFinishChatError(identify, errorText);
    }

// Acts as the zip combiner. It stores each result in a field before the observer runs on the main
// thread and passes the permission response on unchanged. The Boolean from fetchFaceGroups is not
// stored.
private BaseRsp<CheckPermission> storeCheckData(BaseRsp<CheckPermission> checkPermissionBaseRsp, UserFunction userFunction,
                               ConversationConfig conversationConfig, FbIMConversation imConversation, Boolean fresh) throws Exception {
    checkPermission = checkPermissionBaseRsp.getData();
        this.userFunction = userFunction;
        conversation = imConversation;
        this.conversationConfig = conversationConfig;
        return checkPermissionBaseRsp;
    }

    public static void applyConversation(ChatActivity activity, FbIMConversation conversation) {
        activity.onConversationLoaded(conversation);
    }

    public static FbIMConversation getConversation(ChatActivity chatActivity) {
        return chatActivity.conversation;
    }

    public static DialogManager getDialogManager(ChatActivity chatActivity) {
        return chatActivity.dialogManager;
    }

    public final void onConversationLoaded(FbIMConversation conversation) {
        // quickAskPreSendRender, messageRender and inputRender come from init, which runs before
        // loadChatData, so they are set by the time this is called.
        quickAskPreSendRender.showPreSendDialog();
        messageRender.render(conversation, conversationConfig, locator, highlightText);

        inputRender.bindConversation(checkPermission.isChat(), userFunction, conversation);

        if (type == 1) {
            asyncNoticeRender.refresh(conversation);
            chatBarRender.bindGroupConversation(conversation);
        } else {
            // The last argument is true only when the chat was opened without a message locator.
            chatBarRender.bindConversation(conversation, fromGroupIdentify,
                    fromGroupName, isSetShutUpEnable, isShutUp, locator == null);
        }
        // The conversation is entered only after a successful load, whereas onDestroy always sends
        // the exit request.
        GroupApi2.getInstance().enterConversation(getConversationParams())
                .subscribe();

        Analytics.record("chat.input");
        // chat.input is recorded for every loaded conversation, while chat.history is recorded
        // only for type 2, the default.
        if (type == 2) {
            Analytics.record("chat.history");
        }
    }

    // A new map is built on each call. For example, type 2 with identify u42 and user id 7 gives
    // conversation_type=2, from_identifier=7 and to_identifier=u42. With type 1, the identify goes
    // under group_id instead.
    public final HashMap<String, String> getConversationParams() {
        HashMap<String, String> params = new HashMap<>();
        params.put("conversation_type", String.valueOf(type));
        params.put("from_identifier", String.valueOf(UserSession.getInstance().getUserId()));
        if (type == 1) {
            params.put("group_id", identify);
        } else {
            params.put("to_identifier", identify);
        }
        return params;
    }

    @Override
    public FbActivity getFbActivity() {
        return this;
    }

    @SensorsDataInstrumented
    private void onEditTagClick(long folderId, View view) {
        Router.getInstance().open(this, "/im/favorite/editTag/" + folderId);
        // The popup is hidden as soon as the tag editor opens, and any delayed hide still pending
        // then has no visible effect.
        binding.favoritePopup.getRoot().setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onFavoriteAdded(long folderId) {
        binding.favoritePopup.getRoot().setVisibility(View.VISIBLE);
        binding.favoritePopup.editTag.setOnClickListener(view -> onEditTagClick(folderId, view));
        // The popup hides itself after 5000 ms (5 s). Each call restarts the delayed hide and
        // rebinds the click listener for the new folderId.
        binding.favoritePopup.getRoot().removeCallbacks(hideTagBarRunnable);
        binding.favoritePopup.getRoot().postDelayed(hideTagBarRunnable, 5000);
    }

    private void hideTagBar() {
        binding.favoritePopup.getRoot().setVisibility(View.GONE);
    }
}
