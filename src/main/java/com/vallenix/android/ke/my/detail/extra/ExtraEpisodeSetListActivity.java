/*
 * Loads the lecture's extra episode sets and lists them vertically. The part-refund or normal list
 * is chosen by fromPartRefund. The request runs on the io thread; on an HTTP error the page shows
 * a toast and closes. Each row shows the title and episode count, plus a marker when the set or
 * its newest episodes are newer than the user's last click on that row. Tapping a row opens
 * ExtraEpisodeListActivity through the router with the set and the flag, saves the click time and
 * hides the marker.
 */
package com.vallenix.android.ke.my.detail.extra;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.EpisodeSet;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.ExtraEpisodeSetListActivityBinding;
import com.vallenix.android.ke.databinding.ExtraEpisodeSetListItemViewBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ApiRequest;
import unnamed.BindingViewHolder;
import unnamed.CollectionUtils2;
import unnamed.DimenUtils;
import unnamed.DimenUtils2;
import unnamed.LecturePrefs;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import unnamed.Router;
import io.reactivex.schedulers.Schedulers;
import unnamed.ServiceLocator;

/**
 * 课程的拓展课合集列表页
 */
@Route({"/{kePrefix}/lecture/{lectureId}/extra_episode_set/list"})
public class ExtraEpisodeSetListActivity extends BaseActivity {
    @PathVariable
    private String kePrefix;

    @PathVariable
    private long lectureId;

    // Chooses which episode-set list is requested and is forwarded to the episode list page each
    // row opens.
    @RequestParam
    private boolean fromPartRefund;

    @ViewBinding
    private ExtraEpisodeSetListActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Observable<BaseRsp<List<EpisodeSet>>> request = fromPartRefund ?
                ServiceLocator.getService().getPartRefundEpisodeSets(kePrefix, lectureId) :
                ServiceLocator.getService().getEpisodeSets(kePrefix, lectureId);

        request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BaseRsp<List<EpisodeSet>>>() {
                    @Override
                    public void onHttpError(int errCode, Throwable e) {
                        super.onHttpError(errCode, e);

                        // Shows the toast and then closes the page, so a failed load never shows
                        // an empty list.
                        DimenUtils2.showToast("加载失败");
                        finish();
                    }

                    @Override
                    public void onData(@NonNull BaseRsp<List<EpisodeSet>> rsp) {
                        // The response data goes to the adapter unchanged; a null or empty list
                        // shows no rows.
                        showEpisodeSets(rsp.getData());
                    }
                });
    }

    public final void showEpisodeSets(List<EpisodeSet> episodeSets) {
        binding.episodeSetList.setLayoutManager(new LinearLayoutManager(getSelf()));
        binding.episodeSetList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Every row gets 15dp below it and the first row also 15dp above it, so rows are
                // separated by 15dp.
                if (position == 0) {
                    outRect.top += DimenUtils.dpToPx(15);
                }
                outRect.bottom += DimenUtils.dpToPx(15);
            }
        });
        EpisodeSetAdapter adapter = new EpisodeSetAdapter(kePrefix, lectureId, fromPartRefund);
        binding.episodeSetList.setAdapter(adapter);
        adapter.setData(episodeSets);
    }

    // Keeps a reference to the list given to setData and redraws all rows on every change.
    public static class EpisodeSetAdapter extends RecyclerView.Adapter<EpisodeSetViewHolder> {
        public List<EpisodeSet> episodeSets;
        public final String kePrefix;
        public final long lectureId;
        public final boolean fromPartRefund;

        public EpisodeSetAdapter(String kePrefix, long lectureId, boolean fromPartRefund) {
            this.kePrefix = kePrefix;
            this.lectureId = lectureId;
            this.fromPartRefund = fromPartRefund;
        }

        public void setData(List<EpisodeSet> episodeSets) {
            this.episodeSets = episodeSets;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // A null or empty list reports zero rows, so onBindViewHolder never reads it.
            return CollectionUtils2.isEmpty(episodeSets) ? 0 : episodeSets.size();
        }

        @Override
        public void onBindViewHolder(@NonNull EpisodeSetViewHolder holder, int position) {
            holder.bindEpisodeSet(kePrefix, lectureId, episodeSets.get(position), fromPartRefund);
        }

        @NonNull
        @Override
        public EpisodeSetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EpisodeSetViewHolder(parent);
        }
    }

    public static class EpisodeSetViewHolder extends BindingViewHolder<ExtraEpisodeSetListItemViewBinding> {
        public EpisodeSetViewHolder(@NonNull ViewGroup parent) {
            super(parent, ExtraEpisodeSetListItemViewBinding.class);
        }

        public void bindEpisodeSet(@NonNull String kePrefix, long lectureId, @NonNull EpisodeSet episodeSet, boolean fromPartRefund) {
            binding.title.setText(episodeSet.getTitle());
            // The episode count is formatted with a trailing "节", the same measure word this
            // page's Chinese texts use for lessons.
            binding.episodeCount.setText(String.format("%s节", episodeSet.getEpisodeCount()));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    onItemClick(kePrefix, lectureId, episodeSet, fromPartRefund, v);
                }
            });

            // Last click time stored per lecture and episode set; it decides which marker, if any,
            // is shown.
            long savedLastClickTime = LecturePrefs.getExtraEpisodeSetLastClick(
                    lectureId,
                    episodeSet.getId()
            );
            // A set created after the last click gets the 40x24dp "new" badge. Otherwise, episodes
            // added after the last click give a 10x10dp dot. With last click 100, created 50 and
            // last add 150, the dot shows. Every branch sets visibility, because view holders are
            // reused.
            if (episodeSet.getCreatedTime() > savedLastClickTime) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.redDot.getLayoutParams();
                layoutParams.width = DimenUtils.dpToPx(40);
                layoutParams.height = DimenUtils.dpToPx(24);
                binding.redDot.setImageResource(R.drawable.my_lecture_detail_red_dot_new);
                binding.redDot.setVisibility(View.VISIBLE);
            } else if (episodeSet.getLastAddEpisodeTime() > savedLastClickTime) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.redDot.getLayoutParams();
                layoutParams.width = DimenUtils.dpToPx(10);
                layoutParams.height = DimenUtils.dpToPx(10);
                binding.redDot.setImageResource(R.drawable.my_lecture_detail_red_dot);
                binding.redDot.setVisibility(View.VISIBLE);
            } else {
                binding.redDot.setVisibility(View.GONE);
            }
        }

        @SensorsDataInstrumented
        private void onItemClick(String kePrefix, long lectureId, EpisodeSet episodeSet, boolean fromPartRefund, View v) {
            // The URL and parameter names match the route, path variables and request params of
            // ExtraEpisodeListActivity.
            ApiRequest request = new ApiRequest.Builder()
                    .setUrl(String.format("/%s/lecture/%s/extra_episode/list", kePrefix, lectureId))
                    .putParam("episodeSet", episodeSet)
                    .putParam("fromPartRefund", fromPartRefund)
                    .build();
            Router.getInstance().open(itemView.getContext(), request);
            // Saving the current time hides the marker on later binds until newer content arrives.
            LecturePrefs.setExtraEpisodeSetLastClick(lectureId, episodeSet.getId(), System.currentTimeMillis());
            // Hides the marker at once instead of waiting for the row to be bound again.
            binding.redDot.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
