/*
 * Performs the view lookups that ButterKnife.bind runs for QuestionContentViewHolder. The
 * constructor finds each @BindView id in the row view and assigns it to the matching field, and
 * unbind clears those fields again.
 */
package com.vallenix.android.moment.post.homepage.question;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class QuestionContentViewHolder_ViewBinding implements Unbinder {

    /**
     * Holds the bound holder until unbind; null marks the bindings as cleared.
     */
    public QuestionContentViewHolder target;

    @UiThread
    public QuestionContentViewHolder_ViewBinding(QuestionContentViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name goes into that error message.
        target.questionTitleView = Utils.findRequiredViewAsType(view, R.id.question_item_title,
                "field 'questionTitleView'", TextView.class);
        target.questionContentContainer = Utils.findRequiredViewAsType(view, R.id.question_content_container,
                "field 'questionContentContainer'", ViewGroup.class);
        target.questionImgView = Utils.findRequiredViewAsType(view, R.id.question_item_img,
                "field 'questionImgView'", ImageView.class);
        target.questionContentView = Utils.findRequiredViewAsType(view, R.id.question_item_content,
                "field 'questionContentView'", TextView.class);
        target.statusView = Utils.findRequiredViewAsType(view, R.id.status_text,
                "field 'statusView'", TextView.class);
        // actionsContainer is declared as a plain View, so findRequiredView needs no type check.
        target.actionsContainer = Utils.findRequiredView(view, R.id.actions_container,
                "field 'actionsContainer'");
        target.readCountView = Utils.findRequiredViewAsType(view, R.id.read_count_view,
                "field 'readCountView'", TextView.class);
        target.commentCountView = Utils.findRequiredViewAsType(view, R.id.comment_count_view,
                "field 'commentCountView'", TextView.class);
        target.likeCountView = Utils.findRequiredViewAsType(view, R.id.like_count_view,
                "field 'likeCountView'", TextView.class);
        target.likeAnimView = Utils.findRequiredViewAsType(view, R.id.like_anim_view,
                "field 'likeAnimView'", ImageView.class);
    }

    @Override
    public void unbind() {
        QuestionContentViewHolder target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding no longer refers to the holder.
        this.target = null;
        target.questionTitleView = null;
        target.questionContentContainer = null;
        target.questionImgView = null;
        target.questionContentView = null;
        target.statusView = null;
        target.actionsContainer = null;
        target.readCountView = null;
        target.commentCountView = null;
        target.likeCountView = null;
        target.likeAnimView = null;
    }
}
