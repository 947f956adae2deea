/*
 * Binds the moment_base_special_share_activity layout, whose ConstraintLayout root holds a title
 * bar, a nested scroll view, a BlockEditText, a FrameLayout for special content and an included
 * at-and-topic view. The included view is not kept as a bare View: bind wraps it in its own
 * MomentShareAtAndTopicViewBinding, so its children are reachable through atAndLabel. inflate
 * reads the layout and passes the root to bind, which checks the five IDs in order and throws on
 * the first one absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.moment.R;
import com.vallenix.android.moment_base.ui.blockeditor.BlockEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentBaseSpecialShareActivityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This holds the binding of the included layout found at at_and_label, not the view itself.
     * Use atAndLabel.getRoot() to reach that view.
     */
    @NonNull
    public final MomentShareAtAndTopicViewBinding atAndLabel;

    @NonNull
    public final BlockEditText content;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameLayout specialContentContainer;

    @NonNull
    public final TitleBar titleBar;

    public MomentBaseSpecialShareActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull MomentShareAtAndTopicViewBinding atAndLabel, @NonNull BlockEditText content,
            @NonNull NestedScrollView scrollView, @NonNull FrameLayout specialContentContainer,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.atAndLabel = atAndLabel;
        this.content = content;
        this.scrollView = scrollView;
        this.specialContentContainer = specialContentContainer;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentBaseSpecialShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentBaseSpecialShareActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. The false flag keeps the inflated root as the return
        // value, and the addView below needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_base_special_share_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentBaseSpecialShareActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.at_and_label;
            // Looked up as a plain View because only its child binding is kept.
            View atAndLabel = ViewBindings.findChildViewById(rootView, id);
            if (atAndLabel == null) {
                break missingId;
            }
            // The nested bind runs only after the null check. It can itself throw if the included
            // layout lacks one of its own required views, and that happens before any later ID
            // here is checked.
            MomentShareAtAndTopicViewBinding binding_atAndLabel = MomentShareAtAndTopicViewBinding.bind(atAndLabel);

            id = R.id.content;
            BlockEditText content = (BlockEditText) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.special_content_container;
            FrameLayout specialContentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (specialContentContainer == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            return new MomentBaseSpecialShareActivityBinding((ConstraintLayout) rootView,
                    binding_atAndLabel, content, scrollView, specialContentContainer, titleBar);
        }
        // Only a failed lookup gets here. id still holds that lookup's ID, which is turned into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
