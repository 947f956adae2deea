/*
 * Holds typed references to the views of the im_forward_group_item layout, so callers reach them
 * as fields instead of looking each one up. Both inflate overloads turn the layout into a view
 * tree and pass its root to bind, which can also be called on its own with a view inflated
 * elsewhere. bind looks up seven child ids in a fixed order and calls the constructor only after
 * all of them are found. Any absent view makes it throw, so every object bind returns has all of
 * its fields set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImForwardGroupItemBinding implements RootViewProvider {
  /**
   * Root of the layout. bind casts the given root view to ConstraintLayout, so a layout whose root
   * is another type fails with ClassCastException before this field is set.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView check;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final RecyclerView friendList;

  @NonNull
  public final ShadowButton groupLabel;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ConstraintLayout groupTitle;

  public ImForwardGroupItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView check,
      @NonNull View divideLine, @NonNull ImageView expandArrow, @NonNull RecyclerView friendList,
      @NonNull ShadowButton groupLabel, @NonNull TextView groupName,
      @NonNull ConstraintLayout groupTitle) {
    this.rootLayout = rootLayout;
    this.check = check;
    this.divideLine = divideLine;
    this.expandArrow = expandArrow;
    this.friendList = friendList;
    this.groupLabel = groupLabel;
    this.groupName = groupName;
    this.groupTitle = groupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImForwardGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImForwardGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, and bind needs that root; parent still supplies layout params. Attaching is then
    // done by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.im_forward_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImForwardGroupItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null the break leaves id
    // naming that view. For example, if check and divide_line are found but expand_arrow is not,
    // the message reports expand_arrow.
    missingId: {
      id = R.id.check;
      ImageView check = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.friend_list;
      RecyclerView friendList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (friendList == null) {
        break missingId;
      }

      id = R.id.group_label;
      ShadowButton groupLabel = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.group_name;
      TextView groupName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.group_title;
      ConstraintLayout groupTitle =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (groupTitle == null) {
        break missingId;
      }

      return new ImForwardGroupItemBinding((ConstraintLayout) rootView, check, divideLine,
          expandArrow, friendList, groupLabel, groupName, groupTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
