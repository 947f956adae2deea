/*
 * Paged list adapter for lectures that looks up each lecture's course in a shared map keyed by
 * course id. Each row shows the course prefix, and a click opens the lecture detail for that
 * prefix and records a search-result click.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.vallenix.android.paging2.PagingAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Map;

public class LectureListAdapter extends PagingAdapter<Lecture, MyLectureItemViewHolder> {
    public final Map<Integer, LectureCourse> lectureCourses;

    public LectureListAdapter(Map<Integer, LectureCourse> lectureCourses) {
        this.lectureCourses = lectureCourses;
    }

    @Override
    public void onBindViewHolder(@NonNull MyLectureItemViewHolder holder, int position) {
        Lecture lecture = getItem(position);
        // A lecture whose course id has no entry in the map is bound without a prefix, so the
        // holder never keeps whatever it showed before.
        LectureCourse lectureCourse = lectureCourses.get(lecture.getCourseId());
        holder.bindLecture(lectureCourse != null ? lectureCourse.getPrefix() : null, lecture);
    }

    @Override
    @NonNull
    public MyLectureItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyLectureItemViewHolder viewHolder = new MyLectureItemViewHolder(parent);
        // Each holder gets one listener, and the position is read at click time, so a recycled
        // holder opens whatever item it currently shows.
        viewHolder.itemView.setOnClickListener(v -> onItemClick(viewHolder, v));
        return viewHolder;
    }

    @SensorsDataInstrumented
    private void onItemClick(MyLectureItemViewHolder viewHolder, View v) {
        // getItem may return null here, and a lecture whose course id is absent from the map has
        // no prefix to open with. In both cases only the click is recorded.
        Lecture lecture = getItem(viewHolder.getBindingAdapterPosition());
        if (lecture == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        LectureCourse lectureCourse = lectureCourses.get(lecture.getCourseId());
        if (lectureCourse == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        
        // The context cast needs the list to live in an FbActivity. The view click is tracked on
        // every path, and on the normal path it comes after the navigation.
        ActivityUtil.openLectureDetail((FbActivity) viewHolder.itemView.getContext(), lectureCourse.getPrefix(), lecture);
        CourseTrackers.trackSearchClick(CourseTrackers.CLICK_SEARCH_RESULT);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
