/*
 * View binding for the profile_item_with_avatar layout. bind looks up seven required children by
 * ID in a fixed order and throws on the first one missing, naming its resource. It then wraps them
 * with the ConstraintLayout root, and inflate builds the layout and calls bind.
 */
package com.vallenix.android.yingyu.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.account.R;
import com.joooonho.SelectableRoundedImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileItemWithAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from the profileArrow ID.
   */
  @NonNull
  public final ImageView arrow;

  /**
   * Bound from the profile_content_icon ID.
   */
  @NonNull
  public final SelectableRoundedImageView avatar;

  @NonNull
  public final TextView desc;

  /**
   * Typed as plain View, so any widget under profileDivider fits.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView remind;

  public ProfileItemWithAvatarBinding(@NonNull ConstraintLayout root, @NonNull ImageView arrow,
      @NonNull SelectableRoundedImageView avatar, @NonNull TextView desc, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView name, @NonNull ImageView remind) {
    this.root = root;
    this.arrow = arrow;
    this.avatar = avatar;
    this.desc = desc;
    this.divider = divider;
    this.icon = icon;
    this.name = name;
    this.remind = remind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileItemWithAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemWithAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching false here and adding by hand below keeps the binding tied to the inflated root; a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_item_with_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemWithAvatarBinding bind(@NonNull View rootView) {
    @SuppressWarnings("UnnecessaryLocalVariable")
    View view = rootView;
    // Each lookup is checked at once, so when several IDs are missing the error names the first in
    // this order: arrow, avatar, desc, divider, icon, name, remind.
    ImageView arrow = (ImageView) ViewBindings.findChildViewById(view, R.id.profileArrow);
    if (arrow == null) {
      String resName = view.getResources().getResourceName(R.id.profileArrow);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    // The cast expects a SelectableRoundedImageView under this ID; a view of another type throws
    // ClassCastException.
    SelectableRoundedImageView avatar = (SelectableRoundedImageView) ViewBindings.findChildViewById(view, R.id.profile_content_icon);
    if (avatar == null) {
      String resName = view.getResources().getResourceName(R.id.profile_content_icon);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    TextView desc = (TextView) ViewBindings.findChildViewById(view, R.id.profileDesc);
    if (desc == null) {
      String resName = view.getResources().getResourceName(R.id.profileDesc);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    View divider = ViewBindings.findChildViewById(view, R.id.profileDivider);
    if (divider == null) {
      String resName = view.getResources().getResourceName(R.id.profileDivider);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.profileIcon);
    if (icon == null) {
      String resName = view.getResources().getResourceName(R.id.profileIcon);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    TextView name = (TextView) ViewBindings.findChildViewById(view, R.id.profileName);
    if (name == null) {
      String resName = view.getResources().getResourceName(R.id.profileName);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    ImageView remind = (ImageView) ViewBindings.findChildViewById(view, R.id.profileRemind);
    if (remind == null) {
      String resName = view.getResources().getResourceName(R.id.profileRemind);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
    // The root is cast to ConstraintLayout only after all children are found; a root of another
    // type throws ClassCastException here.
    return new ProfileItemWithAvatarBinding((ConstraintLayout) view, arrow, avatar, desc, divider,
        icon, name, remind);
  }
}
