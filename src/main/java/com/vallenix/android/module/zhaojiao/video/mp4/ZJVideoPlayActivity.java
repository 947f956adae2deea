/*
 * Plays an episode's video in landscape with a chat area, and feeds that chat in one of two ways
 * chosen by videoType. For videoType 0 it enters replay mode: it logs into the IM module, joins
 * and later leaves the chat group, and shows an elapsed-time label on the control bar. For
 * videoType 1 it pages timed chat history from the server into pendingMessages, which
 * ZJVideoPlayerPresenter drains as playback passes each message's second. loadMessages,
 * handleHistoryResponse and the presenter share the cursor fields historyExhausted, lastMessageId
 * and lastSeekSecond. Seeks never go below skipProgress, and each seek restarts the history paging
 * from the new position.
 */
package com.vallenix.android.module.zhaojiao.video.mp4;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.mediaplayer.video.common.GestureProcessor;
import com.vallenix.android.module.im.common.group.data.FbIMGroupInfo;
import com.vallenix.android.module.video.mp4.Mp4PlayerPresenter;
import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.module.zhaojiao.video.data.SigData;
import com.vallenix.android.module.zhaojiao.video.data.TimMessage;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.zhaojiao.common.observer.ApiObserverCommon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.BottomBarView;
import unnamed.ChatComponentFactory;
import unnamed.ChatMessageHandler;
import unnamed.DateTimeUtils;
import unnamed.EpisodeWatchCache;
import unnamed.GroupChangedEvent;
import unnamed.ImCallbackErrorLogger;
import unnamed.ImModuleManager;
import unnamed.LoginCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MockChatEngine;
import unnamed.ResultCallback8;
import unnamed.RxBus;
import unnamed.ServiceLocator4;
import unnamed.MemberCountEvent;
import unnamed.TimerLiveBarItem;
import unnamed.VideoPlayCallback;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;

@Route({"/zjvideo/{kePrefix}/episode/{episodeId}"})
public class ZJVideoPlayActivity extends Mp4ActivityZ {
    // Created in initChatComponents; initChatGroup sets its roomId, and the player presenter
    // passes it each decoded history message.
    public MockChatEngine teacherInfo;
    // Lowest position that seeks and history loads may use, in control-bar units; showSeekView
    // multiplies it by 1000, so the bar counts seconds.
    @RequestParam
    public int skipProgress;
    // Start time in epoch milliseconds; updateTimeTip shows how long ago it was.
    @RequestParam
    public long startTime;
    @RequestParam
    public long duration;
    // Chat group id; when it is empty, joinGroup does nothing and onDestroy does not quit a group.
    @RequestParam
    @Nullable
    public String groupId;
    // Episode id sent with the history request and with each state report.
    @RequestParam
    public long zjEpisodeId;
    // 0 selects replay mode (group join, elapsed-time label, default gestures); 1 selects timed
    // history messages and the drag-to-seek gesture.
    @RequestParam
    public int videoType;
    // Set in onCreate as videoType == 0; while true, the speed and HD buttons are not set up.
    public boolean isReplayMode;
    // Fetched history messages not yet shown, in server order; the presenter swaps in a shorter
    // list each time it dispatches some.
    public List<TimMessage> pendingMessages = new ArrayList<>();
    // Also acts as a busy flag: loadMessages sets it true before each request, and only a page
    // with new messages sets it back to false.
    public boolean historyExhausted = false;
    // Id of the last message received, sent as the paging cursor for the next request.
    public long lastMessageId = 0;
    // seekSecond of the last message in the last accepted page; a new page ending on the same
    // second counts as the end of history.
    public long lastSeekSecond;
    // Handle of the current history request, disposed before a reset load and in onDestroy.
    public Disposable loadDisposable;
    public ZJVideoMessagePresenter messagePresenter;
    public ZJMicPresenter micPresenter;
    public ZJChatComponent chatComponent;

    @Override
    public void initViews() {
        this.initBars();
        this.setTitle();
        this.initBrightnessGesture();
        this.initVolumeGesture();
        this.initPlayerPresenter();
        this.initMoreMenu();
        this.bindMiddleBarListeners();
        this.initPlaybackGuide();
        this.initExpandButton();
        this.initOrientationButton();
        this.initHdButton();
        this.initSpeedButton();
        this.initChatComponents();
    }

