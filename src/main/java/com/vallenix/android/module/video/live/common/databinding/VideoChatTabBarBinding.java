/*
 * Holds typed references to the views of the video_chat_tab_bar layout, so callers can use them
 * without repeated id lookups. The inflate overloads create the view tree and pass it to bind, and
 * bind can also be called directly on a tree inflated elsewhere. bind resolves ten descendant
 * views by id and then builds the instance. Every field is final and set once in the constructor,
 * so one binding always reflects one view tree. The root and rootContainer fields hold the same
 * ConstraintLayout, because both come from the single rootView passed to bind.
 */
package com.vallenix.android.module.video.live.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.module.video.live.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoChatTabBarBinding implements RootViewProvider {

    /**
     * Top view of the layout, returned by getRoot. bind obtains it by casting rootView, so it is
     * the same object the caller passed in.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final LinearLayout chatTabMessageLayout;

    @NonNull
    public final RoundCornerButton chatTabMessageIndicator;

    @NonNull
    public final LinearLayout chatTabMicLayout;

    @NonNull
    public final ImageView chatTabMicIcon;

    @NonNull
    public final RoundCornerButton chatTabMicIndicator;

    @NonNull
    public final TextView chatTabMicText;

    @NonNull
    public final ImageView chatTabMsgFilterIcon;

    @NonNull
    public final ImageView chatTabMsgIcon;

    @NonNull
    public final TextView chatTabMsgText;

    @NonNull
    public final TextView chatTabMsgUserCount;

    /**
     * Same object as root. bind casts rootView a second time instead of looking this up by id,
     * because the lookup helper searches only below the root.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    /**
     * Only stores the references and performs no null or type checks. A caller that builds an
     * instance outside bind must supply views from one tree itself.
     */
    public VideoChatTabBarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout chatTabMessageLayout, @NonNull RoundCornerButton chatTabMessageIndicator, @NonNull LinearLayout chatTabMicLayout, @NonNull ImageView chatTabMicIcon, @NonNull RoundCornerButton chatTabMicIndicator, @NonNull TextView chatTabMicText, @NonNull ImageView chatTabMsgFilterIcon, @NonNull ImageView chatTabMsgIcon, @NonNull TextView chatTabMsgText, @NonNull TextView chatTabMsgUserCount, @NonNull ConstraintLayout rootContainer) {
        this.root = rootView;
        this.chatTabMessageLayout = chatTabMessageLayout;
        this.chatTabMessageIndicator = chatTabMessageIndicator;
        this.chatTabMicLayout = chatTabMicLayout;
        this.chatTabMicIcon = chatTabMicIcon;
        this.chatTabMicIndicator = chatTabMicIndicator;
        this.chatTabMicText = chatTabMicText;
        this.chatTabMsgFilterIcon = chatTabMsgFilterIcon;
        this.chatTabMsgIcon = chatTabMsgIcon;
        this.chatTabMsgText = chatTabMsgText;
        this.chatTabMsgUserCount = chatTabMsgUserCount;
        this.rootContainer = rootContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoChatTabBarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without parent layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoChatTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build layout params for the root from
        // it. The false flag keeps the root detached, and attaching happens in the next step.
        View root = inflater.inflate(R.layout.video_chat_tab_bar, parent, false);
        if (attachToParent) {
            // Attached only after inflation, so when attachToParent is false the caller gets a
            // detached tree and must add it somewhere itself.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoChatTabBarBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. After a break it still names the view that was
        // missing, which is how the error message below identifies it.
        int id;
        // A failed lookup jumps out of this labeled block and skips the return. The checks run in
        // a fixed order, so only the first missing id is reported. For example, if
        // chat_tab_mic_icon is absent, the first three lookups succeed and the fourth yields null.
        // The exception then names chat_tab_mic_icon even if later views are missing too.
        missingId: {
            id = R.id.chat_tab_message;
            // findChildViewById searches the descendants of rootView, not rootView itself. A view
            // with this id but a different class makes the cast throw ClassCastException before
            // the null check is reached.
            LinearLayout chatTabMessageLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chatTabMessageLayout == null) {
                break missingId;
            }

            id = R.id.chat_tab_message_indicator;
            RoundCornerButton chatTabMessageIndicator = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (chatTabMessageIndicator == null) {
                break missingId;
            }

            id = R.id.chat_tab_mic;
            LinearLayout chatTabMicLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chatTabMicLayout == null) {
                break missingId;
            }

            id = R.id.chat_tab_mic_icon;
            ImageView chatTabMicIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chatTabMicIcon == null) {
                break missingId;
            }

            id = R.id.chat_tab_mic_indicator;
            RoundCornerButton chatTabMicIndicator = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (chatTabMicIndicator == null) {
                break missingId;
            }

            id = R.id.chat_tab_mic_text;
            TextView chatTabMicText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chatTabMicText == null) {
                break missingId;
            }

            id = R.id.chat_tab_msg_filter_icon;
            ImageView chatTabMsgFilterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chatTabMsgFilterIcon == null) {
                break missingId;
            }

            id = R.id.chat_tab_msg_icon;
            ImageView chatTabMsgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (chatTabMsgIcon == null) {
                break missingId;
            }

            id = R.id.chat_tab_msg_text;
            TextView chatTabMsgText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chatTabMsgText == null) {
                break missingId;
            }

            id = R.id.chat_tab_msg_user_count;
            TextView chatTabMsgUserCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chatTabMsgUserCount == null) {
                break missingId;
            }

            // Cast instead of looked up, since the root is not among the views searched. A
            // rootView that is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            return new VideoChatTabBarBinding((ConstraintLayout) rootView, chatTabMessageLayout,
                    chatTabMessageIndicator, chatTabMicLayout, chatTabMicIcon, chatTabMicIndicator,
                    chatTabMicText, chatTabMsgFilterIcon, chatTabMsgIcon, chatTabMsgText,
                    chatTabMsgUserCount, rootContainer);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, which makes
        // the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a layout without a required view fails at bind time
        // and not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
