/*
 * Binds the im_chat_message_choose_qa_msg_view_top layout, whose root is itself a TitleBar. No
 * child lookup is needed: bind only checks for null and casts the root, so both fields point at
 * the same view.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.im.R;

import unnamed.RootViewProvider;

public final class ImChatMessageChooseQaMsgViewTopBinding implements RootViewProvider {
    @NonNull
    public final TitleBar rootView;
    @NonNull
    public final TitleBar titleBar;

    public ImChatMessageChooseQaMsgViewTopBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ImChatMessageChooseQaMsgViewTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatMessageChooseQaMsgViewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching so the TitleBar root is returned; a true attachToParent then
      // needs a non-null parent for addView.
      View root = inflater.inflate(R.layout.im_chat_message_choose_qa_msg_view_top, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ImChatMessageChooseQaMsgViewTopBinding bind(@NonNull View rootView) {
        // The only failure bind checks for itself is a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // titleBar is the root itself, not a child, so rootView and titleBar are the same object.
        TitleBar titleBar = (TitleBar) rootView;

        // A root that is not a TitleBar throws ClassCastException here.
        return new ImChatMessageChooseQaMsgViewTopBinding((TitleBar) rootView, titleBar);
    }

    @Override
    @NonNull
    public TitleBar getRoot() {
        return rootView;
    }
}
