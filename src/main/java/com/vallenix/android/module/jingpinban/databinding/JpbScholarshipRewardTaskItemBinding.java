/*
 * Holds typed references to the cash-amount and description texts of the
 * jpb_scholarship_reward_task_item layout, whose root is a FrameLayout. inflate builds the tree,
 * optionally attaches it to a parent, and passes the root to bind. bind returns a holder only when
 * both children are found and throws otherwise.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbScholarshipRewardTaskItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView rewardCashNum;

  @NonNull
  public final TextView rewardDesc;

  public JpbScholarshipRewardTaskItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView rewardCashNum, @NonNull TextView rewardDesc) {
    this.rootView = rootView;
    this.rewardCashNum = rewardCashNum;
    this.rewardDesc = rewardDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbScholarshipRewardTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbScholarshipRewardTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the layout params while attachToRoot stays false; when attachToParent is
    // true the addView below attaches it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.jpb_scholarship_reward_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbScholarshipRewardTaskItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by the throw below.
    int id;
    // id is set before each search, so a break leaves it holding the id of the child that was not
    // found, e.g. R.id.reward_desc when only the cash text is present.
    missingId: {
      id = R.id.reward_cash_num;
      TextView rewardCashNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardCashNum == null) {
        break missingId;
      }

      id = R.id.reward_desc;
      TextView rewardDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardDesc == null) {
        break missingId;
      }

      // The FrameLayout cast is done only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new JpbScholarshipRewardTaskItemBinding((FrameLayout) rootView, rewardCashNum,
          rewardDesc);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
