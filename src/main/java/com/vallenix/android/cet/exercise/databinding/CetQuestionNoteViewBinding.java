/*
 * Binds a note layout with eleven required children under a root ConstraintLayout: three guide
 * views typed as plain View, a content ConstraintLayout, content and title TextViews, an edit
 * TextView and four ImageViews. bind checks each child in a fixed sequence and returns the object
 * only when all of them exist. The first missing child is reported by resource name through a
 * NullPointerException. The two inflate overloads load the layout, optionally attach it and reuse
 * bind, so a layout that lacks one of these ids fails as soon as it is inflated.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionNoteViewBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The three guide views are typed as plain View, so any view type with this id satisfies the
     * lookup and callers get only View methods.
     */
    @NonNull
    public final View guideLineLeft;

    @NonNull
    public final View guideLineMid;

    @NonNull
    public final View guideLineRight;

    @NonNull
    public final ConstraintLayout noteContentLayout;

    @NonNull
    public final TextView noteContentText;

    @NonNull
    public final TextView noteEditButton;

    @NonNull
    public final ImageView notePic1;

    @NonNull
    public final ImageView notePic2;

    @NonNull
    public final ImageView notePic3;

    @NonNull
    public final ImageView notePic4;

    @NonNull
    public final TextView noteTitleText;

    public CetQuestionNoteViewBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull View guideLineLeft, @NonNull View guideLineMid, @NonNull View guideLineRight,
        @NonNull ConstraintLayout noteContentLayout, @NonNull TextView noteContentText,
        @NonNull TextView noteEditButton, @NonNull ImageView notePic1, @NonNull ImageView notePic2,
        @NonNull ImageView notePic3, @NonNull ImageView notePic4, @NonNull TextView noteTitleText) {
        this.rootLayout = rootLayout;
        this.guideLineLeft = guideLineLeft;
        this.guideLineMid = guideLineMid;
        this.guideLineRight = guideLineRight;
        this.noteContentLayout = noteContentLayout;
        this.noteContentText = noteContentText;
        this.noteEditButton = noteEditButton;
        this.notePic1 = notePic1;
        this.notePic2 = notePic2;
        this.notePic3 = notePic3;
        this.notePic4 = notePic4;
        this.noteTitleText = noteTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetQuestionNoteViewBinding bind(@NonNull View rootView) {
        int id;
        // All eleven nested checks share one exit: any null result skips to the break with id
        // still set to the lookup that failed. If the first three pictures exist but note_pic4
        // does not, id equals R.id.note_pic4 and the message names that resource.
        missingId:
        {
            id = R.id.guide_line_left;
            View guideLineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guideLineLeft != null) {
                id = R.id.guide_line_mid;
                View guideLineMid = ViewBindings.findChildViewById(rootView, id);
                if (guideLineMid != null) {
                    id = R.id.guide_line_right;
                    View guideLineRight = ViewBindings.findChildViewById(rootView, id);
                    if (guideLineRight != null) {
                        id = R.id.note_content_layout;
                        ConstraintLayout noteContentLayout = ViewBindings.findChildViewById(
                            rootView, id);
                        if (noteContentLayout != null) {
                            id = R.id.note_content_tv;
                            TextView noteContentText = ViewBindings.findChildViewById(rootView,
                                id);
                            if (noteContentText != null) {
                                id = R.id.note_edit_btn;
                                TextView noteEditButton = ViewBindings.findChildViewById(rootView,
                                    id);
                                if (noteEditButton != null) {
                                    // The picture lookups run from note_pic1 to note_pic4, so when
                                    // several are missing only the lowest-numbered one is named.
                                    id = R.id.note_pic1;
                                    ImageView notePic1 = ViewBindings.findChildViewById(rootView,
                                        id);
                                    if (notePic1 != null) {
                                        id = R.id.note_pic2;
                                        ImageView notePic2 = ViewBindings.findChildViewById(
                                            rootView, id);
                                        if (notePic2 != null) {
                                            id = R.id.note_pic3;
                                            ImageView notePic3 = ViewBindings.findChildViewById(
                                                rootView, id);
                                            if (notePic3 != null) {
                                                id = R.id.note_pic4;
                                                ImageView notePic4 = ViewBindings.findChildViewById(
                                                    rootView, id);
                                                if (notePic4 != null) {
                                                    id = R.id.note_title_tv;
                                                    TextView noteTitleText = ViewBindings.findChildViewById(
                                                        rootView, id);
                                                    if (noteTitleText != null) {
                                                        // Reached only when all eleven lookups succeed. The
                                                        // root is cast last, so a root of another type
                                                        // throws ClassCastException rather than the
                                                        // missing-view error.
                                                        return new CetQuestionNoteViewBinding(
                                                            (ConstraintLayout) rootView,
                                                            guideLineLeft, guideLineMid,
                                                            guideLineRight, noteContentLayout,
                                                            noteContentText, noteEditButton,
                                                            notePic1, notePic2, notePic3, notePic4,
                                                            noteTitleText);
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
            // Runs only on failure, since success returns from inside the block.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetQuestionNoteViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionNoteViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false here even when a parent is given; the root is added by the explicit
        // addView below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.cet_question_note_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
