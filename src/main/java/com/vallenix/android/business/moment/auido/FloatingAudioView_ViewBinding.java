/*
 * Connects a FloatingAudioView to its child views. The constructor looks up each required id under
 * source and stores the typed view in the matching target field. unbind nulls every one of those
 * fields and forgets the target so the views can be collected. Binding happens once per target,
 * and unbind can succeed only once.
 */
package com.vallenix.android.business.moment.auido;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.vallenix.android.business.moment.R;
import butterknife.internal.Utils;


public class FloatingAudioView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private FloatingAudioView target;

  @UiThread
  public FloatingAudioView_ViewBinding(FloatingAudioView target, View source) {
    this.target = target;

    target.titleFull = Utils.findRequiredViewAsType(source, R.id.title_full, "field 'titleFull'", TextView.class);
    target.showSimple = Utils.findRequiredViewAsType(source, R.id.show_simple, "field 'showSimple'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.curPlayTime = Utils.findRequiredViewAsType(source, R.id.cur_play_time, "field 'curPlayTime'", TextView.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressView'", SeekBar.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.speedView = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speedView'", ImageView.class);
    target.timerClose = Utils.findRequiredViewAsType(source, R.id.timer_close, "field 'timerClose'", ImageView.class);
    target.timerCloseTxt = Utils.findRequiredViewAsType(source, R.id.timer_close_txt, "field 'timerCloseTxt'", TextView.class);
    target.playPre = Utils.findRequiredViewAsType(source, R.id.play_pre, "field 'playPre'", ImageView.class);
    target.playFull = Utils.findRequiredViewAsType(source, R.id.play_full, "field 'playFull'", ImageView.class);
    target.playNext = Utils.findRequiredViewAsType(source, R.id.play_next, "field 'playNext'", ImageView.class);
    target.playList = Utils.findRequiredViewAsType(source, R.id.play_list, "field 'playList'", ImageView.class);
    target.fullPlayer = Utils.findRequiredViewAsType(source, R.id.full_player, "field 'fullPlayer'", ConstraintLayout.class);
    target.playSimple = Utils.findRequiredViewAsType(source, R.id.play_simple, "field 'playSimple'", ImageView.class);
    target.showFull = Utils.findRequiredViewAsType(source, R.id.show_full, "field 'showFull'", ImageView.class);
    target.titleSimple = Utils.findRequiredViewAsType(source, R.id.title_simple, "field 'titleSimple'", TextView.class);
    target.simplePlayer = Utils.findRequiredViewAsType(source, R.id.simple_player, "field 'simplePlayer'", ConstraintLayout.class);
    // The click area is kept as a plain View, so any view class is accepted for that id.
    target.viewPlayListClickArea = Utils.findRequiredView(source, R.id.viewPlayListClickArea, "field 'viewPlayListClickArea'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FloatingAudioView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared; only the local copy is used
    // below.
    this.target = null;

    target.titleFull = null;
    target.showSimple = null;
    target.close = null;
    target.curPlayTime = null;
    target.progressView = null;
    target.duration = null;
    target.speedView = null;
    target.timerClose = null;
    target.timerCloseTxt = null;
    target.playPre = null;
    target.playFull = null;
    target.playNext = null;
    target.playList = null;
    target.fullPlayer = null;
    target.playSimple = null;
    target.showFull = null;
    target.titleSimple = null;
    target.simplePlayer = null;
    target.viewPlayListClickArea = null;
  }
}
