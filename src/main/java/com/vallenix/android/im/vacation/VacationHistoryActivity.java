/*
 * Lists vacation records page by page and lets the user revoke those whose status is 1 or 2.
 * onCreate connects a PagingView to a VacationViewModel, which requests pages from VacationApi
 * keyed by an item offset, and to a VacationAdapter whose load-more callback goes to the model's
 * setLoading. The adapter's item decoration draws a year-month label above a row when that row
 * starts on a different day than the row before it, and narrows the gap between rows that start on
 * the same day. Each row is bound by VacationItemViewHolder, which shows type, time range, reason
 * and status. After a confirm dialog it calls the revoke API and rebinds the row with the new
 * status.
 */
package com.vallenix.android.im.vacation;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.im.R;
import com.vallenix.android.im.databinding.ImVacationHistoryItemBinding;
import com.vallenix.android.module.im.common.vacation.TeacherVacation;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.SimpleDateFormat;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.BindingViewHolder;
import unnamed.DataCallback;
import unnamed.DateTimeUtils;
import unnamed.DensityUtils;
import io.reactivex.disposables.Disposable;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.TimeFormatter;
import unnamed.VacationApi;

@Route("/im/vacation/history")
public class VacationHistoryActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title text is set to 17sp and bold; the rest of the screen comes from the layout named
        // in getLayoutId.
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.getTitleView().setTextSize(17);
        titleBar.getTitleView().setTypeface(Typeface.DEFAULT_BOLD);

        PagingView pagingView = new PagingView<>();
        VacationViewModel viewModel = new VacationViewModel();
        // The adapter reports load-more requests through the model's setLoading.
        VacationAdapter adapter = new VacationAdapter(viewModel::setLoading);
        pagingView.bindViews(findViewById(R.id.paging_list_container));
        pagingView.bindAdapterAndLoad(this, viewModel, adapter);
        // The decoration reads items through this adapter instance, so it only lines up with the
        // list that the same adapter is bound to.
        adapter.addDecoration((RecyclerView) findViewById(R.id.list_view));
    }

    @Override
    public int getLayoutId() {
        return R.layout.im_vacation_history_activity;
    }


    public static class VacationAdapter extends LoadMoreAdapter<TeacherVacation, VacationItemViewHolder> {
        public VacationAdapter(OnLoadMoreListener listener) {
            super(listener);
        }

        @Override
        public @NonNull VacationItemViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VacationItemViewHolder(parent);
        }

        @Override
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        @Override
        public void bindItem(@NonNull VacationItemViewHolder holder, int position) {
            holder.bind(getItem(position));
        }

        public final void addDecoration(RecyclerView recyclerView) {
            // Both the spacing and the labels depend on comparing each row's start day with the
            // previous row's, read from this adapter's items by adapter position.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                public final Paint paint;
                public final float baseline;
                {
                    paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setColor(0xFF8A9095);
                    paint.setTextSize(DensityUtils.sp(14));
                    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                    // Offset from a line's vertical center to its text baseline. With font top -40
                    // and bottom 10, (10 - -40) / 2 - 10 = 15, so drawing at center + 15 centers
                    // the glyphs on that line.
                    baseline = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
                }

                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Position 0 gets a 29dp top gap and the last adapter position gets none. Any
                    // other row gets 26dp when it starts on a different day than the row above,
                    // leaving room for the label, and -15dp when it starts on the same day, which
                    // pulls it up toward that row.
                    int position = parent.getChildAdapterPosition(view);
                    if (position == 0) {
                        outRect.top = DensityUtils.dp(29);
                    } else if (position == state.getItemCount() - 1) {
                        outRect.top = 0;
                    } else {
                        TeacherVacation vacation = getItem(position);
                        TeacherVacation prev = getItem(position - 1);
                        outRect.top = DensityUtils.dp(DateTimeUtils.isSameDay(vacation.getStartTime(), prev.getStartTime()) ? -15 : 26);
                    }
                }

                @Override
                public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.onDrawOver(c, parent, state);
                    for (int i = 0; i < parent.getChildCount(); i++) {
                        View child = parent.getChildAt(i);
                        int pos = parent.getChildAdapterPosition(child);
                        // Skips children without an adapter position (negative values) and
                        // positions at or above getDataSize, so getItem only receives data
                        // positions.
                        if (pos < 0 || pos >= getDataSize()) {
                            continue;
                        }
                        TeacherVacation vacation = getItem(pos);
                        boolean drawDivider = true;
                        // The first data row always gets a label; a later row gets one only when
                        // its start day differs from the previous row's, matching the 26dp gap set
                        // in getItemOffsets.
                        if (pos != 0) {
                            if (pos >= getItemCount()) {
                                drawDivider = false;
                            } else {
                                TeacherVacation previous = getItem(pos - 1);
                                drawDivider = !DateTimeUtils.isSameDay(vacation.getStartTime(), previous.getStartTime());
                            }
                        }
                        if (drawDivider) {
                            int top = DensityUtils.dp(44);
                            int leftPadding = DensityUtils.dp(15);
                            // Places the label's baseline relative to the child's top. Taking 1dp
                            // as 1 pixel, a child top of 100 and a baseline offset of 5 give 100 -
                            // 22 + 5 + 15 = 98.
                            float textTop = child.getTop() - top / 2f + baseline + leftPadding;
                            // The label is the start time formatted as year and month in the
                            // default locale and time zone, drawn 15dp from the left edge.
                            c.drawText(new SimpleDateFormat("yyyy年MM月").format(vacation.getStartTime()), DensityUtils.dp(15), textTop, paint);
                        }
                    }
                }
            });
        }
    }

    public static class VacationItemViewHolder extends BindingViewHolder<ImVacationHistoryItemBinding> {

        /**
         * Holders are reused, so every view that depends on status is set on each bind: statuses 1
         * and 2 show the cancel button, 3 and 4 hide it, and any other value hides both the status
         * text and the button.
         */
        public void bind(TeacherVacation vacation) {
            binding.vacationType.setText(vacation.getTypeName());
            binding.vacationTime.setText(String.format(
                    "%s - %s",
                    TimeFormatter.formatDateTime(vacation.getStartTime()),
                    TimeFormatter.formatDateTime(vacation.getEndTime())));
            binding.vacationReason.setText(vacation.getReason());
            // Re-shows the status view in case an earlier bind with an unknown status hid it.
            binding.vacationStatus.setVisibility(View.VISIBLE);
            switch (vacation.getStatus()) {
                case 1:
                    binding.vacationStatus.setText("未开始");
                    binding.vacationStatus.setTextColor(0xFF3C7CFC);
                    binding.cancelBtn.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    binding.vacationStatus.setText("进行中");
                    binding.vacationStatus.setTextColor(0xFF4EC573);
                    binding.cancelBtn.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    binding.vacationStatus.setText("已结束");
                    binding.vacationStatus.setTextColor(0xFFCBD1DC);
                    binding.cancelBtn.setVisibility(View.GONE);
                    break;
                case 4:
                    binding.vacationStatus.setText("已撤销");
                    binding.vacationStatus.setTextColor(0xFFCBD1DC);
                    binding.cancelBtn.setVisibility(View.GONE);
                    break;
                default:
                    binding.vacationStatus.setVisibility(View.GONE);
                    binding.cancelBtn.setVisibility(View.GONE);
                    break;
            }

            // Set on every bind so the click uses the vacation bound now, not one from an earlier
            // bind of this reused holder.
            binding.cancelBtn.setOnClickListener(view -> showRevokeDialog(vacation, view));
        }

        @SensorsDataInstrumented
        private void showRevokeDialog(TeacherVacation vacation, View view) {
            // The confirm dialog needs FbActivity's dialog manager; from any other activity the
            // tap is only recorded for analytics.
            Activity activity = ActivityUtils.getActivity(view);
            if (!(activity instanceof FbActivity)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            FbActivity fbActivity = (FbActivity) activity;
            new AlertDialog2.AlertDialogBuilder(fbActivity)
                    .setManager(fbActivity.getDialogManager3())
                    .setTitle("撤销休假")
                    .setMessage(String.format(
                            "%s~%s",
                            TimeFormatter.formatDateTime(vacation.getStartTime()),
                            TimeFormatter.formatDateTime(vacation.getEndTime())))
                    .setPositiveText("确定")
                    .setNegativeText("取消")
                    .setListener(new AlertDialog2.AlertListener() {
                        @Override
                        public void onNegative() {
                            AlertDialog2.AlertListener.super.onNegative();
                        }

                        @Override
                        public void onPositive() {
                            // Only the positive button starts the revoke request; the negative one
                            // keeps the interface's default behaviour.
                            revokeVacation(fbActivity, vacation);
                        }
                    })
                    .build().show();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        /**
         * A loading dialog is shown through the activity's dialog manager when the request
         * subscribes and is dismissed in onFinish. A true response sets the row to status 4
         * locally and rebinds it, which hides its cancel button, without reloading the list. A
         * false response shows a failure toast.
         */
        public final void revokeVacation(FbActivity activity, TeacherVacation vacation) {
            VacationApi.getInstance().cancelVacation(vacation.getId())
                    .subscribe(new BaseRspObserver<Boolean>(activity) {

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            activity.getDialogManager3().dismissCurrent();
                        }

                        @Override
                        public void onRspData(@NonNull Boolean data) {
                            if (Boolean.TRUE.equals(data)) {
                                vacation.setStatus(4);  // 已撤销
                                VacationItemViewHolder.this.bind(vacation);
                            } else {
                                ToastUtils.showShort("撤销失败");
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            activity.getDialogManager3().show2(activity, "");
                        }
                    });
        }

        public VacationItemViewHolder(@NonNull ViewGroup parent) {
            super(parent, ImVacationHistoryItemBinding.class);
        }
    }

    public static class VacationViewModel extends PagingViewModel2<TeacherVacation, Integer> {
        /**
         * Private, so only code inside VacationHistoryActivity can create the model.
         */
        private VacationViewModel() {}

        @Override
        public void loadPage(Integer key, int pageSize, DataCallback<TeacherVacation> callback) {
            VacationApi.getInstance().getVacationHistory(key, pageSize).subscribe(new BaseRspObserver<List<TeacherVacation>>() {
                @Override
                public void onHttpError(int errorCode, Throwable e) {
                    super.onHttpError(errorCode, e);
                    callback.onError(e);
                }

                @Override
                public void onRspData(@NonNull List<TeacherVacation> data) {
                    callback.onSuccess(data);
                }
            });
        }

        @Override
        public Integer getInitialKey() {
            return 0;
        }

        @Override
        public Integer getNextKey(Integer currentKey, List<TeacherVacation> itemList) {
            // Next offset is the current one plus the number of items just received: 0 with a page
            // of 20 gives 20, and an empty page leaves the key unchanged.
            return currentKey + itemList.size();
        }
    }
}
