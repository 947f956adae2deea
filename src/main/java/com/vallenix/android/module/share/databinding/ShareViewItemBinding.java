/*
 * Holds the icon and name views of one share_view_item layout under its LinearLayout root. bind
 * checks both IDs in order and throws naming the first missing one; the inflate overloads inflate
 * the layout and call bind.
 */
package com.vallenix.android.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.share.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ShareViewItemBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView shareAppIcon;

  @NonNull
  public final TextView shareAppName;

  public ShareViewItemBinding(@NonNull LinearLayout root, @NonNull ImageView shareAppIcon,
      @NonNull TextView shareAppName) {
    this.root = root;
    this.shareAppIcon = shareAppIcon;
    this.shareAppName = shareAppName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ShareViewItemBinding bind(@NonNull View rootView) {
    int id = 0;  // Temporary var to keep track of current failing ID

    // Breaking out of this block skips the return, so reaching the throw means the lookup for the
    // current id returned null. If both IDs are missing, share_app_icon is reported because it is
    // tried first.
    missingId: {
      id = R.id.share_app_icon;
      ImageView shareAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareAppIcon == null) {
        break missingId;
      }

      id = R.id.share_app_name;
      TextView shareAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareAppName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout with another root type throws ClassCastException
      // here.
      return new ShareViewItemBinding((LinearLayout) rootView, shareAppIcon, shareAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(("Missing required view with ID: " + missingId));
  }

  @NonNull
  public static ShareViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes do not produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build the root's LayoutParams; attaching is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.share_view_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }
}
