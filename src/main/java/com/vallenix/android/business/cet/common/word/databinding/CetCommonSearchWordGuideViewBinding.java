/*
 * Wraps five views of a guide layout in final fields, found under the ids click_guide,
 * collect_action, collect_guide, guide_layout and word_vew. It offers only bind, so the caller
 * must inflate the layout or already hold its views and pass the root in. bind checks the ids in
 * order and throws with the resource name of the first that is missing. The root is kept as a
 * plain View and never cast.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonSearchWordGuideViewBinding implements RootViewProvider {
    /**
     * The view the caller handed to bind; the fields below are found among its descendants, not on
     * it.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final ImageView clickGuide;

    @NonNull
    public final ImageView collectAction;

    @NonNull
    public final ImageView collectGuide;

    @NonNull
    public final ConstraintLayout guideLayout;

    @NonNull
    public final TextView wordView;

    public CetCommonSearchWordGuideViewBinding(@NonNull View rootView,
            @NonNull ImageView clickGuide, @NonNull ImageView collectAction,
            @NonNull ImageView collectGuide, @NonNull ConstraintLayout guideLayout,
            @NonNull TextView wordView) {
        this.rootView = rootView;
        this.clickGuide = clickGuide;
        this.collectAction = collectAction;
        this.collectGuide = collectGuide;
        this.guideLayout = guideLayout;
        this.wordView = wordView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CetCommonSearchWordGuideViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // A root that is not a ViewGroup has no children to search, so the first lookup fails and
        // click_guide is the id reported.
        missingId: {
            id = R.id.click_guide;
            ImageView clickGuide = ViewBindings.findChildViewById(rootView, id);
            if (clickGuide == null) {
                break missingId;
            }

            id = R.id.collect_action;
            ImageView collectAction = ViewBindings.findChildViewById(rootView, id);
            if (collectAction == null) {
                break missingId;
            }

            id = R.id.collect_guide;
            ImageView collectGuide = ViewBindings.findChildViewById(rootView, id);
            if (collectGuide == null) {
                break missingId;
            }

            id = R.id.guide_layout;
            ConstraintLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
            if (guideLayout == null) {
                break missingId;
            }

            id = R.id.word_vew;
            TextView wordView = ViewBindings.findChildViewById(rootView, id);
            if (wordView == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded, so each field of the new binding is
            // non-null.
            return new CetCommonSearchWordGuideViewBinding(rootView, clickGuide, collectAction,
                    collectGuide, guideLayout, wordView);
        }
        // id is left at the id that failed, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
