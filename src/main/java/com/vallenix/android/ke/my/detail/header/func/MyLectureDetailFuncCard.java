/*
 * Builds and shows a card of lecture shortcuts (chat group, exercises, class marks, personal info,
 * agreement, offline seat, leave and feedback) from a lecture summary and an optional offline
 * config. buildFuncs refills the shared items list, and refreshFuncs sorts that list by getCount
 * and renders it either as one full-width bar or as a pager whose pages show up to four item
 * views; setData runs the two in that order. The set*Enabled methods change matching items in
 * place and re-render, and findFuncView finds a rendered view by item id. Each click handler opens
 * its destination and then reports the click to tracking.
 */
package com.vallenix.android.ke.my.detail.header.func;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.ui.container.FbLinearLayout;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.data.LectureSummary;
import com.vallenix.android.ke.databinding.MyLectureDetailFuncCardBinding;
import com.vallenix.android.ke.databinding.MyLectureDetailFuncPageViewBinding;
import com.vallenix.android.ke.my.detail.exercise.ExerciseUtil;
import com.vallenix.android.ke.my.detail.offline.OfflineConfig;
import com.vallenix.android.ke.utils.ActivityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Acceptor;
import unnamed.BindingViewHolder;
import unnamed.ChatNavigator;
import unnamed.ClickableMenuItem;
import unnamed.CollectionUtils;
import unnamed.CollectionUtils3;
import unnamed.DensityUtils;
import unnamed.LectureTracker;
import unnamed.LectureUrlUtils;
import unnamed.QqGroupHelper;
import unnamed.Router;
import unnamed.StringUtils4;
import unnamed.H5Routes;
import unnamed.ApiRequest;

public class MyLectureDetailFuncCard extends FbLinearLayout {
    /**
     * Inflated in initView and attached to this view; every rendering method reads it, so it must
     * not be used before initView has run.
     */
    public MyLectureDetailFuncCardBinding binding;
    /**
     * Assigned only when refreshFuncs renders two or more items, so it stays null until then and
     * keeps the last adapter when the list later drops to one item.
     */
    public PageAdapter pageAdapter;
    /**
     * Shared working list: buildFuncs fills it, refreshFuncs sorts it in place, and the same
     * reference is handed to each new PageAdapter, so later edits and sorts show up on the next
     * page bind.
     */
    public final List<ClickableMenuItem> items = new ArrayList<>();

    public MyLectureDetailFuncCard(Context context) {
        super(context);
    }

    public MyLectureDetailFuncCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLectureDetailFuncCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void initView(Context context, LayoutInflater inflater, AttributeSet attrs) {
        super.initView(context, inflater, attrs);
        // Inflated straight into this layout (attachToParent true), so the card's children live
        // under this view.
        binding = MyLectureDetailFuncCardBinding.inflate(inflater, this, true);
    }

