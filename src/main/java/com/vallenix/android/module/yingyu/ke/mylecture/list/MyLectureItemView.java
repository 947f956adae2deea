/*
 * Renders one lecture row: the title with an optional live icon and highlighted ranges, the
 * episode count, a tag shown when the teach channel is -1, up to three teachers, the date span,
 * and which swipe actions are offered. The view is reused across positions, so bindLecture resets
 * everything it touches on each call. It hides all teacher slots and the pinned sign before
 * showing only what the current lecture needs. The three teacher lists are filled once in the
 * constructor in matching slot order, so index i of each refers to the same slot.
 */
package com.vallenix.android.module.yingyu.ke.mylecture.list;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.LectureHighlight;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.module.yingyu.ke.R;
import com.vallenix.android.module.yingyu.ke.databinding.CetKeMyLectureAdapterItemBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.CenteredImageSpan;
import unnamed.CollectionUtils2;
import unnamed.CourseRouter;
import unnamed.DateUtils;
import unnamed.ImageUrlBuilder2;
import com.vallenix.android.business.cet.common.utils.CetImageUtil;

/**
 * 课程列表 adapter item content view
 */
public class MyLectureItemView extends LinearLayout {

    public CetKeMyLectureAdapterItemBinding binding;
    public final List<ViewGroup> teacherContainers = new ArrayList<>();
    public final List<TextView> teacherNames = new ArrayList<>();
    public final List<ImageView> teacherAvatars = new ArrayList<>();
    /**
     * Created on the first bind of a live lecture and reused on later binds of this recycled view.
     */
    public ImageSpan liveStatusSpan;

    public MyLectureItemView(Context context) {
        this(context, null);
    }

    public MyLectureItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyLectureItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflates the item layout directly into this LinearLayout, so the binding's views are its
        // children.
        binding = CetKeMyLectureAdapterItemBinding.inflate(LayoutInflater.from(context), this);

        teacherContainers.clear();
        teacherContainers.addAll(Arrays.asList(binding.teacher1, binding.teacher2, binding.teacher3));

        teacherNames.clear();
        teacherNames.addAll(Arrays.asList(binding.teacherName1, binding.teacherName2, binding.teacherName3));

