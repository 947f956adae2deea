/*
 * Binds moment_question_reject_item_view, a layout whose root is itself a single TextView. bind
 * performs no child lookups: it casts the root and stores it twice, as rootView and as text, so
 * both fields refer to the same view. The only failure paths are a null root and a root that is
 * not a TextView.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;

public final class MomentQuestionRejectItemViewBinding implements RootViewProvider {
    @NonNull
    public final TextView rootView;

    /**
     * Alias of rootView; setting its text changes the root view itself.
     */
    @NonNull
    public final TextView text;

    public MomentQuestionRejectItemViewBinding(@NonNull TextView rootView,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentQuestionRejectItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentQuestionRejectItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.moment_question_reject_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentQuestionRejectItemViewBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass both casts, since casting null succeeds, and
        // would yield a binding whose fields are null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-TextView root fails here with ClassCastException.
        TextView text = (TextView) rootView;

        return new MomentQuestionRejectItemViewBinding((TextView) rootView, text);
    }
}
