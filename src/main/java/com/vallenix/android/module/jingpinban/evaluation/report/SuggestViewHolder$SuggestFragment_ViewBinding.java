/*
 * Connects the views of one SuggestFragment's inflated layout to its six public view fields and
 * releases them again. The constructor resolves each id under source and stores the view on
 * target, so it needs the layout to exist already. unbind nulls the same fields and drops target.
 */
package com.vallenix.android.module.jingpinban.evaluation.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;
import butterknife.internal.Utils;


public class SuggestViewHolder$SuggestFragment_ViewBinding implements Unbinder {
    public SuggestViewHolder.SuggestFragment target;

    @UiThread
    public SuggestViewHolder$SuggestFragment_ViewBinding(SuggestViewHolder.SuggestFragment target,
                                                         View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type; the
        // quoted field name appears in that error message.
        target.teacherAvatar = Utils.findRequiredViewAsType(source, R.id.teacher_avatar, "field 'teacherAvatar'", ImageView.class);
        target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
        target.subjectNameText = Utils.findRequiredViewAsType(source, R.id.subject_name, "field 'subjectNameText'", TextView.class);
        target.imGroup = Utils.findRequiredViewAsType(source, R.id.im_group, "field 'imGroup'", LinearLayout.class);
        target.suggestText = Utils.findRequiredViewAsType(source, R.id.suggest_text, "field 'suggestText'", ExpandableTextView.class);
        target.expandFlag = Utils.findRequiredView(source, R.id.expand_flag, "field 'expandFlag'");
    }

    @Override
    public void unbind() {
        SuggestViewHolder.SuggestFragment target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teacherAvatar = null;
        target.teacherName = null;
        target.subjectNameText = null;
        target.imGroup = null;
        target.suggestText = null;
        target.expandFlag = null;
    }
}
