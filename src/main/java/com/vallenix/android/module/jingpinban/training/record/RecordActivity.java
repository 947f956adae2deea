/*
 * Shows the exercise history of one training, identified by the userTrainingId route parameter.
 * onCreate wires up the list and its adapter, then loadRecords fetches the records. Each step is
 * flattened into a title string followed by its exercise entries, which RecordListAdapter renders
 * as header and item rows. Tapping an item row comes back through the adapter's listener to
 * openExercise, which opens the recorded exercise.
 */
package com.vallenix.android.module.jingpinban.training.record;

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
import com.vallenix.android.module.jingpinban.training.record.data.ExerciseRecord;
import com.vallenix.android.module.jingpinban.utils.BaseActivityResultActivity;
import com.vallenix.android.module.jingpinban.utils.RouterUtils;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;

import unnamed.CollectionUtils;
import unnamed.DimenUtils;
import unnamed.ShareUrls;

@Route("/jingpinban/training/record")
public class RecordActivity extends BaseActivityResultActivity{

    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;

    @BindView(R.id.list_view)
    public RecyclerView recycler;

    @BindView(R.id.daily_report_history_titlebar)
    public TitleBar titleBar;

    @BindView(R.id.loading)
    public View loading;

    @BindView(R.id.hint)
    public TextView hint;

    public RecordListAdapter adapter;

    @RequestParam
    private long userTrainingId;

    @Override
    public int getLayoutId() {
        return R.layout.jpb_daily_report_history_list_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("练习记录");

        // Negative top offset pulls each item up by 15dp
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            public int offsetPx = DimenUtils.dpToPx(15);
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                outRect.top = -offsetPx;
            }
        });
        adapter = new RecordListAdapter();
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Pull-to-refresh is switched off and the container disabled, so it only serves as a
        // visible wrapper around the list; records reload only through loadRecords.
        ptrFrameLayout.setPullToRefresh(false);
        ptrFrameLayout.setEnabled(false);
        ptrFrameLayout.setVisibility(View.VISIBLE);
        adapter.setStatusClickListener(status -> openExercise(status));
        // Runs after the adapter is attached, so the response handlers can fill it directly.
        loadRecords();
    }

    public final void loadRecords() {
        ShareUrls.getShareConfig().getTrainingExercises(userTrainingId).subscribe(new ApiObserverNew<BaseRsp<ExerciseRecord>>() {
            @Override
            public void handleError(Throwable e) {
                // On failure the spinner is hidden and the hint shows the error's message in place
                // of the list.
                super.handleError(e);
                loading.setVisibility(View.GONE);
                hint.setVisibility(View.VISIBLE);
                ApiObserverNew.showError(e, false);
                hint.setText("" + e.getMessage());
            }

            @Override
            public void onData(BaseRsp<ExerciseRecord> rsp) {
                // A null payload or an empty step list shows the empty-state hint and leaves the
                // adapter untouched.
                if (rsp.getData() == null || !CollectionUtils.isNotEmpty(rsp.getData().getStepExercises())) {
                    hint.setVisibility(View.VISIBLE);
                    hint.setText("还未练习，没有数据");
                } else {
                    // Flattening example: step A with two exercises and step B with one give [A,
                    // e1, e2, B, e3]. The adapter treats the String entries as headers and
                    // everything else as rows.
                    ArrayList<Object> records = new ArrayList<>();
                    for (ExerciseRecord.Step step : rsp.getData().getStepExercises()) {
                        records.add(step.getTitle());
                        records.addAll(step.getExercises());
                    }
                    adapter.setData(records);
                    adapter.notifyDataSetChanged();
                }
                // Hidden on both branches, so the spinner goes away whether or not records
                // arrived.
                loading.setVisibility(View.GONE);
            }
        });
    }

    private void openExercise(ExerciseRecord.ExerciseStatus status) {
        // An entry with neither a regular nor a shenlun exercise opens nothing; when both exist,
        // the regular one is opened.
        if(status.getExercise() == null && status.getShenlunExercise() == null){
            return;
        }
        RouterUtils.openExerciseWithoutTitle(this, status.getExercise() == null ? status.getShenlunExercise() : status.getExercise(), true);
    }
}
