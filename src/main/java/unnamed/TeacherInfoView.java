/*
 * Shows a teacher's profile inside a given container. The constructor clears the parent and
 * inflates the layout attached to it. bindTeacher then fills the name, the brief, the trimmed
 * detail text, the score text and rating, and the avatar from an episode's teacher.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Episode;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.module.video.mp4.databinding.Mp4TeacherInfoViewBinding;

public class TeacherInfoView {
    public final ViewGroup parent;
    public Mp4TeacherInfoViewBinding binding;

    public TeacherInfoView(@NonNull ViewGroup parent) {
        this.parent = parent;
        initView();
    }

    public void initView() {
        parent.removeAllViews();
        binding = Mp4TeacherInfoViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, true);
    }

    public void bindTeacher(Episode episode) {
        Teacher teacher = episode.getTeacher();
        if (teacher == null) {
            // With no teacher, the fields keep whatever they showed before.
            return;
        }

        binding.teacherName.setText(teacher.getName());
        binding.teacherBriefDesc.setText(teacher.getBrief());

        //去除首尾空行
        binding.teacherDetail.setText(teacher.getDesc().trim());
        // The score is formatted by FloatFormatter2 with 1 as the digit argument, and 分 is
        // appended.
        binding.teacherScoreText.setText(FloatFormatter2.truncateDecimals(teacher.getScore(), 1)+"分");
        binding.teacherScore.setScore(teacher.getScore());

        // The same pixel size is used for both the width and the height of the requested avatar.
        int size = DimenUtils.dp2px(50);
        ImageLoader.load(binding.teacherAvatar, teacher.getAvatarUrl(size, size));
    }
}
