/*
 * Binds an existing view tree to its single RecyclerView, found under the id videoTabRecyclerView.
 * bind accepts a root of any View type. It throws NullPointerException naming that id if the tree
 * lacks it.
 */
package com.vallenix.android.yingyu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.yingyu.R;

import unnamed.RootViewProvider;
import androidx.viewbinding.ViewBindings;

public final class YingyuLectureVideoTabLayoutBinding implements RootViewProvider {

    @NonNull
    public final View rootView;

    @NonNull
    public final RecyclerView videoTabRecyclerView;

    public YingyuLectureVideoTabLayoutBinding(@NonNull View rootView,
            @NonNull RecyclerView videoTabRecyclerView) {
        this.rootView = rootView;
        this.videoTabRecyclerView = videoTabRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static YingyuLectureVideoTabLayoutBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only id the exception can report is videoTabRecyclerView.
        missingId: {
            id = R.id.videoTabRecyclerView;
            RecyclerView videoTabRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (videoTabRecyclerView == null) {
                break missingId;
            }

            return new YingyuLectureVideoTabLayoutBinding(rootView, videoTabRecyclerView);
        }
        // Turns the id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
