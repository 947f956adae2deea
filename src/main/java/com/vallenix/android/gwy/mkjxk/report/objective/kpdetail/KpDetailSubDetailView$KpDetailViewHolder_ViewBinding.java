package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.ViewFinder;

/**
 * Binds the keypoint row's views by id on construction and clears them on unbind. Each lookup is
 * required, and the quoted field name identifies which view was missing if an id is absent from
 * the layout.
 */
public class KpDetailSubDetailView$KpDetailViewHolder_ViewBinding implements Unbinder {
	public KpDetailSubDetailView.KpDetailViewHolder target;

	@UiThread
	public KpDetailSubDetailView$KpDetailViewHolder_ViewBinding(KpDetailSubDetailView.KpDetailViewHolder target, View source) {
		this.target = target;

		target.kpTitleTxt = ViewFinder.findRequiredViewAsType(source, R.id.kp_title_txt, "field 'kpTitleTxt'", TextView.class);
		target.wrongQuestionContainer = ViewFinder.findRequiredView(source, R.id.wrong_question_container, "field 'wrongQuestionContainer'");
		target.wrongQuestionGo = ViewFinder.findRequiredViewAsType(source, R.id.wrong_question_go, "field 'wrongQuestionGo'", TextView.class);
		target.wrongQuestionListRecy = ViewFinder.findRequiredViewAsType(source, R.id.wrong_question_list, "field 'wrongQuestionListRecy'", RecyclerView.class);
		target.wrongQuestionMoreCover = ViewFinder.findRequiredView(source, R.id.wrong_question_more_cover, "field 'wrongQuestionMoreCover'");
		target.rightAnswer = ViewFinder.findRequiredViewAsType(source, R.id.right_answer, "field 'rightAnswer'", TextView.class);
		target.myAnswer = ViewFinder.findRequiredViewAsType(source, R.id.my_answer, "field 'myAnswer'", TextView.class);
		target.wrongReasonContainer = ViewFinder.findRequiredView(source, R.id.wrong_reason_container, "field 'wrongReasonContainer'");
		target.questionCommentExpand = ViewFinder.findRequiredViewAsType(source, R.id.question_comment_expand, "field 'questionCommentExpand'", ImageView.class);
		target.questionCommentContainer = ViewFinder.findRequiredView(source, R.id.question_comment_container, "field 'questionCommentContainer'");
		target.questionCommentContent = ViewFinder.findRequiredViewAsType(source, R.id.question_comment_content, "field 'questionCommentContent'", UbbView.class);
		target.questionCommentCover = ViewFinder.findRequiredView(source, R.id.question_comment_cover, "field 'questionCommentCover'");
		target.promoteAdviceExpand = ViewFinder.findRequiredViewAsType(source, R.id.promote_advice_expand, "field 'promoteAdviceExpand'", ImageView.class);
		target.promoteAdviceContent = ViewFinder.findRequiredViewAsType(source, R.id.promote_advice_content, "field 'promoteAdviceContent'", UbbView.class);
		target.promoteAdviceCover = ViewFinder.findRequiredView(source, R.id.promote_advice_cover, "field 'promoteAdviceCover'");
		target.promoteAdviceContainer = ViewFinder.findRequiredViewAsType(source, R.id.promote_advice_container, "field 'promoteAdviceContainer'", ViewGroup.class);
	}

	/**
	 * One-shot: target is cleared first, so a second call throws instead of silently doing
	 * nothing. After this, every bound field of the holder is null.
	 */
	@Override
	@CallSuper
	public void unbind() {
		KpDetailSubDetailView.KpDetailViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.kpTitleTxt = null;
		target.wrongQuestionContainer = null;
		target.wrongQuestionGo = null;
		target.wrongQuestionListRecy = null;
		target.wrongQuestionMoreCover = null;
		target.rightAnswer = null;
		target.myAnswer = null;
		target.wrongReasonContainer = null;
		target.questionCommentExpand = null;
		target.questionCommentContainer = null;
		target.questionCommentContent = null;
		target.questionCommentCover = null;
		target.promoteAdviceExpand = null;
		target.promoteAdviceContent = null;
		target.promoteAdviceCover = null;
		target.promoteAdviceContainer = null;
	}
}
