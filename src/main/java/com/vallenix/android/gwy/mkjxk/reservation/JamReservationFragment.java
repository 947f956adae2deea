/*
 * Shows one lesson's reservation screen. It reads a lesson id, a ReservationDetail and a
 * ReservationTime from its arguments, then fills the course time, the duration text and three
 * half-day time grids from them. It also sets up two action buttons whose Integer tags choose
 * between booking a recorded or live lesson and changing to one. A time tapped in any grid is
 * stored in selectedTime, and the other two grids are cleared so only one slot is chosen. Each
 * action passes through a confirm dialog, then one service call behind a loading dialog; a
 * response that reaches onData shows a toast and finishes the host activity.
 */
package com.vallenix.android.gwy.mkjxk.reservation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.gwy.mkjxk.R;
import com.vallenix.android.gwy.mkjxk.data.ReservationDetail;
import com.vallenix.android.gwy.mkjxk.data.ReservationRequest;
import com.vallenix.android.gwy.mkjxk.data.ReservationTime;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.ui.RoundCornerButton;
import com.vallenix.android.ui.RoundCornerShadowLayout;
import com.vallenix.android.ui.selectable.SelectableGroup;
import com.vallenix.android.ui.selectable.SelectableViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

import unnamed.AnalysisApi;
import unnamed.CollectionUtils;
import unnamed.DateTimeUtils;
import unnamed.DensityUtils;
import unnamed.NumberUtils;
import unnamed.SelectableViewCreator;
import androidx.lifecycle.MutableLiveData;

/**
 * 约课预约Fragment
 */
public class JamReservationFragment extends FbFragment {

    /**
     * Filled from the arguments in onActivityCreated; every bind and click method below reads
     * detail and time directly, so both must be non-null by then.
     */
    public ReservationDetail detail;
    public ReservationTime time;
    /**
     * User lesson id, sent in every ReservationRequest and in the cancel call.
     */
    public int lessonId;

    @BindView(R.id.left_reservation)
    public RoundCornerButton leftReservation;
    @BindView(R.id.right_reservation)
    public TextView rightReservation;
    @BindView(R.id.right_reservation_shadow)
    public RoundCornerShadowLayout rightReservationShadow;
    @BindView(R.id.course_time)
    public TextView courseTime;
    @BindView(R.id.cancel_reservation)
    public TextView cancelReservation;
    @BindView(R.id.course_time_container)
    public View courseTimeContainer;
    @BindView(R.id.course_during)
    public TextView courseDuring;
    @BindView(R.id.course_during_des)
    public TextView courseDuringDes;
    @BindView(R.id.forenoon_time)
    public SelectableGroup forenoonTime;
    @BindView(R.id.no_forenoon_time)
    public View noForenoonTime;
    @BindView(R.id.afternoon_time)
    public SelectableGroup afternoonTime;
    @BindView(R.id.no_afternoon_time)
    public View noAfternoonTime;
    @BindView(R.id.evening_time)
    public SelectableGroup eveningTime;
    @BindView(R.id.no_evening_time)
    public View noEveningTime;
    @BindView(R.id.course_during_container)
    public View courseDuringContainer;

    // 当前选择的时间
    public MutableLiveData<ReservationTime.LeisureTime> selectedTime = new MutableLiveData<>();

    /**
     * Stores the three values under the keys that onActivityCreated reads back: the class names of
     * ReservationDetail and ReservationTime, and "user_lesson_id".
     */
    public static JamReservationFragment newInstance(int lessonId, ReservationDetail detail, ReservationTime time){
        JamReservationFragment fragment = new JamReservationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ReservationDetail.class.getName(), detail);
        bundle.putSerializable(ReservationTime.class.getName(), time);
        bundle.putInt("user_lesson_id", lessonId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mkds_jam_reservation_fragment, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are read before any bind call because each bind method dereferences detail and
        // time; initReservationButtons runs last so both buttons have their style, text and tag
        // before they can be used.
        lessonId = getArguments().getInt("user_lesson_id");
        detail = (ReservationDetail) getArguments().get(ReservationDetail.class.getName());
        time = (ReservationTime) getArguments().get(ReservationTime.class.getName());
        bindCourseTime();
        bindCourseDuring();
        bindTimeGroups();
        initReservationButtons();
    }

