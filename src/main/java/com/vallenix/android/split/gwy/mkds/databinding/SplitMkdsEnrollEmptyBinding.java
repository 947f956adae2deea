/*
 * View binding for the enrollment empty state: a ConstraintLayout root with an ImageView and two
 * TextViews. bind looks up each child by id and throws for the first one absent; both inflate
 * overloads end in bind.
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

import com.vallenix.android.split.gwy.mkds.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * 模考大赛界面  空态
 */
public final class SplitMkdsEnrollEmptyBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView descIcon;

  @NonNull
  public final TextView descNoRunning;

  @NonNull
  public final TextView descTip;

  public SplitMkdsEnrollEmptyBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView descIcon, @NonNull TextView descNoRunning, @NonNull TextView descTip) {
    this.root = root;
    this.descIcon = descIcon;
    this.descNoRunning = descNoRunning;
    this.descTip = descTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SplitMkdsEnrollEmptyBinding bind(@NonNull View rootView) {
    int id;
    // The order is desc_icon, desc_no_running, desc_tip; since id is set before each lookup, the
    // exception always names the first child missing, even when later ones are absent too.
    missingId: {
      id = R.id.desc_icon;
      ImageView descIcon = ViewBindings.findChildViewById(rootView, id);
      if (descIcon == null) {
        break missingId;
      }

      id = R.id.desc_no_running;
      TextView descNoRunning = ViewBindings.findChildViewById(rootView, id);
      if (descNoRunning == null) {
        break missingId;
      }

      id = R.id.desc_tip;
      TextView descTip = ViewBindings.findChildViewById(rootView, id);
      if (descTip == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException.
      return new SplitMkdsEnrollEmptyBinding((ConstraintLayout) rootView, descIcon, descNoRunning,
          descTip);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SplitMkdsEnrollEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitMkdsEnrollEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind; the manual
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.split_mkds_enroll_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
