/*
 * Header card for a part-refund lecture detail screen: initView inflates the layout into the card,
 * and bind then fills the title, an optional extra-episode bar with its count and red dot, the
 * function list and a divider. bind writes through binding, so it must run after initView, and it
 * keeps its arguments in public fields. Clicking the bar routes to the extra episode list, stores
 * the click time in LecturePrefs and hides the red dot, so the next bind compares against that
 * time.
 */
package com.vallenix.android.ke.my.partrefund.detail.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.databinding.MyPartRefundLectureDetailTitleCardBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickableMenuItem;
import unnamed.EmptyHandler;
import unnamed.LectureTracker;
import unnamed.LecturePrefs;
import unnamed.Router;
import unnamed.ApiRequest;

public class MyPartRefundLectureDetailTitleCard extends FbLinearLayout implements EmptyHandler {

    public final List<ClickableMenuItem> items = new ArrayList<>();
    public String coursePrefix;
    public Lecture lecture;
    public LectureSummary lectureSummary;
    public MyPartRefundLectureDetailTitleCardBinding binding;

    public MyPartRefundLectureDetailTitleCard(Context context) {
        super(context);
    }

    public MyPartRefundLectureDetailTitleCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyPartRefundLectureDetailTitleCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Passing true attaches the inflated layout straight to this card.
        binding = MyPartRefundLectureDetailTitleCardBinding.inflate(inflater, this, true);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void bind(@NonNull String coursePrefix,
                     @NonNull Lecture lecture,
                     @NonNull LectureSummary lectureSummary,
                     boolean hasPartRefundLectures) {
        this.coursePrefix = coursePrefix;
        this.lecture = lecture;
        this.lectureSummary = lectureSummary;

        binding.lectureTitle.setText(lecture.getTitle());
        // The bar appears only when a panel exists and holds at least one episode; a null panel or
        // a count of zero hides it.
        if (lectureSummary.getEpisodeSetPanel() != null && lectureSummary.getEpisodeSetPanel().getEpisodeCount() > 0) {
            binding.extraEpisodeBar.setVisibility(VISIBLE);
            // The lambda captures the bind arguments, so each bind replaces the listener with one
            // for the new lecture and prefix.
            binding.extraEpisodeBar.setOnClickListener(v -> {
                ApiRequest builder = new ApiRequest.Builder()
                        .setUrl(String.format("/%s/lecture/%s/extra_episode_set/list", coursePrefix, lecture.getId()))
                        .putParam("fromPartRefund", true)
                        .build();
                Router.getInstance().route(binding.extraEpisodeBar.getContext(), builder);
                // Storing the current time keeps the red dot hidden on later binds until the
                // panel's updated time moves past this click.
                LecturePrefs.setLastExtraLectureClick(lecture.getId(), System.currentTimeMillis());
                binding.extraEpisodeRedDot.setVisibility(GONE);
                LectureTracker.trackClick(coursePrefix, lecture.getTitle(), lecture.getId(), -1L, "supplement.course");
            });
            // The count gets a unit suffix, so 5 becomes "5节".
            binding.extraEpisodeCount.setText(String.format("%s节", lectureSummary.getEpisodeSetPanel().getEpisodeCount()));

            //当前拓展课的更新时间 > 上一次点击“拓展课”的时间 则直接显示红点
            long lastClick = LecturePrefs.getLastExtraLectureClick(lecture.getId());
            // For example, an updated time of 2000 and a stored click of 1500 show the dot, while
            // a click stored at 2500 hides it.
            binding.extraEpisodeRedDot.setVisibility(lectureSummary.getEpisodeSetPanel().getUpdatedTime() > lastClick ? View.VISIBLE : View.GONE);
        } else {
            binding.extraEpisodeBar.setVisibility(GONE);
        }
        binding.funcListView.setData(coursePrefix, lecture, lectureSummary, null, null, hasPartRefundLectures);
        // This is computed after setData so it reads the list's visibility as that call left it;
        // the divider shows only when the extra bar is gone and the list is visible.
        binding.divider.setVisibility(
                binding.extraEpisodeBar.getVisibility() == GONE && binding.funcListView.getVisibility() == VISIBLE ? VISIBLE : GONE
        );
    }

    @Override
    public int getIndex() {
        return 0;
    }

    public void reset() {

    }

    public View getView() {
        return this;
    }
}
