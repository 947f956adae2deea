/*
 * Binds and clears EnglishInputFragment's six view fields. The constructor looks up each id in the
 * source view and assigns it to the target, failing if a required view is absent or has the wrong
 * type. unbind nulls those same fields, and both lists must match the @BindView fields of the
 * fragment.
 */
package com.vallenix.android.module.kaoyan.english.exercise.question;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import butterknife.internal.Utils;


public class EnglishInputFragment_ViewBinding implements Unbinder {
    public EnglishInputFragment target;

    @UiThread
    public EnglishInputFragment_ViewBinding(final EnglishInputFragment target, View source) {
        this.target = target;

        target.maskView = Utils.findRequiredView(source, R.id.input_mask, "field 'maskView'");
        target.contentView = Utils.findRequiredView(source, R.id.input_content, "field 'contentView'");
        target.collapseView = Utils.findRequiredViewAsType(source, R.id.input_collapse, "field 'collapseView'", ImageView.class);
        target.confirmView = Utils.findRequiredView(source, R.id.input_confirm, "field 'confirmView'");
        target.editView = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'editView'", EditText.class);
        target.cameraView = Utils.findRequiredView(source, R.id.input_camera, "field 'cameraView'");
    }

    @Override
    public void unbind() {
        EnglishInputFragment target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.maskView = null;
        target.contentView = null;
        target.collapseView = null;
        target.confirmView = null;
        target.editView = null;
        target.cameraView = null;
    }
}
