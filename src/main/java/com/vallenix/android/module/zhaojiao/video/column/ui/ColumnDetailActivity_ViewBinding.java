/*
 * Assigns ColumnDetailActivity's view fields from views found by id in a source view, and clears
 * them again on unbind. The constructor looks up each required view and casts it to the declared
 * type where the field has one. Butterknife's Utils reports the named field when a view is missing
 * or has the wrong type. unbind works once: it nulls target first, so a second call throws, and
 * then it releases every field so the activity no longer holds its views.
 */
package com.vallenix.android.module.zhaojiao.video.column.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.zhaojiao.video.R;
import butterknife.internal.Utils;


public class ColumnDetailActivity_ViewBinding implements Unbinder {
    public ColumnDetailActivity target;

    @UiThread
    public ColumnDetailActivity_ViewBinding(ColumnDetailActivity target, View source) {
        this.target = target;

        target.viewImgContent = Utils.findRequiredViewAsType(source, R.id.viewImgContent, "field 'viewImgContent'", RecyclerView.class);
        target.viewDirContent = Utils.findRequiredViewAsType(source, R.id.viewDirContent, "field 'viewDirContent'", RecyclerView.class);
        target.viewDetail = Utils.findRequiredViewAsType(source, R.id.viewDetail, "field 'viewDetail'", TextView.class);
        target.viewDir = Utils.findRequiredViewAsType(source, R.id.viewDir, "field 'viewDir'", TextView.class);
        // This field, like the selectors and viewBackLeftDst, is declared as plain View, so no
        // cast is checked.
        target.vieBackLeft = Utils.findRequiredView(source, R.id.view_back_left, "field 'vieBackLeft'");
        target.viewDetailSelector = Utils.findRequiredView(source, R.id.viewDetailSelector, "field 'viewDetailSelector'");
        target.viewDirSelector = Utils.findRequiredView(source, R.id.viewDirSelector, "field 'viewDirSelector'");
        target.viewCover = Utils.findRequiredViewAsType(source, R.id.viewCover, "field 'viewCover'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.viewStudyedCourse = Utils.findRequiredViewAsType(source, R.id.viewStudyedCourse, "field 'viewStudyedCourse'", TextView.class);
        target.viewPersons = Utils.findRequiredViewAsType(source, R.id.viewPersons, "field 'viewPersons'", TextView.class);
        target.viewDate = Utils.findRequiredViewAsType(source, R.id.viewDate, "field 'viewDate'", TextView.class);
        target.viewFocus = Utils.findRequiredViewAsType(source, R.id.viewFocus, "field 'viewFocus'", ImageView.class);
        target.viewTips = Utils.findRequiredViewAsType(source, R.id.viewTips, "field 'viewTips'", TextView.class);
        target.viewBackLeftDst = Utils.findRequiredView(source, R.id.viewBackLeftDst, "field 'viewBackLeftDst'");
        target.viewTitleDst = Utils.findRequiredViewAsType(source, R.id.viewTitleDst, "field 'viewTitleDst'", TextView.class);
        target.viewFocusDst = Utils.findRequiredViewAsType(source, R.id.viewFocusDst, "field 'viewFocusDst'", ImageView.class);
        target.viewRoot = Utils.findRequiredViewAsType(source, R.id.viewRoot, "field 'viewRoot'", ViewGroup.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ColumnDetailActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewImgContent = null;
        target.viewDirContent = null;
        target.viewDetail = null;
        target.viewDir = null;
        target.vieBackLeft = null;
        target.viewDetailSelector = null;
        target.viewDirSelector = null;
        target.viewCover = null;
        target.tvTitle = null;
        target.viewStudyedCourse = null;
        target.viewPersons = null;
        target.viewDate = null;
        target.viewFocus = null;
        target.viewTips = null;
        target.viewBackLeftDst = null;
        target.viewTitleDst = null;
        target.viewFocusDst = null;
        target.viewRoot = null;
    }
}
