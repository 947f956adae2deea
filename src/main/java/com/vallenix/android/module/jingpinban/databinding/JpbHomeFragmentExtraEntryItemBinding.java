/*
 * Gives typed access to the jpb_home_fragment_extra_entry_item layout, a FrameLayout root holding
 * an entry icon, an entry label and three more ImageViews named for a new badge, a red dot and a
 * right arrow. inflate builds the tree and passes it to bind. bind requires all five children and
 * throws with the resource name of the first one it cannot find.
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

import com.vallenix.android.module.jingpinban.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbHomeFragmentExtraEntryItemBinding implements RootViewProvider {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView extraEntryIcon;

  @NonNull
  public final TextView extraEntryText;

  @NonNull
  public final ImageView newIcon;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final ImageView singleRightArrow;

  public JpbHomeFragmentExtraEntryItemBinding(@NonNull FrameLayout root,
      @NonNull ImageView extraEntryIcon, @NonNull TextView extraEntryText,
      @NonNull ImageView newIcon, @NonNull ImageView redDot, @NonNull ImageView singleRightArrow) {
    this.root = root;
    this.extraEntryIcon = extraEntryIcon;
    this.extraEntryText = extraEntryText;
    this.newIcon = newIcon;
    this.redDot = redDot;
    this.singleRightArrow = singleRightArrow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static JpbHomeFragmentExtraEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbHomeFragmentExtraEntryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false keeps the returned view the item's own
    // FrameLayout root, as bind expects, while still taking layout params from parent.
    View root = inflater.inflate(R.layout.jpb_home_fragment_extra_entry_item, parent, false);
    // When true, parent must be non-null; the one-argument inflate never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbHomeFragmentExtraEntryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so the exception below names the view that caused the
    // break; with new_icon and red_dot both absent, new_icon is reported because it is checked
    // first.
    missingId: {
      id = R.id.extra_entry_icon;
      ImageView extraEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (extraEntryIcon == null) {
        break missingId;
      }

      id = R.id.extra_entry_text;
      TextView extraEntryText = ViewBindings.findChildViewById(rootView, id);
      if (extraEntryText == null) {
        break missingId;
      }

      id = R.id.new_icon;
      ImageView newIcon = ViewBindings.findChildViewById(rootView, id);
      if (newIcon == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.single_right_arrow;
      ImageView singleRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (singleRightArrow == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout; otherwise this cast throws.
      return new JpbHomeFragmentExtraEntryItemBinding((FrameLayout) rootView, extraEntryIcon,
          extraEntryText, newIcon, redDot, singleRightArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
