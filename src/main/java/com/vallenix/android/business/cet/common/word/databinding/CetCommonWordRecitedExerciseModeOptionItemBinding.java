/*
 * Binds the option-item layout, whose root LinearLayout is held twice, as rootView and as
 * rootLayout, next to a FrameLayout body, a title TextView and a top line View. Each inflate
 * overload builds the tree and hands it to bind, which can also wrap a view inflated elsewhere.
 * bind checks the three children in a fixed order and throws on the first that is absent.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonWordRecitedExerciseModeOptionItemBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout bodyView;

  /**
   * The same object as rootView; bind casts the root again instead of looking it up.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View topLineView;

  public CetCommonWordRecitedExerciseModeOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bodyView, @NonNull LinearLayout rootLayout, @NonNull TextView titleView,
      @NonNull View topLineView) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.topLineView = topLineView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CetCommonWordRecitedExerciseModeOptionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so any layout params the root declares are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CetCommonWordRecitedExerciseModeOptionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when non-null, only supplies layout params,
    // and a true attachToParent adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cet_common_word_recited_exercise_mode_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CetCommonWordRecitedExerciseModeOptionItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is bodyView, titleView, topLineView, and id is updated before each search so the
    // error names the view that failed. A wrong view type under a matching id is not caught here;
    // the cast throws ClassCastException instead.
    missingId: {
      id = R.id.bodyView;
      FrameLayout bodyView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.titleView;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topLineView;
      View topLineView = ViewBindings.findChildViewById(rootView, id);
      if (topLineView == null) {
        break missingId;
      }

      return new CetCommonWordRecitedExerciseModeOptionItemBinding((LinearLayout) rootView, bodyView,
          rootLayout, titleView, topLineView);
    }
    // For example, with bodyView present but titleView absent, id is R.id.titleView and the
    // exception text ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