    public final void buildFuncs(@NonNull String prefix, @NonNull Lecture lecture, @NonNull LectureSummary lectureSummary, @Nullable OfflineConfig offlineConfig, Acceptor<Void> agreementNavigator, boolean fromPartRefund) {
        items.clear();
        // The view must be hosted by an FbActivity; any other context makes this cast throw
        // ClassCastException.
        FbActivity activity = (FbActivity) getContext();
        //第一层为群的信息
        if (lectureSummary.getGroupType() == 1 && lectureSummary.getQqGroup() != null && !StringUtils4.isEmpty(lectureSummary.getQqGroup().getAndroidKey())) {
            // Only the QQ and WeChat entries carry a secondary listener, which is what makes a
            // help button appear in the single bar or the item view.
            ClickableMenuItem qqGroup = new ClickableMenuItem(3, 4, "QQ群",
                    R.drawable.my_lecture_detail_func_qq_group_ic,
                    v -> onQqGroupClick(activity, lectureSummary, prefix, lecture, v),
                    v -> onQqHelpClick(activity, lectureSummary, prefix, lecture, v));
            items.add(qqGroup);
        } else if (lectureSummary.getGroupType() == 3 && lectureSummary.getWechatGroup() != null && !StringUtils4.isEmpty(lectureSummary.getWechatGroup().getWxMiniUrl())) {
            ClickableMenuItem wechatGroup = new ClickableMenuItem(4, 4, "微信群",
                    R.drawable.my_lecture_detail_func_wechat_group_ic,
                    v -> onWechatGroupClick(activity, lectureSummary, prefix, lecture, v),
                    v -> onWechatHelpClick(activity, lectureSummary, prefix, lecture, v));
            items.add(wechatGroup);
        } else if (lectureSummary.getGroupType() == 2 && !StringUtils4.isEmpty(lectureSummary.getImGroupId())) {
            ClickableMenuItem imGroup = new ClickableMenuItem(5, 4, "IM群",
                    R.drawable.my_lecture_detail_func_im_group_ic,
                    v -> onImGroupClick(lectureSummary, prefix, lecture, v),
                    null);
            items.add(imGroup);
        }

        if (lectureSummary.isHasUserLectureExercise()) {
            ClickableMenuItem myExercise = new ClickableMenuItem(6, 5, "我的练习",
                    R.drawable.my_lecture_detail_func_my_exercise_ic,
                    v -> onExerciseClick(activity, prefix, lecture, v),
                    null);
            items.add(myExercise);
        }

        // This entry is added unconditionally, so after buildFuncs the list is never empty and
        // refreshFuncs called from setData never hides the card.
        ClickableMenuItem episodeMark = new ClickableMenuItem(7, 6, "课堂标记",
                R.drawable.my_lecture_detail_func_episode_mark_ic,
                v -> onCourseSignClick(prefix, lecture, fromPartRefund, v),
                null);
        items.add(episodeMark);

        // The order of add calls does not decide what is shown, because refreshFuncs re-sorts by
        // getCount before rendering.
        if (lectureSummary.isHasUserFormAfterOrder()) {
            ClickableMenuItem myInfo = new ClickableMenuItem(0, 8, "个人信息",
                    R.drawable.my_lecture_detail_func_user_info_ic,
                    v -> onUserInfoClick(prefix, lecture, v),
                    null);
            items.add(myInfo);
        }
        if (lectureSummary.isNeedAgreement()) {
            ClickableMenuItem myContractInfo = new ClickableMenuItem(1, 9, "我的协议",
                    R.drawable.my_lecture_detail_func_my_agreement_info_ic,
                    v -> onAgreementClick(agreementNavigator, prefix, lecture, v),
                    null);
            items.add(myContractInfo);
        }

        // Each offline entry needs its own sub-config to be non-null and enabled; a null
        // offlineConfig adds none of them.
        if (offlineConfig != null) {
            if (offlineConfig.getSeatConfig() != null && offlineConfig.getSeatConfig().isEnable()) {
                ClickableMenuItem mySeatInfo = new ClickableMenuItem(2, 2, "我的座位",
                        R.drawable.my_lecture_detail_func_offline_seat_ic,
                        v -> onSeatClick(offlineConfig, prefix, lecture, v),
                        null);
                items.add(mySeatInfo);

            }
            if (offlineConfig.getLeaveConfig() != null && offlineConfig.getLeaveConfig().isEnable()) {
                ClickableMenuItem myLeaveInfo = new ClickableMenuItem(8, 7, "请假",
                        R.drawable.my_lecture_detail_func_offline_leave_ic,
                        v -> onLeaveClick(offlineConfig, prefix, lecture, v),
                        null);
                items.add(myLeaveInfo);

            }
            if (offlineConfig.getFeedbackConfig() != null && offlineConfig.getFeedbackConfig().isEnable()) {
                ClickableMenuItem myFeedbackInfo = new ClickableMenuItem(9, 3, "意见反馈",
                        R.drawable.my_lecture_detail_func_offline_feedback_ic,
                        v -> onFeedbackClick(offlineConfig, prefix, lecture, v),
                        null);
                items.add(myFeedbackInfo);
            }
        }
    }

