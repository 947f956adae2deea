/*
 * Binds the im_add_group_dialog layout: a FrameLayout root holding a title, an EditText for a
 * group name, and cancel and confirm buttons of RoundCornerButton type. Both inflate overloads end
 * in bind, which finds the four children in order and throws a NullPointerException naming the
 * first missing id. Only a complete set reaches the constructor.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImAddGroupDialogBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout rootView;

  /**
   * cancel and confirm share the RoundCornerButton class, so the views under those ids must be of
   * that class. Otherwise bind fails with a ClassCastException instead of a missing-view error.
   */
  @NonNull
  public final RoundCornerButton cancel;

  @NonNull
  public final RoundCornerButton confirm;

  @NonNull
  public final EditText groupName;

  @NonNull
  public final TextView title;

  public ImAddGroupDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RoundCornerButton cancel, @NonNull RoundCornerButton confirm,
      @NonNull EditText groupName, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.groupName = groupName;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImAddGroupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImAddGroupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added to parent only on request, so bind works on the
    // FrameLayout root instead of the parent. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.im_add_group_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImAddGroupDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cancel;
      RoundCornerButton cancel = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      RoundCornerButton confirm = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.group_name;
      EditText groupName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A root of another type throws
      // ClassCastException here.
      return new ImAddGroupDialogBinding((FrameLayout) rootView, cancel, confirm, groupName, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
