/*
 * Holds typed references to the seven children of the R.layout.moment_signin_task_award_item
 * layout, whose root is a ConstraintLayout: a ShadowButton, three ImageViews and three TextViews.
 * inflate creates the root and hands it to bind. bind finds each child by id and then either calls
 * the constructor or throws naming the first missing id. The binding only holds references; which
 * of the button and the icon at action_tomorrow_come is shown is left to the code that uses it.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentSigninTaskAwardItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Bound from id action_do; the field name does not match the id.
   */
  @NonNull
  public final ShadowButton actionButton;

  /**
   * Bound from id action_tomorrow_come, which sits beside action_do in id order.
   */
  @NonNull
  public final ImageView tomorrowComeIcon;

  @NonNull
  public final ImageView awardCoinIcon;

  @NonNull
  public final TextView awardCoinNum;

  @NonNull
  public final TextView desc;

  /**
   * icon and title are generic ids that the other item and dialog bindings here also use. Each
   * binding searches only beneath its own root, so they do not collide.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public MomentSigninTaskAwardItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ShadowButton actionButton, @NonNull ImageView tomorrowComeIcon,
      @NonNull ImageView awardCoinIcon, @NonNull TextView awardCoinNum, @NonNull TextView desc,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.tomorrowComeIcon = tomorrowComeIcon;
    this.awardCoinIcon = awardCoinIcon;
    this.awardCoinNum = awardCoinNum;
    this.desc = desc;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MomentSigninTaskAwardItemBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.action_do;
      ShadowButton actionButton = (ShadowButton) ViewBindings.findChildViewById(view, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.action_tomorrow_come;
      ImageView tomorrowComeIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (tomorrowComeIcon == null) {
        break missingId;
      }

      id = R.id.award_coin_icon;
      ImageView awardCoinIcon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (awardCoinIcon == null) {
        break missingId;
      }

      id = R.id.award_coin_num;
      TextView awardCoinNum = (TextView) ViewBindings.findChildViewById(view, id);
      if (awardCoinNum == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(view, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(view, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // Three ImageViews and three TextViews pass through here in positions that must match the
      // constructor. A swap would still compile and bind the wrong view to a field.
      return new MomentSigninTaskAwardItemBinding((ConstraintLayout) view, actionButton,
          tomorrowComeIcon, awardCoinIcon, awardCoinNum, desc, icon, title);
    }
    // getResourceName gives a name of the form package:id/entry for the failing lookup, which is
    // then appended to the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MomentSigninTaskAwardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentSigninTaskAwardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives this item's own root. If attachToParent is
    // true, addView then places it under parent.
    View root = inflater.inflate(R.layout.moment_signin_task_award_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
