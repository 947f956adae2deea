/*
 * Binds the im_user_info_dialog layout, a ConstraintLayout holding an avatar as a ShadowImageView
 * and as a RoundTextView, and name, nickName and stuNumber texts. It also holds a close icon, a
 * remark EditText with edit and clear icons, and chat and moment entry containers with their icons
 * and texts. inflate creates the tree and passes it to bind, which looks up sixteen children by id
 * and builds the binding only when all are present. Every field is final and set once in the
 * constructor.
 */
package com.vallenix.android.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.im.R;
import com.vallenix.android.module.im.common.utils.RoundTextView;
import com.vallenix.android.ui.shadow.ShadowImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for im_user_info_dialog with seventeen required child views. root and rootLayout end up as
 * the same ConstraintLayout object.
 */
public final class ImUserInfoDialogBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Both avatar and textAvatar must exist in the layout; the binding does not choose between
     * them.
     */
    @NonNull
    public final ShadowImageView avatar;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ImageView editRemark;

    /**
     * The icon and text views of both entry containers are looked up from rootView, not from these
     * containers, so they only need to lie somewhere below the root.
     */
    @NonNull
    public final ConstraintLayout entryChatContainer;

    @NonNull
    public final ImageView entryChatIcon;

    @NonNull
    public final TextView entryChatText;

    @NonNull
    public final ConstraintLayout entryMomentContainer;

    @NonNull
    public final ImageView entryMomentIcon;

    @NonNull
    public final TextView entryMomentText;

    /**
     * Filled in bind by casting rootView, not by findChildViewById, so this field never causes the
     * missing-view exception.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView nickName;

    @NonNull
    public final EditText remarkEdit;

    @NonNull
    public final ImageView remarkEditClear;

    @NonNull
    public final TextView stuNumber;

    @NonNull
    public final RoundTextView textAvatar;

    /**
     * Takes every view already resolved and performs no checks. Callers other than bind must pass
     * the matching views themselves, including root and rootLayout.
     */
    public ImUserInfoDialogBinding(@NonNull ConstraintLayout root,
            @NonNull ShadowImageView avatar, @NonNull ImageView close, @NonNull FrameLayout contentContainer,
            @NonNull ImageView editRemark, @NonNull ConstraintLayout entryChatContainer,
            @NonNull ImageView entryChatIcon, @NonNull TextView entryChatText,
            @NonNull ConstraintLayout entryMomentContainer, @NonNull ImageView entryMomentIcon,
            @NonNull TextView entryMomentText, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView name, @NonNull TextView nickName, @NonNull EditText remarkEdit,
            @NonNull ImageView remarkEditClear, @NonNull TextView stuNumber,
            @NonNull RoundTextView textAvatar) {
        this.root = root;
        this.avatar = avatar;
        this.close = close;
        this.contentContainer = contentContainer;
        this.editRemark = editRemark;
        this.entryChatContainer = entryChatContainer;
        this.entryChatIcon = entryChatIcon;
        this.entryChatText = entryChatText;
        this.entryMomentContainer = entryMomentContainer;
        this.entryMomentIcon = entryMomentIcon;
        this.entryMomentText = entryMomentText;
        this.rootLayout = rootLayout;
        this.name = name;
        this.nickName = nickName;
        this.remarkEdit = remarkEdit;
        this.remarkEditClear = remarkEditClear;
        this.stuNumber = stuNumber;
        this.textAvatar = textAvatar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ImUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImUserInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so bind receives the ConstraintLayout root. attachToParent true then
        // adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.im_user_info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImUserInfoDialogBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // The sixteen lookups run in field order and stop at the first null; id keeps that view's
        // id for the message below.
        missingId: {
            id = R.id.avatar;
            // findChildViewById searches below rootView, so the lookup succeeds wherever avatar
            // sits in the tree. The cast fails if the view with this id is not a ShadowImageView.
            ShadowImageView avatar = (ShadowImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.content_container;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.edit_remark;
            ImageView editRemark = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (editRemark == null) {
                break missingId;
            }

            id = R.id.entry_chat_container;
            ConstraintLayout entryChatContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (entryChatContainer == null) {
                break missingId;
            }

            id = R.id.entry_chat_icon;
            ImageView entryChatIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (entryChatIcon == null) {
                break missingId;
            }

            id = R.id.entry_chat_text;
            TextView entryChatText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (entryChatText == null) {
                break missingId;
            }

            id = R.id.entry_moment_container;
            ConstraintLayout entryMomentContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (entryMomentContainer == null) {
                break missingId;
            }

            id = R.id.entry_moment_icon;
            ImageView entryMomentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (entryMomentIcon == null) {
                break missingId;
            }

            id = R.id.entry_moment_text;
            TextView entryMomentText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (entryMomentText == null) {
                break missingId;
            }

            // rootLayout needs no null check because it is rootView itself. If the root is not a
            // ConstraintLayout, this cast throws ClassCastException before the remaining six
            // lookups run.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.name;
            TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.nick_name;
            TextView nickName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nickName == null) {
                break missingId;
            }

            id = R.id.remark_edit;
            // Example: if remark_edit is missing, the twelve lookups before it have passed and
            // rootLayout has been cast. The exception then names remark_edit, and
            // remark_edit_clear, stu_number and text_avatar are never checked.
            EditText remarkEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (remarkEdit == null) {
                break missingId;
            }

            id = R.id.remark_edit_clear;
            ImageView remarkEditClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (remarkEditClear == null) {
                break missingId;
            }

            id = R.id.stu_number;
            TextView stuNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (stuNumber == null) {
                break missingId;
            }

            id = R.id.text_avatar;
            RoundTextView textAvatar = (RoundTextView) ViewBindings.findChildViewById(rootView, id);
            if (textAvatar == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameter order: root comes first and
            // rootLayout twelfth, both from rootView.
            return new ImUserInfoDialogBinding((ConstraintLayout) rootView, avatar, close, contentContainer,
                    editRemark, entryChatContainer, entryChatIcon, entryChatText,
                    entryMomentContainer, entryMomentIcon, entryMomentText, rootLayout, name,
                    nickName, remarkEdit, remarkEditClear, stuNumber, textAvatar);
        }
        // Reached only through a break. getResourceName converts the stored int id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
