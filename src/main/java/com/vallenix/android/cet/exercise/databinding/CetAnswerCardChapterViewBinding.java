/*
 * Holds the answer-card chapter row's root LinearLayout and its two TextViews so callers reach
 * them without repeated lookups. Both inflate methods build R.layout.cet_answer_card_chapter_view
 * and hand the tree to bind. A caller that already has the view calls bind directly, and bind
 * throws a NullPointerException naming any child it cannot find.
 */
package com.vallenix.android.cet.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.cet.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetAnswerCardChapterViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView chapterInfo;

    @NonNull
    public final TextView chapterName;

    public CetAnswerCardChapterViewBinding(@NonNull LinearLayout root, @NonNull TextView chapterInfo, @NonNull TextView chapterName) {
        this.root = root;
        this.chapterInfo = chapterInfo;
        this.chapterName = chapterName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static CetAnswerCardChapterViewBinding bind(@NonNull View rootView) {
        // Keeps the id last looked up, so after a failed lookup it names the view that was not
        // found: if chapter_info is found but chapter_name is not, the message names chapter_name.
        int id;
        id = R.id.chapter_info;
        TextView chapterInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (chapterInfo != null) {
            id = R.id.chapter_name;
            TextView chapterName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chapterName != null) {
                // rootView must itself be a LinearLayout, or this cast throws ClassCastException
                // instead of the missing-view error.
                return new CetAnswerCardChapterViewBinding((LinearLayout) rootView, chapterInfo, chapterName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CetAnswerCardChapterViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetAnswerCardChapterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params but returns
        // the new view itself, which bind needs; attaching is then done by hand below.
        View root = inflater.inflate(R.layout.cet_answer_card_chapter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
