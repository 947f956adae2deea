/*
 * Binds a reading layout whose root is a CetReadScrollView and exposes seven children: two
 * LinearLayouts, a CetAudioViewOneLine, a ChapterView, a TextView, a CheckBox and a StaticUbbView.
 * bind looks them up in a fixed order and either returns the object or throws a
 * NullPointerException naming the first absent id. The inflate overloads load the layout and then
 * reuse bind. rootView and scrollContent hold the same instance.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.cet.question.view.CetAudioViewOneLine;
import com.vallenix.android.cet.question.view.CetReadScrollView;
import com.vallenix.android.cet.question.view.ChapterView;
import com.vallenix.android.split.question.common.ui.shenlun.StaticUbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionReadFragmentTopViewBinding implements RootViewProvider {

    /**
     * The same object as scrollContent; getRoot returns it typed as CetReadScrollView rather than
     * as a plain View.
     */
    @NonNull
    public final CetReadScrollView rootView;

    @NonNull
    public final LinearLayout materialAssistLayout;

    @NonNull
    public final CetAudioViewOneLine materialAudio;

    @NonNull
    public final ChapterView questionChapter;

    @NonNull
    public final TextView questionExplain;

    @NonNull
    public final LinearLayout questionMaterialArea;

    @NonNull
    public final CheckBox questionMaterialAssist;

    @NonNull
    public final StaticUbbView questionMaterialUbb;

    /**
     * Filled from the root itself, not from a child lookup, so no child id is needed for it.
     */
    @NonNull
    public final CetReadScrollView scrollContent;

    /**
     * Stores the given references without checks; bind is where absent children are detected.
     */
    public CetQuestionReadFragmentTopViewBinding(@NonNull CetReadScrollView rootView,
        @NonNull LinearLayout materialAssistLayout, @NonNull CetAudioViewOneLine materialAudio,
        @NonNull ChapterView questionChapter, @NonNull TextView questionExplain,
        @NonNull LinearLayout questionMaterialArea, @NonNull CheckBox questionMaterialAssist,
        @NonNull StaticUbbView questionMaterialUbb, @NonNull CetReadScrollView scrollContent) {
        this.rootView = rootView;
        this.materialAssistLayout = materialAssistLayout;
        this.materialAudio = materialAudio;
        this.questionChapter = questionChapter;
        this.questionExplain = questionExplain;
        this.questionMaterialArea = questionMaterialArea;
        this.questionMaterialAssist = questionMaterialAssist;
        this.questionMaterialUbb = questionMaterialUbb;
        this.scrollContent = scrollContent;
    }

    @Override
    @NonNull
    public CetReadScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CetQuestionReadFragmentTopViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first reassigns id, so a failure leaves it naming the missing view. For
        // example, with the first five children present but question_material_assist absent, the
        // message names that id and question_material_ubb is never looked up.
        missingId:
        {
            id = R.id.material_assist_layout;
            LinearLayout materialAssistLayout = ViewBindings.findChildViewById(rootView, id);
            if (materialAssistLayout != null) {
                id = R.id.material_audio;
                CetAudioViewOneLine materialAudio = ViewBindings.findChildViewById(rootView, id);
                if (materialAudio != null) {
                    id = R.id.question_chapter;
                    ChapterView questionChapter = ViewBindings.findChildViewById(rootView, id);
                    if (questionChapter != null) {
                        id = R.id.question_explain;
                        TextView questionExplain = ViewBindings.findChildViewById(rootView, id);
                        if (questionExplain != null) {
                            id = R.id.question_material_area;
                            LinearLayout questionMaterialArea = ViewBindings.findChildViewById(
                                rootView, id);
                            if (questionMaterialArea != null) {
                                id = R.id.question_material_assist;
                                CheckBox questionMaterialAssist = ViewBindings.findChildViewById(
                                    rootView, id);
                                if (questionMaterialAssist != null) {
                                    id = R.id.question_material_ubb;
                                    StaticUbbView questionMaterialUbb = ViewBindings.findChildViewById(
                                        rootView, id);
                                    if (questionMaterialUbb != null) {
                                        // Both casts of the root come after all seven lookups, so
                                        // a missing child is reported before a wrong root type
                                        // could cause a ClassCastException.
                                        CetReadScrollView scrollContent = (CetReadScrollView) rootView;
                                        return new CetQuestionReadFragmentTopViewBinding(
                                            (CetReadScrollView) rootView, materialAssistLayout,
                                            materialAudio, questionChapter, questionExplain,
                                            questionMaterialArea, questionMaterialAssist,
                                            questionMaterialUbb, scrollContent);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Runs only when a lookup returned null; getResourceName turns the last id tried into
        // readable text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetQuestionReadFragmentTopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetQuestionReadFragmentTopViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters; attaching is done by addView, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.cet_question_read_fragment_top_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
