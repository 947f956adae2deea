/*
 * Binds the cet_exercise_scan_audio_words_fragment layout: a RecyclerView, three action and title
 * texts, a separator View, an icon and a word-count text. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves each child in a fixed order and builds the binding only
 * when all of them exist; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and set once in the constructor, so the binding keeps references to exactly
 * the views found when it was created.
 */
public final class CetExerciseScanAudioWordsFragmentBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView showHighlightBtn;

    @NonNull
    public final TextView submitBtn;

    @NonNull
    public final TextView titleView;

    /**
     * topLine is typed as plain View and bind applies no cast to it, so any view type with the
     * topLine id satisfies the lookup.
     */
    @NonNull
    public final View topLine;

    @NonNull
    public final ImageView wordCollectIcon;

    @NonNull
    public final TextView wordCount;

    public CetExerciseScanAudioWordsFragmentBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView showHighlightBtn,
            @NonNull TextView submitBtn,
            @NonNull TextView titleView,
            @NonNull View topLine,
            @NonNull ImageView wordCollectIcon,
            @NonNull TextView wordCount
    ) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.showHighlightBtn = showHighlightBtn;
        this.submitBtn = submitBtn;
        this.titleView = titleView;
        this.topLine = topLine;
        this.wordCollectIcon = wordCollectIcon;
        this.wordCount = wordCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetExerciseScanAudioWordsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment. The returned root has no
        // container layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    @SuppressWarnings("ConstantConditions")
    public static CetExerciseScanAudioWordsFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is fixed at false, so the inflater returns the layout root, not the parent,
        // while still building layout params from the parent when one is given.
        View root = inflater.inflate(R.layout.cet_exercise_scan_audio_words_fragment, parent, false);
        // parent may be null only when attachToParent is false. Otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetExerciseScanAudioWordsFragmentBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, which is the value reported if the
        // labeled block is left early.
        int id;
        missingId: {
            id = R.id.recyclerView;
            // findChildViewById searches the views beneath rootView and does not match rootView
            // itself, so the recycler must be a descendant of the root.
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.showHighlightBtn;
            TextView showHighlightBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (showHighlightBtn == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            TextView submitBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.topLine;
            // No cast follows this lookup, so only a missing view can fail here; a wrong view type
            // cannot.
            View topLine = ViewBindings.findChildViewById(rootView, id);
            if (topLine == null) {
                break missingId;
            }

            id = R.id.wordCollectIcon;
            ImageView wordCollectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (wordCollectIcon == null) {
                break missingId;
            }

            id = R.id.wordCount;
            TextView wordCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (wordCount == null) {
                break missingId;
            }

            // The cast of rootView to ConstraintLayout throws ClassCastException if the layout's
            // root element is any other type.
            return new CetExerciseScanAudioWordsFragmentBinding((ConstraintLayout) rootView, recyclerView,
                    showHighlightBtn, submitBtn, titleView, topLine, wordCollectIcon, wordCount);
        }
        // The message uses the resource name of the id from the last lookup that ran. For example,
        // if submitBtn and titleView are both missing, only submitBtn is reported, because the
        // search stops there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
