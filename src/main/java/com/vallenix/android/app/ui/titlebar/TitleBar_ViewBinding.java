package com.vallenix.android.app.ui.titlebar;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.app.ui.R;

import unnamed.ViewFinder;

/**
 * Assigns TitleBar's bound view fields by id from the inflated layout, and clears them again on
 * unbind.
 */
public class TitleBar_ViewBinding implements Unbinder {
  public TitleBar target;

  @UiThread
  public TitleBar_ViewBinding(TitleBar target, View source) {
    this.target = target;

    target.rootView = ViewFinder.findRequiredViewAsType(source, R.id.title_bar_root, "field 'rootView'", ViewGroup.class);
    target.backBtn = ViewFinder.findRequiredView(source, R.id.title_bar_back_btn, "field 'backBtn'");
    target.backImageView = ViewFinder.findRequiredViewAsType(source, R.id.title_bar_back_img, "field 'backImageView'", ImageView.class);
    target.titleView = ViewFinder.findRequiredViewAsType(source, R.id.title_bar_title, "field 'titleView'", TextView.class);
    target.subTitleView = ViewFinder.findRequiredViewAsType(source, R.id.title_bar_sub_title, "field 'subTitleView'", TextView.class);
    target.rightTextView = ViewFinder.findRequiredViewAsType(source, R.id.title_bar_right_text, "field 'rightTextView'", TextView.class);
    target.leftTextView = ViewFinder.findRequiredViewAsType(source, R.id.title_bar_left_text, "field 'leftTextView'", TextView.class);
    target.rightImgageView = ViewFinder.findRequiredViewAsType(source, R.id.title_bar_right_img, "field 'rightImgageView'", ImageView.class);
    target.dividerView = ViewFinder.findRequiredView(source, R.id.title_bar_divider, "field 'dividerView'");
  }

  @Override
  public void unbind() {
    TitleBar target = this.target;
    // Unbind works once only. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views, so any repeated unbind fails fast.
    this.target = null;

    // After this point, TitleBar's setters would dereference null views.
    target.rootView = null;
    target.backBtn = null;
    target.backImageView = null;
    target.titleView = null;
    target.subTitleView = null;
    target.rightTextView = null;
    target.leftTextView = null;
    target.rightImgageView = null;
    target.dividerView = null;
  }
}
