/*
 * Holds references to the views of the share_complain_image_item layout under a
 * ShadowConstraintLayout root: an add icon, a ConstraintLayout and a label, plus an image, a
 * delete icon, a mask and a ConstraintLayout Group. bind looks each child up by ID in a fixed
 * order and either returns the complete holder or throws, naming the first missing ID. The inflate
 * overloads inflate the item layout and pass it to bind.
 */
package com.vallenix.android.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.vallenix.android.module.share.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ShareComplainImageItemBinding implements RootViewProvider {

  @NonNull
  public final ShadowConstraintLayout root;

  @NonNull
  public final ImageView add;

  @NonNull
  public final ConstraintLayout addGroup;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final Group imageGroup;

  @NonNull
  public final ShadowView imageMask;

  public ShareComplainImageItemBinding(@NonNull ShadowConstraintLayout root, @NonNull ImageView add,
      @NonNull ConstraintLayout addGroup, @NonNull TextView addText, @NonNull ImageView delete,
      @NonNull ImageFilterView image, @NonNull Group imageGroup, @NonNull ShadowView imageMask) {
    this.root = root;
    this.add = add;
    this.addGroup = addGroup;
    this.addText = addText;
    this.delete = delete;
    this.image = image;
    this.imageGroup = imageGroup;
    this.imageMask = imageMask;
  }

  @NonNull
  @Override
  public ShadowConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareComplainImageItemBinding bind(@NonNull View rootView) {
    int id = 0;  // Temporary var to keep track of current failing ID

    // A null lookup breaks out of this block to the throw below; only a complete set of seven
    // views reaches the return inside it.
    missingId: {
      id = R.id.add;
      ImageView add = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_group;
      ConstraintLayout addGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.add_text;
      TextView addText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A ConstraintLayout Group applies its visibility to the views it references, which lets
      // several views be shown or hidden together; it is still a view in the hierarchy, so it must
      // be present like the others.
      id = R.id.image_group;
      Group imageGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.image_mask;
      ShadowView imageMask = (ShadowView) ViewBindings.findChildViewById(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ShadowConstraintLayout; a mismatch throws
      // ClassCastException rather than the missing-ID error.
      return new ShareComplainImageItemBinding((ShadowConstraintLayout) rootView, add, addGroup,
          addText, delete, image, imageGroup, imageMask);
    }
    // id holds the ID whose lookup failed. For example, if both add and add_text are missing, add
    // is reported because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(("Missing required view with ID: " + missingId));
  }

  @NonNull
  public static ShareComplainImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareComplainImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attaching deferred gives the root LayoutParams from that parent; addView
    // then requires parent to be non-null whenever attachToParent is true.
    View view = inflater.inflate(R.layout.share_complain_image_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