    @Override
    public void initMoreMenu() {
        super.initMoreMenu();
        this.moreMenu.hide();
    }

    @Override
    public void initSpeedButton() {
        if (!this.isReplayMode) {
            super.initSpeedButton();
        }
    }

    @Override
    public void initHdButton() {
        if (!this.isReplayMode) {
            super.initHdButton();
        }
    }

    @Override
    public GestureProcessor.GestureListener createSeekGestureListener() {
        return this.videoType == 0 ? new GestureProcessor.GestureListener() {
            @Override
            public boolean onSingleTapConfirmed() {
                return GestureProcessor.GestureListener.super.onSingleTapConfirmed();
            }

            @Override
            public boolean onDoubleTap() {
                return GestureProcessor.GestureListener.super.onDoubleTap();
            }

            @Override
            public void onScrollEnd() {
                GestureProcessor.GestureListener.super.onScrollEnd();
            }

            @Override
            public void onHorizontalScroll(float delta) {
                GestureProcessor.GestureListener.super.onHorizontalScroll(delta);
            }

            @Override
            public void onVerticalScroll(float delta) {
                GestureProcessor.GestureListener.super.onVerticalScroll(delta);
            }

            @Override
            public void onLongPressEnd() {
                GestureProcessor.GestureListener.super.onLongPressEnd();
            }

            @Override
            public void onLeftVerticalScroll(float delta) {
                GestureProcessor.GestureListener.super.onLeftVerticalScroll(delta);
            }

            @Override
            public void onLongPress() {
                GestureProcessor.GestureListener.super.onLongPress();
            }
        } : new GestureProcessor.GestureListener() {
            // Progress units per unit of scroll delta: with startProgress 100 and delta 0.5, the
            // preview goes to 100 + 90 = 190.
            final int scrollRange = 180;
            // Bar progress when the drag began; it is set on the first move and cleared in
            // onScrollEnd.
            long startProgress = 0L;
            // True from the first horizontal move until onScrollEnd, so an end event without a
            // drag does nothing.
            boolean scrolling = false;

            @Override
            public boolean onSingleTapConfirmed() {
                return GestureProcessor.GestureListener.super.onSingleTapConfirmed();
            }

            @Override
            public boolean onDoubleTap() {
                ZJVideoPlayActivity.getPresenter(ZJVideoPlayActivity.this).togglePlay();
                return true;
            }

            @Override
            public void onScrollEnd() {
                if (ZJVideoPlayActivity.getPlayerHolderH(ZJVideoPlayActivity.this) != null) {
                    if (this.scrolling) {
                        this.scrolling = false;
                        this.startProgress = 0L;
                        if (ZJVideoPlayActivity.this.skipProgress > ZJVideoPlayActivity.getPlayerHolderI(ZJVideoPlayActivity.this).getProgress()) {
                            ZJVideoPlayActivity.getPresenterJ(ZJVideoPlayActivity.this).seekTo(ZJVideoPlayActivity.this.skipProgress);
                        } else {
                            ZJVideoPlayActivity.getPresenterZ(ZJVideoPlayActivity.this).seekTo(ZJVideoPlayActivity.getPlayerHolderY(ZJVideoPlayActivity.this).getProgress());
                        }

                        ZJVideoPlayActivity.getPresenterA(ZJVideoPlayActivity.this).enableProgress();
                        ZJVideoPlayActivity.this.hideSeekView();
                        ZJVideoPlayActivity.this.loadMessages(Math.max(ZJVideoPlayActivity.this.skipProgress, ZJVideoPlayActivity.getPlayerHolderB(ZJVideoPlayActivity.this).getProgress()), false);
                        ZJVideoPlayActivity.this.messagePresenter.clearMessages();

                    }
                }
            }

            @Override
            public void onHorizontalScroll(float delta) {
                if (ZJVideoPlayActivity.getPlayerHolderX(ZJVideoPlayActivity.this) != null) {
                    // Ignores drags while the bar's max is still 0, before a length is known.
                    if (ZJVideoPlayActivity.getPlayerHolderC(ZJVideoPlayActivity.this).getMax() != 0) {
                        boolean newSwipe = !this.scrolling;
                        if (!this.scrolling) {
                            this.scrolling = true;
                            // Progress updates from the presenter stay off for the whole drag;
                            // onScrollEnd turns them back on with enableProgress.
                            ZJVideoPlayActivity.getPresenterD(ZJVideoPlayActivity.this).disableProgress();
                        }

                        int max = ZJVideoPlayActivity.getPlayerHolderE(ZJVideoPlayActivity.this).getMax();
                        // The start is captured on the first move of each drag. onScrollEnd resets
                        // it.
                        if (newSwipe) {
                            this.startProgress = ZJVideoPlayActivity.getPlayerHolderF(ZJVideoPlayActivity.this).getProgress();
                        }

                        int skipProgress = (int) (this.startProgress + delta * this.scrollRange);
                        // The target is clamped into [0, max]; with max 600, a start of 550 and
                        // delta 0.5 gives 640, which becomes 600.
                        if (skipProgress < 0) {
                            skipProgress = 0;
                        }

                        if (skipProgress > max) {
                            skipProgress = max;
                        }

                        // A zero move counts as forward.
                        boolean isForward = (long) skipProgress - this.startProgress >= 0L;
                        // The seek view takes milliseconds, so bar units are multiplied by 1000.
                        ZJVideoPlayActivity.this.showSeekView(max * 1000L, 1000L * skipProgress, isForward);
                        // Only the bar moves here; playback is not sought until onScrollEnd.
                        ZJVideoPlayActivity.getPlayerHolderG(ZJVideoPlayActivity.this).updateProgress(skipProgress, max);

                    }
                }
            }

            @Override
            public void onVerticalScroll(float delta) {
                GestureProcessor.GestureListener.super.onVerticalScroll(delta);
            }

            @Override
            public void onLongPressEnd() {
                GestureProcessor.GestureListener.super.onLongPressEnd();
            }

            @Override
            public void onLeftVerticalScroll(float delta) {
                GestureProcessor.GestureListener.super.onLeftVerticalScroll(delta);
            }

            @Override
            public void onLongPress() {
                GestureProcessor.GestureListener.super.onLongPress();
            }
        };
    }

