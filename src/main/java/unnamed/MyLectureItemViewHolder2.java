/*
 * Binds one lecture row of the my-courses list. The title is built with an optional offline badge
 * and highlight colors, and up to three teachers are shown, each opening that teacher's home page
 * on click. The status lookup tables are filled once per class load. The badge span is inflated
 * once per holder and reused on every bind.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.vallenix.android.ke.databinding.MyPartRefundLectureListItemViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;

public class MyLectureItemViewHolder2 extends BindingViewHolder<MyPartRefundLectureListItemViewBinding> {

    // lecture status -> color / text resource
    public final static HashMap<Integer, Integer> statusColorMap = new HashMap<>();
    /**
     * Both maps are keyed by status codes 0 to 3; any other code has no entry, so get returns
     * null.
     */
    public final static HashMap<Integer, Integer> statusTextMap = new HashMap<>();

    static {
        statusColorMap.put(0, R.color.green_default);
        statusColorMap.put(1, R.color.main_color);
        statusColorMap.put(2, R.color.my_lecture_finished);
        statusColorMap.put(3, R.color.download_progress_bg);

        statusTextMap.put(0, R.string.lecture_status_not_ready);
        statusTextMap.put(1, R.string.lecture_status_playing);
        statusTextMap.put(2, R.string.lecture_status_finished);
        statusTextMap.put(3, R.string.lecture_status_expired);
    }

    /**
     * Parallel arrays over the three teacher slots of the layout: slot i uses the group, avatar
     * and name at index i.
     */
    public final ViewGroup[] teacherGroups;
    public final ImageView[] teacherAvatars;
    public final TextView[] teacherNames;
    /**
     * One span per holder, wrapping an inflated offline-status view that is drawn in place of a
     * character.
     */
    public ViewReplacementSpan offlineTag;

    public MyLectureItemViewHolder2(@NonNull ViewGroup parent) {
        super(parent, MyPartRefundLectureListItemViewBinding.class);
        teacherGroups = new ViewGroup[]{binding.teacher1, binding.teacher2, binding.teacher3};
        teacherAvatars = new ImageView[]{binding.teacherAvatar1, binding.teacherAvatar2, binding.teacherAvatar3};
        teacherNames = new TextView[]{binding.teacherName1, binding.teacherName2, binding.teacherName3};
        initOfflineTag();
    }

    /**
     * Opens the teacher's home page with the source "我的课程页", then reports the click to the Sensors
     * Data auto-tracker.
     */
    @SensorsDataInstrumented
    public static void trackTeacherClick(String prefix, Teacher teacher, View itemView) {
        CourseRouter.openTeacherHome(ActivityUtils.getActivity(itemView),
                prefix, teacher.getId(), "我的课程页");
        SensorsDataAutoTrackHelper.trackViewOnClick(itemView);
    }

    public void bindLecture(@NonNull String prefix, @NonNull Lecture lecture) {

        SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
        // Two spaces are appended but the span covers only the first, so the badge replaces one
        // character and the second stays as a gap before the title.
        if (lecture.isOffline()) {
            int startIndex = titleBuilder.length();
            titleBuilder.append("  ");
            titleBuilder.setSpan(offlineTag, startIndex, startIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        titleBuilder.append(lecture.getTitle());
        binding.lectureTitle.setText(titleBuilder);
        if (lecture.getHighlights() != null && CollectionUtils.isArrayNotEmpty(lecture.getHighlights().getTitle())) {
            LectureHighlight.Highlight[] titles = lecture.getHighlights().getTitle();
            SpannableStringBuilder builder = new SpannableStringBuilder(binding.lectureTitle.getText());
            // Highlight offsets index the raw title, so they are shifted by the prefix length: 2
            // with the badge, 0 without. Example: a highlight 3 to 5 on an offline lecture colors
            // characters 5 to 7.
            int startOffset = binding.lectureTitle.getText().length() - lecture.getTitle().length();
            for (LectureHighlight.Highlight highlight : titles) {
                ForegroundColorSpan span = new ForegroundColorSpan(itemView.getContext().getResources().getColor(R.color.new_text_yellow));
                // Offsets are clamped to the text, and a pair whose start still exceeds its end is
                // skipped, since setSpan rejects an end before the start.
                int s = Math.max(0, highlight.getStart() + startOffset);
                int e = Math.min(builder.length(), highlight.getEnd() + startOffset);
                if (s <= e) {
                    builder.setSpan(span, s, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            binding.lectureTitle.setText(builder);
        }
        // Every slot is hidden first so a recycled holder does not keep teachers from a previous
        // lecture.
        for (ViewGroup g : teacherGroups) {
            g.setVisibility(View.GONE);
        }
        List<Teacher> teachers = lecture.getTeachers();
        // Teachers beyond the third are dropped, and a null teacher list would throw here.
        int teacherSize = Math.min(teachers.size(), 3);
        for (int i = 0; i < teacherSize; i++) {
            teacherGroups[i].setVisibility(View.VISIBLE);
            ImageLoader.loadImage(teacherAvatars[i], ImageUrlBuilder2.getSmallThumbnailUrl(teachers.get(i).getAvatar()));
            teacherNames[i].setText(teachers.get(i).getName());
            // A per-iteration local is captured so each listener opens its own teacher.
            Teacher teacher = teachers.get(i);
            teacherGroups[i].setOnClickListener((v) -> trackTeacherClick(prefix, teacher, v));
        }
    }

    /**
     * Inflated with the root as parent only for layout parameters; passing false keeps the view
     * out of the hierarchy so the span can draw it.
     */
    public final void initOfflineTag() {
        offlineTag = new ViewReplacementSpan(LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.ke_offline_status, binding.getRoot(), false));
    }
}
