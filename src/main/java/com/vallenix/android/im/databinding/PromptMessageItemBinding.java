/*
 * Binds the prompt_message_item layout, whose root is a ConstraintLayout holding two text views,
 * content and rebook. The static bind finds both children by ID and returns an instance only when
 * both exist, while the inflate overloads create the layout from resources before binding it.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PromptMessageItemBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView rebook;

  public PromptMessageItemBinding(@NonNull ConstraintLayout root, @NonNull TextView content,
      @NonNull TextView rebook) {
    this.root = root;
    this.content = content;
    this.rebook = rebook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is ConstraintLayout, so callers get the concrete root without casting.
    return root;
  }

  @NonNull
  public static PromptMessageItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rebook;
      TextView rebook = ViewBindings.findChildViewById(rootView, id);
      if (rebook == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view exception.
      return new PromptMessageItemBinding((ConstraintLayout) rootView, content, rebook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PromptMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromptMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prompt_message_item, parent, false);
    // Attaching requires a non-null parent; with attachToParent true and parent null, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