    @Override
    public void seekFromPlayer(int progress) {
        hideSeekView();
        if (skipProgress > playControlBar.getProgress()) {
            playerPresenter.seekTo(skipProgress);
        } else {
            playerPresenter.seekTo(playControlBar.getProgress());
        }
        playerPresenter.enableProgress();
        loadMessages(Math.max(skipProgress, playControlBar.getProgress()), false);
        messagePresenter.clearMessages();
    }

    // Empty hook called after joinGroup has been started from onGroupSigResult.
    public void onGroupReady() {
    }

    @Override
    public boolean isLandscapeLayout() {
        return true;
    }

    @Override
    public BottomBarView createPlayControlView(@NonNull ViewGroup parent, @NonNull BottomBarView.Listener listener) {
        return new TimerLiveBarItem(parent, listener, this.isReplayMode);
    }

    // Reached through forwardSigResultTo; it ignores the result, joins groupId, then calls
    // onGroupReady.
    private void onGroupSigResult(Boolean result) {
        joinGroup(this.groupId);
        this.onGroupReady();
    }

    // Runs from onPlayerShown. It sets up the chat group, queries the user's role, and for
    // videoType 1 starts history paging. Example: watched 20 and skipProgress 45 gives 45. With
    // useEndCursor true, loadMessages sends a null endCursor, so this number does not reach the
    // request; paging starts from lastMessageId.
    public final void initPlayback() {
        this.initChatGroup();
        loadAssistantRole();
        if (this.videoType == 1) {
            int watched = EpisodeWatchCache.watchedLengthOf(episode);
            if (watched < skipProgress) {
                watched = skipProgress;
            }
            // 从上次进度或者默认进度开始拉取消息
            this.loadMessages(watched, true);
        }
    }

    public static void onSigResult(Boolean result) {
    }

