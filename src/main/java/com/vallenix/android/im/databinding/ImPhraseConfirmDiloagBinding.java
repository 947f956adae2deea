/*
 * Gives typed access to the title, message, scroll view, content area and positive and negative
 * buttons of the im_phrase_confirm_diloag layout. inflate builds the layout and hands its root to
 * bind, which looks up each child by id, stops at the first absent one and throws a
 * NullPointerException naming it. The root itself also fills the dialogRoot field, so rootView and
 * dialogRoot are one object. getRoot returns that RelativeLayout.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImPhraseConfirmDiloagBinding implements RootViewProvider {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContent;

  /**
   * Same object as rootView: bind takes the root itself for this field rather than searching for
   * it.
   */
  @NonNull
  public final RelativeLayout dialogRoot;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final RoundCornerButton dialogNegativeBtn;

  @NonNull
  public final RoundCornerButton dialogPositiveBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ScrollView scrollView;

  public ImPhraseConfirmDiloagBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout dialogContent, @NonNull RelativeLayout dialogRoot,
      @NonNull TextView dialogMessage, @NonNull RoundCornerButton dialogNegativeBtn,
      @NonNull RoundCornerButton dialogPositiveBtn, @NonNull TextView dialogTitle,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogRoot = dialogRoot;
    this.dialogMessage = dialogMessage;
    this.dialogNegativeBtn = dialogNegativeBtn;
    this.dialogPositiveBtn = dialogPositiveBtn;
    this.dialogTitle = dialogTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPhraseConfirmDiloagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPhraseConfirmDiloagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams during inflation but is attached only when asked, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.im_phrase_confirm_diloag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPhraseConfirmDiloagBinding bind(@NonNull View rootView) {
    // Names are searched in alphabetical order: dialog_content, dialog_message,
    // dialog_negative_btn, dialog_positive_btn, dialog_title, scroll_view. If both dialog_title
    // and scroll_view are missing, dialog_title is reported.
    int id;
    // Any missing child view breaks out with its id to report it.
    missingId: {
      id = R.id.dialog_content;
      ConstraintLayout dialogContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      // No lookup, so dialogRoot can never be the reported id; the cast runs after dialog_content
      // is found and throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout dialogRoot = (RelativeLayout) rootView;

      id = R.id.dialog_message;
      TextView dialogMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = R.id.dialog_negative_btn;
      RoundCornerButton dialogNegativeBtn = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_positive_btn;
      RoundCornerButton dialogPositiveBtn = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // rootView is passed twice on purpose, once as the root and once through dialogRoot, so both
      // fields hold the same view.
      return new ImPhraseConfirmDiloagBinding((RelativeLayout) rootView, dialogContent, dialogRoot,
          dialogMessage, dialogNegativeBtn, dialogPositiveBtn, dialogTitle, scrollView);
    }
    // Reached only through a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
