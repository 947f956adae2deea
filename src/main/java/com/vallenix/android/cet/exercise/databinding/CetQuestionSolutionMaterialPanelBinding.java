/*
 * Gives typed access to the cet_question_solution_material_panel layout. The layout holds a
 * material container, description and material text views, a chapter view, an assist check box and
 * top and middle audio containers. Both inflate overloads pass the inflated root to bind. bind
 * finds seven child views by ID, in the order the fields are declared, and throws a
 * NullPointerException naming the first one that is absent. Fields are final and set only in the
 * constructor, so an instance keeps referring to the same views.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.ChapterView;
import com.vallenix.android.split.question.common.ui.shenlun.StaticUbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionSolutionMaterialPanelBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Found under material_container. Unlike rootLayout, it is a child looked up by ID and not the
     * root itself.
     */
    @NonNull
    public final LinearLayout materialContainer;

    /**
     * midAudioContainer and topAudioContainer are both LinearLayouts and differ only by their IDs,
     * mid_audio_container and top_audio_container.
     */
    @NonNull
    public final LinearLayout midAudioContainer;

    /**
     * Uses the question_assist ID name, which the read panel layout also binds. Each bind searches
     * only its own root, so each binding gets its own view.
     */
    @NonNull
    public final CheckBox assistCheckBox;

    @NonNull
    public final ChapterView chapterView;

    @NonNull
    public final StaticUbbView descUbbView;

    @NonNull
    public final StaticUbbView materialUbbView;

    @NonNull
    public final LinearLayout topAudioContainer;

    public CetQuestionSolutionMaterialPanelBinding(@NonNull LinearLayout rootLayout,
            @NonNull LinearLayout materialContainer, @NonNull LinearLayout midAudioContainer,
            @NonNull CheckBox assistCheckBox, @NonNull ChapterView chapterView,
            @NonNull StaticUbbView descUbbView, @NonNull StaticUbbView materialUbbView,
            @NonNull LinearLayout topAudioContainer) {
        this.rootLayout = rootLayout;
        this.materialContainer = materialContainer;
        this.midAudioContainer = midAudioContainer;
        this.assistCheckBox = assistCheckBox;
        this.chapterView = chapterView;
        this.descUbbView = descUbbView;
        this.materialUbbView = materialUbbView;
        this.topAudioContainer = topAudioContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CetQuestionSolutionMaterialPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionSolutionMaterialPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is not done here, because an inflate that attaches returns the parent and bind
        // needs the inflated root.
        View root = inflater.inflate(R.layout.cet_question_solution_material_panel, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetQuestionSolutionMaterialPanelBinding bind(@NonNull View rootView) {
        // id holds whichever ID is being searched, so a break leaves it naming the missing view.
        int id;
        missingId: {
            id = R.id.material_container;
            LinearLayout materialContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (materialContainer == null) {
                break missingId;
            }

            id = R.id.mid_audio_container;
            LinearLayout midAudioContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (midAudioContainer == null) {
                break missingId;
            }

            id = R.id.question_assist;
            CheckBox assistCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (assistCheckBox == null) {
                break missingId;
            }

            id = R.id.question_chapter;
            // The found view must be a ChapterView, or this cast throws ClassCastException rather
            // than the missing-view error.
            ChapterView chapterView = (ChapterView) ViewBindings.findChildViewById(rootView, id);
            if (chapterView == null) {
                break missingId;
            }

            id = R.id.question_desc_ubb;
            StaticUbbView descUbbView = (StaticUbbView) ViewBindings.findChildViewById(rootView, id);
            if (descUbbView == null) {
                break missingId;
            }

            id = R.id.question_material_ubb;
            StaticUbbView materialUbbView = (StaticUbbView) ViewBindings.findChildViewById(rootView, id);
            if (materialUbbView == null) {
                break missingId;
            }

            id = R.id.top_audio_container;
            LinearLayout topAudioContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topAudioContainer == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout.
            return new CetQuestionSolutionMaterialPanelBinding((LinearLayout) rootView,
                    materialContainer, midAudioContainer, assistCheckBox, chapterView, descUbbView,
                    materialUbbView, topAudioContainer);
        }
        // For example, the message ends in id/question_chapter when only the chapter view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
