/*
 * Gives typed access to a layout with a LinearLayout root holding two required TextViews and one
 * required UbbView. bind checks the three ids one after another. On the first missing id it throws
 * NullPointerException carrying that id's resource name; otherwise it returns a binding with every
 * field set. Both inflate overloads feed their inflated root into this same check.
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
import com.vallenix.android.ubb.UbbView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class KaoyanWordbaseWordDetailSentenceViewBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView chinese;

    @NonNull
    public final UbbView english;

    @NonNull
    public final TextView source;

    /**
     * The field names differ from the ids they are read from; bind alone decides which id fills
     * which field.
     */
    public KaoyanWordbaseWordDetailSentenceViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView chinese, @NonNull UbbView english, @NonNull TextView source) {
        this.rootView = rootView;
        this.chinese = chinese;
        this.english = english;
        this.source = source;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KaoyanWordbaseWordDetailSentenceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KaoyanWordbaseWordDetailSentenceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated root, not parent, is what reaches bind.
        View root = inflater.inflate(R.layout.kaoyan_wordbase_word_detail_sentence_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KaoyanWordbaseWordDetailSentenceViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ch;
            TextView chinese = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chinese == null) {
                break missingId;
            }

            // Fills the field english; the cast throws ClassCastException if this id's view is not
            // a UbbView.
            id = R.id.en;
            UbbView english = (UbbView) ViewBindings.findChildViewById(rootView, id);
            if (english == null) {
                break missingId;
            }

            // Checked last, so a layout missing only source fails after ch and en were both found.
            id = R.id.source;
            TextView source = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (source == null) {
                break missingId;
            }

            return new KaoyanWordbaseWordDetailSentenceViewBinding((LinearLayout) rootView, chinese,
                    english, source);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
