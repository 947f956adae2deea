/*
 * Binds the split_question_common_writing_fragment layout, a LinearLayout root holding an included
 * input bar and a writing_fragment_content LinearLayout. The inflate overloads inflate it
 * unattached, attach it on request and call bind. bind finds the input bar's root view by id and
 * hands it to SplitQuestionInputBarBinding.bind to get a nested binding, then finds the content
 * layout. A missing id among these two throws with its resource name.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.split.question.common.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionCommonWritingFragmentBinding implements RootViewProvider {
    @NonNull
    public final LinearLayout root;

    /**
     * A nested binding for the included bar rather than a plain view.
     */
    @NonNull
    public final SplitQuestionInputBarBinding inputBar;

    @NonNull
    public final LinearLayout writingFragmentContent;

    public SplitQuestionCommonWritingFragmentBinding(@NonNull LinearLayout root,
            @NonNull SplitQuestionInputBarBinding inputBar,
            @NonNull LinearLayout writingFragmentContent) {
        this.root = root;
        this.inputBar = inputBar;
        this.writingFragmentContent = writingFragmentContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SplitQuestionCommonWritingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitQuestionCommonWritingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the addView below does the attaching and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.split_question_common_writing_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionCommonWritingFragmentBinding bind(@NonNull View rootView) {
        // A missing view leaves the block with its id still in id.
        int id;
        missingId: {
            id = R.id.question_input_bar;
            // Fetched as a plain View because its type only matters to the nested bind call.
            View questionInputBar = ViewBindings.findChildViewById(rootView, id);
            if (questionInputBar == null) {
                break missingId;
            }
            // The nested bind runs before writing_fragment_content is checked. If it throws, the
            // exception leaves this method directly and not through the missing-id message below.
            SplitQuestionInputBarBinding inputBar = SplitQuestionInputBarBinding.bind(questionInputBar);

            id = R.id.writing_fragment_content;
            LinearLayout writingFragmentContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (writingFragmentContent == null) {
                break missingId;
            }

            // The root is cast to LinearLayout last, after the nested binding and the content
            // layout are both in hand.
            return new SplitQuestionCommonWritingFragmentBinding((LinearLayout) rootView, inputBar,
                    writingFragmentContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
