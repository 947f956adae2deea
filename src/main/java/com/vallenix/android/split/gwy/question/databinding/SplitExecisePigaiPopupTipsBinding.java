/*
 * Binds a LinearLayout root whose single required child is a ShadowButton, found under the
 * text_view id and exposed as textView. Inflation and binding are split, so the same check in bind
 * applies to views inflated here and to views inflated elsewhere.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitExecisePigaiPopupTipsBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as ShadowButton whatever the field name suggests; bind casts the text_view child to that
   * class, so a layout declaring a different view type there fails with a ClassCastException.
   */
  @NonNull
  public final ShadowButton textView;

  public SplitExecisePigaiPopupTipsBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowButton textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplitExecisePigaiPopupTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplitExecisePigaiPopupTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.split_execise_pigai_popup_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplitExecisePigaiPopupTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view;
      ShadowButton textView = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when the lookup found the child; the root cast requires a LinearLayout.
      return new SplitExecisePigaiPopupTipsBinding((LinearLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
