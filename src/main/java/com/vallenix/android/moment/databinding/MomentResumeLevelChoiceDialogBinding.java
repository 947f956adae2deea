/*
 * Binds the moment_resume_level_choice_dialog layout: a FrameLayout root with a close ImageView, a
 * FrameLayout contentContainer, a desc TextView and a LinearLayout descContainer. inflate produces
 * the view and hands it to bind. bind resolves the four ids in a fixed order and either builds the
 * holder or throws, naming the first id not found. The holder's fields are final, so each inflated
 * view needs its own binding.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentResumeLevelChoiceDialogBinding implements RootViewProvider {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final ImageView close;
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final TextView desc;
    @NonNull
    public final LinearLayout descContainer;

    public MomentResumeLevelChoiceDialogBinding(@NonNull FrameLayout root, @NonNull ImageView close, @NonNull FrameLayout contentContainer, @NonNull TextView desc, @NonNull LinearLayout descContainer) {
        this.root = root;
        this.close = close;
        this.contentContainer = contentContainer;
        this.desc = desc;
        this.descContainer = descContainer;
    }

    /**
     * The root is a FrameLayout here, and getRoot returns that concrete type.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeLevelChoiceDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The one-argument overload arrives here with a null viewGroup and z false, so the root is
     * neither attached nor given parent layout params.
     */
    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeLevelChoiceDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.moment_resume_level_choice_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static com.vallenix.android.moment.databinding.MomentResumeLevelChoiceDialogBinding bind(@NonNull View view) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.close;
        // Order is close, content_container, desc, desc_container, and each find runs only if the
        // one before succeeded. A missing close is therefore reported even if every other view is
        // absent too.
        ImageView close = (ImageView) ViewBindings.findChildViewById(view, id);
        if (close != null) {
            id = R.id.content_container;
            FrameLayout contentContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (contentContainer != null) {
                id = R.id.desc;
                TextView desc = (TextView) ViewBindings.findChildViewById(view, id);
                if (desc != null) {
                    id = R.id.desc_container;
                    LinearLayout descContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (descContainer != null) {
                        // The root cast to FrameLayout is the last check, so a root of a different
                        // type throws ClassCastException only after all four children were found.
                        return new MomentResumeLevelChoiceDialogBinding((FrameLayout) view, close, contentContainer, desc, descContainer);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
