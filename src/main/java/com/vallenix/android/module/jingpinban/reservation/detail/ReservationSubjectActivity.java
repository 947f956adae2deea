/*
 * Shows one user reservation, loaded by the userReservationId taken from the route, and lets the
 * user pick lesson time slots. onCreate starts loadDetail, whose response goes through
 * populateDetail to fill the titles and theme list. populateDetail then branches on status: 1
 * builds the selectable list and submit flow, and any other value builds the read-only confirmed
 * view. Slot taps arrive in onIntervalClick, which applies an overall cap, toggles the slot
 * through its holder and mirrors the result into selectedIntervalIds. Submitting posts those ids
 * after a confirmation dialog and, on success, calls loadDetail again, so populateDetail can run
 * several times on the same views.
 */
package com.vallenix.android.module.jingpinban.reservation.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.reservation.data.DayInterval;
import com.vallenix.android.module.jingpinban.reservation.data.ReservationDetail;
import com.vallenix.android.module.jingpinban.reservation.subjects.AllSubjectActivity;
import com.vallenix.android.module.jingpinban.utils.BaseActivityResultActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.DateTimeUtils;
import unnamed.DimenUtils;
import unnamed.Router;
import unnamed.ShareUrls;
import unnamed.VerticalCenterImageSpan;

@Route("/jingpinban/reservation/detail/{userReservationId}")
public class ReservationSubjectActivity extends BaseActivityResultActivity implements DayLessonsAdapter2.OnIntervalClickListener {

