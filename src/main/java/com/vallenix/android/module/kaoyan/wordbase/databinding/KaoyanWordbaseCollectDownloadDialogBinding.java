/*
 * Binds the download dialog layout, whose ConstraintLayout root holds a close ImageView, title and
 * subtitle TextViews and a ShadowButton bound as toPdf. inflate builds the tree, optionally adds
 * it to a parent, then bind finds the four children by id; the result holds final references, so
 * binding another view needs a fresh bind call.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.kaoyan.wordbase.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseCollectDownloadDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ShadowButton toPdf;

  public KaoyanWordbaseCollectDownloadDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView dialogClose, @NonNull TextView subTitle, @NonNull TextView title,
      @NonNull ShadowButton toPdf) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.subTitle = subTitle;
    this.title = title;
    this.toPdf = toPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was inflated, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static KaoyanWordbaseCollectDownloadDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoyanWordbaseCollectDownloadDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kaoyan_wordbase_collect_download_dialog, parent, false);
    // Attaching after inflation, rather than passing true to the inflater, keeps the inflated root
    // as the value handed to bind instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoyanWordbaseCollectDownloadDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_pdf;
      ShadowButton toPdf = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (toPdf == null) {
        break missingId;
      }

      // Constructor arguments follow the alphabetical order of the id names: dialogClose,
      // subTitle, title, toPdf.
      return new KaoyanWordbaseCollectDownloadDialogBinding((ConstraintLayout) rootView, dialogClose,
          subTitle, title, toPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, so a layout without one of
    // these ids fails at bind time rather than at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