    /**
     * 绑定课程时间
     */
    public final void bindCourseTime() {
        // 未预约时不显示上课时间
        if(time.reservationStatus != 3){
            // Any status other than 3 hides the whole block, including the cancel button, and
            // returns before a listener is set.
            courseTimeContainer.setVisibility(View.GONE);
            return;
        }
        courseTimeContainer.setVisibility(View.VISIBLE);
        courseTime.setText(detail.subTitle);
        // Cancelling is offered only when the detail is editable.
        if (detail.canEdit){
            cancelReservation.setVisibility(View.VISIBLE);
            cancelReservation.setOnClickListener(this::onCancelClick);
        }else {
            cancelReservation.setVisibility(View.GONE);
        }
    }

    /**
     * 取消约课
     */
    private void onCancelClick(View v) {
        String title = "取消约课";
        String subTitle;
        // A start time of 0 or less has no range to format, so the detail's subtitle is shown
        // instead; a start at 09:00 with duration 45 gives 09:00-09:45 in the message.
        if(detail.startTime > 0){
            subTitle = "上课时间：" + formatTimeRange(detail.startTime, detail.duration);
        }else{
            subTitle = detail.subTitle;
        }
        showConfirmDialog(title, subTitle, detail.cancelTips, this::onCancelConfirmed);
    }

    /**
     * Reached only from the dialog's positive action, and it cancels the lesson held in the field
     * lessonId.
     */
    private void onCancelConfirmed() {
        cancelLessonReservation(lessonId);
    }

