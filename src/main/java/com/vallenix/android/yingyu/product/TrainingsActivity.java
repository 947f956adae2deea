/*
 * Shows a vertical list of training camp activities for the current course. onCreate applies the
 * current configuration, registers the same handler for later changes, then starts the load.
 * loadCampActivities shows a loading dialog, fetches the list off the main thread and delivers the
 * result back on the main thread. On success the dialog is dismissed and showActivities installs
 * an adapter over the returned list, plus a spacing decoration. On an HTTP error the dialog is
 * dismissed and the screen closes, and tapping a row routes to that camp's home page and records
 * an analytics event.
 */
package com.vallenix.android.yingyu.product;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.R;
import com.vallenix.android.yingyu.databinding.YingyuTrainingsActivityBinding;
import com.vallenix.android.yingyu.product.data.CampActivityData;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.AppRouter;
import io.reactivex.schedulers.Schedulers;
import unnamed.DimenUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.TikuApiFactory3;
import unnamed.ViewHelper;

@Route("/{tiCourse}/training/list")
public class TrainingsActivity extends CetActivity {
    @ViewBinding
    public YingyuTrainingsActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs once for the starting configuration, since the listener registered next only fires
        // on later changes.
        applyConfiguration(getResources().getConfiguration());
        addOnConfigurationChangedListener(this::applyConfiguration);
        loadCampActivities();
    }

    public final void applyConfiguration(Configuration ignored) {
        // no-op
    }

    public final void loadCampActivities() {
        // The dialog opened here is closed in both observer callbacks, so any new outcome added
        // below must also dismiss it.
        getDialogManager().show2(this, null);
        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // the callbacks below may touch views directly.
        TikuApiFactory3.createApi(tiCourse).getActivity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<List<CampActivityData>>>(getLifecycleOwner()) {
                    @Override
                    public void onHttpError(int code, Throwable cause) {
                        super.onHttpError(code, cause);
                        getDialogManager().dismissCurrent();
                        // A failed load ends the screen rather than leaving it open with an empty
                        // list.
                        finish();
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<List<CampActivityData>> resp) {
                        getDialogManager().dismissCurrent();
                        // The list may be null; getItemCount turns that into zero rows.
                        showActivities(resp.getData());
                    }
                });
    }

    public final void showActivities(List<CampActivityData> activities) {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.yingyu_trainings_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // The adapter reads from the list captured when it was created, so showing new
                // data needs a new adapter.
                CampActivityData activityData = activities.get(position);
                new ViewHelper(holder.itemView).loadImage(R.id.iv, activityData.getCover());
                holder.itemView.setOnClickListener(v -> {
                    // hasStart is read as a flag: only the value 1 passes true, while 0 or any
                    // other number passes false.
                    AppRouter.openTrainingCampHome(getSelf(), tiCourse,
                            activityData.getProductId(), activityData.getHasStart() == 1);
                    AnalyticsTracker.trackById(50011121L);
                });
            }

            @Override
            public int getItemCount() {
                // A null list yields an empty RecyclerView instead of a NullPointerException.
                return activities == null ? 0 : activities.size();
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only the view at adapter position 0 gets a 20dp top gap, converted to pixels;
                // every other row gets 0, so the rest sit flush under the first.
                outRect.top = parent.getChildAdapterPosition(view) == 0 ? DimenUtils.dp2px(20) : 0;
            }
        });
    }
}
