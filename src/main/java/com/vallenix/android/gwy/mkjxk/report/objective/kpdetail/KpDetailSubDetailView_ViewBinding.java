/*
 * Looks up the title text and list of a KpDetailSubDetailView under the source view and stores
 * them in it, throwing an exception if either id is missing or has the wrong type. unbind nulls
 * both fields and clears target, so a second call throws.
 */
package com.vallenix.android.gwy.mkjxk.report.objective.kpdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.gwy.mkjxk.R;
import butterknife.internal.Utils;


public class KpDetailSubDetailView_ViewBinding implements Unbinder {
	public KpDetailSubDetailView target;

	@UiThread
	public KpDetailSubDetailView_ViewBinding(KpDetailSubDetailView target, View source) {
		this.target = target;

		// source is the parent that the sub-detail layout was inflated into.
		target.reviewAdviceTitleTxt = Utils.findRequiredViewAsType(source, R.id.review_advice_title_txt, "field 'reviewAdviceTitleTxt'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		KpDetailSubDetailView target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.reviewAdviceTitleTxt = null;
		target.recyclerView = null;
	}
}
