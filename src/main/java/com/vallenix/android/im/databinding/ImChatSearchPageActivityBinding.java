/*
 * Binds the layout R.layout.im_chat_search_page_activity, a LinearLayout root with a FrameLayout
 * named content and a TitleBar. inflate creates the tree and bind resolves both children by id. A
 * missing child ends binding with an exception that names its id.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatSearchPageActivityBinding implements RootViewProvider {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up first, so if both content and title_bar are absent, the error names content.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TitleBar titleBar;

  public ImChatSearchPageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.content = content;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImChatSearchPageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImChatSearchPageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; attaching to parent is done below
    // only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.im_chat_search_page_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImChatSearchPageActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Reached only after content was found; a null here leaves id as R.id.title_bar for the
      // error message.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout's top
      // element is another type.
      return new ImChatSearchPageActivityBinding((LinearLayout) rootView, content, titleBar);
    }
    // getResourceName gives the full package:type/entry name of the failed id, appended to a fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
