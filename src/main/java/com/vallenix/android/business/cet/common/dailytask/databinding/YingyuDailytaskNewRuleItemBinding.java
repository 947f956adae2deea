/*
 * Binds the yingyu_dailytask_new_rule_item layout, a ConstraintLayout root with a TextView and a
 * VerticalDividerView. inflate builds the tree and hands it to bind, which looks up each child by
 * id in order and throws NullPointerException naming the first id it cannot find.
 */
package com.vallenix.android.business.cet.common.dailytask.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.dailytask.R;
import com.vallenix.android.business.cet.common.dailytask.view.VerticalDividerView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuDailytaskNewRuleItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView ruleContent;

  @NonNull
  public final VerticalDividerView ruleLine;

  public YingyuDailytaskNewRuleItemBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull TextView ruleContent,
    @NonNull VerticalDividerView ruleLine) {
    this.rootView = rootView;
    this.ruleContent = ruleContent;
    this.ruleLine = ruleLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuDailytaskNewRuleItemBinding bind(@NonNull View rootView) {
    // Keeps the id being searched for, so the throw after the labelled block can name it.
    int id;
    missingId: {
      id = R.id.ruleContent;
      TextView ruleContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ruleContent == null) {
        break missingId;
      }
      // Checked only after ruleContent is found, so when both views are absent the message names
      // ruleContent's id, not rule_line's.
      id = R.id.rule_line;
      VerticalDividerView ruleLine = (VerticalDividerView) ViewBindings.findChildViewById(rootView, id);
      if (ruleLine == null) {
        break missingId;
      }
      // The item's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new YingyuDailytaskNewRuleItemBinding((ConstraintLayout) rootView,
          ruleContent, ruleLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static YingyuDailytaskNewRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YingyuDailytaskNewRuleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching is done by addView
    // below, before bind runs on the new root.
    View root = inflater.inflate(R.layout.yingyu_dailytask_new_rule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
