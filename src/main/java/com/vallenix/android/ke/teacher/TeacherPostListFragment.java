/*
 * Reuses the generic user-post list for a teacher, changing only the empty-state image and text
 * once the parent has set up its list.
 */
package com.vallenix.android.ke.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.vallenix.android.ke.R;
import com.vallenix.android.moment.post.homepage.post.UserPostsFragment;

import unnamed.EmptyStateHelper;

public class TeacherPostListFragment extends UserPostsFragment {

    public View rootView;

    /**
     * The int id is widened to long and stored under the "user.id" key.
     */
    public static TeacherPostListFragment newPostList(int userId) {
        Bundle bundle = new Bundle();
        bundle.putLong("user.id", userId);

        TeacherPostListFragment postListFragment = new TeacherPostListFragment();
        postListFragment.setArguments(bundle);
        return postListFragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.createContentView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the status handler the parent installed, and skips the swap when the parent
        // created no view.
        if (rootView != null)
            pagingHelper.setStatusHandler(new EmptyStateHelper(rootView, R.drawable.ke_teacher_empty_post, "暂无动态"));
    }
}
