/*
 * Lets the user switch the province of a lecture course. selectLocation fetches the provinces for
 * the current course's prefix, and showLocationDialog shows them in a four-column grid inside a
 * transparent dialog placed just below the anchor view. A pick runs switchLocation, which asks the
 * service to switch province and then reloads the lecture courses. On success each new province is
 * copied onto the caller's course objects and the caller's consumer gets the chosen Location;
 * failures show a toast with the server message or a default text. The presenter built in the
 * constructor only passes on the click listener.
 */
package com.vallenix.android.ke.sale.home.location;

import android.app.Activity;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.business.ke.data.Location;
import com.vallenix.android.ke.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.ui.guide.GuideUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ActivityHelper3;
import unnamed.ActivityUtils;
import unnamed.CollectionUtils;
import androidx.core.util.Consumer;
import unnamed.DensityUtils;
import unnamed.LocationPresenter;
import unnamed.ScreenUtils;
import unnamed.ServiceLocator;
import unnamed.WindowStyleUtils;

public class LocationViewUtils {
    public final View view;
    public final LocationPresenter locationPresenter;

    /**
     * The view is the anchor used to find the host activity and to place the options grid below
     * it.
     */
    public LocationViewUtils(ActivityHelper3 helper3, View view) {
        this.view = view;
        locationPresenter = new LocationPresenter(helper3, view);
    }

    /**
     * Shows each location's short name, marks it selected from its own isSelect flag, and passes
     * the tapped location to the consumer.
     */
    public static class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final List<Location> locations;
        public final Consumer<Location> listener;

