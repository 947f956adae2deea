/*
 * Holds typed references to the views of the moment_create_question_activity layout under a
 * LinearLayout root: two edit fields, a divider, an image list, a title bar and a title-limit text
 * view. inflate creates the layout and passes it to bind. bind resolves the six children by ID and
 * builds the holder only after all of them are found; otherwise it throws a NullPointerException
 * that names the first missing ID.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentCreateQuestionActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText content;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView images;

  @NonNull
  public final EditText title;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleLimit;

  /**
   * Assigns the six views and the root as given. bind is the caller that guarantees they are
   * present.
   */
  public MomentCreateQuestionActivityBinding(@NonNull LinearLayout root,
      @NonNull EditText content, @NonNull View divider, @NonNull RecyclerView images,
      @NonNull EditText title, @NonNull TitleBar titleBar, @NonNull TextView titleLimit) {
    this.root = root;
    this.content = content;
    this.divider = divider;
    this.images = images;
    this.title = title;
    this.titleBar = titleBar;
    this.titleLimit = titleLimit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentCreateQuestionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentCreateQuestionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning parent. The inflated root itself is what
    // bind needs, and it is attached afterwards only on request.
    View root = inflater.inflate(R.layout.moment_create_question_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go content, divider, images, title, title_bar, title_limit. id is set before each
   * lookup, so if title is missing, for example, the first three have already passed and the
   * exception names title.
   */
  @NonNull
  public static MomentCreateQuestionActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      EditText content = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.divider;
      // Plain View, so a view of any class under the divider ID is accepted without a cast.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.images;
      RecyclerView images = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (images == null) {
        break missingId;
      }

      id = R.id.title;
      EditText title = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_limit;
      TextView titleLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleLimit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this final cast throws ClassCastException after every
      // lookup has passed.
      return new MomentCreateQuestionActivityBinding((LinearLayout) rootView, content, divider,
          images, title, titleBar, titleLimit);
    }
    // Turns the failed ID into its resource name so the exception text identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
