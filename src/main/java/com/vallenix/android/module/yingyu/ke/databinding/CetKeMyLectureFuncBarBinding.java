/*
 * Holds typed references to the views of the cet_ke_my_lecture_func_bar layout, whose top-level
 * view must be a LinearLayout. inflate creates the layout unattached, adds it to a parent only on
 * request, and passes the new view to bind. bind finds four child views by id, reuses root itself
 * as rootContainer, and throws naming the first missing id.
 */
package com.vallenix.android.module.yingyu.ke.databinding;

import com.vallenix.android.module.yingyu.ke.R;
import androidx.viewbinding.ViewBindings;

public final class CetKeMyLectureFuncBarBinding implements unnamed.RootViewProvider {

    /**
     * Cast to LinearLayout inside bind. Binding a root of another class fails with
     * ClassCastException instead of the missing-view exception.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout root;

    /**
     * This field and topDivider stay plain View because bind does not cast them, so a view of any
     * class with those ids is accepted.
     */
    @androidx.annotation.NonNull
    public final android.view.View lectureMyHideDivider;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout myDownloadView;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout myFavoriteView;

    @androidx.annotation.NonNull
    public final android.widget.LinearLayout myHideView;

    /**
     * Points to the same object as root. It needs no lookup, so it can never be the view reported
     * as missing.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootContainer;

    @androidx.annotation.NonNull
    public final android.view.View topDivider;

    public CetKeMyLectureFuncBarBinding(
            @androidx.annotation.NonNull android.widget.LinearLayout root,
            @androidx.annotation.NonNull android.view.View lectureMyHideDivider,
            @androidx.annotation.NonNull android.widget.LinearLayout myDownloadView,
            @androidx.annotation.NonNull android.widget.LinearLayout myFavoriteView,
            @androidx.annotation.NonNull android.widget.LinearLayout myHideView,
            @androidx.annotation.NonNull android.widget.LinearLayout rootContainer,
            @androidx.annotation.NonNull android.view.View topDivider) {
        this.root = root;
        this.lectureMyHideDivider = lectureMyHideDivider;
        this.myDownloadView = myDownloadView;
        this.myFavoriteView = myFavoriteView;
        this.myHideView = myHideView;
        this.rootContainer = rootContainer;
        this.topDivider = topDivider;
    }

    @androidx.annotation.NonNull
    public static CetKeMyLectureFuncBarBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from any
        // parent.
        return CetKeMyLectureFuncBarBinding.inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CetKeMyLectureFuncBarBinding inflate(
            @androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view; attaching happens only in the branch below. A true attachToParent
        // therefore requires a non-null parent.
        android.view.View root = inflater.inflate(R.layout.cet_ke_my_lecture_func_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return CetKeMyLectureFuncBarBinding.bind(root);
    }

    @androidx.annotation.NonNull
    public static CetKeMyLectureFuncBarBinding bind(
            @androidx.annotation.NonNull android.view.View root) {
        int id;
        // Lookups run in the order lecture_my_hide_divider, myDownloadView, myFavoriteView,
        // myHideView, top_divider, and the first null one is the one reported.
        missingId: {
        id = R.id.lecture_my_hide_divider;
        android.view.View lectureMyHideDivider = ViewBindings.findChildViewById(root, id);
        if (lectureMyHideDivider == null) {
            break missingId;
        }

        id = R.id.myDownloadView;
        android.widget.LinearLayout myDownloadView = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
        if (myDownloadView == null) {
            break missingId;
        }

        id = R.id.myFavoriteView;
        android.widget.LinearLayout myFavoriteView = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
        if (myFavoriteView == null) {
            break missingId;
        }

        id = R.id.myHideView;
        android.widget.LinearLayout myHideView = (android.widget.LinearLayout) ViewBindings.findChildViewById(root, id);
        if (myHideView == null) {
            break missingId;
        }

        // Sits between the lookups but never breaks the block. If root is not a LinearLayout, the
        // cast throws ClassCastException before top_divider is checked.
        android.widget.LinearLayout rootContainer = (android.widget.LinearLayout) root;

        id = R.id.top_divider;
        android.view.View topDivider = ViewBindings.findChildViewById(root, id);
        if (topDivider == null) {
            break missingId;
        }

        return new CetKeMyLectureFuncBarBinding((android.widget.LinearLayout) root,
                lectureMyHideDivider,
                myDownloadView,
                myFavoriteView,
                myHideView,
                rootContainer,
                topDivider);
        }
        // Uses the id left by the failed lookup, so the message names the resource of the first
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    @androidx.annotation.NonNull
    public android.widget.LinearLayout getRoot() {
        return root;
    }

}
