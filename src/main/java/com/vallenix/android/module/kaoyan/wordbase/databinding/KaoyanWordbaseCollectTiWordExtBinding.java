/*
 * Binds the word-extension layout, a LinearLayout root holding two ShadowButtons, a
 * ShadowLinearLayout and a RecyclerView. Field names differ from the ids they come from:
 * meanCloseButton is R.id.mean_close_btn, while meanExpandButton and meanExpandPart come from the
 * mean_expend ids, so a search in the layout files must use the id spelling. bind resolves them in
 * that order and throws on the first one missing.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseCollectTiWordExtBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShadowButton meanCloseButton;

  @NonNull
  public final ShadowButton meanExpandButton;

  @NonNull
  public final ShadowLinearLayout meanExpandPart;

  @NonNull
  public final RecyclerView recyclerView;

  public KaoyanWordbaseCollectTiWordExtBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowButton meanCloseButton, @NonNull ShadowButton meanExpandButton,
      @NonNull ShadowLinearLayout meanExpandPart, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.meanCloseButton = meanCloseButton;
    this.meanExpandButton = meanExpandButton;
    this.meanExpandPart = meanExpandPart;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoyanWordbaseCollectTiWordExtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root comes back detached, and its layout_ attributes get no container
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanWordbaseCollectTiWordExtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to generate layout params; false stops the inflater
    // from attaching and from returning the parent in place of the root.
    View root = inflater.inflate(R.layout.kaoyan_wordbase_collect_ti_word_ext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanWordbaseCollectTiWordExtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mean_close_btn;
      ShadowButton meanCloseButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (meanCloseButton == null) {
        break missingId;
      }

      // This id is spelled differently from the field name; renaming it in the layout means
      // changing it here too, or bind fails at this step.
      id = R.id.mean_expend_btn;
      ShadowButton meanExpandButton = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (meanExpandButton == null) {
        break missingId;
      }

      id = R.id.mean_expend_part;
      ShadowLinearLayout meanExpandPart = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (meanExpandPart == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new KaoyanWordbaseCollectTiWordExtBinding((LinearLayout) rootView, meanCloseButton,
          meanExpandButton, meanExpandPart, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
