/*
 * Holds one row of the my-lecture home list. The constructor gathers the three teacher slots into
 * parallel arrays and builds the two status spans once. Each bind then only passes these to
 * MyLectureItemViewHolder.bindRow, which fills the parts shared with that row type. After that,
 * bind sets the pin sign that this layout adds.
 */
package com.vallenix.android.ke.my.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.MyLectureHomeItemViewBinding;

import unnamed.BindingViewHolder;
import unnamed.MyLectureItemViewHolder;
import unnamed.ViewReplacementSpan;

/**
 * One lecture row of the my-lecture home list (my_lecture_home_item_view): binds as
 * MyLectureItemViewHolder does (badges, title, date span, up to three teachers) and shows the pin
 * sign of a pinned lecture that is not hidden.
 */
public class MyLectureHomeViewHolder extends BindingViewHolder<MyLectureHomeItemViewBinding> {

    public final ViewGroup[] teacherGroups;
    public final ImageView[] teacherAvatars;
    public final TextView[] teacherNames;
    public final ViewReplacementSpan liveSpan;
    public final ViewReplacementSpan offlineSpan;

    public MyLectureHomeViewHolder(@NonNull ViewGroup parent) {
        super(parent, MyLectureHomeItemViewBinding.class);
        // Index i in the three arrays is the same teacher slot, so their orders must match:
        // teacher1, teacherAvatar1 and teacherName1 sit at index 0, and so on.
        teacherGroups = new ViewGroup[] {binding.teacher1, binding.teacher2, binding.teacher3};
        teacherAvatars = new ImageView[] {binding.teacherAvatar1, binding.teacherAvatar2, binding.teacherAvatar3};
        teacherNames = new TextView[] {binding.teacherName1, binding.teacherName2, binding.teacherName3};
        liveSpan = new ViewReplacementSpan(binding.liveStatue.getRoot(), View.GONE);
        // The offline view is inflated with the row's root for its layout params but is not
        // attached, since it is only handed to the span.
        offlineSpan = new ViewReplacementSpan(LayoutInflater.from(itemView.getContext()).inflate(R.layout.ke_offline_status, binding.getRoot(), false));
    }

    public void bind(@NonNull String coursePrefix, @NonNull Lecture lecture) {
        MyLectureItemViewHolder.bindRow(coursePrefix, lecture, binding.liveStatue, liveSpan, offlineSpan,
                binding.lectureTitle, binding.lectureCountDownTime, teacherGroups, teacherAvatars, teacherNames);
        // The pin sign shows only when the lecture is pinned and not hidden; a hidden pinned
        // lecture shows no sign.
        binding.pinnedSign.setVisibility(lecture.isPinned() && !lecture.isHidden() ? View.VISIBLE : View.GONE);
    }
}
