/*
 * Binds the split_question_notice layout, exposing a FrameLayout root that holds a RecyclerView
 * content list, a navigation view, an ImageView close control and a RoundCornerButton tag.
 * Inflation and binding follow a fixed path: inflate creates the tree, attaches it only on
 * request, then bind resolves the four children by id. Lookups run in the order content,
 * navigation, close, tag. The first one that returns null aborts the build with a
 * NullPointerException naming that id, so a binding is never returned with a null field.
 */
package com.vallenix.android.split.gwy.question.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.split.gwy.question.R;
import com.vallenix.android.ui.RoundCornerButton;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class SplitQuestionNoticeBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final RecyclerView contentList;
    /**
     * Kept as a plain View, so the layout may use any view type for this id without a cast failing
     * in bind.
     */
    @NonNull
    public final View navigation;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final RoundCornerButton tagButton;

    public SplitQuestionNoticeBinding(@NonNull FrameLayout rootView, 
    @NonNull RecyclerView contentList, @NonNull View navigation, 
    @NonNull ImageView closeButton, @NonNull RoundCornerButton tagButton) {
        this.rootView = rootView;
        this.contentList = contentList;
        this.navigation = navigation;
        this.closeButton = closeButton;
        this.tagButton = tagButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitQuestionNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a null parent and attachToParent false, this behaves like the single-argument overload
     * above.
     */
    @NonNull
    public static SplitQuestionNoticeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.split_question_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplitQuestionNoticeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup assigns id before searching, which is what lets the error after the
            // block report the right resource.
            id = R.id.viewContent;
            RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }
            id = R.id.viewNavi;
            // No cast is applied here, unlike the other three lookups, because the field is typed
            // as View.
            View navigation = ViewBindings.findChildViewById(rootView, id);
            if (navigation == null) {
                break missingId;
            }
            id = R.id.viewNoticeClose;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.viewNoticeTag;
            RoundCornerButton tagButton = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (tagButton == null) {
                break missingId;
            }

            // The four children are found before the root is cast; a missing child therefore
            // surfaces as a NullPointerException even if the root is not a FrameLayout.
            return new SplitQuestionNoticeBinding((FrameLayout) rootView,
                    contentList,
                    navigation,
                    closeButton,
                    tagButton
            );
        }
        // Reached only through a break, where id holds the lookup that returned null.
        String errResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(errResourceName));
    }
}
