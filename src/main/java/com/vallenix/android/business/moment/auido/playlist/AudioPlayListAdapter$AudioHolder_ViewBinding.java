/*
 * Wires the views of one play-list row holder and clears them again. The constructor looks up six
 * views in the inflated row by id and assigns them to the holder's public fields. Each lookup
 * throws an exception naming the field when the id is missing or the view has the wrong type.
 * unbind is the matching teardown and may run only once per binding.
 */
package com.vallenix.android.business.moment.auido.playlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.business.moment.R;
import com.opensource.svgaplayer.SVGAImageView;
import butterknife.internal.Utils;


public class AudioPlayListAdapter$AudioHolder_ViewBinding implements Unbinder {
  public AudioPlayListAdapter.AudioHolder target;

  @UiThread
  public AudioPlayListAdapter$AudioHolder_ViewBinding(AudioPlayListAdapter.AudioHolder target,
      View source) {
    this.target = target;

    target.audioPlayAnim = Utils.findRequiredViewAsType(source, R.id.audio_play_anim, "field 'audioPlayAnim'", SVGAImageView.class);
    target.audioTitle = Utils.findRequiredViewAsType(source, R.id.audio_title, "field 'audioTitle'", TextView.class);
    target.audioDuring = Utils.findRequiredViewAsType(source, R.id.audio_during, "field 'audioDuring'", TextView.class);
    target.readStatus = Utils.findRequiredViewAsType(source, R.id.read_status, "field 'readStatus'", TextView.class);
    target.bodyLayout = Utils.findRequiredView(source, R.id.bodyLayout, "field 'bodyLayout'");
    target.deletePlayItem = Utils.findRequiredView(source, R.id.delete_play_item, "field 'deletePlayItem'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioPlayListAdapter.AudioHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioPlayAnim = null;
    target.audioTitle = null;
    target.audioDuring = null;
    target.readStatus = null;
    target.bodyLayout = null;
    target.deletePlayItem = null;
  }
}
