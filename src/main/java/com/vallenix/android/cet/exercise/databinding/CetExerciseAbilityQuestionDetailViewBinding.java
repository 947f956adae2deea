/*
 * Binds the question detail layout, whose views are inflated straight into a caller-supplied
 * parent, to typed fields for the option panel, audio, chapter, content and material views. Unlike
 * the other bindings, inflate always attaches to the parent and then binds against that parent. As
 * a result, getRoot returns the caller's container rather than a new root. bind does no cast on
 * the root and throws, naming the first child id it cannot find.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.CetAudioView;
import com.vallenix.android.cet.question.view.ChapterView;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetExerciseAbilityQuestionDetailViewBinding implements RootViewProvider {
    /**
     * This is whatever view bind received. After inflate, it is the parent passed in, not a view
     * created from the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final FrameLayout optionPanelContainer;

    @NonNull
    public final CetAudioView questionAudio;

    @NonNull
    public final ChapterView questionChapter;

    @NonNull
    public final UbbView questionContent;

    @NonNull
    public final UbbView questionMaterial;

    public CetExerciseAbilityQuestionDetailViewBinding(@NonNull View rootView,
            @NonNull FrameLayout optionPanelContainer, @NonNull CetAudioView questionAudio,
            @NonNull ChapterView questionChapter, @NonNull UbbView questionContent,
            @NonNull UbbView questionMaterial) {
        this.rootView = rootView;
        this.optionPanelContainer = optionPanelContainer;
        this.questionAudio = questionAudio;
        this.questionChapter = questionChapter;
        this.questionContent = questionContent;
        this.questionMaterial = questionMaterial;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent and no attachToParent flag, because the layout's views
     * always end up inside parent.
     */
    @NonNull
    public static CetExerciseAbilityQuestionDetailViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so this explicit check makes a null parent fail at
        // once with the message parent instead of failing inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent and returns parent. The
        // return value is ignored because parent is already known.
        inflater.inflate(R.layout.cet_exercise_ability_question_detail_view, parent);
        // Binds against parent, so the child lookups search the caller's container, which now
        // holds the inflated views.
        return bind(parent);
    }

    @NonNull
    public static CetExerciseAbilityQuestionDetailViewBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run from option_panel_container to question_material and break at the first
        // miss. If question_chapter and question_content are both gone, only question_chapter is
        // named.
        missingId: {
            id = R.id.option_panel_container;
            FrameLayout optionPanelContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (optionPanelContainer == null) {
                break missingId;
            }

            id = R.id.question_audio;
            CetAudioView questionAudio = (CetAudioView) ViewBindings.findChildViewById(rootView, id);
            if (questionAudio == null) {
                break missingId;
            }

            id = R.id.question_chapter;
            ChapterView questionChapter = (ChapterView) ViewBindings.findChildViewById(rootView, id);
            if (questionChapter == null) {
                break missingId;
            }

            id = R.id.question_content;
            UbbView questionContent = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (questionContent == null) {
                break missingId;
            }

            id = R.id.question_material;
            UbbView questionMaterial = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (questionMaterial == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View type is accepted as the root here.
            return new CetExerciseAbilityQuestionDetailViewBinding(rootView, optionPanelContainer, questionAudio,
                    questionChapter, questionContent, questionMaterial);
        }
        // The exception names the missing id in package:type/entry form, for example ending in
        // id/question_audio.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
