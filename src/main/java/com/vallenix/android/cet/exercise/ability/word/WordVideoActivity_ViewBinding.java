/*
 * Binds the three views the video screen uses: each id is looked up in the inflated layout and
 * assigned to the matching activity field, and unbind clears those fields again.
 */
package com.vallenix.android.cet.exercise.ability.word;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.videoplayer.FbVideoPlayerView;
import butterknife.internal.Utils;


public class WordVideoActivity_ViewBinding implements Unbinder {
    public WordVideoActivity target;

    @UiThread
    public WordVideoActivity_ViewBinding(WordVideoActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is absent or the view has a different type, and the
        // quoted field name goes into that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar,
                "field 'titleBar'", TitleBar.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.ability_video_view,
                "field 'videoView'", FbVideoPlayerView.class);
        target.infoView = Utils.findRequiredViewAsType(source, R.id.ability_info_view,
                "field 'infoView'", UbbView.class);
    }

    @Override
    public void unbind() {
        WordVideoActivity target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.videoView = null;
        target.infoView = null;
    }
}
