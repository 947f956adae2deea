/*
 * Wraps the yingyu_home_recommend_card layout in an object that holds its cover image and panel,
 * duration text and panel, two labels, introduction, top marker, like and read counts, and a
 * spacing Space. inflate builds the tree and calls bind. bind makes eleven lookups under the root
 * in a fixed order and takes rootLayout from the root itself. The first lookup that returns null
 * stops binding, and the exception names that id. All references are final and set once in the
 * constructor.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.joooonho.SelectableRoundedImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuHomeRecommendCardBinding implements RootViewProvider {

    /**
     * root and rootLayout refer to the same ConstraintLayout, because bind passes rootView for
     * both.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final Space cardGuideSpace;
    /**
     * cover is typed as SelectableRoundedImageView, so the layout must use that class under the
     * cover id or the cast in bind fails.
     */
    @NonNull
    public final SelectableRoundedImageView cover;
    @NonNull
    public final ConstraintLayout coverPanel;
    @NonNull
    public final TextView duration;
    @NonNull
    public final FrameLayout durationPanel;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView introduction;
    /**
     * isTop is an ImageView field, not a boolean. Any showing or hiding of it is left to callers.
     */
    @NonNull
    public final ImageView isTop;
    @NonNull
    public final TextView like;
    @NonNull
    public final TextView read;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView secondLabel;

    public YingyuHomeRecommendCardBinding(@NonNull ConstraintLayout root, @NonNull Space cardGuideSpace,
            @NonNull SelectableRoundedImageView cover, @NonNull ConstraintLayout coverPanel,
            @NonNull TextView duration, @NonNull FrameLayout durationPanel,
            @NonNull TextView firstLabel, @NonNull TextView introduction, @NonNull ImageView isTop,
            @NonNull TextView like, @NonNull TextView read, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView secondLabel) {
        this.root = root;
        this.cardGuideSpace = cardGuideSpace;
        this.cover = cover;
        this.coverPanel = coverPanel;
        this.duration = duration;
        this.durationPanel = durationPanel;
        this.firstLabel = firstLabel;
        this.introduction = introduction;
        this.isTop = isTop;
        this.like = like;
        this.read = read;
        this.rootLayout = rootLayout;
        this.secondLabel = secondLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static YingyuHomeRecommendCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YingyuHomeRecommendCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly. When attachToParent is true, the root is added to
        // parent below, and parent must then be non-null.
        View root = inflater.inflate(R.layout.yingyu_home_recommend_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The constructor takes thirteen views: root, the eleven looked-up children and rootLayout.
     * bind supplies them in that parameter order.
     */
    @NonNull
    public static YingyuHomeRecommendCardBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cardGuideSpace;
            // cardGuideSpace is checked first, so a layout missing both it and cover reports
            // cardGuideSpace.
            Space cardGuideSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (cardGuideSpace == null) {
                break missingId;
            }

            id = R.id.cover;
            // The cast uses the library view class directly. A plain ImageView under this id
            // passes the null check but throws a ClassCastException.
            SelectableRoundedImageView cover = (SelectableRoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.coverPanel;
            ConstraintLayout coverPanel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (coverPanel == null) {
                break missingId;
            }

            id = R.id.duration;
            TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (duration == null) {
                break missingId;
            }

            id = R.id.durationPanel;
            FrameLayout durationPanel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (durationPanel == null) {
                break missingId;
            }

            id = R.id.firstLabel;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.introduction;
            TextView introduction = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (introduction == null) {
                break missingId;
            }

            id = R.id.isTop;
            ImageView isTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (isTop == null) {
                break missingId;
            }

            id = R.id.like;
            TextView like = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (like == null) {
                break missingId;
            }

            id = R.id.read;
            TextView read = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (read == null) {
                break missingId;
            }

            // This step sits between the read and secondLabel lookups but sets no id. If
            // secondLabel then proves missing, id is reassigned just below, so the message still
            // names secondLabel.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // secondLabel is the last lookup. With like and secondLabel both absent, the exception
            // names like, because like is checked ninth and secondLabel eleventh.
            id = R.id.secondLabel;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The cast of rootView here matches the
            // earlier rootLayout cast, so both fields hold one object.
            return new YingyuHomeRecommendCardBinding((ConstraintLayout) rootView, cardGuideSpace,
                    cover, coverPanel, duration, durationPanel, firstLabel, introduction, isTop,
                    like, read, rootLayout, secondLabel);
        }
        // The name has the form package:id/entry, for example
        // com.vallenix.android.yingyu:id/secondLabel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
