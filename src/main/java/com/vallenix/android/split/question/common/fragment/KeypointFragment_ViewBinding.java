/*
 * Binds the views of a KeypointFragment's layout to its fields and clears them again, as a Butter
 * Knife Unbinder. The constructor looks up each view by id in source and stores it on target, and
 * unbind nulls those same fields once per binding.
 */
package com.vallenix.android.split.question.common.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ubb.UbbView;
import butterknife.internal.Utils;


public class KeypointFragment_ViewBinding implements Unbinder {
    public KeypointFragment target;

    @UiThread
    public KeypointFragment_ViewBinding(KeypointFragment target, View source) {
        this.target = target;

        // Each lookup fails when the id is absent from source, and the quoted text names the field
        // in that error. The AsType variants also cast the view to the given class.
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
        // Because target is cleared first, a second call fails here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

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
