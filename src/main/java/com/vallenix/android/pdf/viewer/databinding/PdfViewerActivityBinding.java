/*
 * Binds the pdf_viewer_activity layout: a ConstraintLayout root holding a PdfView and a TitleBar.
 * inflate either returns a detached tree or adds it to the given parent, then hands it to bind.
 * bind requires both children and throws as soon as one is missing, naming that view.
 */
package com.vallenix.android.pdf.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.pdf.PdfView;
import com.vallenix.android.pdf.viewer.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PdfViewerActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PdfView pdfView;

  @NonNull
  public final TitleBar titleBar;

  public PdfViewerActivityBinding(@NonNull ConstraintLayout root, @NonNull PdfView pdfView,
      @NonNull TitleBar titleBar) {
    this.root = root;
    this.pdfView = pdfView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PdfViewerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfViewerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, so root is the inflated layout
    // root rather than the parent. Attachment then happens through addView.
    View root = inflater.inflate(R.layout.pdf_viewer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pdf_view;
      PdfView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      return new PdfViewerActivityBinding((ConstraintLayout) rootView, pdfView, titleBar);
    }
    // Reached only through a break. At that point id is pdf_view or title_bar, whichever lookup
    // returned null, and getResourceName renders it in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
