/*
 * Binds the yingyu_lecture_header_cell_recommend_video_tab layout, giving typed fields for a
 * RecyclerView, a ShadowButton found under titleDescView, a title text and the ConstraintLayout
 * root. The root is stored as both rootLayout and containerLayout. inflate creates the tree and
 * then calls bind. bind checks the children in the order recyclerView, titleDescView, titleView
 * and throws a NullPointerException naming the first one missing.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.ui.shadow.ShadowButton;
import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureHeaderCellRecommendVideoTabBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Same object as rootLayout when built by bind.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Found under the id titleDescView and cast to ShadowButton.
     */
    @NonNull
    public final ShadowButton titleDescButton;

    @NonNull
    public final TextView titleView;

    public YingyuLectureHeaderCellRecommendVideoTabBinding(@NonNull ConstraintLayout rootLayout,
                                                           @NonNull RecyclerView recyclerView,
                                                           @NonNull ConstraintLayout containerLayout,
                                                           @NonNull ShadowButton titleDescButton,
                                                           @NonNull TextView titleView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.titleDescButton = titleDescButton;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuLectureHeaderCellRecommendVideoTabBinding bind(@NonNull View view) {
        // After a break, id still names the view whose search failed. With recyclerView present
        // and titleView missing, the message names titleView.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast once here, after recyclerView is found but before the other two
            // searches. A root that is not a ConstraintLayout throws ClassCastException at this
            // step, so a missing titleDescView is then not reported.
            ConstraintLayout rootLayout = (ConstraintLayout) view;

            id = R.id.titleDescView;
            ShadowButton titleDescButton = (ShadowButton) ViewBindings.findChildViewById(view, id);
            if (titleDescButton == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }

            // The single cast root is passed for both rootLayout and containerLayout. The
            // constructor order here is root, recyclerView, container, titleDesc, title.
            return new YingyuLectureHeaderCellRecommendVideoTabBinding(rootLayout,
                    recyclerView,
                    rootLayout,
                    titleDescButton,
                    titleView
            );
        }
        // Only the break paths arrive here.
        String res1Name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res1Name));
    }

    @NonNull
    public static YingyuLectureHeaderCellRecommendVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,null,false);
    }

    @NonNull
    public static YingyuLectureHeaderCellRecommendVideoTabBinding inflate(@NonNull LayoutInflater inflater,
                                                                          @Nullable ViewGroup parent,
                                                                          boolean attachToParent) {
        // Returning the new root, not the parent, depends on attachToRoot being false.
        // attachToParent true then adds it through addView, which needs a non-null parent.
        View view = inflater.inflate(R.layout.yingyu_lecture_header_cell_recommend_video_tab, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
