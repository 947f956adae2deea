/*
 * Binds the jpb_challenge_item layout, a ConstraintLayout row with an avatar, its background, a
 * crown image, an order number and order image, a finish ratio, a time and a user name. All eight
 * children live under daily_report_item_ IDs, and the fields use short forms of those IDs.
 * Inflation always passes through bind, which either fills every field or throws naming the first
 * missing ID.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.jingpinban.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbChallengeItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as SelectableRoundedImageView, so the view under R.id.daily_report_item_avatar must be
   * that class or the cast in bind fails.
   */
  @NonNull
  public final SelectableRoundedImageView avatar;

  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final TextView finishRatio;

  @NonNull
  public final TextView order;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  /**
   * Stores the given views without checks. Only bind verifies that each one exists before calling
   * this.
   */
  public JpbChallengeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableRoundedImageView avatar, @NonNull ImageView avatarBg,
      @NonNull ImageView crown, @NonNull TextView finishRatio, @NonNull TextView order,
      @NonNull ImageView orderImage, @NonNull TextView time, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarBg = avatarBg;
    this.crown = crown;
    this.finishRatio = finishRatio;
    this.order = order;
    this.orderImage = orderImage;
    this.time = time;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false; when attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.jpb_challenge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbChallengeItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so after a break it identifies the view that was absent.
    int id;
    missingId: {
      // The IDs here carry the daily_report_item_ prefix, so this row can only be bound from a
      // layout that uses those IDs, whatever the class name suggests.
      id = R.id.daily_report_item_avatar;
      SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.daily_report_item_avatar_bg;
      ImageView avatarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarBg == null) {
        break missingId;
      }

      id = R.id.daily_report_item_crown;
      ImageView crown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.daily_report_item_finish_ratio;
      TextView finishRatio = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishRatio == null) {
        break missingId;
      }

      id = R.id.daily_report_item_order;
      TextView order = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.daily_report_item_order_image;
      ImageView orderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.daily_report_item_time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.daily_report_item_user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // here.
      return new JpbChallengeItemBinding((ConstraintLayout) rootView, avatar, avatarBg, crown,
          finishRatio, order, orderImage, time, userName);
    }
    // Example: if daily_report_item_crown is missing, avatar and avatarBg are found first, id is
    // R.id.daily_report_item_crown, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
