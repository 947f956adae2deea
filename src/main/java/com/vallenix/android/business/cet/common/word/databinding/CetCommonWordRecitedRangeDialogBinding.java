/*
 * Binds the range dialog layout, whose root ShadowConstraintLayout is also exposed as rootLayout,
 * to its CetFlowLayout, hook panel, hook text and top line. Both inflate overloads produce a view
 * tree and pass it to bind, which resolves the four children by id in a fixed order. The first
 * child that cannot be found aborts construction with a NullPointerException carrying that id's
 * resource name, so a returned instance always has all fields set.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.word.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.yingyu.ui.flow.CetFlowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonWordRecitedRangeDialogBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final CetFlowLayout cetFlowLayout;

  @NonNull
  public final FrameLayout hookPanel;

  @NonNull
  public final TextView hookView;

  /**
   * Identical to rootView; bind casts the root a second time instead of finding a child.
   */
  @NonNull
  public final ShadowConstraintLayout rootLayout;

  @NonNull
  public final View topLine;

  public CetCommonWordRecitedRangeDialogBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull CetFlowLayout cetFlowLayout, @NonNull FrameLayout hookPanel,
      @NonNull TextView hookView, @NonNull ShadowConstraintLayout rootLayout,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.cetFlowLayout = cetFlowLayout;
    this.hookPanel = hookPanel;
    this.hookView = hookView;
    this.rootLayout = rootLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetCommonWordRecitedRangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonWordRecitedRangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses the parent for layout params; the addView
    // below does the attaching, and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cet_common_word_recited_range_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonWordRecitedRangeDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each findChildViewById so that a break exits with id naming the
    // missing view; the order is cetFlowLayout, hookPanel, hookView, topLine.
    missingId: {
      id = R.id.cetFlowLayout;
      CetFlowLayout cetFlowLayout = (CetFlowLayout) ViewBindings.findChildViewById(rootView, id);
      if (cetFlowLayout == null) {
        break missingId;
      }

      id = R.id.hookPanel;
      FrameLayout hookPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (hookPanel == null) {
        break missingId;
      }

      id = R.id.hookView;
      TextView hookView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hookView == null) {
        break missingId;
      }

      // The root cast comes before the topLine lookup, so a root of another type throws
      // ClassCastException even if topLine exists.
      ShadowConstraintLayout rootLayout = (ShadowConstraintLayout) rootView;
      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new CetCommonWordRecitedRangeDialogBinding((ShadowConstraintLayout) rootView,
          cetFlowLayout, hookPanel, hookView, rootLayout, topLine);
    }
    // For instance, if hookView alone is absent, id still holds R.id.hookView and the message ends
    // in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
