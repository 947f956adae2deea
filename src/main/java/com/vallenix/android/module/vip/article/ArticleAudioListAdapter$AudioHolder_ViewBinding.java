package com.vallenix.android.module.vip.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.vip.R;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.ViewFinder;

/**
 * Fills the holder's fields from the inflated item view by id. The string names the target field,
 * and each view type must match its field, e.g. audio_play_anim must be an SVGAImageView.
 */
public class ArticleAudioListAdapter$AudioHolder_ViewBinding implements Unbinder {
    public ArticleAudioListAdapter.AudioHolder target;

    @UiThread
    public ArticleAudioListAdapter$AudioHolder_ViewBinding(ArticleAudioListAdapter.AudioHolder target, View source) {
        this.target = target;

        target.divider = ViewFinder.findRequiredView(source, R.id.divider, "field 'divider'");
        target.audioTitle = ViewFinder.findRequiredViewAsType(source, R.id.audio_title, "field 'audioTitle'", TextView.class);
        target.audition = ViewFinder.findRequiredView(source, R.id.audition, "field 'audition'");
        target.audioContent = ViewFinder.findRequiredViewAsType(source, R.id.audio_content, "field 'audioContent'", TextView.class);
        target.audioDuring = ViewFinder.findRequiredViewAsType(source, R.id.audio_during, "field 'audioDuring'", TextView.class);
        target.readStatus = ViewFinder.findRequiredViewAsType(source, R.id.read_status, "field 'readStatus'", TextView.class);
        target.bodyLayout = ViewFinder.findRequiredView(source, R.id.bodyLayout, "field 'bodyLayout'");
        target.audioPlayAnim = ViewFinder.findRequiredViewAsType(source, R.id.audio_play_anim, "field 'audioPlayAnim'", SVGAImageView.class);
        target.audioStartPlay = ViewFinder.findRequiredViewAsType(source, R.id.audio_start_play, "field 'audioStartPlay'", ImageView.class);
    }
}
