/*
 * Binds one row of the user's lecture list: a title with optional live and offline badges,
 * highlighted search hits, a date range with class hours, up to three teacher slots and a pinned
 * mark. The constructor collects the three teacher slots into parallel arrays and builds the two
 * badge spans once; bindLecture then calls the static bindRow with them, recolors highlighted
 * parts of the title and sets the pinned mark. Because rows are recycled, every binding step sets
 * visibility both ways instead of only showing views.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureHighlight;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.KeTagOnLiveBinding;
import com.vallenix.android.ke.databinding.MyLectureDeleteItemViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MyLectureItemViewHolder extends BindingViewHolder<MyLectureDeleteItemViewBinding> {

    /**
     * Status codes 0 to 3 map to a color resource here and to a label resource in statusTexts; a
     * code outside 0 to 3 has no entry, so get() returns null.
     */
    public static final HashMap<Integer, Integer> statusColors = new HashMap<>();
    public static final HashMap<Integer, Integer> statusTexts = new HashMap<>();
    static {
        statusColors.put(0, R.color.green_default);
        statusColors.put(1, R.color.main_color);
        statusColors.put(2, R.color.my_lecture_finished);
        statusColors.put(3, R.color.download_progress_bg);

        statusTexts.put(0, R.string.lecture_status_not_ready);
        statusTexts.put(1, R.string.lecture_status_playing);
        statusTexts.put(2, R.string.lecture_status_finished);
        statusTexts.put(3, R.string.lecture_status_expired);

    }

    /**
     * Built once per holder in initSpans and reused by every bind, so each row keeps its own badge
     * views.
     */
    public ViewReplacementSpan liveSpan;
    public ViewReplacementSpan offlineSpan;

    /**
     * The three arrays are index-aligned: slot i is teacherGroups[i], with its avatar and name at
     * the same index.
     */
    public final ViewGroup[] teacherGroups;
    public final ImageView[] teacherAvatars;
    public final TextView[] teacherNames;

    public MyLectureItemViewHolder(@NonNull ViewGroup parent) {
        super(parent, MyLectureDeleteItemViewBinding.class);
        teacherGroups = new ViewGroup[] {binding.teacher1, binding.teacher2, binding.teacher3};
        teacherAvatars = new ImageView[] {binding.teacherAvatar1, binding.teacherAvatar2, binding.teacherAvatar3};
        teacherNames = new TextView[] {binding.teacherName1, binding.teacherName2, binding.teacherName3};

        // Must run after super() has set binding, since both spans are built from views in it.
        initSpans();
    }

    public void bindLecture(@NonNull String coursePrefix, @NonNull Lecture lecture) {
        bindRow(coursePrefix, lecture, binding.liveStatue, liveSpan, offlineSpan, binding.lectureTitle,
                binding.lectureCountDownTime, teacherGroups, teacherAvatars, teacherNames);
        // Highlight offsets are counted in the bare lecture title, so they must be shifted past
        // the badge characters bindRow put in front.
        if (lecture.getHighlights() != null && CollectionUtils.isNotEmpty(lecture.getHighlights().getTitle())) {
            LectureHighlight.Highlight[] highlights = lecture.getHighlights().getTitle();
            SpannableStringBuilder titleSnBuilder = new SpannableStringBuilder(binding.lectureTitle.getText());
            // Length of that prefix: 1 for a live badge, 2 for an offline one, 3 for both, 0 for
            // neither.
            int allTextLen = binding.lectureTitle.getText().length() - lecture.getTitle().length();
            for (LectureHighlight.Highlight highlight : highlights) {
                ForegroundColorSpan span = new ForegroundColorSpan(itemView.getContext().getResources().getColor(R.color.new_text_yellow));
                // Offsets are clamped to the text; e.g. with both badges and a 4-character title,
                // a hit at 0 to 2 becomes 3 to 5, and an end past the text is cut to 7.
                int start = Math.max(0, highlight.getStart() + allTextLen);
                int end = Math.min(titleSnBuilder.length(), highlight.getEnd() + allTextLen);
                // A span whose start lies after its end is skipped, so an out-of-range highlight
                // leaves the title text unchanged.
                if (start <= end) {
                    titleSnBuilder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            binding.lectureTitle.setText(titleSnBuilder);
        }

        // Reset first because the holder may still carry the pin state of the lecture it showed
        // before.
        binding.pinnedSign.setVisibility(View.GONE);
        if (lecture.isPinned() && !lecture.isHidden()) {
            binding.pinnedSign.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parts of a lecture row that the hidden lecture row (ItemViewHolder) shows too: badges
     * and title, date span and class hours, up to three teachers.
     */
    public static void bindRow(@NonNull String coursePrefix, @NonNull Lecture lecture, KeTagOnLiveBinding liveStatue,
                               ViewReplacementSpan liveSpan, ViewReplacementSpan offlineSpan, TextView lectureTitle,
                               TextView lectureCountDownTime, ViewGroup[] teacherGroups, ImageView[] teacherAvatars,
                               TextView[] teacherNames) {
        // The title is assembled as optional live badge, optional offline badge, then the lecture
        // title, each badge being a span over placeholder spaces.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        liveStatue.getRoot().setVisibility(lecture.isHasLiveEpisodes() ? View.VISIBLE : View.GONE);
        if (lecture.isHasLiveEpisodes()) {
            int start = builder.length();
            builder.append(" ");
            // The live span covers exactly the single space appended just above.
            builder.setSpan(liveSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            liveStatue.liveStatusIcon.startAnimation();
        }

        if (lecture.isOffline()) {
            int start = builder.length();
            builder.append("  ");
            // Two spaces are appended but the span covers only the first; the second stays a plain
            // space between the badge and the title.
            builder.setSpan(offlineSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(lecture.getTitle());

        lectureTitle.setText(builder);
        // Label is the formatted date range, a separator dot and the class-hour count, e.g. a
        // range string followed by 12 and the hours suffix.
        lectureCountDownTime.setText(String.format(Locale.getDefault(), "%s · %d课时", DateUtils.formatDateSpan(lecture.getStartTime(), lecture.getEndTime()), lecture.getClassHours()));
        // All three slots are hidden first so a recycled row with fewer teachers does not keep the
        // previous row's teachers.
        for (ViewGroup teacherGroup : teacherGroups) {
            teacherGroup.setVisibility(View.GONE);
        }
        List<Teacher> teachers = lecture.getTeachers();
        // At most three teachers are shown: with five, only the first three fill slots; with one,
        // only the first slot is shown.
        for (int i = 0, len = Math.min(teachers.size(), 3); i < len; i++) {
            teacherGroups[i].setVisibility(View.VISIBLE);
            ImageLoader.loadImage(teacherAvatars[i], ImageUrlBuilder2.getSmallThumbnailUrl(teachers.get(i).getAvatar()));
            teacherNames[i].setText(teachers.get(i).getName());
            // Taken into a local so each slot's listener opens the teacher of its own index.
            Teacher teacher = teachers.get(i);
            teacherGroups[i].setOnClickListener(view -> trackTeacherClick(coursePrefix, teacher, view));
        }
    }

    public final void initSpans() {
        liveSpan = new ViewReplacementSpan(binding.liveStatue.getRoot(), View.GONE);
        offlineSpan = new ViewReplacementSpan(LayoutInflater.from(itemView.getContext()).inflate(R.layout.ke_offline_status, binding.getRoot(), false));
    }

    @SensorsDataInstrumented
    public static void trackTeacherClick(String coursePrefix, Teacher teacher, View view) {
        // Opens the teacher's home page from the activity holding the tapped view, passing the
        // course prefix, the teacher id and a fixed source label.
        CourseRouter.openTeacherHome(ActivityUtils.getActivity(view), coursePrefix, teacher.getId(), "我的课程页");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
