/*
 * Binds the shenlun_question_list_item layout and gives typed access to two finish texts, a
 * subtitle, an ExpandableTextView title and the image beside it. Both inflate overloads create the
 * view and call bind, which looks the five children up once in field order. Callers keep the
 * returned binding rather than searching the view tree again.
 */
package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.shenlun.R;
import com.vallenix.android.ui.expandabletextview.ExpandableTextView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ShenlunQuestionListItemBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView finishCount;

  /**
   * A plain TextView here, while the paper list item binding types its finish_status as
   * RoundCornerButton; each bind casts to the type its own layout uses.
   */
  @NonNull
  public final TextView finishStatus;

  @NonNull
  public final TextView subtitle;

  /**
   * Typed as ExpandableTextView, so the view with ID title must be that class or bind throws
   * ClassCastException.
   */
  @NonNull
  public final ExpandableTextView title;

  @NonNull
  public final ImageView titleExpandFlag;

  public ShenlunQuestionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView finishCount, @NonNull TextView finishStatus, @NonNull TextView subtitle,
      @NonNull ExpandableTextView title, @NonNull ImageView titleExpandFlag) {
    this.rootView = rootView;
    this.finishCount = finishCount;
    this.finishStatus = finishStatus;
    this.subtitle = subtitle;
    this.title = title;
    this.titleExpandFlag = titleExpandFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenlunQuestionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenlunQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent supplying layout params; attaching through addView needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.shenlun_question_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenlunQuestionListItemBinding bind(@NonNull View rootView) {
    // Lookups run finish_count, finish_status, subtitle, title, title_expand_flag. If subtitle is
    // missing, id is R.id.subtitle and the last two are never searched.
    int id;
    missingId: {
      id = R.id.finish_count;
      TextView finishCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishCount == null) {
        break missingId;
      }

      id = R.id.finish_status;
      TextView finishStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finishStatus == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      ExpandableTextView title = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_expand_flag;
      ImageView titleExpandFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleExpandFlag == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails here rather than on a
      // missing ID.
      return new ShenlunQuestionListItemBinding((ConstraintLayout) rootView, finishCount,
          finishStatus, subtitle, title, titleExpandFlag);
    }
    // Turns the failed ID into its package:type/name form so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
