/*
 * Shows every subject theme of one reservation and lets the user open a chat with the teacher in
 * charge. onCreate requests the reservation detail for the routed id. On success, displayDetail
 * hands the data to bindDetail, which fills the labels and the title bar and then builds a list
 * drawn by ThemeListAdapter with alternating row styles. The submit button gets a click handler
 * only when a teacher is present. That handler opens a chat route and reports the click to the
 * analytics helper.
 */
package com.vallenix.android.module.jingpinban.reservation.subjects;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.titlebar.TitleBar;
import com.vallenix.android.module.jingpinban.R;
import com.vallenix.android.module.jingpinban.reservation.data.Reservation;
import com.vallenix.android.module.jingpinban.reservation.data.ReservationDetail;
import com.vallenix.android.module.jingpinban.utils.BaseActivityResultActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DimenUtils;
import unnamed.Router;
import unnamed.ShareUrls;

@Route({"/jingpinban/reservation/all/{userReservationId}"})
public class AllSubjectActivity extends BaseActivityResultActivity {
    @BindView(R.id.title_bar)
    public TitleBar titleBar;
    @BindView(R.id.type_name)
    public TextView typeName;
    @BindView(R.id.title)
    public TextView innerTitle;
    @BindView(R.id.recycler_content)
    public RecyclerView contentRecycler;
    @BindView(R.id.submit)
    public View submit;
    @BindView(R.id.loading)
    public View loading;

    @BindView(R.id.hint)
    public TextView errorHint;

    // The detail request sends this id, which stays 0 if nothing assigns it.
    @PathVariable
    public long userReservationId;

    // A single request is made per creation, with no retry, and savedInstanceState is ignored.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareUrls.getShareConfig().getReservationDetail(userReservationId).subscribe(new ApiObserverNew<BaseRsp<ReservationDetail>>() {
            @Override
            public void handleError(Throwable e) {
                super.handleError(e);
                loading.setVisibility(View.GONE);
                // The hint is made visible before its text is set, and then holds the throwable's
                // toString().
                errorHint.setVisibility(View.VISIBLE);
                errorHint.setText(e.toString());
            }

            @Override
            public void onData(BaseRsp<ReservationDetail> result) {
                loading.setVisibility(View.GONE);
                // When data is null, only the loading view is hidden and no hint or list is shown.
                if (result.getData() != null) {
                    displayDetail(AllSubjectActivity.this, result.getData());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.jpb_reservation_all_subject_activity;
    }

    // Only forwards, with the activity passed explicitly, to bindDetail.
    public static void displayDetail(AllSubjectActivity activity, ReservationDetail detail) {
        activity.bindDetail(detail);
    }

    // The path puts the teacher's user id into the first %s and the number 2 into the type
    // parameter. This runs only from the click listener, which is attached only when
    // getInchargeTeacher() was non-null.
    @SensorsDataInstrumented
    private void openTeacherChat(ReservationDetail detail, View view) {
        Router.getInstance().open(getSelf(), String.format("/im/chat/%s?type=%s", detail.getInchargeTeacher().getUserId(), 2));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // The labels depend only on the arrangement and its type. The title bar, list and button need
    // a reservation, and without one a placeholder hint appears instead.
    public final void bindDetail(@NonNull ReservationDetail detail) {
        if (detail.getLessonArrangement() != null && detail.getLessonArrangement().getType() != null) {
            innerTitle.setText(detail.getLessonArrangement().getTitle());
            typeName.setText(detail.getLessonArrangement().getType().getTypeName());
        }
        if (detail.getReservation() != null) {
            Reservation reservation = detail.getReservation();
            titleBar.setTitle(reservation.getTitle());

            contentRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // Each call to bindDetail adds another decoration to the same RecyclerView.
            contentRecycler.addItemDecoration(new AllSubjectActivity.AlternatingItemDecoration());
            // This is the same reservation held in the local variable, and a null themes array
            // gives an empty list.
            ThemeListAdapter adapter = new ThemeListAdapter(detail.getReservation().getThemes());
            contentRecycler.setAdapter(adapter);
            // Without a teacher, no listener is set on submit here.
            if (detail.getInchargeTeacher() != null) {
                submit.setOnClickListener(view -> openTeacherChat(detail, view));
            }
        } else {
            errorHint.setVisibility(View.VISIBLE);
            errorHint.setText("没有数据");
        }
    }

    // Rows at even positions get side insets and a white background, and other rows are
    // transparent. For example, positions 0 and 2 get spacing on the left and right, while 1 and 3
    // get none. NO_POSITION (-1) gives -1 % 2 == -1 in Java, so it falls into the transparent
    // branch.
    public static class AlternatingItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * This is computed once, when the decoration is created.
         */
        public int spacing = DimenUtils.toPixels(1);

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // even positions get side insets and a white background
            if (parent.getChildAdapterPosition(view) % 2 == 0) {
                outRect.right = outRect.left = spacing;
                view.setBackgroundColor(Color.WHITE);
            } else
                view.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
