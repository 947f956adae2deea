/*
 * Binds the sound-message layout, whose ConstraintLayout root holds a left and a right set of
 * views plus one shared read-status text, to twenty final fields. Each side has its own sound
 * container, bar, icon, text, convert container, convert loading image and converted text. Only
 * the left side has an unread dot, and only the right side has an error icon, error text and
 * progress bar. inflate and bind feed the same constructor, and bind resolves nineteen ids in a
 * fixed order and throws at the first one absent, so no binding ever holds a null field.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class ImMessageItemContentSoundBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FrameLayout leftConvertContainer;

    @NonNull
    public final ImageView leftConvertLoading;

    @NonNull
    public final TextView leftConvertedText;

    /**
     * leftSound and rightSound are ConstraintLayouts found by id below the root, not the root
     * itself.
     */
    @NonNull
    public final ConstraintLayout leftSound;

    /**
     * Typed as plain View, so any view class under left_sound_bar satisfies the lookup.
     */
    @NonNull
    public final View leftSoundBar;

    @NonNull
    public final ImageView leftSoundIcon;

    @NonNull
    public final TextView leftSoundText;

    /**
     * There is no right-side counterpart; the right side instead has the error icon, error text
     * and progress bar fields below.
     */
    @NonNull
    public final ImageView leftSoundUnreadDot;

    /**
     * The single read-status text is shared by both sides and sits between the left and right
     * views in every ordering used here.
     */
    @NonNull
    public final TextView readStatus;

    @NonNull
    public final FrameLayout rightConvertContainer;

    @NonNull
    public final ImageView rightConvertLoading;

    @NonNull
    public final TextView rightConvertedText;

    @NonNull
    public final ImageView rightErrorIcon;

    @NonNull
    public final TextView rightErrorMsg;

    @NonNull
    public final ProgressBar rightProgressBar;

    @NonNull
    public final ConstraintLayout rightSound;

    @NonNull
    public final View rightSoundBar;

    @NonNull
    public final ImageView rightSoundIcon;

    @NonNull
    public final TextView rightSoundText;

    /**
     * Parameters are positional and many share a type, such as the six ImageViews, so a reordered
     * call still compiles while binding views to the wrong fields; the call in bind must follow
     * this exact order.
     */
    public ImMessageItemContentSoundBinding(@NonNull ConstraintLayout root,
            @NonNull FrameLayout leftConvertContainer, @NonNull ImageView leftConvertLoading,
            @NonNull TextView leftConvertedText, @NonNull ConstraintLayout leftSound,
            @NonNull View leftSoundBar, @NonNull ImageView leftSoundIcon,
            @NonNull TextView leftSoundText, @NonNull ImageView leftSoundUnreadDot,
            @NonNull TextView readStatus, @NonNull FrameLayout rightConvertContainer,
            @NonNull ImageView rightConvertLoading, @NonNull TextView rightConvertedText,
            @NonNull ImageView rightErrorIcon, @NonNull TextView rightErrorMsg,
            @NonNull ProgressBar rightProgressBar, @NonNull ConstraintLayout rightSound,
            @NonNull View rightSoundBar, @NonNull ImageView rightSoundIcon,
            @NonNull TextView rightSoundText) {
        // Fields are assigned once here and never reassigned, so callers can read them without
        // null checks.
        this.root = root;
        this.leftConvertContainer = leftConvertContainer;
        this.leftConvertLoading = leftConvertLoading;
        this.leftConvertedText = leftConvertedText;
        this.leftSound = leftSound;
        this.leftSoundBar = leftSoundBar;
        this.leftSoundIcon = leftSoundIcon;
        this.leftSoundText = leftSoundText;
        this.leftSoundUnreadDot = leftSoundUnreadDot;
        this.readStatus = readStatus;
        this.rightConvertContainer = rightConvertContainer;
        this.rightConvertLoading = rightConvertLoading;
        this.rightConvertedText = rightConvertedText;
        this.rightErrorIcon = rightErrorIcon;
        this.rightErrorMsg = rightErrorMsg;
        this.rightProgressBar = rightProgressBar;
        this.rightSound = rightSound;
        this.rightSoundBar = rightSoundBar;
        this.rightSoundIcon = rightSoundIcon;
        this.rightSoundText = rightSoundText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImMessageItemContentSoundBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no LayoutParams from its layout_ attributes until the
        // caller adds it with its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImMessageItemContentSoundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the result the layout root in every case;
        // attaching afterwards by addView requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.im_message_item_content_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImMessageItemContentSoundBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run over the left side, then read_status, then the right side, and only the
            // first missing id is reported: a layout lacking both left_sound_icon and
            // right_error_msg reports left_sound_icon, and fixing it exposes the next one.
            id = R.id.left_convert_container;
            // The generic result is cast at this assignment, so a view of the wrong class under
            // this id throws ClassCastException rather than being reported as missing.
            FrameLayout leftConvertContainer = ViewBindings.findChildViewById(rootView, id);
            if (leftConvertContainer == null) {
                break missingId;
            }

            id = R.id.left_convert_loading;
            ImageView leftConvertLoading = ViewBindings.findChildViewById(rootView, id);
            if (leftConvertLoading == null) {
                break missingId;
            }

            id = R.id.left_converted_text;
            TextView leftConvertedText = ViewBindings.findChildViewById(rootView, id);
            if (leftConvertedText == null) {
                break missingId;
            }

            id = R.id.left_sound;
            ConstraintLayout leftSound = ViewBindings.findChildViewById(rootView, id);
            if (leftSound == null) {
                break missingId;
            }

            id = R.id.left_sound_bar;
            // Because the target type is View, this lookup can fail only by absence, never by
            // class.
            View leftSoundBar = ViewBindings.findChildViewById(rootView, id);
            if (leftSoundBar == null) {
                break missingId;
            }

            id = R.id.left_sound_icon;
            ImageView leftSoundIcon = ViewBindings.findChildViewById(rootView, id);
            if (leftSoundIcon == null) {
                break missingId;
            }

            id = R.id.left_sound_text;
            TextView leftSoundText = ViewBindings.findChildViewById(rootView, id);
            if (leftSoundText == null) {
                break missingId;
            }

            id = R.id.left_sound_unread_dot;
            ImageView leftSoundUnreadDot = ViewBindings.findChildViewById(rootView, id);
            if (leftSoundUnreadDot == null) {
                break missingId;
            }

            id = R.id.read_status;
            TextView readStatus = ViewBindings.findChildViewById(rootView, id);
            if (readStatus == null) {
                break missingId;
            }

            id = R.id.right_convert_container;
            FrameLayout rightConvertContainer = ViewBindings.findChildViewById(rootView, id);
            if (rightConvertContainer == null) {
                break missingId;
            }

            id = R.id.right_convert_loading;
            ImageView rightConvertLoading = ViewBindings.findChildViewById(rootView, id);
            if (rightConvertLoading == null) {
                break missingId;
            }

            id = R.id.right_converted_text;
            TextView rightConvertedText = ViewBindings.findChildViewById(rootView, id);
            if (rightConvertedText == null) {
                break missingId;
            }

            id = R.id.right_error_icon;
            ImageView rightErrorIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightErrorIcon == null) {
                break missingId;
            }

            id = R.id.right_error_msg;
            TextView rightErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (rightErrorMsg == null) {
                break missingId;
            }

            id = R.id.right_progress_bar;
            // A ProgressBar subclass under this id still matches; any other class fails the cast.
            ProgressBar rightProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (rightProgressBar == null) {
                break missingId;
            }

            id = R.id.right_sound;
            ConstraintLayout rightSound = ViewBindings.findChildViewById(rootView, id);
            if (rightSound == null) {
                break missingId;
            }

            id = R.id.right_sound_bar;
            View rightSoundBar = ViewBindings.findChildViewById(rootView, id);
            if (rightSoundBar == null) {
                break missingId;
            }

            id = R.id.right_sound_icon;
            ImageView rightSoundIcon = ViewBindings.findChildViewById(rootView, id);
            if (rightSoundIcon == null) {
                break missingId;
            }

            id = R.id.right_sound_text;
            TextView rightSoundText = ViewBindings.findChildViewById(rootView, id);
            if (rightSoundText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws after all nineteen
            // lookups have succeeded.
            return new ImMessageItemContentSoundBinding((ConstraintLayout) rootView,
                    leftConvertContainer, leftConvertLoading, leftConvertedText, leftSound,
                    leftSoundBar, leftSoundIcon, leftSoundText, leftSoundUnreadDot, readStatus,
                    rightConvertContainer, rightConvertLoading, rightConvertedText, rightErrorIcon,
                    rightErrorMsg, rightProgressBar, rightSound, rightSoundBar, rightSoundIcon,
                    rightSoundText);
        }
        // Converts the last id tried into its package:type/entry name for the message; only
        // absence reaches here, since class mismatches throw earlier at their own lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
