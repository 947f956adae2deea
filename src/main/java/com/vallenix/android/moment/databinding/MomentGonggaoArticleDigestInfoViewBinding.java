/*
 * Binds the moment_gonggao_article_digest_info_view layout, whose root is a ShadowConstraintLayout
 * holding a ShadowLinearLayout and two text views named status and title. Inflating goes through a
 * detached inflate, an optional addView on the parent and then bind, which finds digest_view,
 * status and title in that order and throws on the first one absent.
 */
package com.vallenix.android.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.moment.R;
import com.vallenix.android.ui.shadow.ShadowConstraintLayout;
import com.vallenix.android.ui.shadow.ShadowLinearLayout;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class MomentGonggaoArticleDigestInfoViewBinding implements RootViewProvider {
    /**
     * Typed as ShadowConstraintLayout, so bind casts the given root to it; getRoot returns this
     * reference.
     */
    @NonNull
    public final ShadowConstraintLayout rootView;

    @NonNull
    public final ShadowLinearLayout digestView;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView title;

    public MomentGonggaoArticleDigestInfoViewBinding(
            @NonNull ShadowConstraintLayout rootView, @NonNull ShadowLinearLayout digestView,
            @NonNull TextView status, @NonNull TextView title) {
        this.rootView = rootView;
        this.digestView = digestView;
        this.status = status;
        this.title = title;
    }

    @Override
    @NonNull
    public ShadowConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentGonggaoArticleDigestInfoViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentGonggaoArticleDigestInfoViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment, if asked for, is done by
        // addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.moment_gonggao_article_digest_info_view, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentGonggaoArticleDigestInfoViewBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        missingId: {
            id = R.id.digest_view;
            // The found view must be a ShadowLinearLayout; a view of another type with this id
            // throws ClassCastException at this cast.
            ShadowLinearLayout digestView = (ShadowLinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (digestView == null) {
                break missingId;
            }

            id = R.id.status;
            TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Returns only when all three children exist; a root that is not a
            // ShadowConstraintLayout throws ClassCastException at this last step.
            return new MomentGonggaoArticleDigestInfoViewBinding((ShadowConstraintLayout) rootView,
                    digestView, status, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
