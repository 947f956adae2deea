/*
 * Binds the vip_member_lecture_item layout to typed fields. inflate turns the layout into views
 * and passes the root to bind, which looks up each required child by ID, casts it and hands all of
 * them to the constructor. The root must be a ShadowLayout, and it fills both rootView and
 * shadowLayout, so those two fields name the same view. A binding only holds final references, so
 * callers read the fields and getRoot after inflate or bind returns.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.vip.R;
import com.joooonho.SelectableRoundedImageView;
import com.lihang.ShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VipMemberLectureItemBinding implements RootViewProvider {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final TextView audition;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final SelectableRoundedImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout namePanel;

  public VipMemberLectureItemBinding(@NonNull ShadowLayout rootView, @NonNull TextView audition,
      @NonNull ShadowLayout shadowLayout, @NonNull SelectableRoundedImageView icon,
      @NonNull TextView info, @NonNull TextView name, @NonNull LinearLayout namePanel) {
    this.rootView = rootView;
    this.audition = audition;
    this.shadowLayout = shadowLayout;
    this.icon = icon;
    this.info = info;
    this.name = name;
    this.namePanel = namePanel;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipMemberLectureItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipMemberLectureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can supply the root's layout parameters.
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent,
    // while false leaves the root detached.
    View root = inflater.inflate(R.layout.vip_member_lecture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipMemberLectureItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; a missing one ends in an exception naming its ID.
    int id;
    // Each lookup first stores its ID in id, so breaking out of this block leaves id naming the
    // absent view. For example, if audition is found but icon is not, the message below names
    // R.id.icon.
    missingId: {
      id = R.id.audition;
      TextView audition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (audition == null) {
        break missingId;
      }

      // The root itself serves as shadowLayout without a lookup, so a root of another type fails
      // this cast with a ClassCastException.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.icon;
      SelectableRoundedImageView icon =
          (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.namePanel;
      LinearLayout namePanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (namePanel == null) {
        break missingId;
      }

      return new VipMemberLectureItemBinding((ShadowLayout) rootView, audition, shadowLayout, icon,
          info, name, namePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
