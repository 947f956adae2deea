/*
 * Binds one key-point tree row: a ConstraintLayout root with an expand icon, a finish-count text,
 * a title and a LinearLayout named subContainer. bind finds the four children in order and either
 * builds the holder or throws on the first missing ID. inflate wraps LayoutInflater and defers
 * attachment to addView.
 */
package com.vallenix.android.module.prime_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.prime_manual.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeManualKeypointTreeItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final TextView finishCount;

  /**
   * subContainer is typed as LinearLayout, so callers can add child views to it with addView; this
   * binding adds none itself.
   */
  @NonNull
  public final LinearLayout subContainer;

  @NonNull
  public final TextView title;

  public PrimeManualKeypointTreeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView expandIcon, @NonNull TextView finishCount,
      @NonNull LinearLayout subContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.finishCount = finishCount;
    this.subContainer = subContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeManualKeypointTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeManualKeypointTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with a parent and false, it returns a detached row whose layout params come from that
    // parent; passing true adds the row to the parent at once.
    View root = inflater.inflate(R.layout.prime_manual_keypoint_tree_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeManualKeypointTreeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expand_icon;
      ImageView expandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.finish_count;
      TextView finishCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishCount == null) {
        break missingId;
      }

      id = R.id.sub_container;
      LinearLayout subContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PrimeManualKeypointTreeItemBinding((ConstraintLayout) rootView, expandIcon,
          finishCount, subContainer, title);
    }
    // Example: a missing finish_count leaves id at R.id.finish_count, so sub_container and title
    // are skipped, and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
