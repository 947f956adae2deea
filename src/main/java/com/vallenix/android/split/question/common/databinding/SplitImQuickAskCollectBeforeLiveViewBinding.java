/*
 * Holds typed references to the views of the split_im_quick_ask_collect_before_live_view layout.
 * Callers either use inflate, which builds the view tree from the layout resource and passes its
 * root to bind, or call bind on a tree they already have. bind looks up nine child views by ID in
 * a fixed order and passes them, with the root cast to ConstraintLayout, to the constructor. If
 * any lookup fails it throws instead, so a returned instance has every field set, and the final
 * fields are assigned only in the constructor.
 */
package com.vallenix.android.split.question.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.split.question.common.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

/**
 * The root and each child reference are public and final, so callers read them directly; getRoot
 * returns the same object as the root field.
 */
public final class SplitImQuickAskCollectBeforeLiveViewBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View bottom;

    @NonNull
    public final ImageView close;

    @NonNull
    public final View dialogContentBg;

    @NonNull
    public final LinearLayout quickAskContent;

    @NonNull
    public final EditText quickAskInputArea;

    @NonNull
    public final RoundCornerButton quickAskSubmit;

    @NonNull
    public final TextView quickAskTextLength;

    @NonNull
    public final TextView title;

    @NonNull
    public final View top;

    /**
     * Stores the references as given without checking them; bind is the path that ensures none of
     * them is null.
     */
    public SplitImQuickAskCollectBeforeLiveViewBinding(@NonNull ConstraintLayout root,
            @NonNull View bottom, @NonNull ImageView close, @NonNull View dialogContentBg,
            @NonNull LinearLayout quickAskContent, @NonNull EditText quickAskInputArea,
            @NonNull RoundCornerButton quickAskSubmit, @NonNull TextView quickAskTextLength,
            @NonNull TextView title, @NonNull View top) {
        this.root = root;
        this.bottom = bottom;
        this.close = close;
        this.dialogContentBg = dialogContentBg;
        this.quickAskContent = quickAskContent;
        this.quickAskInputArea = quickAskInputArea;
        this.quickAskSubmit = quickAskSubmit;
        this.quickAskTextLength = quickAskTextLength;
        this.title = title;
        this.top = top;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static SplitImQuickAskCollectBeforeLiveViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitImQuickAskCollectBeforeLiveViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the parent only supplies layout params during
        // inflation and the view is added explicitly below. When attachToParent is true, parent
        // must not be null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.split_im_quick_ask_collect_before_live_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitImQuickAskCollectBeforeLiveViewBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup in progress, so a null result breaks out of the
        // labelled block with that ID still set and the error names the first missing view. For
        // example, with close present but dialog_content_bg absent, id is R.id.dialog_content_bg
        // when the block is left and the later lookups never run.
        int id;
        missingId: {
            id = R.id.bottom;
            View bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.close;
            // A view found under this ID but of another class fails at the cast with
            // ClassCastException, not with the missing-view error.
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.dialog_content_bg;
            View dialogContentBg = ViewBindings.findChildViewById(rootView, id);
            if (dialogContentBg == null) {
                break missingId;
            }

            id = R.id.quick_ask_content;
            LinearLayout quickAskContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (quickAskContent == null) {
                break missingId;
            }

            id = R.id.quick_ask_input_area;
            EditText quickAskInputArea = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (quickAskInputArea == null) {
                break missingId;
            }

            id = R.id.quick_ask_submit;
            RoundCornerButton quickAskSubmit = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (quickAskSubmit == null) {
                break missingId;
            }

            id = R.id.quick_ask_text_length;
            TextView quickAskTextLength = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quickAskTextLength == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.top;
            View top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new SplitImQuickAskCollectBeforeLiveViewBinding((ConstraintLayout) rootView, bottom,
                    close, dialogContentBg, quickAskContent, quickAskInputArea, quickAskSubmit,
                    quickAskTextLength, title, top);
        }
        // Resolves the numeric ID to its resource name so the message says which required view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
