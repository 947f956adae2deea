/*
 * Drives the chat input bar. The constructor builds one helper per panel from the view binding,
 * and bindConversation wires the buttons and text callbacks, restores the draft and registers for
 * lifecycle and group events. Input mode is a single field: switchInputMode runs leaveInputMode
 * for the old mode, which hides its panel or keyboard, and only then shows the new one. Mute state
 * disables the whole input view tree and is kept current by a CountDownTimer, which is cancelled
 * on unmute or when the activity is destroyed. Sending turns the edit text into a message,
 * attaches any reply target, hands it to the host, then clears the reply and the text.
 */
package com.vallenix.android.im.chat.input;

import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.im.R;
import com.vallenix.android.im.chat.input.emoticon.EmoticonRender;
import com.vallenix.android.im.data.UserFunction;
import com.vallenix.android.im.databinding.ImInputViewBinding;
import com.vallenix.android.module.im.common.conversation.data.FbIMConversation;
import com.vallenix.android.module.im.common.message.FbIMMessage;
import com.vallenix.android.module.im.common.message.typed.TextMessage;
import com.vallenix.android.module.im.common.message.utils.TextMessageSpanUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;

import unnamed.ChatInputMorePanel;
import unnamed.Analytics;
import unnamed.CollectionUtils2;
import unnamed.TimeFormatUtils;
import unnamed.GroupMemberInfo;
import unnamed.GroupTipsInfo;
import unnamed.ImInputView;
import unnamed.ImModuleManager;
import unnamed.ListenerRegistry;
import unnamed.MentionInputHelper;
import unnamed.PermissionRequest;
import unnamed.ReplyRender;
import unnamed.StringUtils4;
import unnamed.VoiceRecordHelper;

/**
 * Implements ListenerRegistry so the group manager can deliver group tips to
 * addCompletionListener, and LifecycleEventObserver so the draft is saved on stop and the mute
 * timer is cancelled on destroy.
 */
public class InputRender implements ListenerRegistry, LifecycleEventObserver {
    public final ImInputView chatHost;
    public final ImInputViewBinding binding;
    public final ReplyRender replyRender;
    public final MentionInputHelper textInput;
    public final VoiceRecordHelper voiceInput;
    public final ChatInputMorePanel functionRender;
    public final EmoticonRender emoticonRender;
    public final PromptInputRender promptRender;
    /**
     * Null whenever no mute countdown is running; startMuteCountdown replaces it, and unmuting or
     * ON_DESTROY cancels it and sets it back to null.
     */
    public CountDownTimer muteCountdown;
    /**
     * Starts as NONE, so the first switch to any other mode goes through; switching to the mode
     * already current does nothing.
     */
    public InputMode inputMode = InputMode.NONE;

    public InputRender(ImInputView chatHost, ImInputViewBinding binding) {
        this.chatHost = chatHost;
        this.binding = binding;

        replyRender = new ReplyRender(binding.replayTarget);
        textInput = new MentionInputHelper(chatHost, binding.edit);
        voiceInput = new VoiceRecordHelper(chatHost, binding.voicePanel);
        functionRender = new ChatInputMorePanel(chatHost, binding.morePanel);
        emoticonRender = new EmoticonRender(chatHost, binding.emoticonPanel);
        promptRender = new PromptInputRender(chatHost, binding.promptPanel);
    }

