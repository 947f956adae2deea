/*
 * Binds the paraphrase view layout, a LinearLayout holding two TextViews, to typed fields. inflate
 * produces the tree and passes it to bind, which resolves the two children by id in order and
 * throws naming the first one missing; the resulting object only holds those references.
 */
package com.vallenix.android.module.kaoyan.wordbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.kaoyan.wordbase.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseParaphraseViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    /**
     * Resolved from R.id.word_paraphrase_info, so the field name and the id differ by the word_
     * prefix.
     */
    @NonNull
    public final TextView paraphraseInfo;

    @NonNull
    public final TextView paraphraseType;

    public KaoyanWordbaseParaphraseViewBinding(@NonNull LinearLayout root,
            @NonNull TextView paraphraseInfo, @NonNull TextView paraphraseType) {
        this.root = root;
        this.paraphraseInfo = paraphraseInfo;
        this.paraphraseType = paraphraseType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static KaoyanWordbaseParaphraseViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseParaphraseViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching goes through addView, so the view
        // handed to bind is the item root, not the parent.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_paraphrase_view, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseParaphraseViewBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the first missing view.
        int id;
        missingId: {
            id = R.id.word_paraphrase_info;
            // The search covers rootView's descendants, not rootView itself, so this id must be on
            // a child.
            TextView paraphraseInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paraphraseInfo == null) {
                break missingId;
            }

            id = R.id.word_paraphrase_type;
            TextView paraphraseType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (paraphraseType == null) {
                break missingId;
            }

            return new KaoyanWordbaseParaphraseViewBinding((LinearLayout) rootView, paraphraseInfo, paraphraseType);
        }
        // With word_paraphrase_info present but word_paraphrase_type absent, id holds the second
        // id here and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
