/*
 * Binds the fragment's RecyclerView: the view with id list_view is found under the given root and
 * stored in the target's recyclerView field. The lookup fails when that view is missing or is not
 * a RecyclerView. unbind leaves both fields set.
 */
package com.vallenix.android.ti.paperlist.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class PapersNoPrivacyFragment_ViewBinding implements Unbinder {
	public PapersNoPrivacyFragment target;

	@UiThread
	public PapersNoPrivacyFragment_ViewBinding(PapersNoPrivacyFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {

	}
}