        public LocationAdapter(List<Location> locations, Consumer<Location> listener) {
            this.locations = locations;
            this.listener = listener;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ke_location_item, parent, false)) {
            };
        }

        @Override
        public int getItemCount() {
            return locations.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Location location = locations.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(location.getShortName());
            textView.setSelected(location.isSelect());
            textView.setOnClickListener(v -> onLocationClick(location, v));
        }

        @SensorsDataInstrumented
        private void onLocationClick(Location location, View v) {
            listener.accept(location);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public void setClickListener(View.OnClickListener listener) {
        locationPresenter.setClickListener(listener);
    }

    public void selectLocation(FragmentActivity activity,
                               final List<LectureCourse> courses, final LectureCourse current,
                               final Consumer<Location> listener) {
        // Result of the province switch, shared by every selection made in the dialog
        final AtomicBoolean success = new AtomicBoolean();
        // Fixes every argument of switchLocation except the picked Location, which the dialog
        // supplies.
        final Consumer<Location> locationConsumer = location -> switchLocation(current, success, activity, courses, listener, location);
        // current must be non-null, since its prefix selects which provinces are requested.
        ServiceLocator.getService().getProvinces(current.getPrefix())
                .subscribe(new BaseApiObserver<BaseRsp<List<Location>>>(activity) {
                    @Override
                    public void onApiData(@androidx.annotation.NonNull BaseRsp<List<Location>> rsp) {
                        // The dialog opens only for a successful response with at least one
                        // province; otherwise the message, or a default text when the message is
                        // empty, is toasted.
                        if (rsp.isSuccess() && CollectionUtils.isNotEmpty(rsp.getData())) {
                            showLocationDialog(rsp.getData(), locationConsumer);
                        } else {
                            ToastUtils.showShort(TextUtils.isEmpty(rsp.getMsg()) ? "切换地区失败" : rsp.getMsg());
                        }
                    }
                });
    }

    public final void showLocationDialog(final List<Location> locations, final Consumer<Location> consumer) {
        if (CollectionUtils.isEmpty(locations)) {
            return;
        }
        Activity activity = ActivityUtils.getActivity(view);
        // A dialog manager is passed only when the host is a BaseActivity; otherwise null is
        // passed.
        BaseDialog dialog = new BaseDialog(activity, activity instanceof BaseActivity ? ((BaseActivity) activity).getDialogManager3() : null, null, R.style.Dialog_Transparent) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                final ConstraintLayout itemView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.ke_location_options_view, null);
                setContentView(itemView);
                // Tapping outside the grid, on the root layout, closes the dialog without a
                // selection.
                itemView.setOnClickListener(this::dismissOnClick);
                setupOptionsView(itemView, locations,
                        location -> onLocationSelected(consumer, location));
            }

            @Override
            public void onStart() {
                super.onStart();
                // Styling happens in onStart, after the dialog's window has been set up.
                WindowStyleUtils.applyStyle(getWindow());
            }

            private void onLocationSelected(Consumer<Location> consumer, Location location) {
                // The dialog closes before the consumer runs, so the switch request starts with
                // the dialog already gone.
                dismiss();
                if (consumer != null) {
                    consumer.accept(location);
                }
            }

            @SensorsDataInstrumented
            private void dismissOnClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        dialog.show();
    }

    public final void setupOptionsView(ConstraintLayout dialogView, final List<Location> locations,
                                       final Consumer<Location> listener) {
        RectF rectF = GuideUtils.getViewRect(view, 0);
        // Top padding equals the bottom of the anchor's rectangle, so the options start right
        // under the anchor.
        dialogView.setPadding(0, (int) rectF.bottom, 0, 0);
        RecyclerView recyclerView = dialogView.findViewById(R.id.options);
        recyclerView.setLayoutManager(new GridLayoutManager(view.getContext(), 4, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new LocationAdapter(locations, listener));
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(dialogView);
        // The grid fills the rest of the screen minus 70dp; with a 2000 px screen, an anchor
        // bottom of 300 and 70dp equal to 210 px, the height is 1490 px.
        constraintSet.constrainHeight(R.id.options, (int) (ScreenUtils.getScreenHeight() - rectF.bottom - DensityUtils.dp2px(70f)));
        constraintSet.applyTo(dialogView);
    }

    private void switchLocation(LectureCourse current, final AtomicBoolean success, FragmentActivity activity, List<LectureCourse> coursesBefore, Consumer<Location> consumer, Location selectProvince) {
        // Selecting the province that is already chosen does nothing
        if (selectProvince != null && current != null && current.getSelectProvince() != null
                && selectProvince.getId() == current.getSelectProvince().getId()) {
            return;
        }
        // A one-element array lets the lambda store the switch message for the later toast, since
        // a lambda can only capture effectively final locals.
        final String[] switchMsg = new String[1];
        ServiceLocator.getService().switchProvince(selectProvince.getId())
                .flatMap(rsp -> {
                    // Success needs a successful response whose data is Boolean true; null or
                    // false data counts as failure.
                    success.set(rsp.isSuccess() && rsp.getData() != null && rsp.getData());
                    switchMsg[0] = rsp.getMsg();
                    // The course list is fetched after the switch response whether or not the
                    // switch succeeded.
                    return ServiceLocator.getService().getLectureCourses();
                })
                .subscribe(new BaseApiObserver<BaseRsp<List<LectureCourse>>>(activity) {
                    @Override
                    public void onApiData(@androidx.annotation.NonNull BaseRsp<List<LectureCourse>> rsp) {
                        // The outcome depends on the switch result saved earlier, not on the
                        // course list response.
                        if (success.get()) {
                            // Writes the new provinces onto the caller's existing course objects,
                            // not onto the freshly loaded ones.
                            copySelectProvince(rsp.getData(), coursesBefore);
                            consumer.accept(selectProvince);
                        } else {
                            ToastUtils.showShort(TextUtils.isEmpty(switchMsg[0]) ? "切换地区失败" : switchMsg[0]);
                        }
                    }
                });
    }

    /**
     * Indexes the new courses by id, then gives each old course with a matching id that course's
     * province. Old courses without a match keep their province, and if ids repeat in coursesAfter
     * the later entry wins. For example, with old ids 1 and 2 and new ids 2 and 3, only course 2
     * changes.
     */
    public static void copySelectProvince(List<LectureCourse> coursesAfter, List<LectureCourse> coursesBefore) {
        Map<Integer, LectureCourse> coursesBeforeMap = new HashMap<>();
        for (LectureCourse course : coursesAfter) {
            coursesBeforeMap.put(course.getId(), course);
        }
        for (LectureCourse course : coursesBefore) {
            LectureCourse target = coursesBeforeMap.get(course.getId());
            if (target != null) {
                course.setSelectProvince(target.getSelectProvince());
            }
        }
    }
}
