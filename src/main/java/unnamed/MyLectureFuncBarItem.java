package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.api.JPBKeApi;
import com.vallenix.android.ke.data.LectureMyEntrance;
import com.vallenix.android.ke.databinding.MyLectureHomeFuncBarBinding;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

public class MyLectureFuncBarItem extends BaseAdapter2<MyLectureFuncBarItem.LectureFuncBarViewHolder> {
    public final LectureMyEntrance myEntrance;
    public final String sourcePage;
    public final String routePrefix;
    public final List<JPBKeApi.PrimeLectureItem> lectureItems;
    public boolean isReady;

    public MyLectureFuncBarItem(String routePrefix, String sourcePage, LectureMyEntrance myEntrance, List<JPBKeApi.PrimeLectureItem> lectureItems) {
        this.routePrefix = routePrefix;
        this.sourcePage = sourcePage;
        this.myEntrance = myEntrance;
        this.lectureItems = lectureItems;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull final LectureFuncBarViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (!this.isReady) {
            return;
        }
        LectureMyEntrance myEntrance = this.myEntrance;
        if (myEntrance != null) {
            if (myEntrance.isHasInterview()) {
                CourseTrackers.trackCourseShow(routePrefix, CourseTrackers.MY_COURSE, sourcePage, CourseTrackers.INTERVIEW_TUTORSHIP);
            }
            if (this.myEntrance.getDailyEpisodeCount() > 0) {
                CourseTrackers.trackCourseShow(routePrefix, CourseTrackers.MY_COURSE, sourcePage, CourseTrackers.CALENDAR_TIPS);
            } else {
                CourseTrackers.trackCourseShow(routePrefix, CourseTrackers.MY_COURSE, sourcePage, CourseTrackers.COURSE_CALENDAR);
            }
        }
    }

    @NonNull
    @Override
    public LectureFuncBarViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LectureFuncBarViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void setUserVisible(boolean isReady) {
        this.isReady = isReady;
    }

    @Override
    public void onBindViewHolder(@NonNull LectureFuncBarViewHolder viewHolder, int position) {
        viewHolder.bindFuncBar(routePrefix, sourcePage, myEntrance, lectureItems);
    }

    public static class LectureFuncBarViewHolder extends BindingViewHolder<MyLectureHomeFuncBarBinding> {
        public LectureFuncBarViewHolder(@NonNull ViewGroup parent) {
            super(parent, MyLectureHomeFuncBarBinding.class);
        }

        public void bindFuncBar(@NonNull String prefix, @Nullable String sourcePage, @Nullable LectureMyEntrance myEntrance, @Nullable List<JPBKeApi.PrimeLectureItem> lectureItems) {
            ConstraintLayout.LayoutParams calendarLp = (ConstraintLayout.LayoutParams) binding.lectureMyCalendar.getLayoutParams();
            ConstraintLayout.LayoutParams contentLp = (ConstraintLayout.LayoutParams) binding.lectureMyCalenderContent.getLayoutParams();
            if (myEntrance != null) {
                if (myEntrance.isHasInterview()) {
                    binding.lectureMyMsfd.setVisibility(View.VISIBLE);
                    binding.lectureMyHideDivider.setVisibility(View.VISIBLE);
                    calendarLp.leftToLeft = R.id.lecture_my_hide_divider;
                    binding.lectureMyCalendar.setLayoutParams(calendarLp);
                    contentLp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    contentLp.leftMargin = 0;
                    binding.lectureMyCalenderContent.setLayoutParams(contentLp);
                    binding.lectureMyMsfd.setOnClickListener(view -> openInterviewPage(prefix, sourcePage, view));
                } else {
                    binding.lectureMyMsfd.setVisibility(View.GONE);
                    binding.lectureMyHideDivider.setVisibility(View.GONE);
                    calendarLp.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                    binding.lectureMyCalendar.setLayoutParams(calendarLp);
                    contentLp.leftToLeft = ConstraintLayout.LayoutParams.MATCH_PARENT;
                    contentLp.leftMargin = DimenUtils.dpToPx(15);
                    binding.lectureMyCalenderContent.setLayoutParams(contentLp);
                }
                if (myEntrance.getDailyEpisodeCount() > 0) {
                    binding.lectureNum.setText(String.format(Locale.getDefault(), "", myEntrance.getDailyEpisodeCount()));
                }
                //click
                binding.lectureMyCalendar.setOnClickListener(view -> openMyLecture(myEntrance, prefix, sourcePage, view));
            }

            if (CollectionUtils.isEmpty(lectureItems)) {
                binding.offlineJpbEntry.setVisibility(View.GONE);
                return;
            }
            JPBKeApi.PrimeLectureItem selectedItem = lectureItems.stream()
                    .filter(JPBKeApi.PrimeLectureItem::isSelected).findFirst()
                    .orElse(lectureItems.get(0));
            binding.offlineJpbEntry.setVisibility(View.VISIBLE);
            binding.jpbName.setText(selectedItem.getTitle());
            binding.offlineJpbEntry.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    Router.getInstance().open(itemView.getContext(), new ApiRequest.Builder()
                            .setUrl(String.format("/%s/offline/jingpinban/home/local", prefix))
                            .putParam("lectureId", selectedItem.getId())
                            .build());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        private void openInterviewPage(String prefix, String page, View view) {
            ActivityUtil.openMsfdHome((FbActivity) itemView.getContext(), prefix);
            CourseTrackers.trackCourseClick(prefix, CourseTrackers.MY_COURSE, page, CourseTrackers.INTERVIEW_TUTORSHIP);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        private void openMyLecture(@Nullable LectureMyEntrance myEntrance, String prefix, String page, View view) {
            ActivityUtil.openEpisodeCalendar(itemView.getContext(), "my_lecture");
            if (myEntrance != null && myEntrance.getDailyEpisodeCount() > 0) {
                CourseTrackers.trackCourseClick(prefix, CourseTrackers.MY_COURSE, page, CourseTrackers.CALENDAR_TIPS);
            } else {
                CourseTrackers.trackCourseClick(prefix, CourseTrackers.MY_COURSE, page, CourseTrackers.COURSE_CALENDAR);
            }
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

    }
}
