/*
 * Wraps an inflated split_mkds_history_empty layout, whose top view is a ConstraintLayout, in an
 * object holding its five required children, including a CompanyDiffTextView. inflate inflates the
 * layout and passes it to bind; bind looks up each child by id and throws naming the first one
 * missing, so a binding from bind has no null field.
 */
package com.vallenix.android.split.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.company.CompanyDiffTextView;
import com.vallenix.android.split.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitMkdsHistoryEmptyBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView descIcon;

  @NonNull
  public final TextView descNoRunning;

  @NonNull
  public final CompanyDiffTextView descTip1;

  @NonNull
  public final View descTipDot1;

  @NonNull
  public final View descTipDot2;

  public SplitMkdsHistoryEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView descIcon, @NonNull TextView descNoRunning,
      @NonNull CompanyDiffTextView descTip1, @NonNull View descTipDot1,
      @NonNull View descTipDot2) {
    this.rootView = rootView;
    this.descIcon = descIcon;
    this.descNoRunning = descNoRunning;
    this.descTip1 = descTip1;
    this.descTipDot1 = descTipDot1;
    this.descTipDot2 = descTipDot2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitMkdsHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitMkdsHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so layout params come from parent; attaching is
    // left to addView, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.split_mkds_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitMkdsHistoryEmptyBinding bind(@NonNull View rootView) {
    // Set before each search so a break leaves the missing id here; with desc_tip_1 absent, two
    // lookups succeed and the message names desc_tip_1.
    int id;
    missingId: {
      id = R.id.desc_icon;
      ImageView descIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (descIcon == null) {
        break missingId;
      }

      id = R.id.desc_no_running;
      TextView descNoRunning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descNoRunning == null) {
        break missingId;
      }

      id = R.id.desc_tip_1;
      // Only children of rootView are searched; a child with this id of a class other than
      // CompanyDiffTextView throws ClassCastException.
      CompanyDiffTextView descTip1 = (CompanyDiffTextView) ViewBindings.findChildViewById(rootView, id);
      if (descTip1 == null) {
        break missingId;
      }

      id = R.id.desc_tip_dot_1;
      View descTipDot1 = ViewBindings.findChildViewById(rootView, id);
      if (descTipDot1 == null) {
        break missingId;
      }

      id = R.id.desc_tip_dot_2;
      View descTipDot2 = ViewBindings.findChildViewById(rootView, id);
      if (descTipDot2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found.
      return new SplitMkdsHistoryEmptyBinding((ConstraintLayout) rootView, descIcon, descNoRunning,
          descTip1, descTipDot1, descTipDot2);
    }
    // getResourceName gives the package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
