/*
 * Binds a key-point row holder's widgets to their views in one item layout and clears them again.
 * The constructor looks up each of the seven views by id and assigns it to the holder's fields.
 * unbind() is the reverse step and can run only once per binding.
 */
package com.vallenix.android.home.ti;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.common.ui.DiscreteProgressBar;
import com.vallenix.android.ti.R;
import butterknife.internal.Utils;


public class HomePageAdapter$KeyPointVH_ViewBinding implements Unbinder {
  public HomePageAdapter.KeyPointVH target;

  @UiThread
  public HomePageAdapter$KeyPointVH_ViewBinding(HomePageAdapter.KeyPointVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, so a layout
    // change that drops or retypes one of these views fails here, when the holder is created.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.home_keypoint_title, "field 'titleView'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.home_keypoint_icon, "field 'icon'", ImageView.class);
    target.homeCapacityProgress = Utils.findRequiredViewAsType(source, R.id.home_capacity_progress, "field 'homeCapacityProgress'", DiscreteProgressBar.class);
    target.answerCount = Utils.findRequiredViewAsType(source, R.id.home_text_answer_count, "field 'answerCount'", TextView.class);
    target.keypointDesc = Utils.findRequiredViewAsType(source, R.id.home_keypoint_text_desc, "field 'keypointDesc'", TextView.class);
    target.continuePractice = Utils.findRequiredViewAsType(source, R.id.home_continue_practise, "field 'continuePractice'", TextView.class);
    target.actionArrow = Utils.findRequiredViewAsType(source, R.id.home_keypoint_arrow, "field 'actionArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageAdapter.KeyPointVH target = this.target;
    // A second unbind() call finds the target already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding keeps no reference to the holder
    // once unbinding starts.
    this.target = null;

    target.titleView = null;
    target.icon = null;
    target.homeCapacityProgress = null;
    target.answerCount = null;
    target.keypointDesc = null;
    target.continuePractice = null;
    target.actionArrow = null;
  }
}
