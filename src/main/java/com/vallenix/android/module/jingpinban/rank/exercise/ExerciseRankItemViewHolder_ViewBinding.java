/*
 * Binds the nine views of ExerciseRankItemViewHolder for ButterKnife. The constructor looks each
 * one up by id and type, and unbind clears them again.
 */
package com.vallenix.android.module.jingpinban.rank.exercise;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.jingpinban.R;
import butterknife.internal.Utils;


public class ExerciseRankItemViewHolder_ViewBinding implements Unbinder {
    public ExerciseRankItemViewHolder target;

    /**
     * Each lookup fails with an exception naming the field if the id is missing or the view has a
     * different type. An incomplete layout therefore fails at bind time rather than on first use.
     */
    @UiThread
    public ExerciseRankItemViewHolder_ViewBinding(ExerciseRankItemViewHolder target, View source) {
        this.target = target;

        target.order = Utils.findRequiredViewAsType(source, R.id.rank_item_order, "field 'order'", TextView.class);
        target.orderImage = Utils.findRequiredViewAsType(source, R.id.rank_item_order_image, "field 'orderImage'", ImageView.class);
        target.avatarBg = Utils.findRequiredViewAsType(source, R.id.rank_item_avatar_bg, "field 'avatarBg'", ImageView.class);
        target.avatar = Utils.findRequiredViewAsType(source, R.id.rank_item_avatar, "field 'avatar'", ImageView.class);
        target.crown = Utils.findRequiredViewAsType(source, R.id.rank_item_crown, "field 'crown'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.rank_item_user_name, "field 'userName'", TextView.class);
        target.answerQuestions = Utils.findRequiredViewAsType(source, R.id.rank_item_answer_question, "field 'answerQuestions'", TextView.class);
        target.studyTime = Utils.findRequiredViewAsType(source, R.id.rank_item_time, "field 'studyTime'", TextView.class);
        target.praiseNum = Utils.findRequiredViewAsType(source, R.id.rank_item_praise_num, "field 'praiseNum'", TextView.class);
    }

    /**
     * Clears the target reference first, then every view field, so the holder no longer keeps its
     * views.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExerciseRankItemViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.order = null;
        target.orderImage = null;
        target.avatarBg = null;
        target.avatar = null;
        target.crown = null;
        target.userName = null;
        target.answerQuestions = null;
        target.studyTime = null;
        target.praiseNum = null;
    }
}
