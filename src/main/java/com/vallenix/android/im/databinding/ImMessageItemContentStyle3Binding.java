/*
 * Wraps the im_message_item_content_style3 layout in an object with typed, final references to its
 * seven named children and its ConstraintLayout root. Both inflate overloads end in bind. bind
 * resolves every child by id, stops at the first one it cannot find, and builds the instance only
 * when all seven are present. The object therefore stays tied to exactly one view tree.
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

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemContentStyle3Binding implements RootViewProvider {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final ImageView descBg;

  /**
   * Typed as plain View, so bind casts nothing for this id, and any widget class carrying it is
   * accepted.
   */
  @NonNull
  public final View descDivider;

  @NonNull
  public final TextView title;

  public ImMessageItemContentStyle3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView action, @NonNull TextView desc1, @NonNull TextView desc2,
      @NonNull TextView desc3, @NonNull ImageView descBg, @NonNull View descDivider,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.descBg = descBg;
    this.descDivider = descDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageItemContentStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so size and
    // margin attributes on the layout's top element are dropped. Use the three-argument form when
    // the root will sit in a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageItemContentStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The parent only supplies LayoutParams here, and
    // root stays this layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.im_message_item_content_style3, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageItemContentStyle3Binding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so the error below names the first missing view.
    int id;
    missingId: {
      id = R.id.action;
      TextView action = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.desc_bg;
      ImageView descBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (descBg == null) {
        break missingId;
      }

      id = R.id.desc_divider;
      View descDivider = ViewBindings.findChildViewById(rootView, id);
      if (descDivider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ImMessageItemContentStyle3Binding((ConstraintLayout) rootView, action, desc1,
          desc2, desc3, descBg, descDivider, title);
    }
    // Example: action and desc1 resolve but desc2 does not, so id still holds desc2's id and the
    // message ends with a name of the form package:id/desc2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
