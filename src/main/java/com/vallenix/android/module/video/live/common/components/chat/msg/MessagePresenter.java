/*
 * Bridges a live-room engine to chat displays. It registers a CallbackListener on the engine,
 * turns chat, system and general packets into Message objects, and relays every other engine event
 * to CallbackDispatcher. Chat messages enter an RxJava stream through handleMessage and are
 * grouped into 300 ms batches. On the main thread each batch is added to two histories, all
 * messages and those whose user type is not 2, and pushed to each registered TrumanContext. Top
 * and mention messages are tracked apart and pushed at once; contexts added later are primed from
 * the stored history and state, the filter toggle swaps which history they see, and onDestroy
 * unhooks the engine listener, the stream and the contexts.
 */
package com.vallenix.android.module.video.live.common.components.chat.msg;

import androidx.annotation.NonNull;

import com.vallenix.android.truman.common.data.BizAttr;
import com.vallenix.android.truman.common.data.GeneralMessage;
import com.vallenix.android.truman.common.data.Graph;
import com.vallenix.android.truman.common.data.GraphDelete;
import com.vallenix.android.truman.common.data.GroupActionInfo;
import com.vallenix.android.truman.common.data.GroupCreateInfo;
import com.vallenix.android.truman.common.data.GroupDissolutionInfo;
import com.vallenix.android.truman.common.data.KeynoteInfo;
import com.vallenix.android.truman.common.data.KickUserMessage;
import com.vallenix.android.truman.common.data.LotteryBrief;
import com.vallenix.android.truman.common.data.MediaInfo;
import com.vallenix.android.truman.common.data.Message;
import com.vallenix.android.truman.common.data.MicStageTimer;
import com.vallenix.android.truman.common.data.MyPKGroup;
import com.vallenix.android.truman.common.data.MyPKSummary;
import com.vallenix.android.truman.common.data.PKSummary;
import com.vallenix.android.truman.common.data.Question;
import com.vallenix.android.truman.common.data.QuestionAnswer;
import com.vallenix.android.truman.common.data.QuestionPK;
import com.vallenix.android.truman.common.data.QuestionSummary;
import com.vallenix.android.truman.common.data.RGBData;
import com.vallenix.android.truman.common.data.ResourceClose;
import com.vallenix.android.truman.common.data.ResourceInfo;
import com.vallenix.android.truman.common.data.ResourcePageTo;
import com.vallenix.android.truman.common.data.RoomEvent;
import com.vallenix.android.truman.common.data.RoomExtraInfo;
import com.vallenix.android.truman.common.data.RoomInfo;
import com.vallenix.android.truman.common.data.RoomUserStat;
import com.vallenix.android.truman.common.data.Stroke;
import com.vallenix.android.truman.common.data.TrumanShuaTiRoomInfo;
import com.vallenix.android.truman.common.data.TrumanUserInfo;
import com.vallenix.android.truman.common.data.TrumanZixiRoomInfo;
import com.vallenix.android.truman.common.data.UserInfo;
import com.vallenix.android.truman.common.data.VideoFeedVideoPositionSync;
import com.vallenix.android.truman.common.data.YUVData;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BoundedList;
import unnamed.CallbackDispatcher;
import unnamed.ChatContent;
import unnamed.ChatView;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import io.reactivex.disposables.Disposable;
import io.reactivex.ObservableEmitter;
import unnamed.LifecycleListener;
import unnamed.LifecycleObserverKt;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.TrumanContext;
import unnamed.UserSession;

/**
 * Lives as long as its LifecycleOwner: it registers itself as an observer in the constructor and
 * unregisters in onDestroy.
 */
public class MessagePresenter implements LifecycleListener {

    @NonNull
    public final LifecycleOwner lifecycleOwner;
    /**
     * Handle to the batching stream; disposing it in onDestroy stops further batches from reaching
     * dispatchMessages.
     */
    public final Disposable subscription;
    public final BaseEngine engine;


    /**
     * Kept in a field so that the very instance registered with the engine can be removed from it
     * in onDestroy.
     */
    public final CallbackListener callbackListener;

    /**
     * Chat displays that receive message lists; addMessageListener refuses duplicates, so each
     * context appears here at most once.
     */
    public final List<TrumanContext> listeners = new ArrayList<>();
    /**
     * Set when the stream is subscribed on an io thread. Until then handleMessage skips emitting,
     * so messages arriving before it is set never reach the histories.
     */
    public ObservableEmitter<Message> emitter;

