/*
 * Binds an item layout whose root is a RoundCornerShadowLayout wrapping a single UbbView. inflate
 * builds the layout, and bind locates the UbbView under the root, throwing with its resource name
 * if it is absent, then casts the root.
 */
package com.vallenix.android.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.question.common.R;
import com.vallenix.android.ubb.UbbView;
import com.vallenix.android.ui.RoundCornerShadowLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class QuestionLinkupUbbItemBinding implements RootViewProvider {
  @NonNull
  public final RoundCornerShadowLayout rootView;

  @NonNull
  public final UbbView ubbItemView;

  public QuestionLinkupUbbItemBinding(@NonNull RoundCornerShadowLayout rootView,
      @NonNull UbbView ubbItemView) {
    this.rootView = rootView;
    this.ubbItemView = ubbItemView;
  }

  @Override
  @NonNull
  public RoundCornerShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionLinkupUbbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionLinkupUbbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when requested, is done afterwards
    // with parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.question_linkup_ubb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionLinkupUbbItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the error path below can name it.
    missingId: {
      id = R.id.ubb_item_view;
      UbbView ubbItemView = (UbbView) ViewBindings.findChildViewById(rootView, id);
      if (ubbItemView == null) {
        break missingId;
      }

      // The cast runs only after the UbbView is found; a root of another type throws
      // ClassCastException instead of the missing-id error.
      return new QuestionLinkupUbbItemBinding((RoundCornerShadowLayout) rootView, ubbItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
