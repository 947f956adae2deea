/*
 * Binds the jpb_analysis_training_video_step_item layout, whose root is a ShadowFrameLayout, to
 * six typed child fields: a RoundCornerButton, a TextView and four ImageViews. Both inflate
 * overloads end in bind. bind resolves the children in a fixed order and either returns a fully
 * populated instance or throws, naming the first id it could not find. getRoot returns the same
 * ShadowFrameLayout passed to the constructor.
 */
package com.vallenix.android.module.jingpinban.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.shadow.ShadowFrameLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class JpbAnalysisTrainingVideoStepItemBinding implements RootViewProvider {
    @NonNull
    public final ShadowFrameLayout rootLayout;

    @NonNull
    public final RoundCornerButton goBtn;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final ImageView stepIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView videoBg;

    @NonNull
    public final ImageView videoPlayIcon;

    public JpbAnalysisTrainingVideoStepItemBinding(@NonNull ShadowFrameLayout rootLayout,
            @NonNull RoundCornerButton goBtn,
            @NonNull ImageView lock,
            @NonNull ImageView stepIcon,
            @NonNull TextView title,
            @NonNull ImageView videoBg,
            @NonNull ImageView videoPlayIcon) {
        this.rootLayout = rootLayout;
        this.goBtn = goBtn;
        this.lock = lock;
        this.stepIcon = stepIcon;
        this.title = title;
        this.videoBg = videoBg;
        this.videoPlayIcon = videoPlayIcon;
    }

    @Override
    @NonNull
    public ShadowFrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static JpbAnalysisTrainingVideoStepItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: there is no parent, so nothing is attached and no container layout
        // params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static JpbAnalysisTrainingVideoStepItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so parent only shapes layout params. The explicit
        // addView below does the attaching and needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.jpb_analysis_training_video_step_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static JpbAnalysisTrainingVideoStepItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step overwrites id before its lookup, so when a lookup returns null the break
        // leaves id at that view's id. For example, with go_btn present but lock missing, the
        // message names lock, and none of the later views are looked up.
        missingId: {
            id = R.id.go_btn;
            // The cast is checked at run time. A view with this id but of another class gives a
            // ClassCastException rather than the missing-view error.
            RoundCornerButton goBtn = (RoundCornerButton) ViewBindings.findChildViewById(rootView, id);
            if (goBtn == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lock = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.step_icon;
            ImageView stepIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stepIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.video_bg;
            ImageView videoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoBg == null) {
                break missingId;
            }

            id = R.id.video_play_icon;
            ImageView videoPlayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (videoPlayIcon == null) {
                break missingId;
            }

            return new JpbAnalysisTrainingVideoStepItemBinding((ShadowFrameLayout) rootView, goBtn, lock,
                    stepIcon, title, videoBg, videoPlayIcon);
        }
        // getResourceName turns the int id left by the failed step into its resource name, so the
        // message shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
