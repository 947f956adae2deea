/*
 * Exposes the views of the cet_exercise_ability_word_warmup_fragment layout as typed final fields:
 * the word title and explanation UbbViews, the phonetic text, a notice text and a next button.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id and throws at the first one it cannot find. Otherwise it builds one instance holding
 * the root and the five children.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilityWordWarmupFragmentBinding implements RootViewProvider {
    /**
     * Holds the layout root itself rather than a child found by id. bind casts the passed view to
     * ConstraintLayout, so any other root type ends in ClassCastException.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @androidx.annotation.NonNull
    public final android.widget.TextView wordClickNotifyView;

    @androidx.annotation.NonNull
    public final UbbView wordExplainUbb;

    @androidx.annotation.NonNull
    public final android.widget.TextView wordNextBtn;

    @androidx.annotation.NonNull
    public final android.widget.TextView wordPhoneticTv;

    @androidx.annotation.NonNull
    public final UbbView wordTitleUbb;

    public CetExerciseAbilityWordWarmupFragmentBinding(@androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout root, @androidx.annotation.NonNull android.widget.TextView wordClickNotifyView, @androidx.annotation.NonNull UbbView wordExplainUbb, @androidx.annotation.NonNull android.widget.TextView wordNextBtn, @androidx.annotation.NonNull android.widget.TextView wordPhoneticTv, @androidx.annotation.NonNull UbbView wordTitleUbb) {
        this.root = root;
        this.wordClickNotifyView = wordClickNotifyView;
        this.wordExplainUbb = wordExplainUbb;
        this.wordNextBtn = wordNextBtn;
        this.wordPhoneticTv = wordPhoneticTv;
        this.wordTitleUbb = wordTitleUbb;
    }

    @androidx.annotation.NonNull
    public static CetExerciseAbilityWordWarmupFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        // id is reassigned before every lookup. When a lookup returns null, id still holds the id
        // that was not found, so the code after the nested checks can name it.
        int id;
        id = R.id.word_click_notify_view;
        android.widget.TextView wordClickNotifyView = (android.widget.TextView)ViewBindings.findChildViewById(view, id);
        if (wordClickNotifyView != null) {
            id = R.id.word_explain_ubb;
            UbbView wordExplainUbb = (UbbView)ViewBindings.findChildViewById(view, id);
            if (wordExplainUbb != null) {
                id = R.id.word_next_btn;
                android.widget.TextView wordNextBtn = (android.widget.TextView)ViewBindings.findChildViewById(view, id);
                if (wordNextBtn != null) {
                    id = R.id.word_phonetic_tv;
                    android.widget.TextView wordPhoneticTv = (android.widget.TextView)ViewBindings.findChildViewById(view, id);
                    if (wordPhoneticTv != null) {
                        id = R.id.word_title_ubb;
                        UbbView wordTitleUbb = (UbbView)ViewBindings.findChildViewById(view, id);
                        if (wordTitleUbb != null) {
                            // Reached only when all five lookups returned non-null views. The cast
                            // of the root view happens here, after the children have been found.
                            return new CetExerciseAbilityWordWarmupFragmentBinding((androidx.constraintlayout.widget.ConstraintLayout) view, wordClickNotifyView, wordExplainUbb, wordNextBtn, wordPhoneticTv, wordTitleUbb);
                        }
                    }
                }
            }
        }
        // Example: if word_next_btn is absent, id still equals R.id.word_next_btn and the phonetic
        // and title lookups never run. The message then ends with that id's
        // package:id/word_next_btn name from Resources.getResourceName.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CetExerciseAbilityWordWarmupFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetExerciseAbilityWordWarmupFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the call returns the layout root
        // instead of parent and bind receives that root. Attaching is done separately below.
        View root = inflater.inflate(R.layout.cet_exercise_ability_word_warmup_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
