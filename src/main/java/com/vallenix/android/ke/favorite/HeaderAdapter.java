/*
 * Supplies the single header row above the favorites list, with the total count and a
 * batch-download action. The count comes from the view model's total through setCount. Each time
 * the row attaches, it logs a show event.
 */
package com.vallenix.android.ke.favorite;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.CourseTrackers;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderViewHolder> {
    public final String coursePrefix;
    public final String prevPage;
    public final HeaderClickListener listener;
    public int count;

    public interface HeaderClickListener{
        void onHeaderClick();
    }

    public HeaderAdapter(String coursePrefix, String prevPage, HeaderClickListener listener) {
        this.coursePrefix = coursePrefix;
        this.prevPage = prevPage;
        this.listener = listener;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull HeaderViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Sent on every attach, so scrolling the header back into view logs it again.
        CourseTrackers.trackCourseShow(coursePrefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.BATCH_DOWNLOAD);
    }

    public void setCount(int count) {
        this.count = count;
        // A full refresh lets the row appear or disappear when the count crosses zero. For
        // example, going from 3 to 0 drops the item count from 1 to 0.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HeaderViewHolder viewHolder = new HeaderViewHolder(parent);
        viewHolder.setListener(listener);
        return viewHolder;
    }

    // The header is only shown while there are favorites
    @Override
    public int getItemCount() {
        return count > 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int position) {
        holder.bindCount(count);
    }
}
