/*
 * Binds the quick ask entry view, whose root is a ShadowConstraintLayout holding an entry icon, a
 * TextView for the asked question, and an arrow image. bind requires all three children and stores
 * the root twice, as root and as container. Besides the inflate path, VideoReplayBottomBarBinding
 * also builds this binding by calling bind on its quick_ask_entry view.
 */
package com.vallenix.android.module.video.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.video.common.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class VideoQuickAskEntryViewBinding implements RootViewProvider {

    @NonNull
    public final ShadowConstraintLayout root;

    @NonNull
    public final ImageView entryIcon;
    /**
     * This is the same view as root.
     */
    @NonNull
    public final ShadowConstraintLayout container;
    @NonNull
    public final TextView askedQuestionText;
    @NonNull
    public final ImageView askedQuestionArrow;

    public VideoQuickAskEntryViewBinding(
            @NonNull ShadowConstraintLayout root,
            @NonNull ImageView entryIcon,
            @NonNull ShadowConstraintLayout container, @NonNull TextView askedQuestionText,
            @NonNull ImageView askedQuestionArrow
    ) {
        this.root = root;
        this.entryIcon = entryIcon;
        this.container = container;
        this.askedQuestionText = askedQuestionText;
        this.askedQuestionArrow = askedQuestionArrow;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VideoQuickAskEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoQuickAskEntryViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToParent true requires a non-null parent. With false, the view comes back
        // detached, while any parent given still supplies its layout params.
        View root = inflater.inflate(R.layout.video_quick_ask_entry_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoQuickAskEntryViewBinding bind(@NonNull View rootView) {
        int id;
        // ask_entry_icon is checked first. If the icon is absent, the error names it even when the
        // other two children are missing as well.
        id = R.id.ask_entry_icon;
        ImageView entryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (entryIcon != null) {
            // Here the root is cast in the middle of the lookups, after the icon is found and
            // before the question text. A root of the wrong type therefore fails with
            // ClassCastException only when the icon exists.
            ShadowConstraintLayout container = (ShadowConstraintLayout) rootView;
            id = R.id.view_asked_question;
            TextView askedQuestionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (askedQuestionText != null) {
                id = R.id.view_asked_question_arrow;
                ImageView askedQuestionArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (askedQuestionArrow != null) {
                    return new VideoQuickAskEntryViewBinding(
                            container,
                            entryIcon, container, askedQuestionText, askedQuestionArrow
                    );
                }
            }
        }
        // Names whichever of ask_entry_icon, view_asked_question or view_asked_question_arrow was
        // the first to come back null.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
