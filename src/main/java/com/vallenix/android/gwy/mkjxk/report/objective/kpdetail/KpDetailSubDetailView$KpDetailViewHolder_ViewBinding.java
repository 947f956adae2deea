/*
 * Connects each view field of a KpDetailViewHolder to the matching child of its item layout, and
 * later clears those fields again. The constructor looks up every field by resource id under the
 * given source view and stores it straight into the holder. Where the field is narrower than View,
 * the lookup also checks the type. unbind nulls the same sixteen fields. The binding keeps the
 * holder in target between the two calls, so unbind can succeed only once for each construction,
 * and construction belongs on the UI thread.
 */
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
import butterknife.internal.Utils;


public class KpDetailSubDetailView$KpDetailViewHolder_ViewBinding implements Unbinder {
	public KpDetailSubDetailView.KpDetailViewHolder target;

	@UiThread
	public KpDetailSubDetailView$KpDetailViewHolder_ViewBinding(KpDetailSubDetailView.KpDetailViewHolder target, View source) {
		this.target = target;

		// Each required lookup throws an exception that names the field in quotes when the id is
		// absent from source or, for the typed variant, when the view is not of the given class.
		// No field is silently left null.
		target.kpTitleTxt = Utils.findRequiredViewAsType(source, R.id.kp_title_txt, "field 'kpTitleTxt'", TextView.class);
		target.wrongQuestionContainer = Utils.findRequiredView(source, R.id.wrong_question_container, "field 'wrongQuestionContainer'");
		target.wrongQuestionGo = Utils.findRequiredViewAsType(source, R.id.wrong_question_go, "field 'wrongQuestionGo'", TextView.class);
		target.wrongQuestionListRecy = Utils.findRequiredViewAsType(source, R.id.wrong_question_list, "field 'wrongQuestionListRecy'", RecyclerView.class);
		target.wrongQuestionMoreCover = Utils.findRequiredView(source, R.id.wrong_question_more_cover, "field 'wrongQuestionMoreCover'");
		target.rightAnswer = Utils.findRequiredViewAsType(source, R.id.right_answer, "field 'rightAnswer'", TextView.class);
		target.myAnswer = Utils.findRequiredViewAsType(source, R.id.my_answer, "field 'myAnswer'", TextView.class);
		target.wrongReasonContainer = Utils.findRequiredView(source, R.id.wrong_reason_container, "field 'wrongReasonContainer'");
		target.questionCommentExpand = Utils.findRequiredViewAsType(source, R.id.question_comment_expand, "field 'questionCommentExpand'", ImageView.class);
		target.questionCommentContainer = Utils.findRequiredView(source, R.id.question_comment_container, "field 'questionCommentContainer'");
		target.questionCommentContent = Utils.findRequiredViewAsType(source, R.id.question_comment_content, "field 'questionCommentContent'", UbbView.class);
		target.questionCommentCover = Utils.findRequiredView(source, R.id.question_comment_cover, "field 'questionCommentCover'");
		target.promoteAdviceExpand = Utils.findRequiredViewAsType(source, R.id.promote_advice_expand, "field 'promoteAdviceExpand'", ImageView.class);
		target.promoteAdviceContent = Utils.findRequiredViewAsType(source, R.id.promote_advice_content, "field 'promoteAdviceContent'", UbbView.class);
		target.promoteAdviceCover = Utils.findRequiredView(source, R.id.promote_advice_cover, "field 'promoteAdviceCover'");
		target.promoteAdviceContainer = Utils.findRequiredViewAsType(source, R.id.promote_advice_container, "field 'promoteAdviceContainer'", ViewGroup.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// target is copied to a local and cleared before the views are nulled, so a second unbind
		// finds null and throws instead of clearing twice. Subclasses that override this must
		// still call it, as the CallSuper mark requires.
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
