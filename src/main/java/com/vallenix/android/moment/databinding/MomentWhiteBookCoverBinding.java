/*
 * Wraps the moment_white_book_cover layout: a ConstraintLayout root with a book cover ImageView
 * and a category TextView. inflate produces the tree and passes it to bind, which needs both
 * children present; the first absent one is reported by resource name in a NullPointerException.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentWhiteBookCoverBinding implements RootViewProvider {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bookCover;

  @NonNull
  public final TextView category;

  public MomentWhiteBookCoverBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView bookCover, @NonNull TextView category) {
    this.root = root;
    this.bookCover = bookCover;
    this.category = category;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MomentWhiteBookCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentWhiteBookCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even with a parent, so the root is returned and added separately;
    // parent then only supplies layout params.
    View root = inflater.inflate(R.layout.moment_white_book_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentWhiteBookCoverBinding bind(@NonNull View rootView) {
    int id;
    // The block exits by break on the first null lookup; reaching the return means both children
    // were found, so the constructor never receives null.
    missingId: {
      id = R.id.book_cover;
      ImageView bookCover = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bookCover == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // Casting rootView assumes bind is given this layout's ConstraintLayout root.
      return new MomentWhiteBookCoverBinding((ConstraintLayout) rootView, bookCover, category);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