        teacherAvatars.clear();
        teacherAvatars.addAll(Arrays.asList(binding.teacherAvatar1, binding.teacherAvatar2, binding.teacherAvatar3));
    }

    public void bindLecture(Lecture lecture, String pageSource) {
        final TextView titleView = binding.lectureTitle;
        if (lecture.isHasLiveEpisodes()) {
            // A placeholder character is appended after the title so the icon span can cover it.
            // For the title "Abc" the text becomes "Abc*" and the span covers index 3 to 4.
            SpannableStringBuilder sb = new SpannableStringBuilder(lecture.getTitle() + "*");
            if (liveStatusSpan == null) {
                liveStatusSpan = new CenteredImageSpan(getContext(), R.drawable.cet_ke_lecture_live_status);
            }
            final int length = lecture.getTitle().length();
            sb.setSpan(liveStatusSpan, length, length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(sb);
        } else {
            titleView.setText(lecture.getTitle());
        }

        // 题目高亮
        if (lecture.getHighlights() != null && !CollectionUtils2.isEmpty(lecture.getHighlights().getTitle())) {
            final ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.new_text_yellow));
            LectureHighlight.Highlight[] highlights = lecture.getHighlights().getTitle();
            // Built from the text already set, so the live icon span is carried into the
            // highlighted text.
            SpannableStringBuilder sb = new SpannableStringBuilder(titleView.getText());
            for (LectureHighlight.Highlight highlight : highlights) {
                // Ranges are clamped to the text. With a 4-character text, a highlight from -2 to
                // 10 becomes 0 to 4. The length includes the appended marker, so a range can reach
                // it.
                int start = Math.max(0, highlight.getStart());
                int end = Math.min(sb.length(), highlight.getEnd());
                // A range whose clamped start passes its end is skipped. An equal start and end
                // still gets an empty span.
                if (start > end) {
                    continue;
                }
                // 每个区间需要独立的 span 实例，否则只有最后一个区间生效
                sb.setSpan(new ForegroundColorSpan(colorSpan.getForegroundColor()), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            titleView.setText(sb);
        } else {
            titleView.setText(titleView.getText());
        }

        // 课次信息
        binding.lectureEpisodeCount.setText(String.format(
                getResources().getString(R.string.lecture_episodes_count_with_brackets),
                lecture.getClassHours()));

        // 线下营标识
        if (lecture.getTeachChannel() == -1) {
            binding.tagXianxia.setVisibility(View.VISIBLE);
        } else {
            binding.tagXianxia.setVisibility(View.GONE);
        }

        // 老师列表
        for (ViewGroup container : teacherContainers) {
            // All three slots are hidden first so a slot shown for the previous lecture does not
            // stay visible for this one.
            container.setVisibility(View.GONE);
        }
        final List<Teacher> teachers = lecture.getTeachers();
        // At most three teachers are shown. With five, slots 0 to 2 are used; with one, slots 1
        // and 2 stay hidden. The teacher list must be non-null.
        int size = Math.min(teachers.size(), 3);
        for (int i = 0; i < size; i++) {
            teacherContainers.get(i).setVisibility(View.VISIBLE);
            CetImageUtil.loadImage(teacherAvatars.get(i), ImageUrlBuilder2.getSmallThumbnailUrl(teachers.get(i).getAvatar()));
            teacherNames.get(i).setText(teachers.get(i).getName());
            // Copied into a final local so each slot's click handler opens its own teacher.
            final Teacher teacher = teachers.get(i);
            teacherContainers.get(i).setOnClickListener((v) -> onTeacherClick(teacher, v));
        }

        // 时间段
        binding.lectureCountDownTime.setText(DateUtils.formatDateSpan(lecture.getStartTime(), lecture.getEndTime()));

        // 置顶
        binding.pinnedSign.setVisibility(View.GONE);
        // Reset to visible because the last branch below may have hidden it on an earlier bind.
        binding.swipe.setVisibility(View.VISIBLE);
        // Four flag combinations are handled. Pinned only offers unpinning, hidden only offers
        // unhiding, and neither offers both pin and hide. Pinned and hidden together hides the
        // swipe area entirely.
        if (lecture.isPinned() && !lecture.isHidden()) {
            binding.pinnedSign.setVisibility(View.VISIBLE);
            binding.stickToTopContainer.setVisibility(View.VISIBLE);
            binding.hideLectureContainer.setVisibility(View.GONE);
            binding.stickToTopLabel.setText(getResources().getString(R.string.cet_lecture_unstick_to_top));
        } else if (!lecture.isPinned() && lecture.isHidden()) {
            binding.stickToTopContainer.setVisibility(View.GONE);
            binding.hideLectureContainer.setVisibility(View.VISIBLE);
            binding.hideLectureLabel.setText(getResources().getString(R.string.cet_lecture_cancel_hide));
        } else if (!lecture.isPinned() && !lecture.isHidden()) {
            binding.stickToTopContainer.setVisibility(View.VISIBLE);
            binding.stickToTopLabel.setText(getResources().getString(R.string.cet_lecture_stick_to_top));
            binding.hideLectureContainer.setVisibility(View.VISIBLE);
            binding.hideLectureLabel.setText(getResources().getString(R.string.cet_lecture_hide));
        } else {
            binding.swipe.setVisibility(View.GONE);
        }
    }

    /**
     * Resolves the host activity from the clicked view, opens the teacher's home page with a fixed
     * source label, then reports the click.
     */
    @SensorsDataInstrumented
    public static void onTeacherClick(Teacher teacher, View v) {
        CourseRouter.openTeacherHomeDefault(ActivityUtils.getActivity(v), teacher.getId(), "我的课程页");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
