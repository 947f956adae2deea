/*
 * Fills the @BindView fields of ImagesGridFragment from a source view and clears them again on
 * unbind. Each required lookup throws if its id is absent; the typed lookups also throw if the
 * view has another type.
 */
package com.vallenix.android.pickimage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import butterknife.internal.Utils;


public class ImagesGridFragment_ViewBinding implements Unbinder {
  public ImagesGridFragment target;

  @UiThread
  public ImagesGridFragment_ViewBinding(ImagesGridFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'recyclerView'", RecyclerView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.preview = Utils.findRequiredView(source, R.id.preview, "field 'preview'");
    target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
  }

  @Override
  public void unbind() {
    ImagesGridFragment target = this.target;
    // target doubles as the bound flag. Nulling it before clearing the fields makes a second
    // unbind throw instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.finish = null;
    target.preview = null;
    target.bottom = null;
    target.titleBar = null;
  }
}
