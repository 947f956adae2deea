/*
 * Wraps the mkds_desc_dialog layout so its root, close icon, description text, progress bar and
 * title can be reached as typed fields. Either inflate overload builds the layout and hands it to
 * bind. bind looks up each child by id, stops at the first one that is absent, and otherwise
 * builds the instance. getRoot returns the top view for whoever shows the layout.
 */
package com.vallenix.android.gwy.mkds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.gwy.mkds.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MkdsDescDialogBinding implements RootViewProvider {
  @NonNull
  public final ShadowConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ShadowConstraintLayout container;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView title;

  public MkdsDescDialogBinding(@NonNull ShadowConstraintLayout root, @NonNull ImageView close,
      @NonNull ShadowConstraintLayout container, @NonNull TextView desc,
      @NonNull ProgressBar progress, @NonNull TextView title) {
    this.rootView = root;
    this.close = close;
    this.container = container;
    this.desc = desc;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkdsDescDialogBinding bind(@NonNull View view) {
    // Holds the id of the lookup in progress. When a check breaks out of the labelled block, it
    // still names the view that was not found, and the exception message reports that view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
      if (close == null) {
        break missingId;
      }

      // The root is cast here, not looked up. A root of any other class fails with
      // ClassCastException before desc is checked.
      ShadowConstraintLayout container = (ShadowConstraintLayout) view;

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(view, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(view, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      return new MkdsDescDialogBinding((ShadowConstraintLayout) view, close, container, desc,
          progress, title);
    }
    // getResourceName turns the int id back into its package:type/entry name, so a missing title
    // ends the message with its id/title entry.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MkdsDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkdsDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but never attaches there. Attachment is
    // done below by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mkds_desc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
