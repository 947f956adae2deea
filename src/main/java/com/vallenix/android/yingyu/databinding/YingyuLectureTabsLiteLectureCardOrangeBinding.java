/*
 * Binds an already inflated view tree holding a ShadowView card, a content TextView and a guide
 * Space. It has the same ids and types as the green and white card bindings, so the same tree
 * would pass any of their bind methods. bind checks the ids in order and throws
 * NullPointerException at the first one absent.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.shadow.ShadowView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureTabsLiteLectureCardOrangeBinding implements RootViewProvider {

    @NonNull
    public final View rootView;

    @NonNull
    public final ShadowView cardView;

    @NonNull
    public final TextView content;

    @NonNull
    public final Space guideSpace;

    public YingyuLectureTabsLiteLectureCardOrangeBinding(@NonNull View rootView,
            @NonNull ShadowView cardView, @NonNull TextView content, @NonNull Space guideSpace) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.content = content;
        this.guideSpace = guideSpace;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YingyuLectureTabsLiteLectureCardOrangeBinding bind(@NonNull View rootView) {
        int id;
        // Because id is reassigned before each lookup, a break leaves the name of the first
        // missing view. For example, content missing stops the search before guideSpace.
        missingId: {
            id = R.id.cardView;
            ShadowView cardView = (ShadowView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.guideSpace;
            Space guideSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (guideSpace == null) {
                break missingId;
            }

            // The root is kept as a plain View without a cast.
            return new YingyuLectureTabsLiteLectureCardOrangeBinding(rootView, cardView, content, guideSpace);
        }
        // Converts the id to its resource name for the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
