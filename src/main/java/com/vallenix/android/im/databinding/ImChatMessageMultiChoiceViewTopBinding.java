/*
 * Binds the im_chat_message_multi_choice_view_top layout, whose root view is a TitleBar. bind does
 * no child search: it rejects a null root and casts it, so titleBar and rootView refer to one
 * view.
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

public final class ImChatMessageMultiChoiceViewTopBinding implements RootViewProvider {
    @NonNull
    public final TitleBar rootView;
    @NonNull
    public final TitleBar titleBar;

    public ImChatMessageMultiChoiceViewTopBinding(@NonNull TitleBar rootView, @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ImChatMessageMultiChoiceViewTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatMessageMultiChoiceViewTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Attach is off in the inflater call so the TitleBar root is returned; a true attachToParent
      // with a null parent fails at addView.
      View root = inflater.inflate(R.layout.im_chat_message_multi_choice_view_top, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ImChatMessageMultiChoiceViewTopBinding bind(@NonNull View rootView) {
        // A null root is the only case bind rejects before casting.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The title bar is the root itself, so both fields share the same reference.
        TitleBar titleBar = (TitleBar) rootView;

        // A root of any type other than TitleBar makes this cast throw ClassCastException.
        return new ImChatMessageMultiChoiceViewTopBinding((TitleBar) rootView, titleBar);
    }

    @Override
    @NonNull
    public TitleBar getRoot() {
        return rootView;
    }
}
