/*
 * Wraps the yingyu_lecture_header_cell_hot_lecture layout, a FrameLayout root with one
 * HotLectureView child. With a single child to check, bind uses a plain if instead of a labelled
 * block: it throws if the child is absent and otherwise returns both views.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.tab.lecture.view.HotLectureView;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureHeaderCellHotLectureBinding implements RootViewProvider {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final HotLectureView hotLectureView;

    public YingyuLectureHeaderCellHotLectureBinding(@NonNull FrameLayout rootLayout,
                                                    @NonNull HotLectureView hotLectureView) {
        this.rootLayout = rootLayout;
        this.hotLectureView = hotLectureView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static YingyuLectureHeaderCellHotLectureBinding bind(@NonNull View view) {
        int id = R.id.hotLectureView;
        HotLectureView hotLectureView = (HotLectureView) ViewBindings.findChildViewById(view, id);
        if (hotLectureView == null) {
            // The message carries the resolved name of hotLectureView, not its integer id.
            String res1Name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(res1Name));
        }

        // view must be a FrameLayout for this cast to succeed.
        return new YingyuLectureHeaderCellHotLectureBinding((FrameLayout) view,
                hotLectureView
        );
    }

    @NonNull
    public static YingyuLectureHeaderCellHotLectureBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied as layout params.
        return inflate(inflater,null,false);
    }

    @NonNull
    public static YingyuLectureHeaderCellHotLectureBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent,
                                                                   boolean attachToParent) {
        // attachToRoot is false so bind gets the FrameLayout itself. When attachToParent is true,
        // parent must be non-null for addView.
        View view = inflater.inflate(R.layout.yingyu_lecture_header_cell_hot_lecture, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

}
