/*
 * Binds the seven view fields of a ScanAudioView to child views by id, and clears them again. The
 * constructor looks up each id in source and casts the view to the field's type. unbind nulls
 * target first and then every field, so a second unbind finds target null and throws.
 */
package com.vallenix.android.cet.exercise.scan.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import butterknife.internal.Utils;


public class ScanAudioView_ViewBinding implements Unbinder {
    public ScanAudioView target;

    @UiThread
    public ScanAudioView_ViewBinding(ScanAudioView target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is absent or the view has another type; the
        // quoted field name goes into the error message.
        target.playBtn = Utils.findRequiredViewAsType(source, R.id.play_btn, "field 'playBtn'", ImageView.class);
        target.playLoadingBg = Utils.findRequiredViewAsType(source, R.id.play_loading_bg, "field 'playLoadingBg'", ImageView.class);
        target.playLoading = Utils.findRequiredViewAsType(source, R.id.play_loading, "field 'playLoading'", ImageView.class);
        target.speedBtn = Utils.findRequiredViewAsType(source, R.id.speed_btn, "field 'speedBtn'", TextView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", AudioProgressView.class);
        target.progressTxt = Utils.findRequiredViewAsType(source, R.id.progress_txt, "field 'progressTxt'", TextView.class);
        target.durationTxt = Utils.findRequiredViewAsType(source, R.id.duration_txt, "field 'durationTxt'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ScanAudioView target = this.target;
        // Rejects a second unbind, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.playBtn = null;
        target.playLoadingBg = null;
        target.playLoading = null;
        target.speedBtn = null;
        target.progressView = null;
        target.progressTxt = null;
        target.durationTxt = null;
    }
}
