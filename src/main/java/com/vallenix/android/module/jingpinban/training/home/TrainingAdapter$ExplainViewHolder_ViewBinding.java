/*
 * Binds the title, hint, web view, video player and video wrapper of an explanation row to
 * TrainingAdapter.ExplainViewHolder. Unbind releases them again and may run only once.
 */
package com.vallenix.android.module.jingpinban.training.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.mediaplayer.video.FbDefaultVideoView;
import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class TrainingAdapter$ExplainViewHolder_ViewBinding implements Unbinder {
    public TrainingAdapter.ExplainViewHolder target;

    @UiThread
    public TrainingAdapter$ExplainViewHolder_ViewBinding(TrainingAdapter.ExplainViewHolder target, View source) {
        this.target = target;

        target.stepTitle = Utils.findRequiredViewAsType(source, R.id.step_title, "field 'stepTitle'", TextView.class);
        target.hintText = Utils.findRequiredViewAsType(source, R.id.hint, "field 'hintText'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", FbDefaultVideoView.class);
        // The wrapper is looked up without a type check because the holder keeps it as a plain
        // View. Like the others, it still throws if the id is absent from the layout.
        target.videoWrapper = Utils.findRequiredView(source, R.id.video_wrapper, "field 'videoWrapper'");
    }

    @Override
    @CallSuper
    public void unbind() {
        TrainingAdapter.ExplainViewHolder target = this.target;
        // A second unbind finds target null and throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stepTitle = null;
        target.hintText = null;
        target.webView = null;
        target.videoView = null;
        target.videoWrapper = null;
    }
}