    @Nullable
    public View findFuncView(int funcId) {
        // With exactly one item the single bar is returned whatever funcId is. Otherwise the
        // lookup goes through the adapter's holders, and it gives null before any multi-item
        // render.
        if (items.size() == 1) {
            return binding.singleFuncBar;
        } else {
            return pageAdapter != null ? pageAdapter.findItemView(funcId) : null;
        }
    }

    /**
     * Rebuilds the whole item list from scratch, so any red-dot or order changes made through the
     * set*Enabled methods are lost.
     */
    public void setData(@NonNull String prefix, @NonNull Lecture lecture, @NonNull LectureSummary lectureSummary, @Nullable OfflineConfig offlineConfig, Acceptor<Void> agreementNavigator, boolean fromPartRefund) {
        buildFuncs(prefix, lecture, lectureSummary, offlineConfig, agreementNavigator, fromPartRefund);
        refreshFuncs();
    }

    /**
     * Appends without clearing the list, then re-renders. The click opens the same mark-list route
     * as the regular entry, but this handler sends no LectureTracker event.
     */
    public void addEpisodeMarkFunc(@NonNull String prefix, @NonNull Lecture lecture, LectureSummary lectureSummary, boolean fromPartRefund) {
        ClickableMenuItem episodeMark = new ClickableMenuItem(7, 6, "课堂标记",
                R.drawable.my_lecture_detail_func_episode_mark_ic,
                v -> onEpisodeMarkClick(prefix, lecture, fromPartRefund, v),
                null);
        items.add(episodeMark);
        refreshFuncs();
    }

    /**
     * Changes only items whose getId is 1: it sets the red dot and a sort key of 1 when enabled or
     * 9 when not. Because refreshFuncs sorts ascending, enabled items move toward the front.
     */
    public void setQqGroupEnabled(boolean enabled) {
        // An empty list returns early with no re-render, so the card keeps its current state.
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        for (ClickableMenuItem item : items) {
            if (item.getId() == 1) {
                item.setChecked(enabled);
                item.setCount(enabled ? 1: 9);

            }
        }
        refreshFuncs();
    }

