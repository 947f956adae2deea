/*
 * Holds typed references into the yingyu_lecture_fragment layout: a CetRefreshView, the
 * myLectureView text view and an SVGAImageView used as recommendView. bind searches the root's
 * descendants for those three ids in turn, and inflate creates the layout before delegating to
 * bind. Any missing child stops bind with a NullPointerException naming that id, so an instance
 * returned by bind has no null fields.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.ui.refreshview.CetRefreshView;
import com.opensource.svgaplayer.SVGAImageView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureFragmentBinding implements RootViewProvider {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Found under the id cetRefreshView; the field name differs from the id.
     */
    @NonNull
    public final CetRefreshView refreshView;

    @NonNull
    public final TextView myLectureView;

    @NonNull
    public final SVGAImageView recommendView;

    public YingyuLectureFragmentBinding(@NonNull ConstraintLayout rootLayout,
                                        @NonNull CetRefreshView refreshView,
                                        @NonNull TextView myLectureView,
                                        @NonNull SVGAImageView recommendView) {
        this.rootLayout = rootLayout;
        this.refreshView = refreshView;
        this.myLectureView = myLectureView;
        this.recommendView = recommendView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuLectureFragmentBinding bind(@NonNull View view) {
        // Tracks the id being searched, so after a break it names the absent view. For example, if
        // cetRefreshView is present but myLectureView is not, the error names myLectureView and
        // recommendView is never searched.
        int id;
        missingId:
        {
            id = R.id.cetRefreshView;
            CetRefreshView refreshView = (CetRefreshView) ViewBindings.findChildViewById(view, id);
            if (refreshView == null) {
                break missingId;
            }

            id = R.id.myLectureView;
            TextView myLectureView = (TextView) ViewBindings.findChildViewById(view, id);
            if (myLectureView == null) {
                break missingId;
            }

            id = R.id.recommendView;
            SVGAImageView recommendView = (SVGAImageView) ViewBindings.findChildViewById(view, id);
            if (recommendView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new YingyuLectureFragmentBinding((ConstraintLayout) view,
                    refreshView,
                    myLectureView,
                    recommendView
            );
        }
        String res1Name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(res1Name));
    }

    @NonNull
    public static YingyuLectureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,null,false);
    }

    @NonNull
    public static YingyuLectureFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Passing false keeps the returned view as the new root rather than the parent. A non-null
        // parent is required when attachToParent is true.
        View view = inflater.inflate(R.layout.yingyu_lecture_fragment, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
