/*
 * Binds and releases the fragment's one required view. The constructor looks up the question
 * detail view in the source view and assigns it to the fragment. unbind clears both that field and
 * the held target.
 */
package com.vallenix.android.cet.exercise.ability.question;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.exercise.ability.view.QuestionDetailView;
import butterknife.internal.Utils;


public class BlankFillingFragment_ViewBinding implements Unbinder {
	public BlankFillingFragment target;

	@UiThread
	public BlankFillingFragment_ViewBinding(final BlankFillingFragment target, View source) {
		this.target = target;

		target.questionDetailView = Utils.findRequiredViewAsType(source, R.id.question_detail_view, "field 'questionDetailView'", QuestionDetailView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		BlankFillingFragment target = this.target;
		this.target = null;

		target.questionDetailView = null;
	}
}
