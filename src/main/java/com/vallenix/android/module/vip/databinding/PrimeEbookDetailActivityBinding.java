/*
 * Binds the views of the prime_ebook_detail_activity layout to typed final fields. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id and
 * constructs the binding, or throws for the first view it cannot find. getRoot returns the root
 * ConstraintLayout.
 */
package com.vallenix.android.module.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.vip.R;
import com.vallenix.android.module.vip.ebook.detail.EBookContentView;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeEbookDetailActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ScrollView bodyLayout;

  @NonNull
  public final EBookContentView ebookContent;

  @NonNull
  public final ShadowButton startRead;

  @NonNull
  public final ConstraintLayout titleBar;

  public PrimeEbookDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ScrollView bodyLayout,
      @NonNull EBookContentView ebookContent, @NonNull ShadowButton startRead,
      @NonNull ConstraintLayout titleBar) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bodyLayout = bodyLayout;
    this.ebookContent = ebookContent;
    this.startRead = startRead;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent.
   */
  @NonNull
  public static PrimeEbookDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static PrimeEbookDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that fit
    // parent. It also means the call returns the layout's own root rather than parent, which is
    // what bind needs; attaching happens separately through addView.
    View root = inflater.inflate(R.layout.prime_ebook_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run inside a labeled block, and each one stores its id in id first. When a view is
   * missing, the break leaves id naming that view, and the code after the block turns it into a
   * resource name for the exception. If every view is found, the method returns from inside the
   * block.
   */
  @NonNull
  public static PrimeEbookDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bodyLayout;
      ScrollView bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.ebook_content;
      EBookContentView ebookContent = ViewBindings.findChildViewById(rootView, id);
      if (ebookContent == null) {
        break missingId;
      }

      id = R.id.start_read;
      ShadowButton startRead = ViewBindings.findChildViewById(rootView, id);
      if (startRead == null) {
        break missingId;
      }

      id = R.id.titleBar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new PrimeEbookDetailActivityBinding((ConstraintLayout) rootView, backBtn, bodyLayout,
          ebookContent, startRead, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
