/*
 * Inflates the portrait input layout and binds the same five children as the landscape variant:
 * input bar, edit box, edit background, limit label and send label. bind searches the root for
 * each id in that order, and stops with a NullPointerException naming the first id it cannot find.
 * container is not a separate child but the root itself, so it always equals rootView. The binding
 * is built only after all five lookups succeed.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class InputViewPortBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout inputBar;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final View inputEditBg;

  @NonNull
  public final TextView inputLimitCount;

  /**
   * Holds the same ConstraintLayout as rootView, because bind assigns both from a single root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView inputSend;

  /**
   * Performs no lookups; callers that pass views directly take on the job of ensuring that none of
   * them is null.
   */
  public InputViewPortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout inputBar, @NonNull EditText inputEdit, @NonNull View inputEditBg,
      @NonNull TextView inputLimitCount, @NonNull ConstraintLayout container,
      @NonNull TextView inputSend) {
    this.rootView = rootView;
    this.inputBar = inputBar;
    this.inputEdit = inputEdit;
    this.inputEditBg = inputEditBg;
    this.inputLimitCount = inputLimitCount;
    this.container = container;
    this.inputSend = inputSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputViewPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputViewPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false so that inflate returns the new root; attachment, when it
    // is requested, happens through addView on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.input_view_port, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputViewPortBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.input_bar;
      ConstraintLayout inputBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputBar == null) {
        break missingId;
      }

      id = R.id.input_edit;
      EditText inputEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.input_edit_bg;
      // A plain View lookup, with no cast, so the background may be any view type.
      View inputEditBg = ViewBindings.findChildViewById(rootView, id);
      if (inputEditBg == null) {
        break missingId;
      }

      id = R.id.input_limit_count;
      TextView inputLimitCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputLimitCount == null) {
        break missingId;
      }

      // The root needs no lookup; a non-ConstraintLayout root makes this cast fail before
      // input_send is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.input_send;
      TextView inputSend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inputSend == null) {
        break missingId;
      }

      return new InputViewPortBinding((ConstraintLayout) rootView, inputBar, inputEdit, inputEditBg,
          inputLimitCount, container, inputSend);
    }
    // If, say, input_bar is missing, the block exits on the first check and the message names
    // input_bar even when other views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
