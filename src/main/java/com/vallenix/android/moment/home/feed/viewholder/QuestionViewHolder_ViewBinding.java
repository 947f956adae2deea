/*
 * ButterKnife binding for QuestionViewHolder. The constructor finds the sixteen child views of the
 * question item by id and casts each one to its field's declared type. unbind sets every one of
 * those fields back to null.
 */
package com.vallenix.android.moment.home.feed.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class QuestionViewHolder_ViewBinding implements Unbinder {
    /**
     * Kept so unbind can reach the holder. It becomes null after the first unbind.
     */
    public QuestionViewHolder target;

    /**
     * Must run on the UI thread, before any bind call on the holder, since every field it sets is
     * used by bind and the click handlers.
     */
    @UiThread
    public QuestionViewHolder_ViewBinding(QuestionViewHolder target, View source) {
        this.target = target;
        // Every lookup is required. A missing id or a view of another class throws, with the
        // quoted field name in the message, so the layout's ids must stay in step with these
        // calls.
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatarView'", ImageView.class);
        target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
        target.nameView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameView'", TextView.class);
        target.authView = Utils.findRequiredViewAsType(source, R.id.auth, "field 'authView'", TextView.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.price_view, "field 'priceView'", TextView.class);
        target.freeView = Utils.findRequiredViewAsType(source, R.id.free_view, "field 'freeView'", TextView.class);
        target.questionTitleView = Utils.findRequiredViewAsType(source, R.id.question_item_title, "field 'questionTitleView'", TextView.class);
        // The container is typed only as ViewGroup, so any layout container with this id will fit.
        target.questionContentContainer = Utils.findRequiredViewAsType(source, R.id.question_content_container, "field 'questionContentContainer'", ViewGroup.class);
        target.questionImgView = Utils.findRequiredViewAsType(source, R.id.question_item_img, "field 'questionImgView'", ImageView.class);
        target.questionContentView = Utils.findRequiredViewAsType(source, R.id.question_item_content, "field 'questionContentView'", TextView.class);
        target.readCountView = Utils.findRequiredViewAsType(source, R.id.read_count_view, "field 'readCountView'", TextView.class);
        target.commentCountView = Utils.findRequiredViewAsType(source, R.id.comment_count_view, "field 'commentCountView'", TextView.class);
        target.likeCountView = Utils.findRequiredViewAsType(source, R.id.like_count_view, "field 'likeCountView'", TextView.class);
        target.likeAnimView = Utils.findRequiredViewAsType(source, R.id.like_anim_view, "field 'likeAnimView'", ImageView.class);
        target.vipIconLand = Utils.findRequiredViewAsType(source, R.id.vip_icon_land, "field 'vipIconLand'", ImageView.class);
        target.feedbackView = Utils.findRequiredViewAsType(source, R.id.feedback, "field 'feedbackView'", ImageView.class);
    }

    @Override
    public void unbind() {
        QuestionViewHolder target = this.target;
        // This guard lets unbind run only once; a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the fields drops the holder's references to the views. Any bind or click on the
        // holder after this would hit null fields.
        target.avatarView = null;
        target.vipIcon = null;
        target.nameView = null;
        target.authView = null;
        target.priceView = null;
        target.freeView = null;
        target.questionTitleView = null;
        target.questionContentContainer = null;
        target.questionImgView = null;
        target.questionContentView = null;
        target.readCountView = null;
        target.commentCountView = null;
        target.likeCountView = null;
        target.likeAnimView = null;
        target.vipIconLand = null;
        target.feedbackView = null;
    }
}
