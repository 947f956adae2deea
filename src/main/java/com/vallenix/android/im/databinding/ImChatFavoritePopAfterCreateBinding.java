/*
 * Binds the im_chat_favorite_pop_after_create layout, whose ShadowLinearLayout root holds a single
 * required TextView, edit_tag. Both inflate paths end in bind, which does one lookup and one null
 * check and then calls the constructor.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatFavoritePopAfterCreateBinding implements RootViewProvider {
  @NonNull
  public final ShadowLinearLayout rootView;

  @NonNull
  public final TextView editTag;

  public ImChatFavoritePopAfterCreateBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull TextView editTag) {
    this.rootView = rootView;
    this.editTag = editTag;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatFavoritePopAfterCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatFavoritePopAfterCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached only if asked, so bind always receives the
    // ShadowLinearLayout root.
    View root = inflater.inflate(R.layout.im_chat_favorite_pop_after_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatFavoritePopAfterCreateBinding bind(@NonNull View rootView) {
    // With a single child, the failing id is known at once, so the NullPointerException is thrown
    // inline with the resource name of edit_tag. A root that is not a ShadowLinearLayout still
    // fails later, at the cast.
    int id = R.id.edit_tag;
    TextView editTag = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (editTag == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ImChatFavoritePopAfterCreateBinding((ShadowLinearLayout) rootView, editTag);
  }
}
