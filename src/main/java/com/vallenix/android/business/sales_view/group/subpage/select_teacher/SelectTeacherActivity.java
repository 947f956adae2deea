/*
 * Presents a sliding sheet that lists teachers who can be pre-assigned to a content item, lets the
 * user pick one, and submits the choice. onCreate slides the sheet in, wires the close, background
 * and submit clicks, and binds a PagingView to a SelectTeacherViewModel that fetches pages by
 * offset. Row taps go through SelectTeacherViewHolder to the adapter's selectPosition, which keeps
 * the highlight state and reports the pick to setSelectedTeacher. submit sends the chosen teacher
 * with the current user id and returns the server's result as JSON in the result_teacher extra.
 * dismiss slides the sheet out before finishing.
 */
package com.vallenix.android.business.sales_view.group.subpage.select_teacher;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.sales_view.group.SalesGroupView;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.ui.RatingBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Locale;

import androidx.core.util.Consumer;
import unnamed.DataCallback;
import unnamed.DensityUtils;
import unnamed.EaseInterpolator;
import unnamed.EmptyStateView;
import unnamed.JsonUtil2;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.SalesViewServices;
import unnamed.TeacherPageTracker;
import unnamed.UserSession;
import unnamed.ViewHelper2;
import unnamed.WindowStyleUtils;

@Route({"/sales/group/selectTeacher"})
public class SelectTeacherActivity extends BaseActivity {
    @RequestParam
    private long contentId;
    @RequestParam
    private String contentTitle;
    @RequestParam
    private int contentType;
    // Teacher id highlighted when the list first appears; passed to the adapter as its initial
    // currentTeacherId.
    @RequestParam
    private int currSelectTeacherId;
    @RequestParam
    private String from;
    @RequestParam
    public String kePrefix;
    // Stays EMPTY until the adapter reports a pick, so submitting without tapping a row cancels
    // even when currSelectTeacherId is set.
    public SelectTeacher selectedTeacher = SelectTeacher.EMPTY;
    public TeacherPageTracker tracker;
    // Kept as a field because the error handler in submit calls retry on it.
    public SelectTeacherViewModel viewModel;

    public static class SelectTeacherAdapter extends LoadMoreAdapter<SelectTeacher, SelectTeacherViewHolder> {
        /**
         * Id of the preselected teacher; set to -1 after the first change of selection so bindItem
         * stops highlighting that row.
         */
        public int currentTeacherId;
        public final Consumer<SelectTeacher> onDetail;
        public final Consumer<SelectTeacher> onSelect;
        /**
         * Row picked in this session, or -1 before any pick.
         */
        public int selectedPosition = -1;

        public SelectTeacherAdapter(OnLoadMoreListener loadMoreListener, int selectedTeacherId, Consumer<SelectTeacher> onSelect, Consumer<SelectTeacher> onDetail) {
            super(loadMoreListener);
            this.currentTeacherId = selectedTeacherId;
            this.onSelect = onSelect;
            this.onDetail = onDetail;
        }

        // The teacher is read from the adapter at the position; the callback argument is not used.
        private void selectPosition(int position, SelectTeacher teacher) {
            SelectTeacher item = getItem(position);
            // Rows with no remaining slots cannot be picked; a toast is shown and the selection is
            // left as it was.
            if (item.getRestCount() <= 0) {
                ToastUtils.showShort("该老师已无剩余名额，请选择其他老师");
                return;
            }
            // Tapping the row that is already selected changes nothing.
            if (position != this.selectedPosition) {
                int teacherId = item.getTeacherId();
                int currentTeacherId = this.currentTeacherId;
                // Tapping the row of the preselected teacher also changes nothing.
                if (teacherId != currentTeacherId) {
                    // First move away from a preselected teacher: that teacher's row is found by
                    // id and redrawn, the new row is marked, and currentTeacherId is cleared.
                    // Example: preselected id 12 at row 3, then a tap on row 5 with 2 slots left
                    // redraws rows 3 and 5, sets selectedPosition to 5, passes row 5's teacher to
                    // onSelect and sets currentTeacherId to -1.
                    if (currentTeacherId > 0) {
                        for (int i = 0; i < getDataSize(); i++) {
                            if (getItem(i).getTeacherId() == this.currentTeacherId) {
                                notifyItemChanged(i);
                                break;
                            }
                        }
                        this.selectedPosition = position;
                        notifyItemChanged(position);
                        this.onSelect.accept(item);
                        this.currentTeacherId = -1;
                        return;
                    }
                    // Normal swap: both the new row and the previous row are redrawn so only one
                    // shows as selected; moving from row 5 to row 1 redraws rows 1 and 5.
                    int oldPos = this.selectedPosition;
                    this.selectedPosition = position;
                    notifyItemChanged(position);
                    if (oldPos >= 0) {
                        notifyItemChanged(oldPos);
                    }
                    this.onSelect.accept(item);
                }
            }
        }

        @Override
        public SelectTeacherViewHolder createItemViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            return new SelectTeacherViewHolder(viewGroup);
        }

