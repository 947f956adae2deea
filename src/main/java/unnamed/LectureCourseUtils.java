/*
 * Static helpers for lecture courses: filtering a course list in place by prefix, formatting a
 * countdown, formatting an episode's time range and checking a prefix against a fixed set.
 */
package unnamed;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.LectureCourse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class LectureCourseUtils {
    public static void keepDxyyCourses(List<LectureCourse> lectureCourses) {
        filterByPrefix(lectureCourses, "dxyy");
    }

    public static void filterByPrefix(List<LectureCourse> lectureCourses, String prefix) {
        // An empty list is returned as is, with no work done.
        if (CollectionUtils.isEmpty(lectureCourses)) {
            return;
        }

        List<LectureCourse> list = new ArrayList<>();
        for (LectureCourse lectureCourse : lectureCourses) {
            // Exact, case-sensitive match, and kept courses stay in their original order.
            if (lectureCourse.getPrefix().equals(prefix)) {
                list.add(lectureCourse);
            }
        }

        // The caller's own list is rewritten, so it must be mutable, and anyone sharing it sees
        // the result.
        lectureCourses.clear();
        lectureCourses.addAll(list);
    }

    /**
     * 进入上课中页面按钮的时间格式个，例如00：12：05
     */
    public static String formatCountdown(long delta) {
        // delta is in milliseconds: 3,725,000 gives hour 1, min 2, sec 5, so "01:02:05". Hours are
        // not capped, so 100 hours prints "100".
        long hour = delta / 3600000;
        long min = delta % 3600000 / 60000;
        long sec = (delta / 1000 % 60);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, min, sec);
    }

    /**
     * 章节开始时间格式化
     */
    public static String formatEpisodeTime(Episode episode) {
        SimpleDateFormat start;
        long curTime = System.currentTimeMillis();

        // 如果是当天19:00，显示19:00
        if ((Math.abs(curTime - episode.getStartTime()) < 24 * 60 * 60 * 1000)) {
            start = new SimpleDateFormat("HH:mm", Locale.getDefault());
        } else {
            start = new SimpleDateFormat("MM.dd HH:mm", Locale.getDefault());
        }
        SimpleDateFormat end = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date startDate = new Date(episode.getStartTime());
        Date endDate = new Date(episode.getEndTime());
        // The end always uses HH:mm, giving e.g. "19:00-21:00" or "03.05 19:00-21:00".
        return String.format("%s-%s", start.format(startDate), end.format(endDate));

    }

    public static boolean isSupportedPrefix(String prefix) {
        if (CollectionUtils.isEmpty(prefix)) {
            // An empty prefix is rejected before the set is built.
            return false;
        }
        // The set is rebuilt on every call, and membership is exact and case-sensitive.
        Set<String> list = new HashSet<>();
        list.add("yingyu");
        list.add("kaoyan");
        list.add("bangong");
        list.add("zj");
        return list.contains(prefix);
    }

}
