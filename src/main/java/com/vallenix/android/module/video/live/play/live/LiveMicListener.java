/*
 * Forwards each yes/no feedback result to LiveMicPresenter's static requestMicFor, passing along
 * the presenter given at construction.
 */
package com.vallenix.android.module.video.live.play.live;

import unnamed.FeedbackCallback;

public final class LiveMicListener implements FeedbackCallback {

    public final LiveMicPresenter micPresenter;

    public LiveMicListener(LiveMicPresenter micPresenter) {
        this.micPresenter = micPresenter;
    }

    @Override
    public final void onResult(boolean isOpen) {
        LiveMicPresenter.requestMicFor(micPresenter, isOpen);
    }
}
