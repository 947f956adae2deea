/*
 * Binds KeypointFragment's eight view fields to views with matching ids under a source view, and
 * clears them on unbind. Every lookup requires the view to exist. The five typed lookups also
 * require the declared class, while maskBg, containerBg and containerDesc accept any View. A
 * failed lookup throws during construction.
 */
package com.vallenix.android.question.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class KeypointFragment_ViewBinding implements Unbinder {
    public KeypointFragment target;

    @UiThread
    public KeypointFragment_ViewBinding(KeypointFragment target, View source) {
        this.target = target;

        target.maskBg = Utils.findRequiredView(source, R.id.mask_bg, "field 'maskBg'");
        target.containerBg = Utils.findRequiredView(source, R.id.container_bg, "field 'containerBg'");
        target.keypointView = Utils.findRequiredViewAsType(source, R.id.text_keypoints, "field 'keypointView'", TextView.class);
        target.frequencyLabel = Utils.findRequiredViewAsType(source, R.id.label_frequency, "field 'frequencyLabel'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.frequency_progress, "field 'progressBar'", DiscreteProgressBar.class);
        target.containerDesc = Utils.findRequiredView(source, R.id.container_desc, "field 'containerDesc'");
        target.descLabel = Utils.findRequiredViewAsType(source, R.id.label_desc, "field 'descLabel'", TextView.class);
        target.descUbb = Utils.findRequiredViewAsType(source, R.id.ubb_desc, "field 'descUbb'", UbbView.class);
    }

    @Override
    public void unbind() {
        KeypointFragment target = this.target;
        // A second unbind throws, because the first one nulls target, so each binding can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's references to the old view tree.
        target.maskBg = null;
        target.containerBg = null;
        target.keypointView = null;
        target.frequencyLabel = null;
        target.progressBar = null;
        target.containerDesc = null;
        target.descLabel = null;
        target.descUbb = null;
    }
}
