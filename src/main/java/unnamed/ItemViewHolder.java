package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.HiddenLectureListItemViewBinding;

import java.util.List;
import java.util.Locale;

/**
 * One hidden lecture row (hidden_lecture_list_item_view). Binds like MyLectureItemViewHolder (badges,
 * title, date span, up to three teachers) and uses its teacher click; the row has no pin and no highlights.
 */
public class ItemViewHolder extends BindingViewHolder<HiddenLectureListItemViewBinding> {

    public final ViewGroup[] teacherGroups;
    public final ImageView[] teacherAvatars;
    public final TextView[] teacherNames;
    public final ViewReplacementSpan liveSpan;
    public final ViewReplacementSpan offlineSpan;

    public ItemViewHolder(@NonNull ViewGroup parent) {
        super(parent, HiddenLectureListItemViewBinding.class);
        teacherGroups = new ViewGroup[] {binding.teacherLayout1, binding.teacherLayout2, binding.teacherLayout3};
        teacherAvatars = new ImageView[] {binding.teacherAvatar1, binding.teacherAvatar2, binding.teacherAvatar3};
        teacherNames = new TextView[] {binding.teacherName1, binding.teacherName2, binding.teacherName3};
        liveSpan = new ViewReplacementSpan(binding.liveStatue.getRoot(), View.GONE);
        offlineSpan = new ViewReplacementSpan(LayoutInflater.from(itemView.getContext()).inflate(R.layout.ke_offline_status, binding.getRoot(), false));
    }

    public void bind(@NonNull String coursePrefix, @NonNull Lecture lecture) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        binding.liveStatue.getRoot().setVisibility(lecture.isHasLiveEpisodes() ? View.VISIBLE : View.GONE);
        if (lecture.isHasLiveEpisodes()) {
            int start = builder.length();
            builder.append(" ");
            builder.setSpan(liveSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.liveStatue.liveStatusIcon.startAnimation();
        }
        if (lecture.isOffline()) {
            int start = builder.length();
            builder.append("  ");
            builder.setSpan(offlineSpan, start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(lecture.getTitle());
        binding.lectureTitle.setText(builder);
        binding.lectureCountDownTime.setText(String.format(Locale.getDefault(), "%s · %d课时", DateUtils.formatDateSpan(lecture.getStartTime(), lecture.getEndTime()), lecture.getClassHours()));
        for (ViewGroup teacherGroup : teacherGroups) {
            teacherGroup.setVisibility(View.GONE);
        }
        List<Teacher> teachers = lecture.getTeachers();
        for (int i = 0, len = Math.min(teachers.size(), 3); i < len; i++) {
            teacherGroups[i].setVisibility(View.VISIBLE);
            ImageLoader.loadImage(teacherAvatars[i], ImageUrlBuilder2.getSmallThumbnailUrl(teachers.get(i).getAvatar()));
            teacherNames[i].setText(teachers.get(i).getName());
            Teacher teacher = teachers.get(i);
            teacherGroups[i].setOnClickListener(view -> MyLectureItemViewHolder.trackTeacherClick(coursePrefix, teacher, view));
        }
    }
}
