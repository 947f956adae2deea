/*
 * Gives typed access to the title, content, time, edit text, send and delete icons and two plain
 * marker views of the im_phrase_list_item layout, whose root is a LinearLayout. inflate builds the
 * layout and passes its root to bind. bind looks up the eight children by id in alphabetical order
 * of their names and stops at the first absent one with a NullPointerException naming it. getRoot
 * returns the root, which is the same view bind received.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImPhraseListItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final View divider;

  @NonNull
  public final View dot;

  @NonNull
  public final TextView edit;

  @NonNull
  public final ImageView send;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  public ImPhraseListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView delete, @NonNull View divider, @NonNull View dot, @NonNull TextView edit,
      @NonNull ImageView send, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.delete = delete;
    this.divider = divider;
    this.dot = dot;
    this.edit = edit;
    this.send = send;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImPhraseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImPhraseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the item LayoutParams from the parent while
    // returning its own root; attaching is a separate step.
    View root = inflater.inflate(R.layout.im_phrase_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImPhraseListItemBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id. Since content is searched first and title last, a layout
    // lacking both reports content.
    int id;
    // Any missing child view breaks out with its id to report it.
    missingId: {
      id = R.id.content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider and dot need no cast, so any view type with these ids is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot;
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.send;
      ImageView send = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast runs only after all eight children were found and throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new ImPhraseListItemBinding((LinearLayout) rootView, content, delete, divider, dot,
          edit, send, time, title);
    }
    // Resolves the failed id to its resource name so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
