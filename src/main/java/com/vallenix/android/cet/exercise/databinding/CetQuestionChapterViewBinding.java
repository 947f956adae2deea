/*
 * Binds the chapter header view, whose layout is inflated straight into a supplied parent; that
 * parent is then bound, so getRoot returns the parent rather than a view from the layout. bind
 * requires four children, the chapter name, description, index and source views, and throws naming
 * the first absent id.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.cet.exercise.R;
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetQuestionChapterViewBinding implements RootViewProvider {
    @NonNull
    public final View rootView;
    @NonNull
    public final TextView chapterName;
    @NonNull
    public final UbbView descUbb;
    @NonNull
    public final TextView indexView;
    @NonNull
    public final UbbView sourceUbb;

    public CetQuestionChapterViewBinding(@NonNull View root_view, @NonNull TextView chapterName, @NonNull UbbView descUbb, @NonNull TextView indexView, @NonNull UbbView sourceUbb) {
        rootView = root_view;
        this.chapterName = chapterName;
        this.descUbb = descUbb;
        this.indexView = indexView;
        this.sourceUbb = sourceUbb;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CetQuestionChapterViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast on a null parent, because the views are attached to it and bind then searches
        // it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.cet_question_chapter_view, parent);
        return bind(parent);
    }

    @NonNull
    public static CetQuestionChapterViewBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so leaving this block after a null result reports
        // exactly that view; for example, a missing source view yields the name of
        // R.id.question_source.
        missingId: {
            id = R.id.question_chapter_name;
            TextView chapterName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chapterName != null) {
                id = R.id.question_desc_ubb;
                UbbView descUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
                if (descUbb != null) {
                    id = R.id.question_index;
                    TextView indexView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (indexView != null) {
                        id = R.id.question_source;
                        UbbView sourceUbb = (UbbView) ViewBindings.findChildViewById(rootView, id);
                        if (sourceUbb != null) {
                            // Built only once all four lookups are non-null; descUbb and sourceUbb
                            // share a type, so swapping their positions would compile and misroute
                            // them.
                            return new CetQuestionChapterViewBinding(rootView, chapterName, descUbb, indexView, sourceUbb);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
