/*
 * Binds a layout whose root is a FrameLayout that holds one required TextView. It exposes the root
 * twice, as rootLayout and contentLayout, along with the text view. inflate creates the view
 * detached, adds it to the parent only if asked, and passes it to bind. bind throws with the
 * resource name when the text view's id is absent under the root.
 */
package com.vallenix.android.sundries.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.sundries.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class WechatSubscribeMsgSuccessDialogBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout contentLayout;

    @NonNull
    public final TextView knowBtn;

    public WechatSubscribeMsgSuccessDialogBinding(@NonNull FrameLayout rootView,
                                                  @NonNull FrameLayout contentLayout, @NonNull TextView knowBtn) {
        this.rootLayout = rootView;
        this.contentLayout = contentLayout;
        this.knowBtn = knowBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WechatSubscribeMsgSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WechatSubscribeMsgSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below. If attachToParent is true and parent is null, the call
        // fails at addView.
        View root = inflater.inflate(R.layout.wechat_subscribe_msg_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WechatSubscribeMsgSuccessDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root itself serves as the content layout, so contentLayout and rootLayout refer
            // to the same view. No lookup is done for it, so it can never be the missing id.
            FrameLayout contentLayout = (FrameLayout) rootView;

            id = R.id.know_btn;
            TextView knowBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (knowBtn == null) {
                break missingId;
            }

            return new WechatSubscribeMsgSuccessDialogBinding((FrameLayout) rootView, contentLayout, knowBtn);
        }
        // Reachable only when know_btn was not found under the root; the resource name of that id
        // goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
