/*
 * Extends ChatComponent with two RxBus subscriptions that are tied to the lifecycle owner and
 * disposed on its ON_DESTROY. Group events flip a flag and make the input bar button visible. Mic
 * events are stored in micState and pushed to the mic view on the main thread. Both show methods
 * read the flag and micState after the base class has set up the chosen orientation.
 */
package com.vallenix.android.module.zhaojiao.video.mp4;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.module.video.live.common.components.chat.ChatComponent;
import com.vallenix.android.module.video.live.common.components.chat.mic.MicBasePresenter;
import com.vallenix.android.module.video.live.common.components.chat.msg.MessagePresenter;
import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.truman.engine.BaseEngine;

import io.reactivex.schedulers.Schedulers;
import unnamed.EpisodeSourceInfo;
import unnamed.GroupChangedEvent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.MicStateEvent;
import unnamed.RoomStageListener;
import unnamed.RxBus;
import io.reactivex.disposables.Disposable;

/**
 * ChatComponent that shows the input bar only after a GroupChangedEvent (the chat group joined) and reapplies the mic
 * state whenever an orientation is shown.
 */
public class ZJChatComponent extends ChatComponent implements LifecycleObserver {
    public Disposable eventSubscription;
    public Disposable speakerSubscription;
    /**
     * Once set it stays true, because nothing here clears it, so the button stays visible across
     * later orientation changes.
     */
    public boolean inputBarEnabled;
    /**
     * Held as a long but always passed to the mic view as an int; 0 means nothing is reapplied
     * when an orientation is shown.
     */
    public long micState;

    public ZJChatComponent(@NonNull String keNVId, @NonNull Episode episode, @NonNull BaseEngine engine,
                           @NonNull EpisodeSourceInfo sourceInfo, @NonNull LifecycleOwner lifecycleOwner,
                           @NonNull MessagePresenter presenter, @NonNull MicBasePresenter micPresenter,
                           @NonNull ViewGroup landscapeContainer, @NonNull ViewGroup portraitContainer,
                           @NonNull ChatPresenterFactory presenterFactory,
                           @NonNull ChatMicViewFactory micViewFactory, int defaultChatMode) {
        super(keNVId, episode, engine, sourceInfo, lifecycleOwner, presenter, micPresenter, landscapeContainer,
                portraitContainer, presenterFactory, micViewFactory);

        // Registering here makes onDestroy run on the owner's ON_DESTROY, which ends both
        // subscriptions.
        lifecycleOwner.getLifecycle().addObserver(this);

        // No schedulers are set, so enableInputBar runs on the thread that posts the event.
        eventSubscription = RxBus.getInstance().toObservable(GroupChangedEvent.class)
                                 .subscribe(this::enableInputBar);

        // Events are delivered on the main thread, where updateMicState touches the mic view;
        // errors are passed to ignoreError and discarded.
        speakerSubscription = RxBus.getInstance().toObservable(MicStateEvent.class)
                                   .subscribeOn(Schedulers.io())
                                   .observeOn(AndroidSchedulers.mainThread())
                                   .subscribe(this::onSpeakerChanged, ZJChatComponent::ignoreError);

        // Example: defaultChatMode 0 gives micState 1, so the first showLandscape or showPortrait
        // pushes state 1. Any other mode gives 0, and nothing is pushed until a MicStateEvent
        // arrives.
        if (defaultChatMode == 0) {
            micState = 1;
        } else {
            micState = 0;
        }
    }

    public static void ignoreError(Throwable e) throws Exception {
        // ignore exception
    }

    private void onSpeakerChanged(MicStateEvent evt) throws Exception {
        micState = evt.state;
        updateMicState((int) micState);
    }

    /**
     * Hands the mic state to the mic view the mic presenter drives, once it has one.
     */
    public final void updateMicState(int state) {
        // If the mic view does not exist yet, the state is dropped here, but micState still holds
        // it for the next show call.
        RoomStageListener micView = micPresenter.getMicView();
        if (micView != null) {
            micView.onMicStateChanged(state);
        }
    }

    private void enableInputBar(GroupChangedEvent evt) throws Exception {
        inputBarEnabled = true;
        // Either presenter may still be null; the flag set above lets a later show call apply the
        // visibility.
        if (portraitPresenter != null) {
            portraitPresenter.getRootView().findViewById(R.id.input_bar_btn).setVisibility(View.VISIBLE);
        }
        if (landscapePresenter != null) {
            landscapePresenter.getRootView().findViewById(R.id.input_bar_btn).setVisibility(View.VISIBLE);
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        eventSubscription.dispose();
        if (speakerSubscription != null && !speakerSubscription.isDisposed()) {
            speakerSubscription.dispose();
        }
    }

    @Override
    public void showLandscape() {
        super.showLandscape();
        // landscapePresenter is used without a null check, so it must exist once
        // super.showLandscape returns. The button is GONE until a group event has arrived.
        landscapePresenter.getRootView()
                          .findViewById(R.id.input_bar_btn)
                          .setVisibility(inputBarEnabled ? View.VISIBLE : View.GONE);
        if (micState != 0) {
            updateMicState((int) micState);
        }
    }

    @Override
    public void showPortrait() {
        super.showPortrait();
        // The same precondition holds for portraitPresenter after super.showPortrait.
        portraitPresenter.getRootView()
                         .findViewById(R.id.input_bar_btn)
                         .setVisibility(inputBarEnabled ? View.VISIBLE : View.GONE);
        if (micState != 0) {
            updateMicState((int) micState);
        }
    }
}
