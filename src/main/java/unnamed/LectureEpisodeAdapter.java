/*
 * Binds a paged list of watched episodes into history rows. Each row gets three things: whether it
 * was watched within the last week, a section header text, and the course short name, looked up in
 * the courses map by course id.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.ContentEpisode;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.paging2.PagingAdapter;

import java.util.HashMap;

public class LectureEpisodeAdapter extends PagingAdapter<ContentEpisode, HistoryEpisodeItemHolder> {
    public HashMap<Integer, LectureCourse> courses;

    @Override
    public void onBindViewHolder(@NonNull HistoryEpisodeItemHolder historyEpisodeItemHolder, int i) {
        ContentEpisode item = getItem(i);
        if (item != null) {
            boolean isWithinLastWeek = DateUtils.isWithinLastWeek(item.getEpisode().getEpisodeWatch().getLastWatchedTime());
            // The first row's header is "一周内观看" (watched within a week) if it is recent and "更早观看"
            // (watched earlier) otherwise. Later rows get "更早观看" only where the previous row is
            // recent and this one is not, and an empty header elsewhere. Example: recent, recent,
            // old gives "一周内观看", "", "更早观看".
            String str = "更早观看";
            String str2 = "";
            if (i == 0) {
                if (isWithinLastWeek) {
                    str = "一周内观看";
                }
            } else {
                boolean isWithinLastWeek2 = DateUtils.isWithinLastWeek(getItem(i - 1).getEpisode().getEpisodeWatch().getLastWatchedTime());
                if (!isWithinLastWeek2 || isWithinLastWeek) {
                    // str2 is still "" at this point, so the header is cleared. The same variable
                    // is then reused for the course name.
                    str = str2;
                }
            }
            HashMap<Integer, LectureCourse> hashMap = this.courses;
            // Before setCourses is called, or when the id has no entry, the short name stays
            // empty.
            if (hashMap != null) {
                LectureCourse course = hashMap.get(Integer.valueOf(item.getCourseId()));
                if (course != null) {
                    str2 = course.getShortName();
                }
            }
            historyEpisodeItemHolder.bind(isWithinLastWeek, str, str2, item);
        }
    }

    @Override
    @NonNull
    public HistoryEpisodeItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new HistoryEpisodeItemHolder(viewGroup);
    }

    public void setCourses(HashMap<Integer, LectureCourse> hashMap) {
        this.courses = hashMap;
    }
}
