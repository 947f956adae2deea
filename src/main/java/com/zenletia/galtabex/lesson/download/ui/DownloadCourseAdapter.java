/*
 * Binds CourseDb items to rows of a data-binding RecyclerView list, using one row layout for every
 * view type. Each row shows the course, a text built from its lesson count and downloaded count,
 * an expired badge, and a divider that is hidden on the last row. Expiry is judged against the
 * later of the device clock and AccountUtils.getServerTime(), so a device clock set behind server
 * time cannot keep an expired course looking valid.
 */
package com.zenletia.galtabex.lesson.download.ui;

import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.exitedcode.superadapter.base.e;
import com.exitedcode.superadapter.databinding.DataBindingRecyclerAdapter;
import com.zenletia.galtabex.R;
import com.zenletia.galtabex.util.AccountUtils;
import com.zenletia.galtabex.common.constant.LessonCacheItemCallback;
import com.zenletia.galtabex.databinding.FragDownloadCourseListItemLayoutBinding;
import com.zenletia.galtabex.lesson.db.CourseDb;

public class DownloadCourseAdapter extends DataBindingRecyclerAdapter<CourseDb> implements
        LessonCacheItemCallback {

    public DownloadCourseAdapter(Context context) {
        super(context);
    }

    /**
     * Ignores viewType and returns a fresh e: its a() gives the course row layout, and its
     * three-argument a fills that layout's binding from one CourseDb.
     */
    @Override
    protected e<CourseDb, ViewDataBinding> a(int viewType) {
        return new e<CourseDb, ViewDataBinding>() {

            @Override
            public int a() {
                return R.layout.frag_download_course_list_item_layout;
            }

            @Override
            public void a(CourseDb item, ViewDataBinding binding, int position) {
                FragDownloadCourseListItemLayoutBinding viewBinding = (FragDownloadCourseListItemLayoutBinding) binding;
                viewBinding.setCourse(item);
                // The format string takes the lesson count first and the downloaded count second,
                // both passed as strings.
                viewBinding.descView.setText(DownloadCourseAdapter.this.getContext().getString(R.string.frag_download_course_list_item_desc,
                        String.valueOf(item.getLessonCount()),
                        String.valueOf(item.getDownloadedCount())));

                // An expirationDate of 0 or less means no badge is ever shown.
                long expirationDate = item.getExpirationDate();
                long currentTime = System.currentTimeMillis();
                // use the server time when the device clock is behind it
                currentTime = currentTime < AccountUtils.getServerTime() ? AccountUtils.getServerTime() : currentTime;
                // For example, with expiration 1000, device time 900 and server time 1200,
                // currentTime becomes 1200, which is past 1000, so the badge shows.
                viewBinding.expiredView.setVisibility((expirationDate > 0 && currentTime > expirationDate) ? View.VISIBLE : View.GONE);
                // With 3 items only position 2 hides its divider; INVISIBLE keeps the divider's
                // space, so all rows keep the same height.
                viewBinding.divider.setVisibility(position == (DownloadCourseAdapter.this.getCount() - 1) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void a(ViewDataBinding viewHolder) {

            }

        };
    }

}
