/*
 * Wraps a layout whose root is itself a RoundCornerButton, so rootView and button refer to the
 * same object and no child lookup is needed. inflate passes the inflated view straight to bind,
 * which only checks it for null and casts it.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;

public final class JpbOfflineAskDetailChatItemEndBinding implements RootViewProvider {
  @NonNull
  public final RoundCornerButton rootView;

  @NonNull
  public final RoundCornerButton button;

  public JpbOfflineAskDetailChatItemEndBinding(@NonNull RoundCornerButton rootView,
      @NonNull RoundCornerButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public RoundCornerButton getRoot() {
    return rootView;
  }

  @NonNull
  public static JpbOfflineAskDetailChatItemEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JpbOfflineAskDetailChatItemEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated detached and then added to parent, which must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.jpb_offline_ask_detail_chat_item_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JpbOfflineAskDetailChatItemEndBinding bind(@NonNull View rootView) {
    // There is no child id to report here, so a null root throws with only the parameter name as
    // its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RoundCornerButton or this cast throws ClassCastException; the same view
    // is cast again for the root field below.
    RoundCornerButton button = (RoundCornerButton) rootView;

    return new JpbOfflineAskDetailChatItemEndBinding((RoundCornerButton) rootView, button);
  }
}
