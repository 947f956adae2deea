/*
 * Binds the action_bar layout. inflate creates the view tree and hands its root to bind. bind
 * looks up the action_bar_container child and wraps the root and that child in a holder whose
 * fields are final. bind also works on a tree inflated elsewhere. It throws NullPointerException
 * naming the resource when the child is absent, and ClassCastException if the root is not a
 * ConstraintLayout.
 */
package com.vallenix.android.app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ActionBarBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBarContainer;

  public ActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBarContainer) {
    this.rootView = rootView;
    this.actionBarContainer = actionBarContainer;
  }

  /**
   * Returns the root given to the constructor, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets a failed lookup jump to the shared error path, with id still holding
    // the id that was tried.
    missingId: {
      id = R.id.action_bar_container;
      LinearLayout actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionBarContainer == null) {
        break missingId;
      }

      // The root cast is reached only after the child is found, so a missing child is reported
      // before a wrong root type.
      return new ActionBarBinding((ConstraintLayout) rootView, actionBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent but
    // still return the layout's own root, which bind casts; with true it would return parent
    // instead.
    View root = inflater.inflate(R.layout.action_bar, parent, false);
    // The view is attached here, separately from inflation; attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
