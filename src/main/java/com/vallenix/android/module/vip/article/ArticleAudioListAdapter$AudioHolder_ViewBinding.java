/*
 * Connects an ArticleAudioListAdapter.AudioHolder to its row layout. The constructor looks up nine
 * views by id in the source view and stores them in the holder's public fields, and unbind clears
 * them again. Each lookup uses ButterKnife's required-view helpers, so a layout missing any of
 * these ids fails at construction. The string argument names the field in that failure message.
 */
package com.vallenix.android.module.vip.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import com.opensource.svgaplayer.SVGAImageView;
import butterknife.internal.Utils;


public class ArticleAudioListAdapter$AudioHolder_ViewBinding implements Unbinder {
    /**
     * Set only until unbind and null after it; a null value marks a binding that has already been
     * cleared.
     */
    public ArticleAudioListAdapter.AudioHolder target;

    @UiThread
    public ArticleAudioListAdapter$AudioHolder_ViewBinding(ArticleAudioListAdapter.AudioHolder target, View source) {
        this.target = target;

        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        // The typed lookup also casts the view it finds, so an id bound to a different widget
        // class fails here instead of at first use.
        target.audioTitle = Utils.findRequiredViewAsType(source, R.id.audio_title, "field 'audioTitle'", TextView.class);
        target.audition = Utils.findRequiredView(source, R.id.audition, "field 'audition'");
        target.audioContent = Utils.findRequiredViewAsType(source, R.id.audio_content, "field 'audioContent'", TextView.class);
        target.audioDuring = Utils.findRequiredViewAsType(source, R.id.audio_during, "field 'audioDuring'", TextView.class);
        target.readStatus = Utils.findRequiredViewAsType(source, R.id.read_status, "field 'readStatus'", TextView.class);
        target.bodyLayout = Utils.findRequiredView(source, R.id.bodyLayout, "field 'bodyLayout'");
        target.audioPlayAnim = Utils.findRequiredViewAsType(source, R.id.audio_play_anim, "field 'audioPlayAnim'", SVGAImageView.class);
        target.audioStartPlay = Utils.findRequiredViewAsType(source, R.id.audio_start_play, "field 'audioStartPlay'", ImageView.class);
    }

    @Override
    public void unbind() {
        ArticleAudioListAdapter.AudioHolder target = this.target;
        // A second unbind throws instead of being ignored. The field is nulled before the views
        // are cleared, so this object no longer refers to the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider = null;
        target.audioTitle = null;
        target.audition = null;
        target.audioContent = null;
        target.audioDuring = null;
        target.readStatus = null;
        target.bodyLayout = null;
        target.audioPlayAnim = null;
        target.audioStartPlay = null;
    }
}
