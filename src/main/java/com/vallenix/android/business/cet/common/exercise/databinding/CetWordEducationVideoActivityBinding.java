/*
 * Binds a screen layout made of a start text view, a title bar and an included section that has
 * its own binding class. inflate loads cet_word_education_video_activity and passes the root to
 * bind. bind resolves start_learning and title_bar, then finds the included root by videoInclude
 * and hands it to CetWordEducationVideoViewBinding.bind for its children. The nested binding is
 * stored whole, so callers reach the included views through videoInclude.
 */
package com.vallenix.android.business.cet.common.exercise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.business.cet.common.exercise.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetWordEducationVideoActivityBinding implements RootViewProvider {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView startLearning;

    @NonNull
    public final TitleBar titleBar;

    /**
     * A nested binding rather than a view, built from the included view during bind.
     */
    @NonNull
    public final CetWordEducationVideoViewBinding videoInclude;

    public CetWordEducationVideoActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView startLearning, @NonNull TitleBar titleBar,
            @NonNull CetWordEducationVideoViewBinding videoInclude) {
        this.rootView = rootView;
        this.startLearning = startLearning;
        this.titleBar = titleBar;
        this.videoInclude = videoInclude;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CetWordEducationVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CetWordEducationVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cet_word_education_video_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CetWordEducationVideoActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.start_learning;
            TextView startLearning = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startLearning == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.videoInclude;
            // Looked up as a plain View because only the nested binding needs its concrete type.
            View videoInclude = ViewBindings.findChildViewById(rootView, id);
            if (videoInclude == null) {
                break missingId;
            }
            // Runs only after the include itself has been found. Anything the nested bind throws
            // is not caught here and reaches the caller, and no outer binding is returned.
            CetWordEducationVideoViewBinding binding_videoInclude =
                    CetWordEducationVideoViewBinding.bind(videoInclude);

            return new CetWordEducationVideoActivityBinding((ConstraintLayout) rootView, startLearning,
                    titleBar, binding_videoInclude);
        }
        // Only the lookups made in this method reach this message; ids checked inside the nested
        // bind are not reported here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
