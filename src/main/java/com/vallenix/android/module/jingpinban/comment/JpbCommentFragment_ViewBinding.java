/*
 * Fills JpbCommentFragment's bound view fields from the inflated layout, looking up each view by
 * id. Every lookup is required, so a missing id or wrong view type fails at binding time with the
 * field name in the message.
 */
package com.vallenix.android.module.jingpinban.comment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class JpbCommentFragment_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is the only state this binding keeps.
     */
    public JpbCommentFragment target;

    @UiThread
    public JpbCommentFragment_ViewBinding(JpbCommentFragment target, View source) {
        this.target = target;

        target.closeIcon = Utils.findRequiredViewAsType(source, R.id.close_icon,"field 'closeIcon'",ImageView.class);
        target.commentTitle = Utils.findRequiredViewAsType(source, R.id.comment_title,"field 'commentTitle'",TextView.class);
        target.commentSubtitle = Utils.findRequiredViewAsType(source, R.id.comment_subtitle,"field 'commentSubtitle'",TextView.class);
        // teacherArea and teacherInCharge are plain Views, so they are found without a type check.
        target.teacherArea = Utils.findRequiredView(source, R.id.teacher_area,"field 'teacherArea'");
        target.teacherAvatar = Utils.findRequiredViewAsType(source, R.id.teacher_avatar,"field 'teacherAvatar'",ImageView.class);
        target.teacherInCharge = Utils.findRequiredView(source, R.id.teacher_in_charge,"field 'teacherInCharge'");
        target.starCommentContent = Utils.findRequiredViewAsType(source, R.id.star_comment_content,"field 'starCommentContent'",FrameLayout.class);
        target.textComment = Utils.findRequiredViewAsType(source, R.id.text_comment,"field 'textComment'",EditText.class);
        target.imageTitle = Utils.findRequiredViewAsType(source, R.id.image_title,"field 'imageTitle'",TextView.class);
        target.imageAward = Utils.findRequiredViewAsType(source, R.id.image_award,"field 'imageAward'",TextView.class);
        target.imageList = Utils.findRequiredViewAsType(source, R.id.image_list,"field 'imageList'",RecyclerView.class);
        target.pageDotList = Utils.findRequiredViewAsType(source, R.id.page_dot_list,"field 'pageDotList'",RecyclerView.class);
        target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step,"field 'nextStep'",TextView.class);
        target.syncMomentCheckbox = Utils.findRequiredViewAsType(source, R.id.share_moment_checkbox,"field 'syncMomentCheckbox'",ImageView.class);
        target.syncMomentText = Utils.findRequiredViewAsType(source, R.id.share_moment_text,"field 'syncMomentText'",TextView.class);
    }

    @Override
    public void unbind() {
        // Only drops the reference to the fragment; the view fields already assigned on the
        // fragment are left in place.
        target = null;
    }
}
