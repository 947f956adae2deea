/*
 * Wraps a single public class list item layout in a holder with eleven typed fields. These cover
 * the clone layout, avatar image and animation, background, duration, name and state texts, state
 * arrow, click area and state animation. bind checks the children one by one and throws on the
 * first missing id. It casts the root to ConstraintLayout partway through, and that one object
 * backs both rootView and contentLayout. Each holder keeps only the view references found in its
 * own bind call.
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
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeFragmentItemPublicClassItemBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cloneLayout;

  /**
   * This is the same object as rootView; both come from casting the root view passed to bind.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final SVGAImageView avatarSvga;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final ImageView stateArrow;

  /**
   * This is typed as plain View, so whatever view carries R.id.public_class_state_clickArea is
   * accepted without a type check beyond View.
   */
  @NonNull
  public final View clickArea;

  @NonNull
  public final SVGAImageView stateSvga;

  public YingyuHomeFragmentItemPublicClassItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cloneLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView avatarImage, @NonNull SVGAImageView avatarSvga, @NonNull ImageView bgImage,
      @NonNull TextView durationText, @NonNull TextView nameText, @NonNull TextView stateText,
      @NonNull ImageView stateArrow, @NonNull View clickArea, @NonNull SVGAImageView stateSvga) {
    this.rootView = rootView;
    this.cloneLayout = cloneLayout;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.avatarSvga = avatarSvga;
    this.bgImage = bgImage;
    this.durationText = durationText;
    this.nameText = nameText;
    this.stateText = stateText;
    this.stateArrow = stateArrow;
    this.clickArea = clickArea;
    this.stateSvga = stateSvga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YingyuHomeFragmentItemPublicClassItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind gets the layout root. attachToParent true requires a non-null
   * parent, which gets the view through addView.
   */
  @NonNull
  public static YingyuHomeFragmentItemPublicClassItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yingyu_home_fragment_item_public_class_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YingyuHomeFragmentItemPublicClassItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged on a break. For example, if clone_layout and
    // the avatar image are found but the avatar SVGA view is not, id holds
    // R.id.public_class_avatar_svga, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.clone_layout;
      FrameLayout cloneLayout = ViewBindings.findChildViewById(rootView, id);
      if (cloneLayout == null) {
        break missingId;
      }

      // This cast sits after the clone_layout lookup. A root of another type therefore throws
      // ClassCastException only when clone_layout was found; otherwise the missing-id exception
      // comes first.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.public_class_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.public_class_avatar_svga;
      // findChildViewById returns a generic type, so if the view with this id is not an
      // SVGAImageView, the assignment throws ClassCastException rather than returning null.
      SVGAImageView avatarSvga = ViewBindings.findChildViewById(rootView, id);
      if (avatarSvga == null) {
        break missingId;
      }

      id = R.id.public_class_bg;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.public_class_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.public_class_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.public_class_state;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.public_class_state_arrow;
      ImageView stateArrow = ViewBindings.findChildViewById(rootView, id);
      if (stateArrow == null) {
        break missingId;
      }

      id = R.id.public_class_state_clickArea;
      View clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.public_class_state_svga;
      SVGAImageView stateSvga = ViewBindings.findChildViewById(rootView, id);
      if (stateSvga == null) {
        break missingId;
      }

      return new YingyuHomeFragmentItemPublicClassItemBinding((ConstraintLayout) rootView,
          cloneLayout, contentLayout, avatarImage, avatarSvga, bgImage, durationText, nameText,
          stateText, stateArrow, clickArea, stateSvga);
    }
    // Control reaches here only through a break. The message names the resource of the first child
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
