/*
 * Binds the activity_chat layout to typed fields. inflate builds the view tree and hands it to
 * bind, which finds the four children in a set order. bind wraps the three included layouts in
 * their own binding classes, then either returns a new instance or throws. The id local records
 * which view is being looked up, so the throw after the labelled block can name it.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_chat: the title bar, the message list, the favorite popup and the
 * input bar. All fields are non-null after bind, since any missing view makes bind throw.
 */
public final class ActivityChatBinding implements RootViewProvider {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImChatTitleBarBinding chatTitleBar;

    @NonNull
    public final RecyclerView chatMessageList;

    @NonNull
    public final ImChatFavoritePopAfterCreateBinding favoritePopup;

    @NonNull
    public final ImInputViewBinding chatInput;

    public ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull ImChatTitleBarBinding chatTitleBar,
            @NonNull RecyclerView chatMessageList, @NonNull ImChatFavoritePopAfterCreateBinding favoritePopup,
            @NonNull ImInputViewBinding chatInput) {
        this.rootView = rootView;
        this.chatTitleBar = chatTitleBar;
        this.chatMessageList = chatMessageList;
        this.favoritePopup = favoritePopup;
        this.chatInput = chatInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the layout root itself comes back for bind. When
        // attachToParent is true the root is added here, and parent must then be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        int id;
        // The exception names the first view that was absent.
        missingId: {
            id = R.id.chat_title_bar;
            View chatTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (chatTitleBar == null) {
                break missingId;
            }
            // The included layout is wrapped right away in its own binding type; the raw View is
            // not kept.
            ImChatTitleBarBinding chatTitleBarBinding = ImChatTitleBarBinding.bind(chatTitleBar);

            id = R.id.chat_message_list;
            RecyclerView chatMessageList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (chatMessageList == null) {
                break missingId;
            }

            id = R.id.favorite_popup;
            View favoritePopup = ViewBindings.findChildViewById(rootView, id);
            if (favoritePopup == null) {
                break missingId;
            }
            ImChatFavoritePopAfterCreateBinding favoritePopupBinding = ImChatFavoritePopAfterCreateBinding.bind(favoritePopup);

            id = R.id.chat_input;
            View chatInput = ViewBindings.findChildViewById(rootView, id);
            if (chatInput == null) {
                break missingId;
            }
            ImInputViewBinding chatInputBinding = ImInputViewBinding.bind(chatInput);

            // The root must be a LinearLayout, or this cast throws ClassCastException instead of
            // the missing-view error.
            return new ActivityChatBinding((LinearLayout) rootView, chatTitleBarBinding, chatMessageList,
                    favoritePopupBinding, chatInputBinding);
        }
        // Reached only by break, while id still holds the id just looked up; a missing chat_input
        // gives a message ending in id/chat_input.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
