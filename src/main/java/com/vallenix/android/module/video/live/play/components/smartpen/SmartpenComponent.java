/*
 * Puts a smart pen entry into a live playback screen. It builds the view, creates a presenter that
 * holds the view and the episode, then gives the presenter back to the view so icon clicks can
 * reach it. Orientation changes are passed straight to the view.
 */
package com.vallenix.android.module.video.live.play.components.smartpen;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.ke.data.Episode;

import unnamed.BarStateListener;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Provider4;

public class SmartpenComponent implements BarStateListener {
    public final SmartpenView view;

    public SmartpenComponent(
            LifecycleOwner owner,
            Episode episode,
            ViewGroup parent,
            ConstraintLayout layout,
            Provider4<Boolean> showTipCondition) {
        view = new SmartpenView(parent, layout, showTipCondition);
        SmartpenPresenter presenter = new SmartpenPresenter(owner, view, episode);
        // The presenter's constructor may already have shown the icon through prepare, so this
        // must run before any click reaches the view's click handler.
        view.setPresenter(presenter);
    }

    @Override
    public void onOrientationChanged(int barState) {
        view.onOrientationChanged(barState);
    }

    /**
     * SmartpenView implements this; the presenter calls prepare when the episode has books and
     * onSyncChanged on pen sync start and stop.
     */
    public interface SmartpenCallback {
        void prepare();

        void onSyncChanged(boolean opened);
    }
}
