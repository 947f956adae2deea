/*
 * Binds the call log message content layout, a LinearLayout holding a text view for the log and an
 * image view for the phone icon. bind looks up both by id, the text first, and throws a
 * NullPointerException naming the first missing id. Otherwise it casts the root and returns the
 * binding.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemContentCallLogBinding implements RootViewProvider {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView logContent;

  @NonNull
  public final ImageView phoneIcon;

  public ImMessageItemContentCallLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView logContent, @NonNull ImageView phoneIcon) {
    this.rootView = rootView;
    this.logContent = logContent;
    this.phoneIcon = phoneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImMessageItemContentCallLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImMessageItemContentCallLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only the layout params. The root is added to it afterwards
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.im_message_item_content_call_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImMessageItemContentCallLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.log_content;
      TextView logContent = ViewBindings.findChildViewById(rootView, id);
      if (logContent == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a LinearLayout fails here with a
      // ClassCastException.
      return new ImMessageItemContentCallLogBinding((LinearLayout) rootView, logContent, phoneIcon);
    }
    // If both views are missing, the message names log_content, because that check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