    /**
     * Every dispatched message, built with a size of 500; this is the history shown when the
     * filter is off.
     */
    public final BoundedList<Message> allMessages = new BoundedList<>(500);
    /**
     * Only messages whose user type is not 2, filled in step with allMessages so either view can
     * be restored later.
     */
    public final BoundedList<Message> filteredMessages = new BoundedList<>(500);
    public boolean filterEnabled = false;
    /**
     * When true, sendChatMessage2 shows the user's own message at once, and the engine's copy of
     * it is dropped in onChatMessagedReceived.
     */
    public boolean localEchoEnabled = false;
    /**
     * Own messages stamped later than this are treated as already echoed; at 0, while local echo
     * is on, every own message with a positive timestamp is dropped.
     */
    public long cutoffTime = 0;
    /**
     * Latest message of type 1; replayed to contexts added later and cleared by
     * onTopMessageCanceled.
     */
    public Message topMessage;
    /**
     * Latest message that mentions the current user; replayed to new contexts until clearMention
     * resets it.
     */
    public Message mentionMessage;
    /**
     * Optional control that mirrors the filter state; stays null until setView is called, so every
     * use checks for null.
     */
    public ChatView view;

    public MessagePresenter(@NonNull LifecycleOwner lifecycleOwner, @NonNull BaseEngine engine) {
        this.lifecycleOwner = lifecycleOwner;
        // Registering here means the lifecycle calls onDestroy without the owner having to release
        // the presenter by hand.
        this.lifecycleOwner.getLifecycle().addObserver(this);

        this.engine = engine;

        // Incoming messages are collected in 300 ms batches and delivered on the main thread.
        this.subscription = Observable.<Message>create(emitter -> setEmitter(emitter))
                .buffer(300L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(messages -> dispatchMessages(messages));
        // Inside this anonymous class, this refers to the listener itself, so every
        // CallbackDispatcher call below passes the listener, not the presenter, as its first
        // argument.
        this.callbackListener = new CallbackListener() {

            @Override
            public void onChatMessagedReceived(Message message) {
                // Null packets are dropped here so that handleMessage can rely on a non-null
                // message.
                if (message == null) {
                    return;
                }
                // Own messages newer than the cutoff were already shown as a local echo.
                if (localEchoEnabled && cutoffTime < message.getTimestamp()
                        && message.getUser() != null && message.getUser().getId() == UserSession.getInstance().getUserId()) {
                    // For example, with cutoffTime 0 and local echo on, an own message stamped
                    // 1000 stops here, because sendChatMessage2 already showed it.
                    return;
                }
                handleMessage(message);
            }

            @Override
            public void onSystemMessage(Message message) {
                // System messages pass through the same null and echo checks as chat messages.
                onChatMessagedReceived(message);
            }

            @Override
            public void onGeneralMsgPkt(@NonNull GeneralMessage generalMessage) {
                // General packets carry only text, so a bare Message is built around it and tagged
                // with type 101 before it enters the chat path.
                Message message = new Message();
                message.setMessageType(101);
                message.setContent(generalMessage.message);
                onChatMessagedReceived(message);
            }

            @Override
            public void onTopMessageCanceled() {
                // Clearing the field keeps contexts added later from being shown a canceled top
                // message.
                topMessage = null;
                for (TrumanContext context: listeners) {
                    context.clearTopMessage();
                }
            }

            @Override
            public void onMediaInfo(MediaInfo mediaInfo) {
                // From here on the callbacks are passed unchanged to CallbackDispatcher; the
                // presenter keeps no state for any of them.
                CallbackDispatcher.notifyMedia(this, mediaInfo);
            }

            @Override
            public void onMuteMic(int micPosition, boolean mute) {
                CallbackDispatcher.notifyMuteChanged(this, micPosition, mute);
            }

            @Override
            public void onVideoPosSync(VideoFeedVideoPositionSync videoFeedVideoPositionSync) {
                CallbackDispatcher.notifyVideoPosition(this, videoFeedVideoPositionSync);
            }

            @Override
            public void onVideoStyleEvent(int mode, int oc) {
                CallbackDispatcher.notifyPosition(this, mode, oc);
            }

            @Override
            public void onVideoBitmap(int width, int height, RGBData rgbData) {
                CallbackDispatcher.notifyColor(this, width, height, rgbData);
            }

            @Override
            public void onRespondents(byte[] bytes) {
                CallbackDispatcher.notifyBytesPayload(this, bytes);
            }

            @Override
            public void onExerciseStart(TrumanZixiRoomInfo trumanZixiRoomInfo) {
                CallbackDispatcher.notifyZixiRoomState(this, trumanZixiRoomInfo);
            }

            @Override
            public void onRtmpTeacherEnter() {
                CallbackDispatcher.notifyCleared(this);
            }

            @Override
            public void onExerciseEnd() {
                CallbackDispatcher.notifyPause(this);
            }

            @Override
            public void onSyncUserCount(int userCount) {
                CallbackDispatcher.notifyIndex(this, userCount);
            }

            @Override
            public void onStudentEndExercise(TrumanUserInfo trumanUserInfo) {
                CallbackDispatcher.notifyTrumanUser(this, trumanUserInfo);
            }

            @Override
            public void onBizAttrAction(BizAttr bizAttr) {
                CallbackDispatcher.notifyBizAttr(this, bizAttr);
            }


            @Override
            public void onMicStageTimer(MicStageTimer timer) {
                CallbackDispatcher.notifyMic_stage_timer(this, timer);
            }


            @Override
            public void onRtmpTeacherQuit(long seqId) {
                CallbackDispatcher.notifyDelay(this, seqId);
            }

            @Override
            public void onRoomExtraInfo(RoomExtraInfo roomExtraInfo) {
                CallbackDispatcher.notifyRoomExtra(this, roomExtraInfo);
            }

            @Override
            public void onStartClass(long timestamp) {
                CallbackDispatcher.notifyElapsed(this, timestamp);
            }

            @Override
            public void onKeynoteInfo(KeynoteInfo keynoteInfo) {
                CallbackDispatcher.notifyKeynote(this, keynoteInfo);
            }

            @Override
            public void onSyncMedia() {
                CallbackDispatcher.notifyVideoStart(this);
            }

            @Override
            public void onConnected() {
                CallbackDispatcher.notifyConnected(this);
            }

            @Override
            public void onDataLoaded() {
                CallbackDispatcher.notifyDataLoaded(this);
            }

            @Override
            public void onDataLoading() {
                CallbackDispatcher.notifyDataLoading(this);
            }

            @Override
            public void onGroupCreate(GroupCreateInfo info) {
                CallbackDispatcher.notifyGroupCreate(this, info);
            }

            @Override
            public void onGroupAction(GroupActionInfo info) {
                CallbackDispatcher.notifyGroupAction(this, info);
            }

            @Override
            public void onPageTo(int slice) {
                CallbackDispatcher.notifyCountdown(this, slice);
            }

            @Override
            public void onKickUserPkt(KickUserMessage kickUserMessage) {
                CallbackDispatcher.notifyKickUser(this, kickUserMessage);
            }

            @Override
            public void onError(int code) {
                CallbackDispatcher.notifyCode(this, code);
            }

            @Override
            public void onVideoYUV(int width, int height, YUVData.Frame frame) {
                CallbackDispatcher.notifyYuvFrame(this, width, height, frame);
            }

            @Override
            public void onAudioData(short[] data, int sampleCount, boolean isStereo) {
                CallbackDispatcher.notifyAudioSamples(this, data, sampleCount, isStereo);
            }

            @Override
            public void onMicApplied(UserInfo userInfo) {
                CallbackDispatcher.notifyUserInfo(this, userInfo);
            }

            @Override
            public void onMicQueueOpened() {
                CallbackDispatcher.notifyStarted(this);
            }

            @Override
            public void onMicQueueClosed() {
                CallbackDispatcher.notifyStopped(this);
            }

            @Override
            public void onMicApplyPause(byte[] micPositions) {
                CallbackDispatcher.notifyBytes(this, micPositions);
            }

            @Override
            public void onMicCanceled(int micPosition, int userId) {
                CallbackDispatcher.notifyDimensions(this, micPosition, userId);
            }

            @Override
            public void onMicApproved(UserInfo userInfo, int micPosition, boolean muteIface,
                                      boolean muteRecord, boolean isTheatre, boolean isFullscreen) {
                CallbackDispatcher.notifyUserState(this, userInfo, micPosition, muteIface, muteRecord, isTheatre, isFullscreen);
            }

            @Override
            public void onMicCancelAll() {
                // Forwards to the same dispatcher method as onConnected, so receivers of that
                // notification cannot tell the two events apart.
                CallbackDispatcher.notifyConnected(this);
            }

            @Override
            public void onDeviceEvent(int deviceType, boolean isOpen, boolean isAttached) {
                CallbackDispatcher.notifyLayout(this, deviceType, isOpen, isAttached);
            }

            @Override
            public void onMicrophoneSetTime(int micPosition, int time) {
                CallbackDispatcher.notifySizeChanged(this, micPosition, time);
            }

            @Override
            public void onAimedShuaTiRoomInfo(TrumanShuaTiRoomInfo trumanShuaTiRoomInfo) {
                CallbackDispatcher.notifyShuaTiRoom(this, trumanShuaTiRoomInfo);
            }

            @Override
            public void onStudyRoomInfo(TrumanZixiRoomInfo trumanZixiRoomInfo) {
                CallbackDispatcher.notifyZixiRoom(this, trumanZixiRoomInfo);
            }

            @Override
            public void onNetStatistics(int txPkgLossRate, float rxPkgLossRate, int txBytes, int rxBytes, int tx_quality) {
                CallbackDispatcher.notifyNetStatistics(this, txPkgLossRate, rxPkgLossRate, txBytes, rxBytes, tx_quality);
            }

            @Override
            public void onUploadAudioStatsInfo(String networkUploadInfo) {
                CallbackDispatcher.notifyText(this, networkUploadInfo);
            }


            @Override
            public void onRemoveQuestion(long questionId) {
                CallbackDispatcher.notifyTimestamp(this, questionId);
            }

            @Override
            public void onEraseStroke(int type, int index, long keynoteSegmentId) {
                CallbackDispatcher.notifyTimedProgress(this, type, index, keynoteSegmentId);
            }
            

            @Override
            public void onMyAnswer(QuestionAnswer questionAnswer) {
                CallbackDispatcher.notifyQuestionAnswer(this, questionAnswer);
            }

            @Override
            public void onMyPKSummary(MyPKSummary summary) {
                CallbackDispatcher.notifyMyPkSummary(this, summary);
            }

            @Override
            public void onPKSummary(PKSummary pkSummary) {
                CallbackDispatcher.notifyPkSummary(this, pkSummary);
            }

            @Override
            public void onFilterMedia(int deviceType, int filterId, boolean zoom, boolean beautify) {
                CallbackDispatcher.notifyCropArea(this, deviceType, filterId, zoom, beautify);
            }

            @Override
            public void onGroupDissolution(GroupDissolutionInfo groupDissolutionInfo) {
                CallbackDispatcher.notifyGroupDissolution(this, groupDissolutionInfo);
            }

            @Override
            public void onSyncStroke(Stroke stroke) {
                CallbackDispatcher.notifyStroke(this, stroke);
            }

            @Override
            public void onAllUserBanned() {
                CallbackDispatcher.notifyPaused(this);
            }

            @Override
            public void onAllUserUnBanned() {
                CallbackDispatcher.notifyResumed(this);
            }

            @Override
            public void onRoomEvent(RoomEvent evt) {
                CallbackDispatcher.notifyRoomEvent(this, evt);
            }

            @Override
            public void onQuestionPK(QuestionPK questionPK) {
                CallbackDispatcher.notifyQuestionPk(this, questionPK);
            }

            @Override
            public void onQAStart() {
                CallbackDispatcher.notifyReset(this);
            }

            @Override
            public void onMyPKGroup(MyPKGroup group) {
                CallbackDispatcher.notifyMyPkGroup(this, group);
            }

            @Override
            public void onUserEntered(int userId) {
                CallbackDispatcher.notifyLevel(this, userId);
            }

            @Override
            public void onUserQuited(int userId) {
                CallbackDispatcher.notifyVolume(this, userId);
            }

            @Override
            public void onAddQuestion(Question question) {
                CallbackDispatcher.notifyQuestion(this, question);
            }

            @Override
            public void onActivityStart(LotteryBrief lotteryBrief) {
                CallbackDispatcher.notifyLotteryClose(this, lotteryBrief);
            }

            @Override
            public void onActivityEnd(LotteryBrief lotteryBrief) {
                CallbackDispatcher.notifyLotteryOpen(this, lotteryBrief);
            }

            @Override
            public void onAnswerSummary(QuestionSummary summary) {
                CallbackDispatcher.notifyQuestionSummary(this, summary);
            }

            @Override
            public void onEndClass() {
                CallbackDispatcher.notifyRecordStart(this);
            }

            @Override
            public void onEndQuestion(long id) {
                CallbackDispatcher.notifyTick(this, id);
            }

            @Override
            public void onPublishExerciseResult() {
                CallbackDispatcher.notifyFinished(this);
            }

            @Override
            public void onResourceClose(ResourceClose resourceClose) {
                CallbackDispatcher.notifyResourceClose(this, resourceClose);
            }

            @Override
            public void onResourcePageTo(ResourcePageTo resourcePageTo) {
                CallbackDispatcher.notifyResourcePageTo(this, resourcePageTo);
            }

            @Override
            public void onUserUnBanned(int userId) {
                CallbackDispatcher.notifyRotation(this, userId);
            }

            @Override
            public void onUserBanned(int userId) {
                CallbackDispatcher.notifyCodeChanged(this, userId);
            }

            @Override
            public void onRoomInfo(RoomInfo roomInfo) {
                CallbackDispatcher.notifyRoomInfo(this, roomInfo);
            }

            @Override
            public void onResourceReady(ResourceInfo resourceInfo) {
                CallbackDispatcher.notifyResourceInfo(this, resourceInfo);
            }

            @Override
            public void onRoomUserStat(RoomUserStat stat) {
                CallbackDispatcher.notifyRoomUserStat(this, stat);
            }

            @Override
            public void onVideoMicEvent(boolean connect) {
                CallbackDispatcher.notifyEnabled(this, connect);
            }

            @Override
            public void onUserVideoSwitchChanged(int userId, boolean constant) {
                CallbackDispatcher.notifyFocus(this, userId, constant);
            }

            @Override
            public void onGraphSync(Graph graph) {
                CallbackDispatcher.notifyGraph(this, graph);
            }

            @Override
            public void onGraphDelete(GraphDelete graphDelete) {
                CallbackDispatcher.notifyGraphDelete(this, graphDelete);
            }

        };
        // Registration comes last, after callbackListener is assigned, so the field that onDestroy
        // removes is the same instance registered here.
        engine.addCallbackListener(this.callbackListener);
    }

    /**
     * Runs on the main thread for each 300 ms batch. The time-based buffer emits empty lists when
     * nothing arrived, and those return at once. For a batch of three messages with user types 1,
     * 2 and 1, allMessages gains three, filteredMessages gains two, and each context is sent
     * either the two or the three, depending on filterEnabled.
     */
    private void dispatchMessages(List<Message> messages) throws Exception {
        if (CollectionUtils.isEmpty(messages)) return;
        List<Message> userMessages = new ArrayList<>();
        for (Message message : messages) {
            if (2 != message.getUserType()) {
                userMessages.add(message);
            }
        }

        // Both histories are updated whatever the filter state, so a later toggle can show the
        // full matching history.
        this.allMessages.addAll(messages);
        this.filteredMessages.addAll(userMessages);

        // With no contexts the batch is still stored, ready for addMessageListener to replay.
        if (CollectionUtils3.isEmpty(listeners)) {
            return;
        }
        for (TrumanContext context : listeners) {
            // Contexts get only the new batch here; full lists are sent only when a context is
            // added, the filter is toggled or the chat is cleared.
            context.appendMessages(this.filterEnabled ? userMessages : messages);
        }
    }


    /**
     * Adds a context once and brings it level with the current state: first the history for the
     * active filter, then the top message or its absence, then the mention or its absence. Calling
     * it again with the same context does nothing, so the context is not primed a second time.
     */
    public void addMessageListener(@NonNull final TrumanContext context) {
        if (listeners.contains(context)) {
            return;
        }
        listeners.add(context);

        List<Message> items = (this.filterEnabled ? this.filteredMessages : this.allMessages).snapshot();
        context.setMessages(items);
        if (this.topMessage == null) {
            context.clearTopMessage();
        } else {
            context.showTopMessage(this.topMessage);
        }

        if (this.mentionMessage != null) {
            context.showAtMessage(this.mentionMessage);
        } else {
            context.hideAtMessage();
        }
    }

    /**
     * Drops the stored mention and hides it on every context; the next message from handleMessage
     * that mentions the user shows again.
     */
    public void clearMention() {
        this.mentionMessage = null;
        for (TrumanContext context : listeners) {
            context.hideAtMessage();
        }
    }

    /**
     * Turns the filter off and replaces each context's list with the full history; the view, if
     * set, is told the new state.
     */
    public void showAllMessages() {
        this.filterEnabled = false;
        for (TrumanContext context : listeners) {
            // A snapshot is taken for each context inside the loop rather than once for all of
            // them.
            List<Message> items = this.allMessages.snapshot();
            context.setMessages(items);
        }
        if (this.view != null) {
            this.view.setFilterEnabled(this.filterEnabled);
        }
    }

    /**
     * Empties both histories and hands each context a new empty list of its own. Top and mention
     * messages are left as they are.
     */
    public void clearMessages() {
        this.allMessages.clear();
        this.filteredMessages.clear();
        if (CollectionUtils3.isEmpty(listeners)) {
            return;
        }
        for (TrumanContext context : listeners) {
            List<Message> items = new ArrayList<>();
            context.setMessages(items);
        }

    }

    /**
     * Counterpart of showAllMessages: turns the filter on and replaces each context's list with
     * the history of messages whose user type is not 2.
     */
    public void showFilteredMessages() {
        this.filterEnabled = true;
        for (TrumanContext context : listeners) {
            List<Message> items = this.filteredMessages.snapshot();
            context.setMessages(items);
        }
        if (this.view != null) {
            this.view.setFilterEnabled(this.filterEnabled);
        }
    }

    /**
     * Teardown order: stop lifecycle callbacks, detach from the engine unless it is already
     * released, dispose the batching stream so no batch reaches dispatchMessages afterwards, then
     * forget the contexts.
     */
    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycleOwner.getLifecycle().removeObserver(this);

        // A released engine is not asked to remove the listener.
        if (engine != null && !engine.isReleased()) {
            engine.removeCallbackListener(this.callbackListener);
        }

        if (this.subscription != null && !this.subscription.isDisposed()) {
            this.subscription.dispose();
        }
        this.listeners.clear();
    }

