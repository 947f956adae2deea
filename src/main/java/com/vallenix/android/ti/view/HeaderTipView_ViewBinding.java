/*
 * Fills HeaderTipView.tipView by looking up text_tip in the given source view, and clears it again
 * on unbind. Unbind works once per instance, and a second call throws IllegalStateException.
 */
package com.vallenix.android.ti.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class HeaderTipView_ViewBinding implements Unbinder {
  public HeaderTipView target;

  @UiThread
  public HeaderTipView_ViewBinding(HeaderTipView target, View source) {
    this.target = target;

    // A required lookup: if text_tip is missing or is not a TextView, binding fails rather than
    // leaving tipView null.
    target.tipView = Utils.findRequiredViewAsType(source, R.id.text_tip, "field 'tipView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderTipView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipView = null;
  }
}