    /**
     * Toggles only the red dot of items with id 6; the sort position is left as it is.
     */
    public void setExerciseEnabled(boolean enabled) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        for (ClickableMenuItem item : items) {
            if (item.getId() == 6) {
                item.setChecked(enabled);
            }
        }
        refreshFuncs();
    }

    /**
     * Also called from onImGroupClick with false, which clears the red dot after the chat is
     * opened.
     */
    public void setImGroupEnabled(boolean enabled) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        for (ClickableMenuItem item : items) {
            if (item.getId() == 5) {
                item.setChecked(enabled);
            }
        }
        refreshFuncs();

    }


    public void setSeatEnabled(boolean enabled) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        for (ClickableMenuItem item : items) {
            if (item.getId() == 2) {
                item.setChecked(enabled);
            }
        }
        refreshFuncs();
    }

    /**
     * Sort key 0 when enabled puts the item ahead of every other entry (e.g. 0 against 2 for the
     * seat entry). When disabled it goes back to 8.
     */
    public void setUserInfoEnabled(boolean enabled) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        for (ClickableMenuItem item : items) {
            if (item.getId() == 0) {
                item.setChecked(enabled);
                item.setCount(enabled ? 0 : 8);
            }
        }
        refreshFuncs();
    }

    /**
     * Must run after any change to items, since views are only updated here. An empty list hides
     * the whole card, and a non-empty one re-shows it at the end.
     */
    public final void refreshFuncs() {
        if (CollectionUtils.isEmpty(items)) {
            setVisibility(GONE);
        } else {
            // Collections.sort is stable, so items with equal getCount keep their insertion order.
            Collections.sort(items, MyLectureDetailFuncCard::compareByOrder);
            if (items.size() == 1) {
                binding.singleFuncBar.setVisibility(View.VISIBLE);
                binding.multiFuncViewPager.setVisibility(View.GONE);
                //只有一个
                binding.dotsIndicator.setVisibility(View.GONE);
                ClickableMenuItem func = items.get(0);
                binding.singleFuncTitle.setText(func.getTitle());
                binding.singleFuncIcon.setImageResource(func.getIconRes());
                binding.singleFuncRedDot.setVisibility(func.isChecked() ? VISIBLE : GONE);
                // The help button is only switched to visible here, when the single item has a
                // secondary listener.
                if (func.getSecondaryListener() != null) {
                    binding.singleFuncQa.setVisibility(View.VISIBLE);
                    binding.singleFuncQa.setOnClickListener(func.getSecondaryListener());
                }
                binding.singleFuncBar.setOnClickListener(func.getPrimaryListener());
            } else {
                binding.singleFuncBar.setVisibility(View.GONE);
                binding.multiFuncViewPager.setVisibility(View.VISIBLE);
                // A fresh adapter is built on each refresh, so findFuncView only searches holders
                // created by the latest adapter.
                pageAdapter = new PageAdapter(items);
                binding.multiFuncViewPager.setAdapter(pageAdapter);
                // Dots appear only for more than four items, i.e. when there is more than one
                // page.
                binding.dotsIndicator.setVisibility(items.size() > 4 ? View.VISIBLE : View.GONE);
                binding.dotsIndicator.setStyle(Color.parseColor("#D1D3DD"), Color.parseColor("#D1D3DD"));
                // Attached after setAdapter so the indicator sees the current page count.
                binding.dotsIndicator.attachToPager(binding.multiFuncViewPager);
            }
            this.setVisibility(VISIBLE);
        }
    }

    public static int compareByOrder(ClickableMenuItem item1, ClickableMenuItem item2) {
        // Ascending by getCount through subtraction: with counts 0 and 8 this returns -8, so the
        // count-0 item comes first.
        return item1.getCount() - item2.getCount();
    }


    /**
     * Adapter for the pager. Each adapter position is a page of up to four items taken from the
     * shared list.
     */
    public static class PageAdapter extends RecyclerView.Adapter<PageHolder> {
        public final List<ClickableMenuItem> items;
        /**
         * Records every holder this adapter creates and never removes any; findItemView searches
         * them.
         */
        public final List<PageHolder> holders = new ArrayList<>();

        public PageAdapter(List<ClickableMenuItem> items) {
            // The list is stored by reference, so it is the card's own list, sorted in place.
            this.items = items;
        }

        @NonNull
        @Override
        public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PageHolder holder = new PageHolder(parent);
            holders.add(holder);
            return holder;
        }

        @Override
        public int getItemCount() {
            // Ceiling of size / 4: for example, 7 items gives 1 + 1 = 2 pages, 8 gives exactly 2,
            // and 9 gives 3.
            return CollectionUtils3.isEmpty(items) ? 0 : (items.size() / 4 + (items.size() % 4 > 0 ? 1 : 0));
        }

        @Nullable
        public View findItemView(int id) {
            // Holders are created only once the pager lays out pages, so a lookup made straight
            // after refreshFuncs can return null.
            if (CollectionUtils3.isEmpty(holders)) {
                return null;
            }
            // Returns the first match in creation order. Each holder reflects the last page bound
            // to it.
            for (PageHolder pageHolder : holders) {
                View targetView = pageHolder.findViewForType(id);
                if (targetView != null) {
                    return targetView;
                }
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull PageHolder holder, int position) {
            List<ClickableMenuItem> pageItems = new ArrayList<>();
            // Collects every item from position * 4 to the end of the list (page 1 of 6 items gets
            // indices 4 and 5). bindItems and findViewForType only use the first four of these.
            for (int i = position * 4; i < items.size(); i++) {
                pageItems.add(items.get(i));
            }
            holder.bindItems(pageItems);
        }
    }

    /**
     * One pager page holding four fixed item views from the page layout.
     */
    public static class PageHolder extends BindingViewHolder<MyLectureDetailFuncPageViewBinding> {
        public List<ClickableMenuItem> items;
        /**
         * Index i here lines up with index i of items, which is how findViewForType maps an item
         * to its view.
         */
        public final List<View> pageViews = new ArrayList<>();

        public PageHolder(@NonNull ViewGroup parent) {
            super(parent, MyLectureDetailFuncPageViewBinding.class);
            pageViews.add(binding.funcItem1);
            pageViews.add(binding.funcItem2);
            pageViews.add(binding.funcItem3);
            pageViews.add(binding.funcItem4);
        }

        @Nullable
        public View findViewForType(int funcId) {
            if (CollectionUtils3.isEmpty(items)) {
                return null;
            }
            // Capped by both sizes, because the bound list can hold more items than the four
            // views.
            for (int i = 0; i < Math.min(items.size(), pageViews.size()); i++) {
                if (items.get(i).getId() == funcId) {
                    return pageViews.get(i);
                }
            }
            return null;
        }

        public void bindItems(List<ClickableMenuItem> items) {
            this.items = items;
            // Hides all four first so that a reused holder bound to a shorter page does not show
            // stale cells.
            for (View pageView : pageViews) {
                pageView.setVisibility(View.GONE);
            }
            if (CollectionUtils3.isEmpty(items)) {
                return;
            }
            for (int i = 0; i < items.size(); i++) {
                ClickableMenuItem func = items.get(i);
                if (i == 0) {
                    binding.funcItem1.setVisibility(View.VISIBLE);
                    binding.funcItem1.bindItem(func);
                }
                if (i == 1) {
                    binding.funcItem2.setVisibility(View.VISIBLE);
                    binding.funcItem2.bindItem(func);
                }
                if (i == 2) {
                    binding.funcItem3.setVisibility(View.VISIBLE);
                    binding.funcItem3.bindItem(func);
                }
                if (i == 3) {
                    binding.funcItem4.setVisibility(View.VISIBLE);
                    binding.funcItem4.bindItem(func);
                }
            }

            //GONE之后的view位置需要调整.
            if (items.size() == 2 || items.size() == 3) {
                // With two or three visible cells, the chain through the GONE fourth cell no
                // longer spreads them evenly. The cells are therefore re-anchored: cell 1 to the
                // parent's left with 33dp, cell 2 centered on the parent, and cell 3 to the
                // parent's right with 33dp.
                ConstraintLayout.LayoutParams funcItem1Chain = (ConstraintLayout.LayoutParams) binding.funcItem1.getLayoutParams();
                funcItem1Chain.leftMargin = DensityUtils.dpToPx(33);
                funcItem1Chain.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.funcItem1.setLayoutParams(funcItem1Chain);

                ConstraintLayout.LayoutParams funcItem2Chain = (ConstraintLayout.LayoutParams) binding.funcItem2.getLayoutParams();
                funcItem2Chain.leftToRight = ConstraintLayout.LayoutParams.UNSET;
                funcItem2Chain.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
                funcItem2Chain.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                funcItem2Chain.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.funcItem2.setLayoutParams(funcItem2Chain);

                ConstraintLayout.LayoutParams funcItem3Chain = (ConstraintLayout.LayoutParams) binding.funcItem3.getLayoutParams();
                funcItem3Chain.rightMargin = DensityUtils.dpToPx(33);
                funcItem3Chain.leftToRight = ConstraintLayout.LayoutParams.UNSET;
                funcItem3Chain.rightToLeft = ConstraintLayout.LayoutParams.UNSET;
                funcItem3Chain.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.funcItem3.setLayoutParams(funcItem3Chain);
            } else {
                //恢复四格布局
                ConstraintLayout.LayoutParams funcItem1Chain = (ConstraintLayout.LayoutParams) binding.funcItem1.getLayoutParams();
                // Puts back the four-cell horizontal chain 1-2-3-4 with 18dp outer margins. A
                // holder reused after a two- or three-item page would otherwise keep the
                // re-anchored constraints.
                funcItem1Chain.leftMargin = DensityUtils.dpToPx(18);
                funcItem1Chain.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.funcItem1.setLayoutParams(funcItem1Chain);

                ConstraintLayout.LayoutParams funcItem2Chain = (ConstraintLayout.LayoutParams) binding.funcItem2.getLayoutParams();
                funcItem2Chain.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                funcItem2Chain.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                funcItem2Chain.leftToRight = binding.funcItem1.getId();
                funcItem2Chain.rightToLeft = binding.funcItem3.getId();
                binding.funcItem2.setLayoutParams(funcItem2Chain);

                ConstraintLayout.LayoutParams funcItem3Chain = (ConstraintLayout.LayoutParams) binding.funcItem3.getLayoutParams();
                // Clears the 33dp right margin and parent anchor that the two- or three-item
                // branch may have set on cell 3.
                funcItem3Chain.rightMargin = 0;
                funcItem3Chain.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                funcItem3Chain.leftToRight = binding.funcItem2.getId();
                funcItem3Chain.rightToLeft = binding.funcItem4.getId();
                binding.funcItem3.setLayoutParams(funcItem3Chain);

                ConstraintLayout.LayoutParams funcItem4Chain = (ConstraintLayout.LayoutParams) binding.funcItem4.getLayoutParams();
                funcItem4Chain.rightMargin = DensityUtils.dpToPx(18);
                funcItem4Chain.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                binding.funcItem4.setLayoutParams(funcItem4Chain);
            }

        }
    }


    @SensorsDataInstrumented
    public static void onQqHelpClick(FbActivity activity, LectureSummary lectureSummary, String prefix, Lecture lecture, View v) {
        // getQqGroup is non-null here, because buildFuncs creates this entry only when the QQ
        // group and its key exist.
        ActivityUtil.openQqGroupHelp(activity, lectureSummary.getQqGroup().getQqGroupId());
        LectureTracker.trackClick(prefix, lecture.getTitle(), lecture.getId(), -1L, "qq.help");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onQqGroupClick(FbActivity activity, LectureSummary lectureSummary, String prefix, Lecture lecture, View v) {
        QqGroupHelper.getInstance().joinQqGroup(activity, lectureSummary.getQqGroup().getAndroidKey());
        LectureTracker.trackClick(prefix, lecture.getTitle(), lecture.getId(), -1L, "qq");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onWechatHelpClick(FbActivity activity, LectureSummary lectureSummary, String prefix, Lecture lecture, View v) {
        // Opens the WeChat help page by course and lecture id rather than by the group data.
        ActivityUtil.openWechatGroupHelp(activity, lectureSummary.getCourseId(), lectureSummary.getLectureId());
        LectureTracker.trackClick(prefix, lecture.getTitle(), lecture.getId(), -1L, "wechat.help");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onWechatGroupClick(FbActivity activity, LectureSummary lectureSummary, String prefix, Lecture lecture, View v) {
        // The mini-program URL is non-empty here, because buildFuncs creates the WeChat entry only
        // in that case.
        Router.getInstance().openUrl(activity, lectureSummary.getWechatGroup().getWxMiniUrl());
        LectureTracker.trackClick(prefix, lecture.getTitle(), lecture.getId(), -1L, "wechat");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    private void onImGroupClick(LectureSummary lectureSummary, String prefix, Lecture lecture, View v) {
        ChatNavigator.openGroupChat(v.getContext(), lectureSummary.getImGroupId());
        // Clears this entry's red dot and re-renders the card once the chat has been opened.
        setImGroupEnabled(false);
        LectureTracker.trackClick(prefix, lecture.getTitle(), lecture.getId(), -1L, "groupservice");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onExerciseClick(FbActivity activity, String prefix, Lecture lecture, View v) {
        ExerciseUtil.openLectureExercise(activity, prefix, lecture.getId());
        LectureTracker.trackClick(prefix, lecture.getTitle(), lecture.getId(), -1L, "myexercise");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSeatClick(OfflineConfig offlineConfig, String prefix, Lecture lecture, View v) {
        OfflineConfig config = offlineConfig;
        // The first argument is true once System.currentTimeMillis has reached the seat config's
        // open time. The state is stored for this offline class before the seat map opens.
        H5Routes.setSeatPopupState(System.currentTimeMillis() >= config.getSeatConfig().getOpenTime(), config.getOfflineClassId(), true);
        H5Routes.openOfflineSeatMap(getContext(), config.getOfflineClassId());
        LectureTracker.trackClick(prefix, lecture.getTitle(), lecture.getId(), -1L, "course.seat");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onLeaveClick(OfflineConfig offlineConfig, String prefix, Lecture lecture, View v) {
        H5Routes.openUserLeave(getContext(), offlineConfig.getOfflineClassId());
        LectureTracker.trackClick(prefix, lecture.getTitle(), lecture.getId(), -1L, "course.holiday");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onFeedbackClick(OfflineConfig offlineConfig, String prefix, Lecture lecture, View v) {
        H5Routes.openUserFeedback(getContext(), offlineConfig.getOfflineClassId());
        LectureTracker.trackClick(prefix, lecture.getTitle(), lecture.getId(), -1L, "course.feedback");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCourseSignClick(String prefix, Lecture lecture, boolean fromPartRefund, View v) {
        // Builds the mark-list route from prefix and lecture id: prefix "abc" with id 12 gives
        // "/abc/lecture/12/mark/list". fromPartRefund is passed along as a parameter.
        Router.getInstance().open(getContext(), new ApiRequest.Builder().setUrl(String.format("/%s/lecture/%s/mark/list", prefix, lecture.getId()))
                .putParam("fromPartRefund", fromPartRefund).build());
        LectureTracker.trackClick(prefix, lecture.getTitle(), lecture.getId(), -1L, "course.sign");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    public static void onAgreementClick(Acceptor<Void> agreementNavigator, String prefix, Lecture lecture, View v) {
        // A null navigator makes the click only record tracking.
        if (agreementNavigator != null) {
            agreementNavigator.accept(null);
        }
        LectureTracker.trackClick(prefix, lecture.getTitle(), lecture.getId(), -1L, "agreement");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @SensorsDataInstrumented
    private void onUserInfoClick(String prefix, Lecture lecture, View v) {
        // Opens the in-app browser with request code 1235 on the URL LectureUrlUtils builds for
        // this lecture.
        Router.getInstance().open(getContext(), new ApiRequest.Builder().setUrl("/browser")
                .setRequestCode(1235)
                .putParam("url", LectureUrlUtils.buildUrl(prefix, lecture.getId(), 2))
                .build());
        LectureTracker.trackClick(prefix, lecture.getTitle(), lecture.getId(), -1L, "myinformation");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onEpisodeMarkClick(String prefix, Lecture lecture, boolean fromPartRefund, View v) {
        // Same route as onCourseSignClick but without the LectureTracker event; only the Sensors
        // click is recorded.
        Router.getInstance().open(getContext(), new ApiRequest.Builder().setUrl(String.format("/%s/lecture/%s/mark/list", prefix, lecture.getId()))
                .putParam("fromPartRefund", fromPartRefund).build());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
