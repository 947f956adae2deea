/*
 * Binds the shenlun_question_list_fragment layout and exposes its LinearLayout root, back arrow
 * image and title text. inflate creates the view and passes it to bind. bind finds the two
 * children once and either builds the binding or throws with the missing view's resource name.
 */
package com.vallenix.android.module.shenlun.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.shenlun.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ShenlunQuestionListFragmentBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView title;

  public ShenlunQuestionListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShenlunQuestionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShenlunQuestionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is a separate addView that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shenlun_question_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShenlunQuestionListFragmentBinding bind(@NonNull View rootView) {
    // back_arrow is checked before title, so when both are absent only back_arrow is named in the
    // exception.
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new ShenlunQuestionListFragmentBinding((LinearLayout) rootView, backArrow, title);
    }
    // Reached only after a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