    /**
     * 取消预约
     */
    public final void cancelLessonReservation(int lessonId) {
        // The loading dialog opened here is closed in both callbacks below: on error after the
        // parent handler runs, and on data before the toast.
        getDialogManager().show2(getActivity(), "");
        AnalysisApi.fetchAnalysisService().cancelReservation(lessonId)
                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(this) {

                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        getDialogManager().dismissCurrent();
                    }

                    @Override
                    public void onData(BaseRsp<Boolean> data) {
                        // The Boolean in the response is not read; any response delivered to
                        // onData is treated as success here.
                        getDialogManager().dismissCurrent();
                        ToastUtils.showShort("取消预约成功");
                        // The fragment may be detached by the time the response arrives, so finish
                        // runs only while it still has an activity.
                        if(getActivity() != null){
                            getActivity().finish();
                        }
                    }
                });
    }

    /**
     * 绑定上课时长
     */
    public final void bindCourseDuring() {
        // Both texts come straight from the detail; nothing here changes the visibility of
        // courseDuringContainer.
        courseDuring.setText(detail.timeHint);
        courseDuringDes.setText(detail.desc);
    }

    /**
     * 绑定上课时间选择
     */
    public final void bindTimeGroups() {
        //默认都无空闲时间
        noForenoonTime.setVisibility(View.VISIBLE);
        forenoonTime.setVisibility(View.GONE);
        noAfternoonTime.setVisibility(View.VISIBLE);
        afternoonTime.setVisibility(View.GONE);
        noEveningTime.setVisibility(View.VISIBLE);
        eveningTime.setVisibility(View.GONE);

        // With a null or empty list the loop is skipped, and all three placeholders stay shown.
        if(CollectionUtils.isEmpty(time.halfDayLeisureTimes)) return;
        // Each entry is matched by halfDay 1, 2 or 3. Other values, or an empty leisure list,
        // leave that slot's placeholder shown, and a repeated halfDay value sets up the same group
        // again with the later list.
        for(ReservationTime.HalfDayLeisureTime halfDay : time.halfDayLeisureTimes){
            if(halfDay.halfDay == 1 && !CollectionUtils.isEmpty(halfDay.leisureTimes)){ // 上午
                noForenoonTime.setVisibility(View.GONE);
                forenoonTime.setVisibility(View.VISIBLE);
                setupTimeGroup(forenoonTime, halfDay.leisureTimes);
            }else if(halfDay.halfDay == 2 && !CollectionUtils.isEmpty(halfDay.leisureTimes)){ // 下午
                noAfternoonTime.setVisibility(View.GONE);
                afternoonTime.setVisibility(View.VISIBLE);
                setupTimeGroup(afternoonTime, halfDay.leisureTimes);
            }else if(halfDay.halfDay == 3 && !CollectionUtils.isEmpty(halfDay.leisureTimes)){ // 晚上
                noEveningTime.setVisibility(View.GONE);
                eveningTime.setVisibility(View.VISIBLE);
                setupTimeGroup(eveningTime, halfDay.leisureTimes);
            }
        }
    }

    public final void initReservationButtons() {
        // Both buttons share one listener; onReservationClick tells them apart only by the tag
        // that updateReservationButtons sets, and that call runs before any click can arrive.
        leftReservation.setOnClickListener(clickListener);
        rightReservation.setOnClickListener(clickListener);
        updateButtonStyle();
        updateReservationButtons();
    }

    /**
     * 更新预约按钮样式
     */
    public final void updateButtonStyle() {
        // Both conditions must hold. Otherwise both buttons are disabled, so their clicks never
        // reach onReservationClick.
        if (detail.canEdit && time.reservationDailyStatus == 2) {
            // 可预约
            leftReservation.setBgColor(getResources().getColor(R.color.mkds_color_4775fe_alpha10));
            rightReservationShadow.setBgColor(getResources().getColor(R.color.mkds_color_3c7cfc));
            rightReservationShadow.setShadow(DensityUtils.dp2px(10.0F), 0, 0, DensityUtils.dp2px(4.0F), getResources().getColor(R.color.mkds_color_3c7cfc_alpha24));
            leftReservation.setTextColor(getResources().getColor(R.color.mkds_color_4775fe));
            rightReservation.setTextColor(getResources().getColor(R.color.white));
            leftReservation.setEnabled(true);
            rightReservation.setEnabled(true);
        } else {
            // 不可预约
            leftReservation.setBgColor(getResources().getColor(R.color.mkds_color_f5f7fa));
            rightReservationShadow.setBgColor(getResources().getColor(R.color.mkds_color_c6cbd7));
            rightReservationShadow.setShadow(DensityUtils.dp2px(10.0F), 0, 0, DensityUtils.dp2px(4.0F), getResources().getColor(R.color.transparent));
            leftReservation.setTextColor(getResources().getColor(R.color.mkds_color_b1b5b9));
            rightReservation.setTextColor(getResources().getColor(R.color.white));
            leftReservation.setEnabled(false);
            rightReservation.setEnabled(false);
        }
    }

    /**
     * 更新预约按钮
     */
    public final void updateReservationButtons() {
        // 已预约
        if(time.reservationStatus == 3){
            // 已预约，显示变更按钮
            if(detail.episodeType != 0){
                // 已约录播课
                leftReservation.setVisibility(View.GONE);
                // Only the right button is shown in this branch; onReservationClick handles tag 4
                // the same as tag 5, and both need a chosen time.
                rightReservation.setVisibility(View.VISIBLE);
                rightReservation.setText("变更为直播课");
                rightReservation.setTag(4);
            }else{
                // 已约直播课
                leftReservation.setVisibility(View.VISIBLE);
                rightReservation.setVisibility(View.VISIBLE);
                leftReservation.setText("变更为录播课");
                // Tag 3 leads to changeToRecordedLesson after confirmation, and needs no selected
                // time.
                leftReservation.setTag(3);
                rightReservation.setText("变更直播时间");
                rightReservation.setTag(5);
            }
        }else{
            // 未预约，显示预约录播课和预约直播课
            leftReservation.setVisibility(View.VISIBLE);
            rightReservation.setVisibility(View.VISIBLE);
            leftReservation.setText("预约录播课");
            // Tags 1 and 2 lead to reserveRecordedLesson and reserveLiveLesson; only tag 2 needs a
            // chosen time.
            leftReservation.setTag(1);
            rightReservation.setText("预约直播课");
            rightReservation.setTag(2);
        }
    }

    /**
     * 显示预约确认对话框
     * @param title 标题
     * @param des 描述
     * @param tip 提示信息
     * @param confirmCallback 确定回调
     */
    public final void showConfirmDialog(String title, String des, String tip, Runnable confirmCallback){
        // Only onPositive is overridden, so confirmCallback runs just on the dialog's positive
        // action and nothing here reacts to any other outcome.
        new JamReservationDialog(getContext(), getDialogManager(), new JamReservationDialog.ReservationDialogListener() {
            @Override
            public void onPositive() {
                confirmCallback.run();
            }
        }, title, des, tip).show();
    }

    /**
     * 预约录播课
     */
    private void reserveRecordedLesson() {
        ReservationRequest request = new ReservationRequest();
        // A recorded lesson is sent with episodeType 1 and startTime 0, matching
        // updateReservationButtons, where episodeType != 0 counts as recorded; live requests use
        // episodeType 0 and the chosen slot's startTime.
        request.startTime = 0;
        request.episodeType = 1;
        request.userLessonId = lessonId;
        submitReservation(request);
    }

    /**
     * 预约直播课
     */
    private void reserveLiveLesson(ReservationTime.LeisureTime lesson) {
        ReservationRequest request = new ReservationRequest();
        // The slot is the one captured when the confirm dialog was built, not the value of
        // selectedTime when the user confirms.
        request.startTime = lesson.startTime;
        request.episodeType = 0;
        request.userLessonId = lessonId;
        submitReservation(request);
    }

    /**
     * 切换为录播课
     */
    private void changeToRecordedLesson() {
        // Same request as reserveRecordedLesson, but sent through changeReservation.
        ReservationRequest request = new ReservationRequest();
        request.startTime = 0;
        request.episodeType = 1;
        request.userLessonId = lessonId;
        submitChangeReservation(request);
    }

    /**
     * 切换为直播课
     */
    private void changeToLiveLesson(ReservationTime.LeisureTime lesson) {
        // Same request as reserveLiveLesson, submitted as a change to an existing reservation.
        ReservationRequest request = new ReservationRequest();
        request.startTime = lesson.startTime;
        request.episodeType = 0;
        request.userLessonId = lessonId;
        submitChangeReservation(request);
    }

    /**
     * 预约提交
     */
    public final void submitReservation(ReservationRequest request) {
        // Same flow as cancelLessonReservation: a loading dialog, then saveReservation, then a
        // toast and finish once data arrives.
        getDialogManager().show2(getActivity(), "");
        AnalysisApi.fetchAnalysisService().saveReservation(request)
                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(this) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        getDialogManager().dismissCurrent();
                    }

                    @Override
                    public void onData(BaseRsp<Boolean> data) {
                        getDialogManager().dismissCurrent();
                        ToastUtils.showShort("预约成功");
                        if(getActivity() != null){
                            getActivity().finish();
                        }
                    }
                });
    }

    /**
     * 变更预约请求
     */
    public final void submitChangeReservation(ReservationRequest request) {
        // Differs from submitReservation only in the service call and the toast text.
        getDialogManager().show2(getActivity(), "");
        AnalysisApi.fetchAnalysisService().changeReservation(request)
                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>(this) {
                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        getDialogManager().dismissCurrent();
                    }

                    @Override
                    public void onData(BaseRsp<Boolean> data) {
                        getDialogManager().dismissCurrent();
                        ToastUtils.showShort("变更预约成功");
                        if(getActivity() != null){
                            getActivity().finish();
                        }
                    }
                });
    }

    /**
     * 初始化时间选择
     */
    public final void setupTimeGroup(SelectableGroup group, List<ReservationTime.LeisureTime> lessons) {
        // 时间选择框样式
        SelectableGroup.Config config = new SelectableGroup.Config.Builder()
                .columnCount(4)
                .horizontalSpacing(NumberUtils.floatToIntHalfUp(8.0F))
                .verticalSpacing(NumberUtils.floatToIntHalfUp(8.0F))
                .setMultiSelectable(false)
                .allowDeselect(true)
                .build();
        // The callback casts the selected item to LeisureTime and passes it, with this group, to
        // onTimeGroupSelected, which uses isSelected to decide whether to store or clear it.
        group.setup(new TimeViewHolderFactory(R.layout.mkds_jam_reservation_time_item),
                (selected, items) -> onTimeGroupSelected(group, (ReservationTime.LeisureTime) selected, items), config);

        group.setData(lessons);
    }

    private void onReservationClick(View v){
        // The cast unboxes the Integer tag. For example, tag 2 with no slot chosen shows the 请选择时间
        // toast and returns without opening a dialog.
        int tag = (int) v.getTag();
        if(tag == 1){
            // 预约录播课
            showConfirmDialog("确认约课信息", getString(R.string.mkds_replay_reservation_tip), detail.normalTips, this::reserveRecordedLesson);
        }else if(tag == 2){
            // 预约直播课
            ReservationTime.LeisureTime selected = selectedTime.getValue();
            if(selected == null){
                ToastUtils.showShort("请选择时间");
                return;
            }
            // selected is captured in the lambda, so the booked slot is the one shown in the
            // dialog, even if the choice changes while the dialog is open.
            showConfirmDialog("确认约课信息", "上课时间：" + formatTimeRange(selected.startTime, detail.duration), detail.liveTips, ()-> reserveLiveLesson(selected));
        }else if(tag == 3){
            // 切换为录播课
            showConfirmDialog("变更预约", getString(R.string.mkds_replay_reservation_tip), detail.normalTips, this::changeToRecordedLesson);
        }else if(tag == 4 || tag == 5){
            // 切换直播时间
            ReservationTime.LeisureTime selected = selectedTime.getValue();
            if(selected == null){
                ToastUtils.showShort("请选择时间");
                return;
            }
            // Tags 4 and 5 both change to a live lesson at the chosen startTime through
            // changeReservation.
            showConfirmDialog("变更预约", "变更时间为：" + formatTimeRange(selected.startTime, detail.duration), detail.liveTips, ()-> changeToLiveLesson(selected));
        }
    }

    private void onTimeGroupSelected(SelectableGroup group, ReservationTime.LeisureTime time, List<ReservationTime.LeisureTime> lessons) {
        // Here time is the tapped item, which shadows the field; it is stored only if the group
        // marks it selected. postValue hands the value to the main thread asynchronously, so
        // getValue returns it only after that post has run.
        if(time.isSelected()){
            selectedTime.postValue(time);
        }else{
            selectedTime.postValue(null);
        }
        // Clearing the other two groups keeps a single chosen slot across all three grids; the
        // final else covers eveningTime and any other group.
        if(group == forenoonTime){
            // 取消选择 下午、晚上
            afternoonTime.clearSelection();
            eveningTime.clearSelection();
        }else if(group == afternoonTime){
            // 取消选择 上午、晚上
            forenoonTime.clearSelection();
            eveningTime.clearSelection();
        }else{
            // 取消选择 上午、下午
            forenoonTime.clearSelection();
            afternoonTime.clearSelection();
        }
    }

    /**
     * 格式化上课时间段
     */
    public final String formatTimeRange(long startTime, int duration){
        // 未设置开始时间
        if(startTime <= 0){
            // Callers then show only their label, such as 上课时间：, followed by nothing.
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日(EEEE)HH:mm");
        // EEEE gives the default locale's full weekday name. In Chinese that name begins with 星期,
        // which is shortened to 周; in other locales the name passes through unchanged.
        String date = simpleDateFormat.format(startTime).replace("星期", "周");
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
        // The end time is the start plus duration minutes in milliseconds: duration 45 adds
        // 45*60*1000 = 2,700,000 ms, so 09:00 becomes 09:00-09:45, and only the end's hour and
        // minute are shown.
        date += "-" + timeFormat.format(startTime + duration * 60 * 1000);
        return date;
    }

    /**
     * This initializer binds the method reference to this fragment when the fragment is
     * constructed, and both buttons share the one instance.
     */
    public View.OnClickListener clickListener = this::onReservationClick;

    /**
     * 上课时间项
     */
    public static class TimeViewHolderFactory implements SelectableViewCreator<ReservationTime.LeisureTime> {

        /**
         * Layout inflated for each item view this factory creates.
         */
        public int layoutId;

        public TimeViewHolderFactory(int layoutId) {
            this.layoutId = layoutId;
        }

        @Override
        public SelectableViewHolder<ReservationTime.LeisureTime> createSelectable(@NonNull ViewGroup parent) {
            // A new holder is built on every call; the group decides when to call it.
            return new JamReservationFragment.TimeViewHolder(parent, layoutId);
        }
    }

    /**
     * Item holder for one LeisureTime slot in a time grid.
     */
    public static class TimeViewHolder extends SelectableViewHolder<ReservationTime.LeisureTime> {

        @BindView(R.id.time)
        public TextView timeView;

        public TimeViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            // Binds timeView from the item view, so the item layout must contain com.vallenix.android.gwy.mkjxk.reservation.R.id.time.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(@NonNull ReservationTime.LeisureTime data) {
            // The selected state is copied from the data on each bind, so a reused view shows the
            // current slot's state; the text comes from DateTimeUtils.formatHourMinute applied to
            // startTime.
            timeView.setSelected(data.isSelected());
            timeView.setText(DateTimeUtils.formatHourMinute(data.startTime));
        }
    }
}
