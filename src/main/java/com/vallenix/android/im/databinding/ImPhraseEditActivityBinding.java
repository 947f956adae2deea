/*
 * Gives typed access to the title bar, two text inputs, confirm text and two plain marker views of
 * the im_phrase_edit_activity layout. inflate builds the layout and passes its root to bind. bind
 * finds each child by id in alphabetical order of the names and raises a NullPointerException for
 * the first one absent. The constructor runs only when all six are found, and getRoot returns the
 * root ConstraintLayout.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImPhraseEditActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView confirm;

  /**
   * divider and dot are kept as plain View, so any view type carrying these ids satisfies bind and
   * no cast can fail for them.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dot;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final TitleBar titleBar;

  public ImPhraseEditActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirm, @NonNull View divider, @NonNull View dot,
      @NonNull EditText editContent, @NonNull EditText editTitle, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.divider = divider;
    this.dot = dot;
    this.editContent = editContent;
    this.editTitle = editTitle;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPhraseEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPhraseEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams without attaching, which keeps the inflated root as the value
    // handed to bind.
    View root = inflater.inflate(R.layout.im_phrase_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPhraseEditActivityBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child view breaks out with its id to report it.
    missingId: {
      id = R.id.confirm;
      TextView confirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast, unlike the typed lookups, so only absence stops binding here.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when confirm, divider, dot, edit_content, edit_title and title_bar were all
      // found.
      return new ImPhraseEditActivityBinding((ConstraintLayout) rootView, confirm, divider, dot,
          editContent, editTitle, titleBar);
    }
    // Converts the failing id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
