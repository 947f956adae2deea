/*
 * Wraps the study stat item layout in a holder whose fields cover two panels, a sign panel and an
 * unSign panel, along with their texts and icons. bind requires all seven children, searching them
 * in a fixed order and throwing on the first one absent. Only after that does it cast the root to
 * ConstraintLayout. bind only collects references and changes no visibility, so which panel shows
 * is left to whoever holds the binding.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.shadow.ShadowTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeFragmentItemStatBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView signDaysText;

  @NonNull
  public final ImageView signImmediatelyIcon;

  /**
   * Both panels are required and both are kept, even though each holds its own study time text
   * field.
   */
  @NonNull
  public final FrameLayout signPanel;

  @NonNull
  public final ImageView signStatusIcon;

  /**
   * findChildViewById is generic, so if the view with R.id.signStudyTimeView is not a
   * ShadowTextView, the assignment in bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final ShadowTextView signStudyTimeText;

  @NonNull
  public final FrameLayout unSignPanel;

  @NonNull
  public final ShadowTextView unSignStudyTimeText;

  public YingyuHomeFragmentItemStatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView signDaysText, @NonNull ImageView signImmediatelyIcon,
      @NonNull FrameLayout signPanel, @NonNull ImageView signStatusIcon,
      @NonNull ShadowTextView signStudyTimeText, @NonNull FrameLayout unSignPanel,
      @NonNull ShadowTextView unSignStudyTimeText) {
    this.rootView = rootView;
    this.signDaysText = signDaysText;
    this.signImmediatelyIcon = signImmediatelyIcon;
    this.signPanel = signPanel;
    this.signStatusIcon = signStatusIcon;
    this.signStudyTimeText = signStudyTimeText;
    this.unSignPanel = unSignPanel;
    this.unSignStudyTimeText = unSignStudyTimeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuHomeFragmentItemStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the result is the stat layout's root rather than
   * parent. With attachToParent true, parent must be non-null to receive the view.
   */
  @NonNull
  public static YingyuHomeFragmentItemStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_home_fragment_item_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeFragmentItemStatBinding bind(@NonNull View rootView) {
    int id;
    // The search order runs from signDaysView and signImmediatelyView through signPanel,
    // signStatusIcon and signStudyTimeView, to unSignPanel and unSignStudyTimeView. For example, a
    // layout lacking unSignPanel fails after five successful lookups, with id equal to
    // R.id.unSignPanel.
    missingId: {
      id = R.id.signDaysView;
      TextView signDaysText = ViewBindings.findChildViewById(rootView, id);
      if (signDaysText == null) {
        break missingId;
      }

      id = R.id.signImmediatelyView;
      ImageView signImmediatelyIcon = ViewBindings.findChildViewById(rootView, id);
      if (signImmediatelyIcon == null) {
        break missingId;
      }

      id = R.id.signPanel;
      FrameLayout signPanel = ViewBindings.findChildViewById(rootView, id);
      if (signPanel == null) {
        break missingId;
      }

      id = R.id.signStatusIcon;
      ImageView signStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (signStatusIcon == null) {
        break missingId;
      }

      id = R.id.signStudyTimeView;
      ShadowTextView signStudyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (signStudyTimeText == null) {
        break missingId;
      }

      id = R.id.unSignPanel;
      FrameLayout unSignPanel = ViewBindings.findChildViewById(rootView, id);
      if (unSignPanel == null) {
        break missingId;
      }

      id = R.id.unSignStudyTimeView;
      ShadowTextView unSignStudyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (unSignStudyTimeText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Another type throws ClassCastException here, only
      // after all seven children have been found.
      return new YingyuHomeFragmentItemStatBinding((ConstraintLayout) rootView, signDaysText,
          signImmediatelyIcon, signPanel, signStatusIcon, signStudyTimeText, unSignPanel,
          unSignStudyTimeText);
    }
    // getResourceName converts the last tried id into package:type/entry text, so the exception
    // names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
