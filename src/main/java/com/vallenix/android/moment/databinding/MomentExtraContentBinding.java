/*
 * Binds the moment_extra_content layout, a ConstraintLayout root with go, subtitle and title texts
 * and an icon. bind looks up the four children in turn and throws with the first missing id's
 * name. Otherwise it builds the binding, storing the root both as rootView and as layout. inflate
 * creates the view tree and delegates to bind.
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

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentExtraContentBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, because bind fills it by casting rootView. layout and rootView
   * are therefore one object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView extraGo;

  @NonNull
  public final TextView extraSubtitle;

  @NonNull
  public final TextView extraTitle;

  @NonNull
  public final ImageView icon;

  public MomentExtraContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextView extraGo, @NonNull TextView extraSubtitle,
      @NonNull TextView extraTitle, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.layout = layout;
    this.extraGo = extraGo;
    this.extraSubtitle = extraSubtitle;
    this.extraTitle = extraTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentExtraContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentExtraContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root comes back rather than parent. Attaching by hand
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_extra_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentExtraContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This needs no lookup, so it can never take the missing-id exit. A root that is not a
      // ConstraintLayout throws ClassCastException here, before any child is searched.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // id is updated before each search so that the exit below reports the absent child. The
      // order is extra_go, extra_subtitle, extra_title, then icon. If extra_go resolves but
      // extra_subtitle does not, the message names extra_subtitle and the last two are never
      // searched.
      id = R.id.extra_go;
      TextView extraGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraGo == null) {
        break missingId;
      }

      id = R.id.extra_subtitle;
      TextView extraSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraSubtitle == null) {
        break missingId;
      }

      id = R.id.extra_title;
      TextView extraTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (extraTitle == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new MomentExtraContentBinding((ConstraintLayout) rootView, layout, extraGo,
          extraSubtitle, extraTitle, icon);
    }
    // Turns the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
