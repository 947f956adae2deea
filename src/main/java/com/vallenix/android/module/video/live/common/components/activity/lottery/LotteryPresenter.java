/*
 * Receives room events from the engine, keeps the latest lottery state and reports lottery changes
 * to a LotteryListener. The constructor registers this object as a lifecycle observer and a
 * callback with the engine. Each lottery event replaces the stored data and then acts on its
 * status. One status fetches the activity item from LotteryApi, records whether the user already
 * received it, and reports a prize. The other two report the lottery as ended or cancelled.
 * onDestroy unregisters both registrations.
 */
package com.vallenix.android.module.video.live.common.components.activity.lottery;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.live.common.components.activity.ActivityInfo;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.truman.common.data.RoomEvent;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;

import unnamed.LotteryApi;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LifecycleListener;

public class LotteryPresenter implements LifecycleListener {
    private final LifecycleOwner lifecycleOwner;
    private final Episode episode;

    /**
     * Latest lottery from room events; set to null when a lottery is cancelled, so callers must
     * handle null.
     */
    @Nullable private RoomEvent.LotteryData lotteryData;
    /**
     * Filled from the server's hasUserReceive when a prize is reported; callers can also overwrite
     * it.
     */
    private boolean userReceived;
    private final BaseEngine engine;

    public interface LotteryListener {
        void onPrizeReceived(@NonNull RoomEvent.LotteryData lotteryData);
        void onLotteryEnded(@NonNull RoomEvent.LotteryData lotteryData);
        void onLotteryCancelled();
    }

    @NonNull
    private final CallbackListener callbackListener = new CallbackListener() {
        @Override
        public void onRoomEvent(RoomEvent roomEvent) {
            // event type 4 carries lottery data
            if (roomEvent.type == 4 && roomEvent.getLottery() != null) {
                lotteryData = roomEvent.getLottery();
                // A status other than 0, 1 or 2 still replaces lotteryData but notifies nothing.
                switch (lotteryData.status) {
                    case 0:
                        LotteryApi.getInstance().getActivityItem(episode.getId(), episode.getBizId(),
                                episode.getBizType(), lotteryData.activityItemId)
                                .subscribe(new BaseRspObserver<ActivityInfo>(lifecycleOwner) {
                                    @Override
                                    public void onRspData(@NonNull ActivityInfo data) {
                                        Object payloadObj = data.getPayloadObj();
                                        if (!(payloadObj instanceof ActivityInfo.LotteryPrize)) {
                                            return;
                                        }
                                        // The field is read again because the request is
                                        // asynchronous. If a cancel arrives first, the field is
                                        // null and no prize is reported. A later lottery event may
                                        // also have replaced it.
                                        RoomEvent.LotteryData current = lotteryData;
                                        if (current == null) {
                                            return;
                                        }
                                        userReceived = data.hasUserReceive;
                                        // Hides the keyboard before the listener shows the prize.
                                        AppRuntime.getInstance().sendAction("keyboard.hide");
                                        listener.onPrizeReceived(current);
                                    }
                                });
                        break;
                    case 2:
                        listener.onLotteryEnded(lotteryData);
                        break;
                    case 1:
                        lotteryData = null;
                        listener.onLotteryCancelled();
                        break;
                }
            }
        }
    };

    /**
     * Declared after callbackListener, but read only when an event fires, by which point the
     * constructor has set it.
     */
    @NonNull private final LotteryListener listener;

    public LotteryPresenter(@NonNull LifecycleOwner lifecycleOwner,
                            @NonNull Episode episode,
                            @NonNull BaseEngine engine,
                            @NonNull LotteryListener listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.lifecycleOwner.getLifecycle().addObserver(this);
        this.episode = episode;
        this.engine = engine;
        this.listener = listener;
        // Registered last, so events never see unassigned fields.
        engine.addCallbackListener(callbackListener);
    }

    @Nullable
    public RoomEvent.LotteryData getLotteryData() {
        return lotteryData;
    }

    public Episode getEpisode() {
        return episode;
    }

    public boolean isUserReceived() {
        return userReceived;
    }

    public void setUserReceived(boolean userReceived) {
        this.userReceived = userReceived;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        // Removal is skipped when the engine is already released.
        if (engine != null && !engine.isReleased()) {
            engine.removeCallbackListener(callbackListener);
        }
    }
}
