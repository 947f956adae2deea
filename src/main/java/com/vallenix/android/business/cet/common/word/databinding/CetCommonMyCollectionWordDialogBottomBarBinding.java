/*
 * Binds an already inflated bottom bar to final fields: two divider views, a cancel TextView and a
 * submit TextView. Unlike the other bindings here it has no inflate methods and keeps its root as
 * a plain View, so any root class is accepted. bind resolves the four children by id and throws
 * with the first missing id's name when one is absent.
 */
package com.vallenix.android.business.cet.common.word.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.cet.common.word.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class CetCommonMyCollectionWordDialogBottomBarBinding implements RootViewProvider {

    /**
     * Plain View rather than a layout class, so getRoot returns exactly what bind received, with
     * no cast.
     */
    @NonNull
    public final View root;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final View bottomVerticalLine;

    @NonNull
    public final TextView cancelView;

    @NonNull
    public final TextView submitView;

    /**
     * Assigns the given views unchanged; bind is the path that checks they exist.
     */
    public CetCommonMyCollectionWordDialogBottomBarBinding(@NonNull View root,
            @NonNull View bottomLine, @NonNull View bottomVerticalLine, @NonNull TextView cancelView,
            @NonNull TextView submitView) {
        this.root = root;
        this.bottomLine = bottomLine;
        this.bottomVerticalLine = bottomVerticalLine;
        this.cancelView = cancelView;
        this.submitView = submitView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CetCommonMyCollectionWordDialogBottomBarBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; if bottomLine and bottomVerticalLine are found but
        // cancelView is not, the message names cancelView.
        int id;
        missingId:
        {
            id = R.id.bottomLine;
            View bottomLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.bottomVerticalLine;
            View bottomVerticalLine = ViewBindings.findChildViewById(rootView, id);
            if (bottomVerticalLine == null) {
                break missingId;
            }

            id = R.id.cancelView;
            TextView cancelView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancelView == null) {
                break missingId;
            }

            id = R.id.submitView;
            TextView submitView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (submitView == null) {
                break missingId;
            }

            // rootView is passed without a cast, so this cannot throw ClassCastException for the
            // root.
            return new CetCommonMyCollectionWordDialogBottomBarBinding(rootView, bottomLine, bottomVerticalLine, cancelView, submitView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
