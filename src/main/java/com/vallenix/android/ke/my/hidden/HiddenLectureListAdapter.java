/*
 * Paged list adapter for hidden lectures. Each row is a swipe layout: tapping its surface opens
 * the lecture, and swiping reveals an icon that toggles its hidden flag. Taps and swipes find the
 * row's Lecture through the holder's current binding adapter position and ignore rows whose item
 * is null. Each action goes to the ActionListener and is reported through CourseTrackers with the
 * adapter's prefix and prevPage. The userVisible flag controls whether rows send show events when
 * they attach.
 */
package com.vallenix.android.ke.my.hidden;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.databinding.HiddenLectureListItemViewBinding;
import com.vallenix.android.paging2.PagingAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.CourseTrackers;
import unnamed.ItemViewHolder;

public class HiddenLectureListAdapter extends PagingAdapter<Lecture, ItemViewHolder> {

    /**
     * Callbacks for the three row actions. The adapter itself makes no network calls and does no
     * navigation.
     */
    public interface ActionListener {
        void onOpen(Lecture item);

        void onHide(Lecture item);

        void onUnhide(Lecture item);
    }

    public final String prefix;
    public final String prevPage;
    public final ActionListener listener;
    /**
     * Set from the fragment's visibility hint and false by default, so rows that attach before the
     * first hint send no show event.
     */
    public boolean userVisible;
    /**
     * Shared by all rows, so the 500 ms window also ignores a swipe on another row. Swipes at
     * t=1000, 1300 and 1600 are handled, ignored and handled.
     */
    public long lastClickTime = 0;

    public HiddenLectureListAdapter(@NonNull String prefix, @Nullable String prevPage, @NonNull ActionListener listener) {
        this.prefix = prefix;
        this.prevPage = prevPage;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(parent);
        holder.binding.swipeLayout.addSwipeListener(new SimpleSwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                // ignore repeated swipe callbacks within 500 ms
                if (System.currentTimeMillis() - lastClickTime < 500) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                // The position is read when the callback fires, not when the holder is created,
                // because holders are recycled across items.
                int pos = holder.getBindingAdapterPosition();
                Lecture item = getItem(pos);
                if (item == null) {
                    return;
                }
                CourseTrackers.trackCourseClick(prefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.SLIDE_COURSE);
                // The show event is sent only while the toggle icon is visible. Its value reflects
                // the item's current hidden state.
                if (holder.binding.unhideLectureIcon.getVisibility() == View.VISIBLE) {
                    CourseTrackers.trackCourseShow(prefix, CourseTrackers.MY_COURSE, prevPage, item.isHidden() ? CourseTrackers.CANCEL_HIDE : CourseTrackers.HIDE);
                }
            }
        });
        holder.binding.unhideLectureIcon.setOnClickListener(view -> {
            onToggleHidden(holder, view);
        });
        holder.binding.swipeLayout.getSurfaceView()
                .setOnClickListener(v -> onItemClicked(holder, v));
        return holder;
    }

    @SensorsDataInstrumented
    private void onToggleHidden(@NonNull final ItemViewHolder holder, View v) {
        int pos = holder.getBindingAdapterPosition();
        Lecture item = getItem(pos);
        if (item == null) {
            // trackViewOnClick is called on every exit path, including the early return for a null
            // item.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The flag is flipped on the item before the listener runs, so the listener sees the new
        // state. The click event also reports the new state: a hidden item becomes visible and is
        // reported as CANCEL_HIDE.
        final boolean wasHideOrNot = item.isHidden();
        if (wasHideOrNot) {
            item.setHidden(false);
            listener.onUnhide(getItem(pos));
        } else {
            item.setHidden(true);
            listener.onHide(getItem(pos));
        }
        CourseTrackers.trackCourseClick(prefix, CourseTrackers.MY_COURSE, prevPage, item.isHidden() ?
                CourseTrackers.HIDE : CourseTrackers.CANCEL_HIDE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onItemClicked(@NonNull final ItemViewHolder holder, View v) {
        final int pos = holder.getBindingAdapterPosition();
        Lecture item = getItem(pos);
        if (item == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // The listener runs before the click is tracked, and the tap is reported as
        // COURSE_CONTENT.
        listener.onOpen(item);
        CourseTrackers.trackCourseClick(prefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_CONTENT);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!userVisible) {
            return;
        }

        // One show event is sent per attach, with no item detail, so rows scrolled back into view
        // report again.
        CourseTrackers.trackCourseShow(prefix, CourseTrackers.MY_COURSE, prevPage, CourseTrackers.COURSE_CONTENT);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.bind(prefix, getItem(position));
    }

    public void setUserVisible(boolean visible) {
        userVisible = visible;
    }
}
