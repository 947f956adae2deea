/*
 * Connects each @BindView field of QuestionDetailViewHolder to its view in the inflated layout and
 * later releases those references. The constructor looks up every id in source and casts it to the
 * field's type. unbind nulls the same fields and may run only once per binding.
 * QuestionDetailViewHolder triggers this binding through ButterKnife.bind in its own constructor.
 */
package com.vallenix.android.moment.question.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.expandable.HorizontalExpandableTextView;
import butterknife.internal.Utils;


public class QuestionDetailViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the view holder until unbind runs; after that it is null, which marks the binding as
     * cleared.
     */
    public QuestionDetailViewHolder target;

    @UiThread
    public QuestionDetailViewHolder_ViewBinding(QuestionDetailViewHolder target, View source) {
        this.target = target;

        target.questionUserAvatar = Utils.findRequiredViewAsType(source, R.id.question_user_avatar, "field 'questionUserAvatar'", ImageView.class);
        target.questionUserNickName = Utils.findRequiredViewAsType(source, R.id.question_user_nick_name, "field 'questionUserNickName'", TextView.class);
        target.questionPriceView = Utils.findRequiredViewAsType(source, R.id.question_price_view, "field 'questionPriceView'", TextView.class);
        target.questionTitleView = Utils.findRequiredViewAsType(source, R.id.question_title_view, "field 'questionTitleView'", TextView.class);
        // This view must be a HorizontalExpandableTextView in the layout, not a plain TextView, or
        // the type check fails.
        target.questionContentView = Utils.findRequiredViewAsType(source, R.id.question_content_view, "field 'questionContentView'", HorizontalExpandableTextView.class);
        target.questionImagesView = Utils.findRequiredViewAsType(source, R.id.question_images_view, "field 'questionImagesView'", RecyclerView.class);
        target.evaluateView = Utils.findRequiredViewAsType(source, R.id.evaluate_view, "field 'evaluateView'", TextView.class);
        target.replierUserAvatar = Utils.findRequiredViewAsType(source, R.id.replier_user_avatar, "field 'replierUserAvatar'", ImageView.class);
        target.replierUserNickName = Utils.findRequiredViewAsType(source, R.id.replier_user_nick_name, "field 'replierUserNickName'", TextView.class);
        target.replierUserAuth = Utils.findRequiredViewAsType(source, R.id.replier_user_auth_view, "field 'replierUserAuth'", TextView.class);
        target.issuedTimeView = Utils.findRequiredViewAsType(source, R.id.issued_time_view, "field 'issuedTimeView'", TextView.class);
        target.answerView = Utils.findRequiredViewAsType(source, R.id.answer_view, "field 'answerView'", TextView.class);
        target.answerImagesView = Utils.findRequiredViewAsType(source, R.id.answer_images_view, "field 'answerImagesView'", RecyclerView.class);
        target.noAnswerImgView = Utils.findRequiredViewAsType(source, R.id.no_answer_img_view, "field 'noAnswerImgView'", ImageView.class);
        target.noAnswerTipView = Utils.findRequiredViewAsType(source, R.id.no_answer_tip_view, "field 'noAnswerTipView'", TextView.class);
        // The field is typed as ViewGroup, so any layout container with this id passes the cast.
        target.replierContainer = Utils.findRequiredViewAsType(source, R.id.replier_container, "field 'replierContainer'", ViewGroup.class);
        target.replierNameView = Utils.findRequiredViewAsType(source, R.id.replier_name, "field 'replierNameView'", TextView.class);
        target.vipIcon = Utils.findRequiredViewAsType(source, R.id.vip_icon, "field 'vipIcon'", ImageView.class);
        target.replierInfoView = Utils.findRequiredViewAsType(source, R.id.replier_info, "field 'replierInfoView'", TextView.class);
        target.replierAllAnswer = Utils.findRequiredViewAsType(source, R.id.replier_all_answer, "field 'replierAllAnswer'", TextView.class);
        target.replierAllAnswerArrow = Utils.findRequiredViewAsType(source, R.id.replier_all_answer_arrow, "field 'replierAllAnswerArrow'", ImageView.class);
        target.replierAsk = Utils.findRequiredViewAsType(source, R.id.replier_ask, "field 'replierAsk'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are released in the same order and set as they were bound, so a view added to the
        // holder needs a line in both the constructor and here.
        target.questionUserAvatar = null;
        target.questionUserNickName = null;
        target.questionPriceView = null;
        target.questionTitleView = null;
        target.questionContentView = null;
        target.questionImagesView = null;
        target.evaluateView = null;
        target.replierUserAvatar = null;
        target.replierUserNickName = null;
        target.replierUserAuth = null;
        target.issuedTimeView = null;
        target.answerView = null;
        target.answerImagesView = null;
        target.noAnswerImgView = null;
        target.noAnswerTipView = null;
        target.replierContainer = null;
        target.replierNameView = null;
        target.vipIcon = null;
        target.replierInfoView = null;
        target.replierAllAnswer = null;
        target.replierAllAnswerArrow = null;
        target.replierAsk = null;
    }
}
