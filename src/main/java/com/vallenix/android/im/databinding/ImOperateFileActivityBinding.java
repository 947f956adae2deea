/*
 * Gives typed access to the file icon, file name, operate_file text and title bar of the
 * im_operate_file_activity layout. inflate builds the layout and passes its root to bind, which
 * looks up the four children by id and fails on the first that is absent. The result holds final
 * references and exposes the root ConstraintLayout through getRoot.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImOperateFileActivityBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final TextView fileName;

  @NonNull
  public final TextView operateFile;

  @NonNull
  public final TitleBar titleBar;

  public ImOperateFileActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView fileIcon, @NonNull TextView fileName, @NonNull TextView operateFile,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fileIcon = fileIcon;
    this.fileName = fileName;
    this.operateFile = operateFile;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImOperateFileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImOperateFileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply LayoutParams while the
    // returned view is still the layout's root, which bind requires.
    View root = inflater.inflate(R.layout.im_operate_file_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImOperateFileActivityBinding bind(@NonNull View rootView) {
    // Lookups run in the order file_icon, file_name, operate_file, title_bar, so when several are
    // missing the reported id is the first of these that is absent.
    int id;
    // Any missing child view breaks out with its id to report it.
    missingId: {
      id = R.id.file_icon;
      ImageView fileIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.operate_file;
      TextView operateFile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (operateFile == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Built only after all four children are found; the root cast fails with ClassCastException
      // if the layout's top view is not a ConstraintLayout.
      return new ImOperateFileActivityBinding((ConstraintLayout) rootView, fileIcon, fileName,
          operateFile, titleBar);
    }
    // Turns the failing id into its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
