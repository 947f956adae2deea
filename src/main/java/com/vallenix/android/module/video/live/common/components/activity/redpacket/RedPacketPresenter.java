/*
 * Tracks a red-packet lottery activity by listening to engine callbacks for its start and end.
 * When an activity starts, it stores the brief and asks the server whether the user may still
 * claim it. Live engines use the activity-item query; every other engine uses the replay
 * pre-check. If the packet is still claimable, it hides the keyboard and tells the listener to
 * open it. The presenter observes its own lifecycle from construction, and on destroy it detaches
 * from both the lifecycle and the engine.
 */
package com.vallenix.android.module.video.live.common.components.activity.redpacket;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.module.video.live.common.components.activity.ActivityInfo;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.truman.common.data.LotteryBrief;
import com.vallenix.android.truman.engine.BaseEngine;
import com.vallenix.android.truman.engine.CallbackListener;
import com.vallenix.android.truman.engine.LiveEngine;

import unnamed.LotteryApi;
import io.reactivex.disposables.Disposable;
import unnamed.LifecycleListener;
import androidx.lifecycle.LifecycleOwner;

public class RedPacketPresenter implements LifecycleListener {
    @NonNull
    private final LifecycleOwner lifecycleOwner;
    @NonNull
    private final Episode episode;
    @NonNull
    private final BaseEngine engine;
    /**
     * Kept as a field so that onDestroy can remove the same instance it registered with the
     * engine.
     */
    private final CallbackListener engineListener;
    // 红包活动
    @Nullable
    private LotteryBrief currentBrief;
    /**
     * True once the server reports the current activity as already claimed. It is reset when an
     * activity ends or a packet is opened, and callers can overwrite it through setReceived.
     */
    private boolean received;

    public RedPacketPresenter(@NonNull final LifecycleOwner lifecycleOwner, @NonNull final Episode episode,
                              @NonNull final BaseEngine engine, @NonNull final Listener listener) {
        this.lifecycleOwner = lifecycleOwner;
        // Registering in the constructor means onDestroy arrives without any extra wiring by the
        // caller.
        lifecycleOwner.getLifecycle().addObserver(this);
        this.episode = episode;
        this.engine = engine;

        engineListener = new CallbackListener() {
            @Override
            public void onActivityStart(final LotteryBrief brief) {
                // Stored before the request is sent so that each reply can be matched against the
                // brief that is current when it arrives.
                RedPacketPresenter.this.currentBrief = brief;

                // Only a LiveEngine takes the activity-item path; any other engine falls through
                // to the replay pre-check keyed by episode and brief id.
                if (engine instanceof LiveEngine) {
                    LotteryApi.getInstance().getActivityItem(episode.getId(), episode.getBizId(), episode.getBizType(), brief.id)
                            .subscribe(new BaseRspObserver<ActivityInfo>(lifecycleOwner) {
                                @Override
                                public void onRspData(@NonNull ActivityInfo data) {
                                    // Ignore a reply for an activity that has ended or been replaced.
                                    if (RedPacketPresenter.this.currentBrief != brief) {
                                        return;
                                    }
                                    // A false hasUserReceive means the packet is unclaimed, so it
                                    // is opened; otherwise it is only marked received and the
                                    // listener is not called.
                                    if (!data.hasUserReceive) {
                                        received = false;
                                        AppRuntime.getInstance().sendAction("keyboard.hide");
                                        listener.onRedPacketOpen(brief);
                                    } else {
                                        received = true;
                                    }
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);
                                }
                            });
                } else {
                    LotteryApi.getInstance().checkReplayPreCheck(episode.getId(), brief.id)
                            .subscribe(new BaseRspObserver<Boolean>(lifecycleOwner) {
                                @Override
                                public void onRspData(@NonNull Boolean data) {
                                    // This is the same reference check as the live path: a reply
                                    // for a brief that has ended or been replaced is dropped.
                                    if (RedPacketPresenter.this.currentBrief != brief) {
                                        return;
                                    }
                                    // Here the meaning is reversed from the live path: true from
                                    // the pre-check means the packet can be opened, and false
                                    // marks it as already received.
                                    if (data) {
                                        received = false;
                                        AppRuntime.getInstance().sendAction("keyboard.hide");
                                        listener.onRedPacketOpen(brief);
                                    } else {
                                        received = true;
                                    }
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);
                                }
                            });
                }
            }

            @Override
            public void onActivityEnd(final LotteryBrief brief) {
                // Clearing the brief makes any reply still in flight for it return early instead
                // of opening an ended packet.
                RedPacketPresenter.this.currentBrief = null;
                received = false;
                listener.onRedPacketEnd();
            }
        };
        engine.addCallbackListener(engineListener);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        lifecycleOwner.getLifecycle().removeObserver(this);
        // The listener is removed only while the engine is still live; on a released engine this
        // step is skipped.
        if (engine != null && !engine.isReleased()) {
            engine.removeCallbackListener(engineListener);
        }
    }

    @Nullable
    public LotteryBrief getCurrentBrief() {
        return currentBrief;
    }

    @NonNull
    public Episode getEpisode() {
        return episode;
    }

    public boolean isReceived() {
        return received;
    }

    /**
     * Overwrites the flag directly; a later activity start or end can reset it again.
     */
    public void setReceived(boolean received) {
        this.received = received;
    }

    /**
     * Callbacks for opening a claimable packet and for the end of the current activity.
     */
    public interface Listener {
        void onRedPacketOpen(@NonNull final LotteryBrief brief);

        void onRedPacketEnd();
    }
}
