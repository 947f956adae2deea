/*
 * Gives typed access to the jpb_home_fragment_filter_dialog layout, a ConstraintLayout root whose
 * required descendants include a back image, a filter RecyclerView, reset and confirm controls,
 * and the containers and background around them. inflate builds the tree and delegates to bind,
 * which resolves seven IDs in a fixed order and throws on the first missing one. A successful bind
 * therefore always yields a binding with no null field.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeFragmentFilterDialogBinding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A nested ConstraintLayout found by ID among root's descendants, distinct from root itself.
   */
  @NonNull
  public final ConstraintLayout actionContainer;

  @NonNull
  public final RoundCornerButton actionContainerBg;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShadowButton confirm;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final TextView reset;

  /**
   * Typed as a FrameLayout here, unlike the TitleBar that the entry-set activity binding reads
   * under the same title_bar ID.
   */
  @NonNull
  public final FrameLayout titleBar;

  public JpbHomeFragmentFilterDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout actionContainer, @NonNull RoundCornerButton actionContainerBg,
      @NonNull ImageView back, @NonNull ShadowButton confirm, @NonNull RecyclerView filterList,
      @NonNull TextView reset, @NonNull FrameLayout titleBar) {
    this.root = root;
    this.actionContainer = actionContainer;
    this.actionContainerBg = actionContainerBg;
    this.back = back;
    this.confirm = confirm;
    this.filterList = filterList;
    this.reset = reset;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbHomeFragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbHomeFragmentFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the dialog's own root for bind while applying
    // layout params from parent; attaching is done separately.
    View root = inflater.inflate(R.layout.jpb_home_fragment_filter_dialog, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbHomeFragmentFilterDialogBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each lookup, the break leaves it on the failing ID; for
    // example, if only reset is absent, the five earlier lookups succeed and the message names
    // reset.
    missingId: {
      id = R.id.action_container;
      ConstraintLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = R.id.action_container_bg;
      RoundCornerButton actionContainerBg = ViewBindings.findChildViewById(rootView, id);
      if (actionContainerBg == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.confirm;
      ShadowButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.filter_list;
      RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new JpbHomeFragmentFilterDialogBinding((ConstraintLayout) rootView, actionContainer,
          actionContainerBg, back, confirm, filterList, reset, titleBar);
    }
    // getResourceName resolves the ID against rootView's resources to give a readable name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