    /**
     * Entry point for every chat message, whether it comes from the engine or from local echo. The
     * message goes into the batching stream for list delivery, while top and mention state are
     * updated at once on the caller's thread, so a top message can appear up to 300 ms before its
     * list entry.
     */
    public final void handleMessage(Message message) {
        // While the emitter is null the message never reaches the histories, though the top and
        // mention handling below still runs.
        if (this.emitter != null) {
            this.emitter.onNext(message);
        }

        // Type 1 marks a top message; each new one replaces the previous one.
        if (1 == message.getMessageType()) {
            this.topMessage = message;
            for (TrumanContext context : listeners) {
                context.showTopMessage(message);
            }
        }

        // The mention check uses the current session's user id.
        if (message.isAtSomebody(UserSession.getInstance().getUserId())) {
            this.mentionMessage = message;
            for (TrumanContext context : listeners) {
                context.showAtMessage(message);
            }
        }

    }

    /**
     * Only a LiveEngine can send chat; with any other engine the call does nothing, not even the
     * local echo. With local echo on, a Message holding the content and a user built from the
     * session id and nickname with type 2 goes to handleMessage before the send, so it shows
     * without waiting for the server.
     */
    public void sendChatMessage2(String content) {
        if (this.engine instanceof LiveEngine) {
            if (this.localEchoEnabled) {
                UserInfo userInfo = new UserInfo();
                userInfo.setType(2);
                userInfo.setId(UserSession.getInstance().getUserId());
                userInfo.setName(UserSession.getInstance().getNickName());
                Message message = new Message();
                message.setContent(content);
                message.setUser(userInfo);
                // No timestamp is set on the echo here, so the engine-copy check in
                // onChatMessagedReceived compares cutoffTime only against the timestamp of the
                // engine's copy.
                handleMessage(message);
            }
            (((LiveEngine) engine)).sendChatMessage(ChatContent.of(content));
        }
    }

    public boolean isFilterEnabled() {
        return this.filterEnabled;
    }

    /**
     * Pushes the current filter state at once, so the view matches without waiting for the next
     * toggle.
     */
    public void setView(@NonNull ChatView view) {
        this.view = view;
        this.view.setFilterEnabled(this.filterEnabled);
    }

    /**
     * Called from the create lambda when the stream is subscribed; keeps the emitter so that
     * handleMessage can push into it.
     */
    private void setEmitter(ObservableEmitter<Message> emitter) throws Exception {
        this.emitter = emitter;
    }

    /**
     * The remaining lifecycle callbacks hand over to LifecycleObserverKt; only onDestroy does work
     * of its own.
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        LifecycleObserverKt.onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        LifecycleObserverKt.onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        LifecycleObserverKt.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        LifecycleObserverKt.onStop(this, owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        LifecycleObserverKt.onCreate(this, owner);
    }

}
