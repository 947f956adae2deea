/*
 * Binds the single page shown inside the answer-time pager: a ConstraintLayout root holding one
 * RecyclerView of answers. Both inflate overloads create the layout and hand the root to bind.
 * bind requires the answers child and throws, naming its id, if it is absent.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.gwy.question.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitReportAnswerTimeTypePagerViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView answersRecyclerView;

    public SplitReportAnswerTimeTypePagerViewBinding(@NonNull ConstraintLayout rootLayout,
                                                      @NonNull RecyclerView answersRecyclerView) {
        this.rootLayout = rootLayout;
        this.answersRecyclerView = answersRecyclerView;
    }

    @Override
    @NonNull public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SplitReportAnswerTimeTypePagerViewBinding bind(@NonNull View rootView) {
        // With only one lookup, id can only be R.id.answers when the labelled block is left
        // through the break.
        int id;
        missingId: {
            id = R.id.answers;
            RecyclerView answersRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (answersRecyclerView == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException rather than the missing-id error.
            return new SplitReportAnswerTimeTypePagerViewBinding((ConstraintLayout) rootView, answersRecyclerView);
        }
        // Turns the numeric id into its resource name so the message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitReportAnswerTimeTypePagerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitReportAnswerTimeTypePagerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attachment is decided by the flag below.
        View root = inflater.inflate(R.layout.split_report_answer_time_type_pager_view, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
