/*
 * Binds the im_chat_message_choose_qa_msg_view_bottom layout, giving typed access to its
 * FrameLayout root and the cancel and confirm ShadowButtons. The inflate overloads inflate the
 * layout and then call bind, and bind looks up cancel first, then confirm. It returns a holder
 * only when both are present and otherwise throws, naming the missing one.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.im.R;
import com.vallenix.android.ui.shadow.ShadowButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImChatMessageChooseQaMsgViewBottomBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ShadowButton cancel;
    @NonNull
    public final ShadowButton confirm;

    public ImChatMessageChooseQaMsgViewBottomBinding(@NonNull FrameLayout rootView, @NonNull ShadowButton cancel,
            @NonNull ShadowButton confirm) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
    }

    @NonNull
    public static ImChatMessageChooseQaMsgViewBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImChatMessageChooseQaMsgViewBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only so layout params can be created for it; attaching is left to the
      // addView below, which runs when attachToParent is true and then needs a non-null parent.
      View root = inflater.inflate(R.layout.im_chat_message_choose_qa_msg_view_bottom, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ImChatMessageChooseQaMsgViewBottomBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so when both buttons are missing the thrown message names
        // cancel, the first one checked.
        int id;
        missingId: {
            id = R.id.cancel;
            // The descendant search returns null for an absent id; a view with this id that is not
            // a ShadowButton fails the cast instead.
            ShadowButton cancel = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.confirm;
            ShadowButton confirm = (ShadowButton) ViewBindings.findChildViewById(rootView, id);
            if (confirm == null) {
                break missingId;
            }

            // The root view must be a FrameLayout for this cast to succeed.
            return new ImChatMessageChooseQaMsgViewBottomBinding((FrameLayout) rootView, cancel, confirm);
        }
        // The numeric id is resolved to its resource name so the exception identifies which button
        // was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
