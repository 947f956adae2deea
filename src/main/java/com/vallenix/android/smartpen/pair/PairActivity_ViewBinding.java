/*
 * Binds PairActivity's seven @BindView fields by looking each view up by id in a source view, and
 * clears them again on unbind. The constructor fills the fields and stores the target, and unbind
 * nulls them once, so the binding is good for a single use.
 */
package com.vallenix.android.smartpen.pair;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.smartpen.R;
import butterknife.internal.Utils;


public class PairActivity_ViewBinding implements Unbinder {
  public PairActivity target;

  /**
   * Each lookup passes the quoted field description to Utils, which uses it to name the field when
   * a required view cannot be resolved.
   */
  @UiThread
  public PairActivity_ViewBinding(PairActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tipTitleView = Utils.findRequiredViewAsType(source, R.id.pair_title, "field 'tipTitleView'", TextView.class);
    target.tipDescView = Utils.findRequiredViewAsType(source, R.id.pair_tip, "field 'tipDescView'", TextView.class);
    target.pairIconView = Utils.findRequiredViewAsType(source, R.id.pair_icon, "field 'pairIconView'", ImageView.class);
    // pairSearchView is declared as a plain View, so this lookup does no type cast.
    target.pairSearchView = Utils.findRequiredView(source, R.id.pair_search, "field 'pairSearchView'");
    target.pairProgressView = Utils.findRequiredViewAsType(source, R.id.pair_search_progress, "field 'pairProgressView'", ImageView.class);
    target.pairTextView = Utils.findRequiredViewAsType(source, R.id.pair_search_text, "field 'pairTextView'", TextView.class);
  }

  /**
   * A second call throws, because target is set to null before the fields are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PairActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.titleBar = null;
    target.tipTitleView = null;
    target.tipDescView = null;
    target.pairIconView = null;
    target.pairSearchView = null;
    target.pairProgressView = null;
    target.pairTextView = null;
  }
}
