/*
 * View binding for the prime_manual_home_activity layout, holding typed references to the
 * ConstraintLayout root and seventeen children, one of which is itself a nested binding for the
 * included unassigned-teacher view. inflate builds the layout and hands its root to bind. bind
 * looks up every child by ID in a fixed order and constructs the binding only once all are found;
 * otherwise it throws with the resource name of the first missing ID. Callers read the public
 * final fields directly and get the root from getRoot.
 */
package com.vallenix.android.module.prime_manual.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.module.prime_manual.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class PrimeManualHomeActivityBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Space views take up layout room without drawing anything. This one and avatarBottomBaseLine
     * are still required children, looked up like every other.
     */
    @NonNull
    public final Space avatarBaseLine;

    @NonNull
    public final Space avatarBottomBaseLine;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout cardList;

    @NonNull
    public final ImageView chatIcon;

    @NonNull
    public final ImageView commentEntry;

    @NonNull
    public final LinearLayout history;

    @NonNull
    public final TextView newMsgCount;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final ImageView teacherAvatar;

    @NonNull
    public final ConstraintLayout teacherContainer;

    @NonNull
    public final TextView teacherName;

    /**
     * Unlike the other fields this is a binding, not a View: bind builds it from the view with ID
     * teacher_unassigned_container, so that included layout is reached through this object.
     */
    @NonNull
    public final PrimeManualTeacherUnassignedViewBinding teacherUnassignedContainer;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final TextView welcomeTip;

    /**
     * Stores the given references without any checks; bind is the path that verifies each one
     * exists before calling this.
     */
    public PrimeManualHomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Space avatarBaseLine, @NonNull Space avatarBottomBaseLine, @NonNull ImageView back, @NonNull LinearLayout cardList, @NonNull ImageView chatIcon, @NonNull ImageView commentEntry, @NonNull LinearLayout history, @NonNull TextView newMsgCount, @NonNull NestedScrollView scrollContainer, @NonNull ImageView teacherAvatar, @NonNull ConstraintLayout teacherContainer, @NonNull TextView teacherName, @NonNull PrimeManualTeacherUnassignedViewBinding teacherUnassignedContainer, @NonNull TextView title, @NonNull ConstraintLayout topBar, @NonNull ImageView topBg, @NonNull TextView welcomeTip) {
        this.rootView = rootView;
        this.avatarBaseLine = avatarBaseLine;
        this.avatarBottomBaseLine = avatarBottomBaseLine;
        this.back = back;
        this.cardList = cardList;
        this.chatIcon = chatIcon;
        this.commentEntry = commentEntry;
        this.history = history;
        this.newMsgCount = newMsgCount;
        this.scrollContainer = scrollContainer;
        this.teacherAvatar = teacherAvatar;
        this.teacherContainer = teacherContainer;
        this.teacherName = teacherName;
        this.teacherUnassignedContainer = teacherUnassignedContainer;
        this.title = title;
        this.topBar = topBar;
        this.topBg = topBg;
        this.welcomeTip = welcomeTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrimeManualHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attach, which leaves the root without
        // parent LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrimeManualHomeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply the LayoutParams. The view is
        // added by hand afterward only when attachToParent is true, and that case needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.prime_manual_home_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrimeManualHomeActivityBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so on failure it names exactly the missing view. Because
        // of the nesting, no later view is searched once one is absent.
        int id;
        missingId:
        {
            // Lookups run in constructor-parameter order, from avatar_base_line to welcome_tip.
            // For example, if back and title were both missing, only back is reported because it
            // is checked first.
            id = R.id.avatar_base_line;
            Space avatarBaseLine = (Space) ViewBindings.findChildViewById(rootView, id);
            if (avatarBaseLine != null) {
                id = R.id.avatar_bottom_base_line;
                Space avatarBottomBaseLine = (Space) ViewBindings.findChildViewById(rootView, id);
                if (avatarBottomBaseLine != null) {
                    id = R.id.back;
                    ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (back != null) {
                        id = R.id.card_list;
                        LinearLayout cardList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (cardList != null) {
                            id = R.id.chat_icon;
                            ImageView chatIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (chatIcon != null) {
                                id = R.id.comment_entry;
                                ImageView commentEntry = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (commentEntry != null) {
                                    id = R.id.history;
                                    LinearLayout history = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (history != null) {
                                        id = R.id.new_msg_count;
                                        TextView newMsgCount = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (newMsgCount != null) {
                                            id = R.id.scroll_container;
                                            NestedScrollView scrollContainer = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                            if (scrollContainer != null) {
                                                id = R.id.teacher_avatar;
                                                ImageView teacherAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (teacherAvatar != null) {
                                                    id = R.id.teacher_container;
                                                    ConstraintLayout teacherContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (teacherContainer != null) {
                                                        id = R.id.teacher_name;
                                                        TextView teacherName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (teacherName != null) {
                                                            id = R.id.teacher_unassigned_container;
                                                            // Fetched as a plain View because it is only passed
                                                            // to the nested binding's bind and is not stored
                                                            // itself.
                                                            View teacherUnassignedContainer = ViewBindings.findChildViewById(rootView, id);
                                                            if (teacherUnassignedContainer != null) {
                                                                // Any exception thrown by the nested bind propagates
                                                                // from here, before title is looked up.
                                                                PrimeManualTeacherUnassignedViewBinding teacherUnassignedViewBinding = PrimeManualTeacherUnassignedViewBinding.bind(teacherUnassignedContainer);
                                                                id = R.id.title;
                                                                TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (title != null) {
                                                                    id = R.id.top_bar;
                                                                    ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (topBar != null) {
                                                                        id = R.id.top_bg;
                                                                        ImageView topBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (topBg != null) {
                                                                            id = R.id.welcome_tip;
                                                                            TextView welcomeTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (welcomeTip != null) {
                                                                                // Reached only when all seventeen lookups succeeded.
                                                                                // The root is cast to ConstraintLayout, which throws
                                                                                // ClassCastException for any other root type.
                                                                                return new PrimeManualHomeActivityBinding((ConstraintLayout) rootView, avatarBaseLine, avatarBottomBaseLine, back, cardList, chatIcon, commentEntry, history, newMsgCount, scrollContainer, teacherAvatar, teacherContainer, teacherName, teacherUnassignedViewBinding, title, topBar, topBg, welcomeTip);
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Every failed null check falls out of the nested ifs to here, leaving the labeled
            // block with id still set to the failing lookup.
            break missingId;
        }
        // getResourceName turns the integer ID into its package:type/name form for the message. A
        // local String named missingId is legal here because labels and variables live in separate
        // namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so code that inflates this layout gets a crash naming
        // the view instead of a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