    @Override
    public void resumeProgress() {
        if (videoType == 0) {
            this.playerPresenter.seekTo(skipProgress);
        } else {
            int watched = EpisodeWatchCache.watchedLengthOf(episode);
            if (watched < skipProgress) {
                this.playerPresenter.seekTo(skipProgress);
            } else {
                super.resumeProgress();
            }
        }
    }

    // Needs messagePresenter and teacherInfo from initChatComponents. It reports state 1 for every
    // type, but only types other than 1 log in to IM; LoginCallback receives this activity.
    public final void initChatGroup() {
        messagePresenter.setGroupId(groupId);
        this.teacherInfo.roomId = groupId;
        this.reportEpisodeState(1);
        if (videoType == 1) {
            return;
        }
        ImModuleManager.login(new LoginCallback(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isReplayMode = this.videoType == 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.reportEpisodeState(2);
        if (videoType == 0 && !TextUtils.isEmpty(groupId)) {
            ImModuleManager.getGroupManager().quitGroup(groupId, VideoPlayCallback.INSTANCE);
            ImModuleManager.getConversationManager().deleteConversation(groupId, null);
        }
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
    }

    // An empty id returns at once. On success, and also on error code 10013, it posts
    // GroupChangedEvent and loads the group's member count; any other error is dropped.
    public final void joinGroup(final String chatGroupId) {
        if (TextUtils.isEmpty(chatGroupId)) {
            return;
        }

        ImModuleManager.getGroupManager().joinGroup(chatGroupId, "", new ResultCallback8() {
            @Override
            public void onError(int code, String message) {
                if (code == 10013) {
                    RxBus.getInstance().post(new GroupChangedEvent());
                    forwardLoadGroupInfo(ZJVideoPlayActivity.this,chatGroupId);
                }
            }

            @Override
            public void onSuccess(Object o) {
                RxBus.getInstance().post(new GroupChangedEvent());
                forwardLoadGroupInfo(ZJVideoPlayActivity.this,chatGroupId);
            }
        });
    }

    // Static read-only accessors for playerPresenter and playControlBar; the drag listener reads
    // the fields through these, and the lettered variants all return the same two fields.
    public static Mp4PlayerPresenter getPresenter(ZJVideoPlayActivity activity) {
        return activity.playerPresenter;
    }

    @Override
    public Mp4PlayerPresenter createPlayerPresenter(@NonNull FbActivity activity, @NonNull LifecycleOwner lifecycleOwner, @NonNull Episode episode, @NonNull List<MediaMeta> medias, @NonNull Mp4PlayerPresenter.PlayerControl playerControl, @NonNull Mp4PlayerPresenter.PresenterListener listener) {
        return new ZJVideoPlayerPresenter(activity, lifecycleOwner, episode, medias, playerControl, listener, this.duration, this.skipProgress, this.videoType);
    }

    @Override
    public void onPlayerShown() {
        super.onPlayerShown();
        this.initPlayback();
    }

    // Called by the presenter on each progress update for videoType 0. Example: a startTime one
    // hour ago formats 3,600,000 ms into the play_live_time_play string. Nothing is shown unless
    // the bar is a TimerLiveBarItem.
    public void updateTimeTip() {
        if (this.videoType != 1) {
            if (this.playControlBar != null) {
                if (this.playControlBar instanceof TimerLiveBarItem) {
                    String time = DateTimeUtils.formatClock(System.currentTimeMillis() - this.startTime);
                    time = String.format(this.getString(R.string.play_live_time_play), time);
                    ((TimerLiveBarItem) this.playControlBar).setLiveText(time);
                }
            }
        }
    }

    public final void initChatComponents() {
        // Falls back to an empty name and id 0 when the episode has no teacher. The chat engine,
        // message presenter, mic presenter and chat component are then built in that order, since
        // each later one takes the earlier ones, and the component is added to subComponents.
        String teacherName = "";
        int teacherId = 0;
        if (this.episode.getTeacher() != null) {
            teacherName = this.episode.getTeacher().getName();
            teacherId = this.episode.getTeacher().getUserId();
        }
        this.teacherInfo = new MockChatEngine(this.videoType, teacherName, teacherId);
        this.messagePresenter = this.createMessagePresenter(this.teacherInfo);
        this.micPresenter = new ZJMicPresenter(this, this.teacherInfo, null,null, this.episode, this.getVideoRotation());
        ZJChatComponent component = new ZJChatComponent(this.kePrefix, this.episode, this.teacherInfo, this.trackParams,
        this, this.messagePresenter, this.micPresenter, this.binding.landRightArea,
                this.binding.portBottomArea, new ChatMessageHandler(this, this.messagePresenter, this.episode), new ChatComponentFactory(this)
                , this.videoType);
        this.chatComponent = component;
        this.subComponents.add(this.chatComponent);
    }

    // Factory for the message presenter, separate so a subclass can supply its own.
    public ZJVideoMessagePresenter createMessagePresenter( MockChatEngine engine) {
        return new ZJVideoMessagePresenter(this, engine);
    }

    // Asks the IM group manager about one group and posts MemberCountEvent with its member count;
    // errors are only logged.
    public final void loadGroupInfo(final String chatGroupId) {

        List<String> groupIdList = new ArrayList<>();
        groupIdList.add(chatGroupId);
        ImModuleManager.getGroupManager().getGroupInfo(groupIdList, new ResultCallback8<Map<String, FbIMGroupInfo>>() {
            @Override
            public void onSuccess(Map<String, FbIMGroupInfo> fbIMGroupInfoMap) {
                MemberCountEvent event = new MemberCountEvent();
                // If the map has no entry for this id, no MemberCountEvent is posted.
                FbIMGroupInfo fbIMGroupInfo = fbIMGroupInfoMap.get(chatGroupId);
                if (fbIMGroupInfo != null) {
                    event.memberCount = fbIMGroupInfo.getMemberCount();
                    RxBus.getInstance().post(event);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ImCallbackErrorLogger.logCallbackError(this, errorCode, msg);
            }
        });
    }

    private void handleHistoryResponse(BaseRsp<List<TimMessage>> rsp) throws Exception {
        // An empty or null page marks history exhausted. A page whose last seekSecond equals
        // lastSecondSeen also ends paging, and its messages are dropped. Otherwise the page is
        // appended and the cursors advance. Example: lastSeekSecond 120 and a page ending at 180
        // appends it, sets lastSeekSecond to 180, and allows the next load.
        if (rsp.getData() == null || rsp.getData().isEmpty()) {
            this.historyExhausted = true;
        } else {
            long seekSecond = rsp.getData().get(rsp.getData().size() - 1).seekSecond;
            if (this.lastSeekSecond == seekSecond) {
                this.historyExhausted = true;
            } else {
                this.pendingMessages.addAll(rsp.getData());
                this.lastMessageId = rsp.getData().get(rsp.getData().size() - 1).id;
                this.historyExhausted = false;
                this.lastSeekSecond = seekSecond;
            }
        }
    }

    // Runs only when the app's package name matches the fixed id. useEndCursor true continues
    // paging from lastMessageId. false is a reset for a seek: it sends fromSecond as the end
    // cursor, clears the cursors and pending list, cancels the pending request, and zeroes the
    // presenter's lastSecond so dispatch restarts there. Both modes then go through the
    // busy/exhausted check below.
    public void loadMessages(long fromSecond, boolean useEndCursor) {
        if (!"com.vallenix.android.zhaojiao".equals(AppRuntime.getInstance().getApplication().getPackageName())) {
            return;
        }
        Long endCursor;
        if (useEndCursor) {
            endCursor = null;
        } else {
            endCursor = fromSecond;
            this.historyExhausted = false;
            this.lastSeekSecond = 0;
            if (this.loadDisposable != null && !this.loadDisposable.isDisposed()) {
                this.loadDisposable.dispose();
            }

            this.pendingMessages.clear();
            if (playerPresenter instanceof ZJVideoPlayerPresenter) {
                ((ZJVideoPlayerPresenter) playerPresenter).resetProgress();
            }

        }

        // 请求进行中或没有更多消息时不再拉取
        if (this.historyExhausted) {
            return;
        }
        // Set before the request so repeated progress ticks cannot start a second one;
        // handleHistoryResponse clears it only after new messages arrive.
        this.historyExhausted = true;

        // Fetched on the io scheduler and handled on the main thread, so the shared list and
        // cursors are only changed on the main thread.
        this.loadDisposable = ServiceLocator4.getService().getConversation(this.zjEpisodeId, this.lastMessageId, endCursor).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((rsp) -> {
            this.handleHistoryResponse(rsp);
        }, (e) -> {
            this.onHistoryError(e);
        });
    }

    private void onHistoryError(Throwable throwable) throws Exception {
        // After a failure, paging stays stopped until a reset load (useEndCursor false) clears the
        // flag.
        this.historyExhausted = true;
    }

    // Assistants and teachers get userType 1 and everyone else 2; if the response has no data,
    // userType is left unchanged. Errors are printed only.
    public final void loadAssistantRole() {
        if (!"com.vallenix.android.zhaojiao".equals(AppRuntime.getInstance().getApplication().getPackageName())) {
            return;
        }
        ServiceLocator4.getService().getSig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserverCommon<BaseRsp<SigData>>(0) {
            @Override
            public void onSuccess(@NonNull BaseRsp<SigData> sigDataBaseRsp) {
                if (sigDataBaseRsp.getData() != null) {
                    if (sigDataBaseRsp.getData().isAssistant || sigDataBaseRsp.getData().isTeacher) {
                        messagePresenter.userType = 1;
                    } else {
                        messagePresenter.userType = 2;
                    }
                }
            }

            @Override
            public void dispatchError(@NonNull Throwable e) {
                e.printStackTrace();
            }
        });
    }

    // State 1 is sent from initChatGroup and 2 from onDestroy; the result is subscribed to and not
    // used.
    public final void reportEpisodeState(int state) {
        if (!"com.vallenix.android.zhaojiao".equals(AppRuntime.getInstance().getApplication().getPackageName())) {
            return;
        }
        ServiceLocator4.getService().recordTrial(zjEpisodeId, state)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    // Static hand-offs that let callbacks reach the instance methods; forwardSigResult leads to
    // the empty onSigResult.
    public static void forwardSigResult(Boolean result) {
        onSigResult(result);
    }

    public static void forwardLoadGroupInfo(ZJVideoPlayActivity activity, String cgid) {
        activity.loadGroupInfo(cgid);
    }

    public static void forwardSigResultTo(ZJVideoPlayActivity activity, Boolean result) {
        activity.onGroupSigResult(result);
    }

    // Same accessor pattern as getPresenter; the bar is null until the base class creates it, so
    // the drag listener checks it first.
    public static BottomBarView getPlayerHolderX(ZJVideoPlayActivity activity) {
        return activity.playControlBar;
    }

    public static BottomBarView getPlayerHolderY(ZJVideoPlayActivity activity) {
        return activity.playControlBar;
    }

    public static Mp4PlayerPresenter getPresenterZ(ZJVideoPlayActivity activity) {
        return activity.playerPresenter;
    }

    public static Mp4PlayerPresenter getPresenterA(ZJVideoPlayActivity activity) {
        return activity.playerPresenter;
    }

    public static BottomBarView getPlayerHolderB(ZJVideoPlayActivity activity) {
        return activity.playControlBar;
    }

    public static BottomBarView getPlayerHolderC(ZJVideoPlayActivity activity) {
        return activity.playControlBar;
    }

    public static Mp4PlayerPresenter getPresenterD(ZJVideoPlayActivity activity) {
        return activity.playerPresenter;
    }

    public static BottomBarView getPlayerHolderE(ZJVideoPlayActivity activity) {
        return activity.playControlBar;
    }

    public static BottomBarView getPlayerHolderF(ZJVideoPlayActivity activity) {
        return activity.playControlBar;
    }

    public static BottomBarView getPlayerHolderG(ZJVideoPlayActivity activity) {
        return activity.playControlBar;
    }

    public static BottomBarView getPlayerHolderH(ZJVideoPlayActivity activity) {
        return activity.playControlBar;
    }

    public static BottomBarView getPlayerHolderI(ZJVideoPlayActivity activity) {
        return activity.playControlBar;
    }

    public static Mp4PlayerPresenter getPresenterJ(ZJVideoPlayActivity activity) {
        return activity.playerPresenter;
    }
}
