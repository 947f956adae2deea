/*
 * Binds the chapter view layout: a ConstraintLayout root with a RecyclerView and two title
 * TextViews. bind resolves the three children in a fixed order (recycler_view, title1, title2) and
 * stops at the first one that is absent. It then throws a NullPointerException carrying that id's
 * resource name. The inflate overloads inflate the layout and delegate to bind.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbYardChapterViewBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootLayout; bind passes the root for both parameters.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView title1View;

  @NonNull
  public final TextView title2View;

  public JpbYardChapterViewBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView title1View, @NonNull TextView title2View) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.title1View = title1View;
    this.title2View = title2View;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static JpbYardChapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbYardChapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. The optional addView below does the attaching, so a true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.jpb_yard_chapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbYardChapterViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The RecyclerView is looked up before the root is cast. A missing recycler_view is
      // therefore reported even when the root type is also wrong.
      id = R.id.recycler_view;

      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.title1;

      TextView title1View = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title1View == null) {
        break missingId;
      }

      id = R.id.title2;

      TextView title2View = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title2View == null) {
        break missingId;
      }

      return new JpbYardChapterViewBinding((ConstraintLayout) rootView,
          recyclerView, rootLayout, title1View, title2View);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, a
    // missing title2 yields a message ending in id/title2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
