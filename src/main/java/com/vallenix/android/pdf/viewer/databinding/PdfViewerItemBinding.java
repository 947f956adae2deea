/*
 * Binds the pdf_viewer_item layout, whose root is itself a SubsamplingScaleImageView with no child
 * views to resolve, so the binding holds only that root.
 */
package com.vallenix.android.pdf.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.vallenix.android.pdf.viewer.R;

import unnamed.RootViewProvider;

public final class PdfViewerItemBinding implements RootViewProvider {
  @NonNull
  public final SubsamplingScaleImageView root;

  public PdfViewerItemBinding(@NonNull SubsamplingScaleImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public SubsamplingScaleImageView getRoot() {
    return root;
  }

  @NonNull
  public static PdfViewerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_viewer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerItemBinding bind(@NonNull View rootView) {
    // Unlike the sibling bindings there is no id lookup. The only checks are this explicit null
    // test and the cast below, which throws ClassCastException if the layout root is some other
    // view type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PdfViewerItemBinding((SubsamplingScaleImageView) rootView);
  }
}
