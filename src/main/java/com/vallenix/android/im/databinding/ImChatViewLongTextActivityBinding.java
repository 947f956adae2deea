/*
 * Holds the three TextViews of the im_chat_view_long_text_activity layout, whose root is a
 * LinearLayout. inflate creates the tree and calls bind. bind finds copy_long_text,
 * long_text_content and save_as_img in that order and throws a NullPointerException naming the
 * first one absent, so the constructor is reached only when all three are found.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatViewLongTextActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView copyLongText;

  @NonNull
  public final TextView longTextContent;

  @NonNull
  public final TextView saveAsImg;

  public ImChatViewLongTextActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView copyLongText, @NonNull TextView longTextContent,
      @NonNull TextView saveAsImg) {
    this.rootView = rootView;
    this.copyLongText = copyLongText;
    this.longTextContent = longTextContent;
    this.saveAsImg = saveAsImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatViewLongTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no LayoutParams from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatViewLongTextActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.im_chat_view_long_text_activity, parent, false);
    // Attaching requires a non-null parent; the root is added before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatViewLongTextActivityBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id, so the error after the labeled block reports the right view.
    int id;
    missingId: {
      id = R.id.copy_long_text;
      TextView copyLongText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyLongText == null) {
        break missingId;
      }

      id = R.id.long_text_content;
      TextView longTextContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (longTextContent == null) {
        break missingId;
      }

      id = R.id.save_as_img;
      TextView saveAsImg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveAsImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ImChatViewLongTextActivityBinding((LinearLayout) rootView, copyLongText,
          longTextContent, saveAsImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