        @Override
        public void bindItem(@NonNull SelectTeacherViewHolder holder, int position) {
            SelectTeacher teacher = getItem(position);
            // A row is drawn as selected if it holds the preselected teacher or is the row picked
            // in this session.
            boolean selected = getItem(position).getTeacherId() == this.currentTeacherId || position == this.selectedPosition;
            // The position is captured at bind time and handed to selectPosition when the icon is
            // tapped.
            holder.bind(teacher, selected, selectTeacher -> selectPosition(position, selectTeacher), this.onDetail);
        }
    }

    public static class SelectTeacherViewHolder extends RecyclerView.ViewHolder {
        public SelectTeacherViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_group_detail_select_teacher_item, parent, false));
        }

        public final void bind(final SelectTeacher teacher, boolean selected, @NonNull final Consumer<SelectTeacher> onSelect, @NonNull final Consumer<SelectTeacher> onDetail) {
            if (teacher != null) {
                ViewHelper2 viewHelper = new ViewHelper2(this.itemView);
                viewHelper.setText(R.id.teacher_name, teacher.getName());
                viewHelper.setText(R.id.rest_count, String.valueOf(teacher.getRestCount()));
                // The score is shown with one decimal in the device locale; 4.75 shows as 4.8.
                viewHelper.setText(R.id.teacher_score, String.format(Locale.getDefault(), "%.1f", new Object[]{Float.valueOf(teacher.getScore())}));
                viewHelper.setText(R.id.teacher_desc, teacher.getDesc());
                // The avatar URL is sized to 40dp converted to pixels.
                viewHelper.setImage(R.id.teacher_avatar, teacher.getAvatar(DensityUtils.dp2px(40.0f)), R.drawable.user_avatar_default, true);
                ((RatingBar) viewHelper.getView(R.id.teacher_rating_bar)).setScore(teacher.getScore());
                ImageView selectedIcon = (ImageView) viewHelper.getView(R.id.selected_icon);
                selectedIcon.setSelected(selected);
                // The disabled icon takes precedence over the selected state, so a teacher with no
                // slots left never shows the selected icon, even when the id matches the
                // preselection.
                if (teacher.getRestCount() <= 0) {
                    selectedIcon.setImageResource(R.drawable.sales_group_pre_select_teacher_item_disable);
                } else if (selected) {
                    selectedIcon.setImageResource(R.drawable.sales_group_pre_select_teacher_item_select);
                } else {
                    selectedIcon.setImageResource(R.drawable.sales_group_pre_select_teacher_item_unselected);
                }
                // The icon handler passes null; the adapter's lambda works from the row position
                // instead.
                selectedIcon.setOnClickListener(view -> onSelectClick(onSelect, view));
                // A tap anywhere else on the row opens the teacher's details instead of selecting.
                this.itemView.setOnClickListener(view -> onItemClick(onDetail, teacher, view));
            }
        }

        @SensorsDataInstrumented
        public static void onSelectClick(Consumer<SelectTeacher> onSelect, View view) {
            onSelect.accept(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        @SensorsDataInstrumented
        public static void onItemClick(Consumer<SelectTeacher> onDetail, SelectTeacher teacher, View view) {
            onDetail.accept(teacher);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public static class SelectTeacherViewModel extends PagingViewModel2<SelectTeacher, Integer> {
        public final long contentId;
        public final int contentType;

        public SelectTeacherViewModel(long contentId, int contentType) {
            this.contentId = contentId;
            this.contentType = contentType;
        }

        @Override
        public void loadPage(Integer lastKey, int limit, final DataCallback<SelectTeacher> callback) {
            SalesViewServices.getSalesViewService().getPreAssignTeachers(this.contentId, this.contentType, lastKey, limit).subscribe(new ApiObserverNew<BaseRsp<List<SelectTeacher>>>() {
                @Override
                public void onData(BaseRsp<List<SelectTeacher>> data) {
                    callback.onSuccess(data.getData());
                }

                @Override
                public void handleError(Throwable e) {
                    // After the base error handling, the error is passed on to the paging
                    // callback.
                    super.handleError(e);
                    callback.onFail(e);
                }
            });
        }

        @Override
        public Integer getInitialKey() {
            return Integer.valueOf(0);
        }

        @Override
        public Integer getNextKey(Integer curKey, List<SelectTeacher> itemList) {
            // Offset paging: the next key is the current offset plus the number of items just
            // received, so 0 + 20 = 20, then 20 + 20 = 40.
            return Integer.valueOf(curKey.intValue() + itemList.size());
        }
    }

    private void openTeacherDetail(SelectTeacher selectTeacher) {
        this.tracker.trackOperation("查看老师详情");
        // The tap is tracked even when the entry has no teacher; in that case no page is opened.
        if (selectTeacher.getTeacher() != null) {
            SalesGroupView.openTeacherHome(this, selectTeacher.getTeacher(), this.kePrefix);
        }
    }

    public static void slideOut(View view, Animation.AnimationListener listener) {
        // Type 1 is Animation.RELATIVE_TO_SELF, so the view moves from its place down by its own
        // height; fillAfter keeps it there until the listener finishes the activity.
        Animation animation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 0.0f, 1, 1.0f);
        animation.setAnimationListener(listener);
        animation.setInterpolator(new EaseInterpolator());
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.startAnimation(animation);
    }

    @Override
    public void applyStatusBarStyle() {
        super.applyStatusBarStyle();
        WindowStyleUtils.applyImmersive(getWindow());
        // The window is made immersive and the status bar color is set to 0, which is fully
        // transparent.
        WindowStyleUtils.setStatusBarColor(getWindow(), 0);
    }

    public static void slideToUp(View view) {
        // The view starts one view height below its place and moves up into place over 200ms.
        Animation animation = new TranslateAnimation(1, 0.0f, 1, 0.0f, 1, 1.0f, 1, 0.0f);
        animation.setInterpolator(new EaseInterpolator());
        animation.setDuration(200);
        animation.setFillAfter(true);
        animation.setFillEnabled(true);
        view.startAnimation(animation);
    }

    public final void submit() {
        this.tracker.trackOperation("确定");
        // With no row picked, the activity finishes with result code 0, which is RESULT_CANCELED,
        // and sends nothing.
        if (this.selectedTeacher == SelectTeacher.EMPTY) {
            setResult(0);
            finish();
            return;
        }
        SelectTeacher selectTeacher = this.selectedTeacher;
        // A null selection finishes with RESULT_OK and sends no request.
        if (selectTeacher == null) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // The progress dialog is dismissed in onFinish.
        this.dialogManager.show2(this, "");
        SelectRequest request = new SelectRequest(this.contentId, this.contentType, this.selectedTeacher.getTeacherId(), UserSession.getInstance().getUserId());
        SalesViewServices.getSalesViewService().chooseTeacher(request).subscribe(new ApiObserverNew<BaseRsp<SelectTeacherResult>>() {
            @Override
            public void onData(BaseRsp<SelectTeacherResult> data) {
                Intent intent = new Intent();
                // The server's result goes back to the caller as a JSON string under the
                // result_teacher key.
                intent.putExtra("result_teacher", JsonUtil2.toJsonString(data.getData()));
                SelectTeacherActivity.this.setResult(RESULT_OK, intent);
                SelectTeacherActivity.this.finish();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                SelectTeacherActivity.this.dialogManager.dismissCurrent();
            }

            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                // On failure the activity stays open and the list's view model is asked to retry.
                SelectTeacherActivity.this.viewModel.retry();
            }
        });
    }

    public final void dismiss() {
        slideOut(findViewById(R.id.content_container), new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The root background turns transparent as the slide starts, so only the sheet is
                // seen moving out.
                SelectTeacherActivity.this.findViewById(R.id.root_container).setBackgroundColor(0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Finishing waits for the animation to end so the sheet is seen leaving.
                SelectTeacherActivity.this.finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from the route parameters; submit and openTeacherDetail call it, so it is created
        // before their click handlers are attached.
        this.tracker = new TeacherPageTracker(this.contentId, this.contentTitle, this.from);
        this.tracker.trackExposure();
        // Clicks on the window content that child views do not consume close the sheet.
        findViewById(android.R.id.content).setOnClickListener(this::onBackgroundClick);
        slideToUp(findViewById(R.id.content_container));
        findViewById(R.id.close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.submit_btn).setOnClickListener(this::onSubmitClick);
        PagingView<SelectTeacher, Integer, SelectTeacherViewHolder> pagingView = new PagingView<>();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list_view);
        if (recyclerView.getItemAnimator() != null) {
            // A change duration of zero keeps notifyItemChanged from cross-fading rows when the
            // selection moves.
            recyclerView.getItemAnimator().setChangeDuration(0);
        }
        pagingView.bindViews(findViewById(R.id.paging_view_container));
        pagingView.setStatusHandler(new EmptyStateView(findViewById(R.id.pull_refresh_container), findViewById(R.id.loading), findViewById(R.id.hint)) {
            @Override
            public void showEmptyState(View container) {
                super.showEmptyState(container);
                showMessage(container, "暂无可选老师，下单后系统将为您自动分配优质老师", R.drawable.list_empty);
                // With no teachers to pick there is nothing to submit.
                SelectTeacherActivity.this.findViewById(R.id.submit_btn).setVisibility(View.GONE);
            }
        });
        this.viewModel = new SelectTeacherViewModel(this.contentId, this.contentType);
        // currSelectTeacherId seeds the highlight, picks go to setSelectedTeacher, and row taps go
        // to openTeacherDetail.
        pagingView.bindAdapterAndLoad(this, this.viewModel, new SelectTeacherAdapter(this.viewModel::setLoading, this.currSelectTeacherId, this::setSelectedTeacher, this::openTeacherDetail));
    }

    @SensorsDataInstrumented
    private void onBackgroundClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        submit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void setSelectedTeacher(SelectTeacher selectedTeacher) {
        this.selectedTeacher = selectedTeacher;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sales_group_detail_select_teacher_activity;
    }

    @Override
    public int getBackgroundResId() {
        // The transparent window background lets the screen underneath show around the sheet.
        return android.R.color.transparent;
    }
}
