/*
 * Holds typed references to the views of the complaint image item layout. inflate builds the
 * layout and passes it to bind, which looks up every required child by id. If any child is
 * missing, bind fails with a NullPointerException naming the first missing id. The root must be a
 * ShadowConstraintLayout.
 */
package com.vallenix.android.setting.databinding;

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

import com.vallenix.android.setting.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views are exposed as final fields, so the binding stays tied to the view tree it was created
 * from.
 */
public final class AccountComplainImageItemBinding implements ViewBinding {

  @NonNull
  public final ShadowConstraintLayout rootView;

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

  public AccountComplainImageItemBinding(@NonNull ShadowConstraintLayout rootView,
      @NonNull ImageView add, @NonNull ConstraintLayout addGroup, @NonNull TextView addText,
      @NonNull ImageView delete, @NonNull ImageFilterView image, @NonNull Group imageGroup,
      @NonNull ShadowView imageMask) {
    this.rootView = rootView;
    this.add = add;
    this.addGroup = addGroup;
    this.addText = addText;
    this.delete = delete;
    this.image = image;
    this.imageGroup = imageGroup;
    this.imageMask = imageMask;
  }

  @Override
  @NonNull
  public ShadowConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountComplainImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountComplainImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses the parent for layout params; the view is
    // added only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.account_complain_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountComplainImageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled byte-code.
    int id;
    // Each failed lookup leaves its id in the variable and breaks out, so after the block the
    // variable names the first missing view.
    missingId: {
      id = R.id.add;
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.add_group;
      ConstraintLayout addGroup = ViewBindings.findChildViewById(rootView, id);
      if (addGroup == null) {
        break missingId;
      }

      id = R.id.add_text;
      TextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageFilterView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_group;
      Group imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.image_mask;
      ShadowView imageMask = ViewBindings.findChildViewById(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShadowConstraintLayout.
      return new AccountComplainImageItemBinding((ShadowConstraintLayout) rootView, add, addGroup,
          addText, delete, image, imageGroup, imageMask);
    }
    // Converts the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
