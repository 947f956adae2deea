/*
 * Binds the comment dialog layout: a close image, a title, and three parallel option groups named
 * bad, good and normal, each a FrameLayout with an ImageView and a TextView, all under a
 * FrameLayout root. Both inflate overloads end in bind, which searches for the eleven children one
 * by one and builds the binding only when every one is present. If any is absent, bind throws a
 * NullPointerException naming the first missing view, so a returned binding never holds a null
 * field. The class keeps no selection state.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbOfflineAskDetailCommentDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The FrameLayouts, images and texts come in triples matched only by suffix; the binding records
   * no link between them, so callers must pair commentBad with imageBad and textBad themselves.
   */
  @NonNull
  public final FrameLayout commentBad;

  @NonNull
  public final FrameLayout commentGood;

  @NonNull
  public final FrameLayout commentNormal;

  @NonNull
  public final ImageView imageBad;

  @NonNull
  public final ImageView imageGood;

  @NonNull
  public final ImageView imageNormal;

  @NonNull
  public final TextView textBad;

  @NonNull
  public final TextView textGood;

  @NonNull
  public final TextView textNormal;

  @NonNull
  public final TextView title;

  /**
   * The constructor stores twelve views without checks; after rootView its parameters follow the
   * alphabetical order of the field names, and any caller passing views positionally must keep
   * that order, since most parameters share a type and a swap would still compile.
   */
  public JpbOfflineAskDetailCommentDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView close, @NonNull FrameLayout commentBad,
      @NonNull FrameLayout commentGood, @NonNull FrameLayout commentNormal,
      @NonNull ImageView imageBad, @NonNull ImageView imageGood, @NonNull ImageView imageNormal,
      @NonNull TextView textBad, @NonNull TextView textGood, @NonNull TextView textNormal,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.commentBad = commentBad;
    this.commentGood = commentGood;
    this.commentNormal = commentNormal;
    this.imageBad = imageBad;
    this.imageGood = imageGood;
    this.imageNormal = imageNormal;
    this.textBad = textBad;
    this.textGood = textGood;
    this.textNormal = textNormal;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbOfflineAskDetailCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbOfflineAskDetailCommentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so its own root is returned with layout params from
    // parent; addView then attaches it, which fails unless parent is non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.jpb_offline_ask_detail_comment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbOfflineAskDetailCommentDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same alphabetical order as the constructor parameters, from close to
    // title, with id updated before each search; for example, if image_good and text_bad are both
    // missing, the search stops at image_good and that name is reported.
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment_bad;
      FrameLayout commentBad = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentBad == null) {
        break missingId;
      }

      id = R.id.comment_good;
      FrameLayout commentGood = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentGood == null) {
        break missingId;
      }

      id = R.id.comment_normal;
      FrameLayout commentNormal = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (commentNormal == null) {
        break missingId;
      }

      id = R.id.image_bad;
      ImageView imageBad = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBad == null) {
        break missingId;
      }

      id = R.id.image_good;
      ImageView imageGood = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageGood == null) {
        break missingId;
      }

      id = R.id.image_normal;
      ImageView imageNormal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageNormal == null) {
        break missingId;
      }

      id = R.id.text_bad;
      TextView textBad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBad == null) {
        break missingId;
      }

      id = R.id.text_good;
      TextView textGood = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGood == null) {
        break missingId;
      }

      id = R.id.text_normal;
      TextView textNormal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNormal == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded; the root must itself be a FrameLayout or
      // this cast throws ClassCastException.
      return new JpbOfflineAskDetailCommentDialogBinding((FrameLayout) rootView, close, commentBad,
          commentGood, commentNormal, imageBad, imageGood, imageNormal, textBad, textGood, textNormal,
          title);
    }
    // The numeric id left by the failed lookup is turned into its package:type/name resource
    // string so the exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
