/*
 * Holds typed references to the views of the pdf_app_chooser layout: a ConstraintLayout root with
 * a RecyclerView of apps. Both inflate overloads inflate the layout and then call bind. bind looks
 * the RecyclerView up by id and builds the binding, so every construction path ends in bind.
 */
package com.vallenix.android.pdf.viewer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.pdf.viewer.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PdfAppChooserBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView apps;

  @NonNull
  public final ConstraintLayout rootContainer;

  public PdfAppChooserBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView apps,
      @NonNull ConstraintLayout rootContainer) {
    this.root = root;
    this.apps = apps;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PdfAppChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfAppChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so bind receives the layout's own root and not the
    // parent. Attaching is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_app_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfAppChooserBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup, so breaking out of this block lets the code after it
    // name the missing view.
    missingId: {
      id = R.id.apps;
      RecyclerView apps = ViewBindings.findChildViewById(rootView, id);
      if (apps == null) {
        break missingId;
      }
      // rootContainer is the root view cast again, so root and rootContainer are the same object.
      // A root that is not a ConstraintLayout throws ClassCastException rather than the
      // missing-view exception.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new PdfAppChooserBinding((ConstraintLayout) rootView, apps, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
