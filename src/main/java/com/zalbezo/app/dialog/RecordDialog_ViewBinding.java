/*
 * Wires a RecordDialog to its inflated layout. The constructor looks up seven required views by id
 * and stores them in the dialog's fields. It also attaches a debounced click listener to the close
 * button that forwards to the dialog's onViewClicked. unbind reverses this only once: it clears
 * those fields and detaches the listener, and a second call throws because the target reference is
 * already null.
 */
package com.zalbezo.app.dialog;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalbezo.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecordDialog_ViewBinding implements Unbinder {
  private RecordDialog target;

  /**
   * Kept only so unbind can detach the click listener from the close button.
   */
  private View btnCloseView;

  @UiThread
  public RecordDialog_ViewBinding(final RecordDialog target, View source) {
    this.target = target;

    View view;
    // The lookup throws an exception naming the field and method if the layout has no view with
    // this id, so every layout bound here must contain btnClose.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", ImageButton.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivTitle = Utils.findRequiredViewAsType(source, R.id.ivTitle, "field 'ivTitle'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.btnUp = Utils.findRequiredViewAsType(source, R.id.btnUp, "field 'btnUp'", Button.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btnDown, "field 'btnDown'", Button.class);
    target.ivMarkup = Utils.findRequiredViewAsType(source, R.id.ivMarkup, "field 'ivMarkup'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the dialog's fields be cleared after this.target is nulled, which marks
    // the binding as spent.
    RecordDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClose = null;
    target.tvTitle = null;
    target.ivTitle = null;
    target.tvMessage = null;
    target.btnUp = null;
    target.btnDown = null;
    target.ivMarkup = null;

    // Removing the listener drops the anonymous class's reference to the dialog, so the button no
    // longer keeps it reachable.
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
  }
}
