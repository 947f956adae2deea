/*
 * View binding for the preview dialog: the constructor only requires that the source layout
 * contains the mask view, failing if it is absent, and unbind has nothing to release.
 */
package com.vallenix.android.module.kaoyan.english.exercise.solution;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.module.kaoyan.english.exercise.R;
import butterknife.internal.Utils;


public class AllOptionsPreviewDialog_ViewBinding implements Unbinder {
  @UiThread
  public AllOptionsPreviewDialog_ViewBinding(AllOptionsPreviewDialog target, View source) {
    Utils.findRequiredView(source, R.id.mask_view, "field 'maskView'");
  }

  @Override
  public void unbind() {
  }
}