    // 递归设置view树中所有视图的可用状态
    public static void setEnabledRecursively(View v, boolean enabled) {
        // setMuteHint calls this on the binding root, so every child view, including the panels,
        // follows the mute state; recursion stops at views that are not ViewGroups.
        v.setEnabled(enabled);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                setEnabledRecursively(((ViewGroup) v).getChildAt(i), enabled);
            }
        }
    }

    @SensorsDataInstrumented
    private void onSendClick(View v) {
        // 发送消息
        FbIMMessage message = TextMessageSpanUtils.toFbIMMessage(textInput.getText());
        // The reply target comes from addMessage; the returned message replaces the original, so
        // the reply info is part of what gets sent.
        message = replyRender.attachReply(message);
        chatHost.appendMessages(Collections.singletonList(message));

        // 清除回复和输入内容
        replyRender.clear();
        // Runs only after the text has been read and appended, so the sent content is not lost.
        textInput.clearText();
        // Each click handler ends by reporting the click to the Sensors Data SDK.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Callback for the RECORD_AUDIO request; VOICE mode is entered only after the grant, and a
     * denial shows a toast and leaves the mode unchanged.
     */
    private void onRecordPermissionResult(boolean granted) {
        if (granted) {
            this.switchInputMode(InputRender.InputMode.VOICE);
        } else {
            ToastUtils.showShort("请允许录音权限申请");
        }
    }

    @SensorsDataInstrumented
    private void onVoiceClick(View v) {
        // Toggles: leaving voice goes to TEXT, which shows the keyboard; entering voice asks for
        // the permission on every click and switches in the callback.
        if (inputMode == InputMode.VOICE) {
            switchInputMode(InputMode.TEXT);
        } else {
            PermissionRequest.with(chatHost.getFbActivity())
                    .addPermissions("android.permission.RECORD_AUDIO")
                    .start(this::onRecordPermissionResult);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Non-text messages are ignored; the text is appended after the current input and does not
     * replace it.
     */
    public void insertMessageText(FbIMMessage message) {
        if (message instanceof TextMessage) {
            SpannableStringBuilder spannable = TextMessageSpanUtils.toSpannable((TextMessage) message);
            textInput.appendText(spannable);
        }
    }

    public void bindConversation(boolean hasPermission, UserFunction userFunction, FbIMConversation conversation) {
        // Without permission, muteTime -1 counts as muted, so the tree is disabled and the label
        // shown, but no countdown starts because -1 is not above zero; returning here leaves every
        // listener unbound.
        if (!hasPermission) {
            setMuteHint("无权限", -1);
            return;
        }
        bindButtonListeners();

        // The first callback lets the text helper ask for TEXT mode; the second is called on text
        // changes and swaps the send and more buttons.
        textInput.bind(this::onTextModeRequested, this::updateButtonVisibility);
        voiceInput.bindTouchListener();
        emoticonRender.populate(this::onEmoticonSelected);
        promptRender.loadPrompt();

        // 设置输入草稿
        String draft = conversation.getDraftText();
        // The saved draft is parsed as rich text before being appended, so spans such as mentions
        // or images can be rebuilt in the edit box.
        if (!TextUtils.isEmpty(draft)) {
            SpannableStringBuilder text = new SpannableStringBuilder();
            TextMessageSpanUtils.appendRichText(text, draft);
            textInput.appendText(text);
        }

        // 页面停止时保存草稿
        chatHost.getFbActivity().getLifecycle().addObserver(this);

        // When the conversation carries member info, the more panel gets the display name and role
        // flag, the mute state is applied, and this instance is registered for group tips; without
        // it, the plain panel is shown and no group listener is added.
        GroupMemberInfo member = conversation.getExtraInfo();
        if (member != null) {
            functionRender.populateMorePanel(userFunction, GroupMemberInfo.resolveDisplayName(member), GroupMemberInfo.isSpecialRoleMember(member));
            showMuteState(member); // 展示禁言状态
            // 监听群提示消息
            ImModuleManager.getGroupManager().addIdentifiedEventListener(chatHost.getFbActivity(), this);
        } else {
            functionRender.showMorePanel(userFunction);
        }
    }

    public final void showMuteState(GroupMemberInfo member) {
        if (member == null) {
            return;
        }
        // The value is in seconds: 120 gives formatDuration(120000) for the text and a 120 s
        // countdown. Zero or below unmutes with an empty hint, so no toast is shown.
        long remain = GroupMemberInfo.getRemainingMuteSeconds(member);
        if (remain > 0) {
            setMuteHint(String.format("你被禁言%s", TimeFormatUtils.formatDuration(remain * 1000)), remain);
        } else {
            setMuteHint("", 0);
        }
    }

    /**
     * muteTime 0 means unmuted, above zero means muted for that many seconds with a countdown, and
     * below zero means muted without a countdown. A non-empty hint is both toasted and put in the
     * label.
     */
    public final void setMuteHint(String hint, long muteTime) {
        if (StringUtils4.isNotEmpty(hint)) {
            ToastUtils.showShort(hint);
        }

        boolean muted = muteTime != 0;
        if (muted) {
            // Clears and hides the keyboard before the views are disabled, so no partial text or
            // open keyboard remains while muted.
            textInput.clearText();
            textInput.hideKeyboard();
        }
        setEnabledRecursively(binding.getRoot(), !muted);
        binding.shutUpLabel.setVisibility(muted ? View.VISIBLE : View.GONE);
        binding.shutUpLabel.setText(hint);
        // Unmuting, or a muted state with no countdown, stops any running timer so it cannot later
        // fire onFinish and unmute.
        if (muteTime > 0) {
            startMuteCountdown(muteTime);
        } else if (muteCountdown != null) {
            muteCountdown.cancel();
            muteCountdown = null;
        }
    }

    public final void startMuteCountdown(long muteSeconds) {
        if (muteCountdown != null) {
            muteCountdown.cancel();
        }
        // Total time is seconds times 1000 ms, with a tick every minute; the first tick comes
        // right after start, so the label set by setMuteHint is soon replaced by the remaining
        // time.
        muteCountdown = new CountDownTimer(muteSeconds * 1000, 60 * 1000) {
            @Override
            public void onTick(long l) {
                binding.shutUpLabel.setText(String.format("禁言中，约%s后解禁", TimeFormatUtils.formatDuration(l)));
            }

            @Override
            public void onFinish() {
                // Passing 0 re-enables the tree, hides the label, toasts the hint, and cancels and
                // clears this timer through setMuteHint.
                setMuteHint("你被解除禁言", 0);
            }
        }.start();
    }

    public final void switchInputMode(InputMode mode) {
        if (mode == this.inputMode) {
            return;
        }
        // Must run before the field is assigned, because leaveInputMode reads the old mode; for
        // example, going from EMOTICON to MORE first hides the emoticon panel and restores its
        // icon, then shows the more panel. NONE only runs this step.
        leaveInputMode();
        this.inputMode = mode;
        switch (inputMode) {
            case TEXT:
                Analytics.record("chat.word");
                textInput.showKeyboard();
                break;
            case VOICE:
                Analytics.record("chat.voice");
                binding.voicePanel.setVisibility(View.VISIBLE);
                binding.editPanel.setVisibility(View.GONE);
                binding.voice.setImageResource(R.drawable.im_input_keyboard);
                break;
            case EMOTICON:
                Analytics.record("chat.face");
                binding.emoticon.setImageResource(R.drawable.im_input_keyboard);
                binding.emoticonPanel.getRoot().setVisibility(View.VISIBLE);
                break;
            case MORE:
                Analytics.record("chat.other");
                binding.morePanel.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void addCompletionListener(@NonNull GroupTipsInfo groupTipsInfo) {
        // Only type-eight tips are handled, and only when the member ids include the login token,
        // which is compared here as this user's id. The fresh self info then goes to
        // showMuteState, which ignores null.
        if (groupTipsInfo.isOfTypeEight()) {
            String myId = ImModuleManager.getLoginManager().getToken();
            if (!CollectionUtils2.isEmpty(groupTipsInfo.getMemberIds()) && groupTipsInfo.getMemberIds().contains(myId)) {
                // 群禁言类信息提示，更新群成员信息，获取最新的禁言状态
                ImModuleManager.getGroupManager().getGroupSelfInfo(chatHost.getChatIdentify(), this::showMuteState);
            }
        }
    }

    public final void bindButtonListeners() {
        binding.emoticon.setOnClickListener(this::onEmoticonClick);
        binding.more.setOnClickListener(this::onMoreClick);
        binding.send.setOnClickListener(this::onSendClick);
        binding.voice.setOnClickListener(this::onVoiceClick);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
        // ON_STOP passes the current text to the host as the draft; ON_DESTROY cancels the timer
        // so no tick or finish runs after the activity is gone.
        if (event == Lifecycle.Event.ON_STOP) {
            this.chatHost.onEditableChanged(textInput.getText());
        } else if (event == Lifecycle.Event.ON_DESTROY && muteCountdown != null) {
            muteCountdown.cancel();
            muteCountdown = null;
        }
    }

    /**
     * Undoes what switchInputMode showed for the current mode; TEXT only hides the keyboard and
     * NONE does nothing.
     */
    public final void leaveInputMode() {
        switch (this.inputMode) {
            case TEXT:
                textInput.hideKeyboard();
                break;
            case EMOTICON:
                binding.emoticon.setImageResource(R.drawable.im_input_emoticon);
                binding.emoticonPanel.getRoot().setVisibility(View.GONE);
                break;
            case VOICE:
                binding.voicePanel.setVisibility(View.GONE);
                binding.editPanel.setVisibility(View.VISIBLE);
                binding.voice.setImageResource(R.drawable.im_input_voice);
                break;
            case MORE:
                binding.morePanel.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public final void updateButtonVisibility(Editable text) {
        // Send and more are never both visible: empty text shows more, and any text shows send.
        boolean hasText = text.length() > 0;
        binding.send.setVisibility(hasText ? View.VISIBLE : View.GONE);
        binding.more.setVisibility(hasText ? View.GONE : View.VISIBLE);
    }

    public final void onEmoticonSelected(int index, Bitmap bitmap) {
        // A null bitmap is dropped before the analytics event, so only real inserts are counted.
        if (bitmap == null) return;
        Analytics.record("face.normal");
        this.textInput.insertImage(index, bitmap);
    }

    public void addMessage(FbIMMessage m) {
        replyRender.setReplyTarget(m);
        // 默认不提及自己
        if (chatHost.getChatType() == 1 && !m.isSelf()) {
            textInput.insertMention(m.getSender(), m.getDisplayName(), true);
        }
    }

    @SensorsDataInstrumented
    private void onEmoticonClick(View view) {
        switchInputMode(inputMode == InputMode.EMOTICON ? InputMode.TEXT : InputMode.EMOTICON);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onMoreClick(View view) {
        // Unlike the emoticon button, which returns to TEXT, closing the more panel goes to NONE,
        // so the keyboard is not shown.
        switchInputMode(inputMode == InputMode.MORE ? InputMode.NONE : InputMode.MORE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The Void parameter only lets this method fit the callback type taken by textInput.bind.
     */
    private void onTextModeRequested(Void ignored) {
        this.switchInputMode(InputRender.InputMode.TEXT);
    }

    @Override
    public void addListener(GroupTipsInfo groupTipsInfo) {
        // These three overrides forward to the interface's DefaultImpls, so only
        // addCompletionListener has its own logic.
        ListenerRegistry.DefaultImpls.addListener(this, groupTipsInfo);
    }

    @Override
    public void addErrorListener(GroupTipsInfo groupTipsInfo) {
        ListenerRegistry.DefaultImpls.addErrorListener(this, groupTipsInfo);
    }

    @Override
    public void removeListener(GroupTipsInfo gs) {
        ListenerRegistry.DefaultImpls.removeListener(this, gs);
    }

    /**
     * Going to NONE runs only leaveInputMode, which closes whichever panel or keyboard is open.
     */
    public void resetInputMode() {
        switchInputMode(InputMode.NONE);
    }

    /**
     * NONE is the state with no panel and no keyboard shown.
     */
    public enum InputMode {
        TEXT,
        VOICE,
        EMOTICON,
        MORE,
        NONE,
    }
}
