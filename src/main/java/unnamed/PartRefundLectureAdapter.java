/*
 * Paged list adapter that shows lectures on the part-refund page and opens a lecture's detail
 * route when its row is tapped. Each holder binds its lecture with the route prefix. The click
 * handler builds the detail URL from the prefix and the lecture id, opens it through Router, and
 * then records a course-click event that includes the from value.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.paging2.PagingAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PartRefundLectureAdapter extends PagingAdapter<Lecture, MyLectureItemViewHolder2> {
    /**
     * First path segment of the detail URL, also passed to bindLecture and to the click tracker.
     */
    public final String prefix;
    public final String from;

    public PartRefundLectureAdapter(@NonNull String prefix, @Nullable String from) {
        this.prefix = prefix;
        this.from = from;
    }

    @NonNull
    @Override
    public MyLectureItemViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyLectureItemViewHolder2 vh = new MyLectureItemViewHolder2(parent);
        // The listener is set once per holder and reads the position at click time, so a recycled
        // holder opens the lecture it currently shows.
        vh.itemView.setOnClickListener(v -> onLectureClicked(vh, v));
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull MyLectureItemViewHolder2 holder, int position) {
        Lecture lecture = getItem(position);
        holder.bindLecture(prefix, lecture);
    }

    @SensorsDataInstrumented
    private void onLectureClicked(MyLectureItemViewHolder2 vh, View v) {
        // When getItem yields null, navigation and course-click tracking are skipped, but the view
        // click is still reported.
        Lecture lecture = getItem(vh.getBindingAdapterPosition());
        if (lecture == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Router.getInstance().open(vh.itemView.getContext(),
                new ApiRequest.Builder()
                        .setUrl(String.format("/%s/my/part_refund/lecture_detail/%s", prefix, lecture.getId()))
                        .build());
        CourseTrackers.trackCourseClick(prefix, CourseTrackers.PART_REFUND_PAGE, from, CourseTrackers.COURSE_CONTENT);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
