/*
 * Attaches the index text, background and selection icon of a WrongQuestionViewHolder to the views
 * inside its item layout, and detaches them on unbind. A lookup throws if an id is missing, and
 * unbind can succeed only once.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkjxk.R;
import butterknife.internal.Utils;


public class KpDetailSubDetailView$WrongQuestionViewHolder_ViewBinding implements Unbinder {
	public KpDetailSubDetailView.WrongQuestionViewHolder target;

	@UiThread
	public KpDetailSubDetailView$WrongQuestionViewHolder_ViewBinding(KpDetailSubDetailView.WrongQuestionViewHolder target, View source) {
		this.target = target;

		target.index = Utils.findRequiredViewAsType(source, R.id.index, "field 'index'", TextView.class);
		target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
		target.iconQuestionSelect = Utils.findRequiredView(source, R.id.icon_question_select, "field 'iconQuestionSelect'");
	}

	@Override
	@CallSuper
	public void unbind() {
		// Clearing target first makes a repeated unbind throw rather than run again.
		KpDetailSubDetailView.WrongQuestionViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.index = null;
		target.bg = null;
		target.iconQuestionSelect = null;
	}
}
