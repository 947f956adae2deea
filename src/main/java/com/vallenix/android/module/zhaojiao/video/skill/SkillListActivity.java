/*
 * Shows skill videos in a two-column grid, fetched for the exam direction and school section in
 * the user's cached target config plus the current course's subject. onCreate wires the back
 * button and the adapter before loading, so the adapter exists when results arrive on the main
 * thread. The adapter's selection callback only stores a video id. When a result for request code
 * 100 later returns with watch progress, that id and progress are sent to the server without
 * waiting for a reply.
 */
package com.vallenix.android.module.zhaojiao.video.skill;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.module.zhaojiao.video.R;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.zhaojiao.common.observer.ApiObserverCommon;
import com.vallenix.android.zhaojiao.common.user.UserTargetConfig;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.AnalyticsTracker;
import io.reactivex.schedulers.Schedulers;
import unnamed.CourseManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ServiceLocator4;
import unnamed.SkillVideoAdapter;
import unnamed.SpCache;

@Route({"/zjinterview/skill"})
public class SkillListActivity extends BaseActivity {
    @BindView(R.id.empty_view)
    public View emptyView;

    @BindView(R.id.viewContent)
    public RecyclerView viewContent;

    @BindView(R.id.viewBack)
    public View viewBack;
    public SkillVideoAdapter adapter;

    // Zero until the adapter reports a selection; onActivityResult sends nothing while it is still
    // zero.
    public long selectedVideoId;

    public final void loadSkills() {
        // When no config is stored, no request is made and the empty view keeps whatever
        // visibility the layout gave it.
        UserTargetConfig targetConfig = SpCache.getJson("sp_name_zhaojiao", "sp_zj_key_user_config", UserTargetConfig.class);
        // Integer.parseInt throws NumberFormatException here if the subject id is not a plain
        // integer, before any request starts.
        int subject = Integer.parseInt(CourseManager.getInstance().getCurrentCourse().courseSubjectId);
        if (targetConfig != null) {
            // Fetched on the IO scheduler and delivered on the main thread, because both callbacks
            // change views and the adapter.
            ServiceLocator4.getService().getSkillVideos(targetConfig.examDirect, targetConfig.schoolSection, subject)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ApiObserverCommon<BaseRsp<List<SkillVideo>>>(0) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            emptyView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onSuccess(BaseRsp<List<SkillVideo>> rsp) {
                            List<SkillVideo> videos = rsp.getData();
                            // A null or empty list shows the empty view, the same as a failed
                            // request.
                            if (videos != null && videos.size() > 0) {
                                // Appends to the adapter's list and then redraws the whole grid.
                                adapter.videos.addAll(videos);
                                adapter.notifyDataSetChanged();
                                emptyView.setVisibility(View.GONE);
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        }
    }

    public final void initViews(){
        viewBack.setOnClickListener(view -> onBackClicked(view));
        viewContent.setLayoutManager(new GridLayoutManager(this,2));
        // The callback only records the id for the later play report.
        adapter = new SkillVideoAdapter(videoId -> onVideoSelected(videoId));
        viewContent.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Example: data carrying watch_progress_seconds 75 after
        // video 42 was selected sends (42, 75); without the extra, progress is 0.
        if (requestCode == 100 && data != null && selectedVideoId != 0) {
            int progress = data.getIntExtra("watch_progress_seconds", 0);

            // Nothing observes this call, so its response and errors are not handled here.
            ServiceLocator4.getService().recordSkillPlay(selectedVideoId, progress)
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.trackById(60011401L);

        // Order matters: the success callback in loadSkills writes into adapter, which initViews
        // creates.
        initViews();
        loadSkills();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zjvideo_skill_list_activity;
    }

    @SensorsDataInstrumented
    private void onBackClicked(View view) {
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onVideoSelected(Long videoId){
        selectedVideoId = videoId;
    }
}
