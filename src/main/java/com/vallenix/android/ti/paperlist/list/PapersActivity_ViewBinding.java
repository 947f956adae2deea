/*
 * Wires the activity's two views: each view is found by id under the given root and stored in the
 * matching field of the target. A missing view or one of the wrong type makes the lookup fail
 * during construction. unbind releases nothing, so the fields keep their view references.
 */
package com.vallenix.android.ti.paperlist.list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class PapersActivity_ViewBinding implements Unbinder {
	public PapersActivity target;

	@UiThread
	public PapersActivity_ViewBinding(PapersActivity target, View source) {
		this.target = target;

		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
		target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.download_btn, "field 'downloadBtn'", TextView.class);
	}

	@Override
	public void unbind() {

	}
}
