/*
 * Wraps a view inflated from zjvideo_item_assist and keeps typed references to its
 * ConstraintLayout root, the picture ImageView and the label TextView. Both inflate overloads
 * inflate the layout and pass the root to bind, which looks up the children by id and builds the
 * holder. A view inflated elsewhere can go to bind directly. A missing child makes bind throw, so
 * a holder is never built with a null field.
 */
package com.vallenix.android.module.zhaojiao.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.zhaojiao.video.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ZjvideoItemAssistBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView assistPic;

  @NonNull
  public final TextView labelAssist;

  public ZjvideoItemAssistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView assistPic, @NonNull TextView labelAssist) {
    this.rootView = rootView;
    this.assistPic = assistPic;
    this.labelAssist = labelAssist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZjvideoItemAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZjvideoItemAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view. The addView below does the adding, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zjvideo_item_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZjvideoItemAssistBinding bind(@NonNull View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.viewAssistPic;
      ImageView assistPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (assistPic == null) {
        break missingId;
      }

      id = R.id.viewLabelAssist;
      TextView labelAssist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelAssist == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a ConstraintLayout throws
      // ClassCastException.
      return new ZjvideoItemAssistBinding((ConstraintLayout) rootView, assistPic, labelAssist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
