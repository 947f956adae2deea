/*
 * Looks up every view HotSearchRankViewHolder declares in the row layout and clears them all on
 * unbind. Each id is required, so a row layout missing any of them fails when the binding is
 * built.
 */
package com.vallenix.android.moment.topic.rank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.vallenix.android.moment.R;
import butterknife.internal.Utils;


public class HotSearchRankViewHolder_ViewBinding implements Unbinder {
  public HotSearchRankViewHolder target;

  @UiThread
  public HotSearchRankViewHolder_ViewBinding(HotSearchRankViewHolder target, View source) {
    this.target = target;

    // contentContainer and trend are plain View fields, so they use findRequiredView without a
    // type cast. The others are cast to ImageView or TextView.
    target.contentContainer = Utils.findRequiredView(source, R.id.content_container, "field 'contentContainer'");
    target.numBg = Utils.findRequiredViewAsType(source, R.id.num_bg, "field 'numBg'", ImageView.class);
    target.numTxt = Utils.findRequiredViewAsType(source, R.id.num_txt, "field 'numTxt'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.heatNum = Utils.findRequiredViewAsType(source, R.id.heat_num, "field 'heatNum'", TextView.class);
    target.trend = Utils.findRequiredView(source, R.id.trend, "field 'trend'");
  }

  @Override
  public void unbind() {
    HotSearchRankViewHolder target = this.target;
    // Repeated unbinding is rejected because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is released here so the holder keeps no view references.
    target.contentContainer = null;
    target.numBg = null;
    target.numTxt = null;
    target.title = null;
    target.heatNum = null;
    target.trend = null;
  }
}
