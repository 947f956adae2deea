/*
 * Binds the fragment's RecyclerView: the view with id list_view is found under the given root and
 * stored in the target's recyclerView field. The lookup fails if the view is missing or has the
 * wrong type. unbind releases nothing.
 */
package com.vallenix.android.ti.paperlist.list;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class PapersFragment_ViewBinding implements Unbinder {
	public PapersFragment target;

	@UiThread
	public PapersFragment_ViewBinding(PapersFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {

	}
}