    /**
     * Filled from the {userReservationId} segment of the route path; used by the load request, the
     * submit request and the all-reservations link.
     */
    @PathVariable
    public long userReservationId;

    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.title)
    public TextView innerTitle;
    @BindView(R.id.type_name)
    public TextView typeName;
    @BindView(R.id.hint)
    public TextView hint;
    @BindView(R.id.content_hint)
    public TextView contentHint;
    @BindView(R.id.recycler_content)
    public RecyclerView productList;
    @BindView(R.id.no_title_content)
    public RecyclerView lessonsList;
    @BindView(R.id.loading)
    public View loading;
    @BindView(R.id.error_hint)
    public TextView errorHint;
    @BindView(R.id.card_hint)
    public TextView viewOtherHint;
    @BindView(R.id.view_other)
    public TextView viewOther;
    @BindView(R.id.select_hint)
    public TextView selectHint;
    @BindView(R.id.submit)
    public TextView submit;
    @BindView(R.id.content_wrapper)
    public View contentWrapper;

    public ProductListAdapter productAdapter;
    public DayLessonsAdapter lessonsAdapter;
    public DayLessonsAdapter intervalsAdapter;
    /**
     * Ids of every selected slot across all days; this set is what the submit request sends.
     */
    public Set<Long> selectedIntervalIds = new HashSet<>();
    /**
     * Minimum number of selections before submit is shown, taken from detail.getIntervalCount.
     */
    public int requiredIntervalCount = 0;
    /**
     * Overall selection cap from the reservation; 0 turns the cap off in onIntervalClick.
     */
    public int maxIntervalCount = 0;
    public boolean hasLoaded = false;

    @Override
    public int getLayoutId() {
        return R.layout.jpb_reservation_subject_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDetail();
    }

    public final void loadDetail() {
        ShareUrls.getShareConfig()
                .getReservationDetail(userReservationId)
                .subscribe(new ApiObserverNew<BaseRsp<ReservationDetail>>() {
                    @Override
                    public void onData(BaseRsp<ReservationDetail> data) {
                        loading.setVisibility(View.GONE);
                        // A response with null data only hides the spinner and leaves the content
                        // as it was.
                        if (data.getData() != null) {
                            populateDetail(data.getData());
                        }
                    }

                    @Override
                    public void handleError(Throwable e) {
                        super.handleError(e);
                        loading.setVisibility(View.GONE);
                        contentWrapper.setVisibility(View.GONE);
                        errorHint.setVisibility(View.VISIBLE);
                        // The exception's text is shown in place of the hidden content.
                        errorHint.setText(e.toString());
                    }
                });
    }

    public final void populateDetail(@NonNull ReservationDetail detail) {
        titleBar.setTitle(detail.getTitle());
        if (detail.getLessonArrangement() != null && detail.getLessonArrangement().getType() != null) {
            innerTitle.setText(detail.getLessonArrangement().getTitle());
            typeName.setText(detail.getLessonArrangement().getType().getTypeName());
        }
        viewOther.setOnClickListener((v) -> openAllReservations(v));
        productList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // populateDetail runs again after each successful submit, so this guard keeps the divider
        // decoration from being added to the same RecyclerView twice.
        if (productList.getItemDecorationCount() == 0) {
            productList.addItemDecoration(new AllSubjectActivity.AlternatingItemDecoration());
        }
        // A fresh adapter on each load replaces the previous one along with its themes.
        productAdapter = new ProductListAdapter();
        productList.setAdapter(productAdapter);
        productAdapter.setThemes(detail.getThemes());

        // Only status 1 gets the selectable list and submit flow; every other value, including
        // unexpected ones, goes to the completed view.
        if (detail.getStatus() == 1) {
            showSelectableLessons(detail);
        } else {
            showCompletedLessons(detail);
        }
    }

    public final void showSelectableLessons(@NonNull ReservationDetail detail) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Drawable drawable = getResources().getDrawable(R.drawable.jpb_reservation_worning_icon);
        // The icon edge is about 1.25 line heights, with the quarter floored first: a line height
        // of 42 gives 10 * 5 = 50 px.
        int drawableSize = (hint.getLineHeight() >> 2) * 5;
        drawable.setBounds(0, 0, drawableSize, drawableSize);
        VerticalCenterImageSpan span = new VerticalCenterImageSpan(drawable);
        // The spaces are placeholder characters that the image span draws over; without them there
        // would be no text to attach the span to.
        builder.append("    ");
        builder.setSpan(span, 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // The format string receives the last confirmation time rendered as month, day and 24-hour
        // time.
        builder.append(String.format(getString(R.string.jpb_reservation_time_limit), DateTimeUtils.formatTime(detail.getLastConfirmTime(), "M月d日 HH:mm")));
        hint.setText(builder);
        contentHint.setText(detail.getBrief());
        lessonsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Same guard as for the product list, since this method can run again after a reload.
        if (lessonsList.getItemDecorationCount() == 0) {
            lessonsList.addItemDecoration(new TimelineDecoration(this));
        }
        lessonsAdapter = new DayLessonsAdapter();
        lessonsAdapter.setListener(this);
        lessonsList.setAdapter(lessonsAdapter);
        // Without a reservation no days are shown, and the required and maximum counts keep their
        // previous values, which are 0 on the first load.
        if (detail.getReservation() != null) {
            lessonsAdapter.setIntervals(detail.getReservation().getDayIntervals());
            selectHint.setText(detail.getLessonSelectHint());
            requiredIntervalCount = detail.getIntervalCount();
            maxIntervalCount = detail.getReservation().getMostIntervalCount();
        }
        // The button's visibility is not set here; onIntervalClick shows or hides it as selections
        // change.
        submit.setOnClickListener(v -> onSubmitClick(v));
    }

    @SensorsDataInstrumented
    private void onSubmitClick(View v) {
        showConfirmDialog();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The request is built only inside onPositive, so nothing is sent unless the user confirms.
     */
    public final void showConfirmDialog() {
        new AlertDialog2.AlertDialogBuilder(this)
                .setManager(getDialogManager3())
                .setMessage("点击确认，将提交已选定的主题和上课时间，请您按照您的选择来上课")
                .setPositiveText("确认")
                .setNegativeText("取消")
                .setCancelable2(true)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        Map<String, Object> data = new HashMap<>();
                        // The body carries the current set of ids across all days together with
                        // the reservation id.
                        data.put("intervalIds", selectedIntervalIds);
                        data.put("userReservationId", userReservationId);
                        ShareUrls.getShareConfig()
                                .setReservationIntervals(data)
                                .subscribe(new ApiObserverNew<BaseRsp<Boolean>>() {
                                    @Override
                                    public void onData(BaseRsp<Boolean> data) {
                                        // On success the whole detail is fetched again, and
                                        // populateDetail rebuilds the lists with fresh adapters.
                                        loadDetail();
                                    }

                                    @Override
                                    public void handleError(Throwable e) {
                                        // Failure is left to the base observer's handling, and the
                                        // current selections stay as they were.
                                        super.handleError(e);
                                    }
                                });
                    }
                }).build().show();
    }

    @Override
    public void onIntervalClick(DayInterval.Interval interval, DayLessonsAdapter2.IntervalViewHolder holder) {
        // This overall cap across days is checked after the holder's sold-out and per-day checks.
        // Example: with maxIntervalCount 3 and three ids chosen, a fourth unselected slot is
        // refused with a toast, while tapping a selected slot still deselects it.
        if (!interval.isSelect() && maxIntervalCount > 0 && selectedIntervalIds.size() >= maxIntervalCount) {
            ToastUtils.showLong("最多选择" + maxIntervalCount + "场");
            return;
        }
        // The holder flips the slot's select flag, its day's id set and its style, so the flag
        // read just below is already the new value.
        holder.updateSelection(!interval.isSelect());
        if (interval.isSelect()) {
            selectedIntervalIds.add(interval.getId());
        } else {
            selectedIntervalIds.remove(interval.getId());
        }
        // Submit appears once the count reaches the required number, but never for an empty
        // selection. Requiring 2 shows it at 2 or 3 picks and hides it at 1; requiring 0 still
        // needs at least one pick.
        if (selectedIntervalIds.size() >= requiredIntervalCount && selectedIntervalIds.size() > 0) {
            submit.setVisibility(View.VISIBLE);
        } else {
            submit.setVisibility(View.GONE);
        }
    }

    @SensorsDataInstrumented
    private void openAllReservations(View v) {
        // Opens the all-reservations route for the same reservation id.
        Router.getInstance().open(this, "/jingpinban/reservation/all/" + userReservationId);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Read-only view after confirmation: it hides the other-reservations link, the brief and the
     * submit button. It lists the day intervals from the detail itself rather than from its
     * reservation.
     */
    public final void showCompletedLessons(@NonNull ReservationDetail detail) {
        viewOtherHint.setVisibility(View.GONE);
        viewOther.setVisibility(View.GONE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Drawable drawable = getResources().getDrawable(R.drawable.jpb_reservation_ok_icon);
        // Same sizing as the warning icon: a quarter of the line height, floored, times five.
        int drawableSize = (hint.getLineHeight() >> 2) * 5;
        drawable.setBounds(0, 0, drawableSize, drawableSize);
        VerticalCenterImageSpan span = new VerticalCenterImageSpan(drawable);
        builder.append("  ");
        builder.setSpan(span, 0, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("您已完成主题和上课时间确认");
        hint.setText(builder);
        hint.setTextColor(0xFFFFFFFF);
        contentHint.setVisibility(View.GONE);
        if (lessonsList.getItemDecorationCount() == 0) {
            lessonsList.addItemDecoration(new TimelineDecoration(this));
        }
        // Puts a 20 dp gap above every row except the first; position 0 and NO_POSITION (-1) both
        // keep no top offset.
        lessonsList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect,
                                       @NonNull View view,
                                       @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                if (pos > 0) {
                    outRect.top = DimenUtils.dpToPx(20);
                }
            }
        });
        lessonsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        intervalsAdapter = new DayLessonsAdapter();
        lessonsList.setAdapter(intervalsAdapter);
        intervalsAdapter.setIntervals(detail.getDayIntervals());
        // Hidden here because selections made in the status-1 view may have shown it before the
        // reload.
        submit.setVisibility(View.GONE);
        selectHint.setText(null);
    }

    /** Draws a vertical timeline on the left, with a step icon at the top of each item. */
    public static class TimelineDecoration extends RecyclerView.ItemDecoration {
        public Paint paint;
        public Bitmap iconBitmap;
        /**
         * Left inset reserved on each row for the timeline; the line and icons are centred at half
         * this width.
         */
        public int leftOffset = DimenUtils.dpToPx(48);

        public TimelineDecoration(@NonNull Context ctx) {
            super();
            // One paint serves both the connector line and the icon bitmap.
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0xFFF2F2F5);
            paint.setStrokeWidth(DimenUtils.dpToPx(1));
            iconBitmap = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.jpb_reservation_step_icon);
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect,
                                   @NonNull View view,
                                   @NonNull RecyclerView parent,
                                   @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.left = leftOffset;
        }

        @Override
        public void onDraw(@NonNull Canvas c,
                           @NonNull RecyclerView parent,
                           @NonNull RecyclerView.State state) {
            // Only attached children are visited, so connectors are drawn between the rows
            // currently on screen.
            int childCount = parent.getChildCount();
            int cx = leftOffset >> 1;
            int lastY = 0;
            for (int i = 0; i < childCount; ++i) {
                View child = parent.getChildAt(i);
                if (i > 0) {
                    // The connector runs from 7/8 of the way down the previous icon to 1/4 of the
                    // way down the current one. With a 32 px icon it starts 28 px below the
                    // previous row's top and ends 8 px below this row's top.
                    c.drawLine(cx, lastY, cx, child.getTop() + (iconBitmap.getHeight() >> 2), paint);
                }
                // Remembers where the next row's connector should start.
                lastY = child.getTop() + iconBitmap.getHeight() - (iconBitmap.getHeight() >> 3);
                // The icon is centred horizontally on cx and aligned with the row's top edge.
                c.drawBitmap(iconBitmap, cx - (iconBitmap.getWidth() >> 1), child.getTop(), paint);
            }
        }
    }
}
