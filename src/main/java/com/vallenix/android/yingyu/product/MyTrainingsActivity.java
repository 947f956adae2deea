/*
 * Lists the user's training camps for the current tiCourse and opens the one tapped. onCreate
 * starts a single request on the IO scheduler while a progress dialog shows. The answer comes back
 * on the main thread, where the dialog is dismissed. An HTTP error closes the page; data is handed
 * to showCamps, which lays out a vertical list over the camps.
 */
package com.vallenix.android.yingyu.product;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vallenix.android.business.cet.common.page.CetActivity;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseApiObserver;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.vallenix.android.yingyu.databinding.YingyuTrainingsActivityBinding;
import com.vallenix.android.yingyu.databinding.YingyuTrainingsMineItemBinding;
import com.vallenix.android.yingyu.product.data.CampActivityData;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.AppRouter;
import unnamed.TikuApiFactory3;
import unnamed.ViewHelper;

/**
 * The user's own training camps (the route table's "/{tiCourse}/training/mine"): written from the
 * table, its bindings (the trainings page with the "mine" item) and TrainingsActivity beside it;
 * the list is CommonApi's "my big camp" list, a tap opens the camp's home.
 */
@Route("/{tiCourse}/training/mine")
public class MyTrainingsActivity extends CetActivity {
    /**
     * Read only in showCamps, which needs its recyclerView by the time the response arrives.
     */
    @ViewBinding
    public YingyuTrainingsActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadMyCamps();
    }

    /**
     * The observer is tied to the page's lifecycle owner. Both the HTTP-error callback and the
     * data callback dismiss the dialog shown here.
     */
    public final void loadMyCamps() {
        getDialogManager().show2(this, null);
        TikuApiFactory3.createApi(tiCourse).getBigCampActivities()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseApiObserver<BaseRsp<List<CampActivityData>>>(getLifecycleOwner()) {
                    @Override
                    public void onHttpError(int code, Throwable cause) {
                        super.onHttpError(code, cause);
                        getDialogManager().dismissCurrent();
                        // Without the list the page has nothing to show, so an HTTP failure closes
                        // it instead of leaving an empty screen.
                        finish();
                    }

                    @Override
                    public void onApiData(@NonNull BaseRsp<List<CampActivityData>> resp) {
                        getDialogManager().dismissCurrent();
                        showCamps(resp.getData());
                    }
                });
    }

    public final void showCamps(List<CampActivityData> camps) {
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter reads the camps list directly; a null list is allowed and shows as zero
        // rows.
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the
                // inflated row root; no views are kept on the holder.
                return new RecyclerView.ViewHolder(YingyuTrainingsMineItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                CampActivityData camp = camps.get(position);
                // The row's views are looked up again from the item view on every bind instead of
                // being cached.
                YingyuTrainingsMineItemBinding item = YingyuTrainingsMineItemBinding.bind(holder.itemView);
                new ViewHelper(holder.itemView).loadImage(item.icon.getId(), camp.getCover());
                // hasStart becomes true only when it equals 1; any other value, such as 0 or 2,
                // opens the camp home as not started.
                holder.itemView.setOnClickListener(v -> AppRouter.openTrainingCampHome(getSelf(), tiCourse,
                        camp.getProductId(), camp.getHasStart() == 1));
            }

            @Override
            public int getItemCount() {
                // A null list counts as empty, so onBindViewHolder is never called and camps.get
                // is never reached on null.
                return camps == null ? 0 : camps.size();
            }
        });
    }
}
