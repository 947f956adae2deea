/*
 * Extends the Mp4 player presenter to drive chat replay from playback position. Each progress
 * update reports progress, then pauses and completes once the position passes startTimeMs plus
 * durationSeconds. Finally it hands the activity's pendingMessages up to the current second to the
 * chat engine. A PeriodEndEvent on RxBus also completes playback; the activity rewinds dispatch by
 * calling resetProgress on reset loads.
 */
package com.vallenix.android.module.zhaojiao.video.mp4;

import android.content.Context;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.MediaMeta;
import com.vallenix.android.module.video.mp4.Mp4PlayerPresenter;
import com.vallenix.android.module.zhaojiao.video.data.MessageInfo;
import com.vallenix.android.module.zhaojiao.video.data.MessageOriginBean;
import com.vallenix.android.module.zhaojiao.video.data.TimMessage;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.PeriodEndEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.RxBus;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;

public class ZJVideoPlayerPresenter extends PlayerPresenterZ {
    /**
     * Rounded-up second reached by dispatch; positions earlier than it are ignored until
     * resetProgress sets it to 0.
     */
    public int lastSecond;
    /**
     * Bus subscription for PeriodEndEvent, disposed in onDestroy.
     */
    public final Disposable messageSubscription;

    public Gson gson = new Gson();
    public int durationSeconds;
    public long startTimeMs;
    public int videoType;

    /**
     * Stores the timing values and subscribes to PeriodEndEvent once for this presenter's whole
     * life.
     */
    public ZJVideoPlayerPresenter(@NonNull Context context, @NonNull LifecycleOwner lifecycleOwner, @NonNull Episode episode, @NonNull List<MediaMeta> metas, @NonNull Mp4PlayerPresenter.PlayerControl player, @NonNull Mp4PlayerPresenter.PresenterListener listener, long startTimeMs, int durationSeconds, int videoType) {
        super(context, lifecycleOwner, episode, metas, player, listener);
        this.durationSeconds = durationSeconds;
        this.startTimeMs = startTimeMs;
        this.videoType = videoType;
        // A PeriodEndEvent on the bus completes and pauses playback, on the main scheduler.
        this.messageSubscription = RxBus.getInstance().toObservable(PeriodEndEvent.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((o) -> {
            onFinishSignal(player, listener, o);
        }, (e ) -> {
            logError(e);
        });
    }

    public static void logError(Throwable e) throws Exception {
        e.printStackTrace();
    }

    /**
     * Notifies completion before pausing the player.
     */
    public static void onFinishSignal(Mp4PlayerPresenter.PlayerControl player, Mp4PlayerPresenter.PresenterListener listener, PeriodEndEvent o) throws Exception {
        listener.onComplete();
        player.pause();
    }

    /**
     * position is in milliseconds. videoType 0 only refreshes the activity's time label. Other
     * types dispatch every pending message with seekSecond up to the current second, rounded up.
     */
    public final void dispatchMessages(int position) {
        if (this.context instanceof ZJVideoPlayActivity) {
            ZJVideoPlayActivity playActivity = (ZJVideoPlayActivity) this.context;
            if (this.videoType == 0) {
                playActivity.updateTimeTip();
                return;
            }

            int currentSeconds = position / 1000;
            // 回退不处理
            if (currentSeconds < lastSecond) {
                return;
            }
            // Rounds up to whole seconds: 12000 ms gives 12, and 12500 ms gives 13.
            if (position % 1000 == 0) {
                lastSecond = currentSeconds;
            } else {
                lastSecond = currentSeconds + 1;
            }
            List<TimMessage> messages = playActivity.pendingMessages;
            // 没有待分发的消息时继续拉取
            int lastIndex = messages.size() - 1;
            // When the list is empty or its last message is already behind, this tick dispatches
            // nothing and asks for the next page instead.
            if (messages.size() == 0 || messages.get(lastIndex).seekSecond < lastSecond) {
                playActivity.loadMessages(0, true);
                return;
            }
            // 找到待分发的消息
            int index = 0;
            // index becomes the number of leading messages due now: seekSeconds [10, 12, 15] with
            // lastSecond 12 give index 2.
            for (int i = 0; i < messages.size(); i++) {
                if (messages.get(i).seekSecond > lastSecond) {
                    index = i;
                    break;
                }
                index = i + 1;
            }
            // Due messages are copied out, and the rest become a new list that replaces the
            // activity's pendingMessages.
            List<TimMessage> pieces = new ArrayList<>(messages.subList(0, index));
            if (index <= messages.size() - 1) {
                messages = new ArrayList<>(messages.subList(index, messages.size()));
            } else {
                messages.clear();
            }
            playActivity.pendingMessages = messages;
            if (pieces.size() > 0) {
                for (TimMessage piece : pieces) {
                    for (TimMessage.TimMessageItem item : piece.items) {
                        // Only items whose decoded origin has MsgType "TIMCustomElem" are used;
                        // their Data is further JSON holding a MessageInfo for the chat engine.
                        MessageOriginBean originBean = this.gson.fromJson(item.originalContent, MessageOriginBean.class);
                        if (originBean != null && "TIMCustomElem".equals(originBean.MsgType)) {
                            String data = originBean.MsgContent.Data;
                            MessageInfo messageInfo = this.gson.fromJson(data, MessageInfo.class);
                            playActivity.teacherInfo.receiveMessageInfo(messageInfo);

                        }
                    }
                }
            }
        }
    }

    @Override
    public void notifyProgress(int duration, int position) {
        if (!this.progressSuppressed && this.listener != null) {
            this.listener.onProgress(this.getPositionSeconds(), this.getDurationSeconds());
        }

        long endTimeMs = this.startTimeMs + (long) (this.durationSeconds * 1000);
        if (this.startTimeMs != 0L && (long) position >= endTimeMs) {
            this.player.pause();
            this.listener.onComplete();
            this.listener.onProgress(duration / 1000, duration / 1000);
        }
        this.dispatchMessages(position);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        super.onDestroy(owner);
        if (this.messageSubscription != null && !this.messageSubscription.isDisposed()) {
            this.messageSubscription.dispose();
        }
    }

    /**
     * Called by the activity's reset load, so messages at earlier seconds dispatch again after a
     * backward seek.
     */
    public void resetProgress() {
        this.lastSecond =0;
    }
}
