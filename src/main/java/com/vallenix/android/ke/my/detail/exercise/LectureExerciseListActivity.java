/*
 * Shows one lecture's exercises as a paged list made of two groups, unfinished and finished. The
 * route fills kePrefix and lectureId. setupRecyclerView then builds the view model and adapter and
 * hands both to PagingHelper with auto loading off. loadTotals fetches both group sizes before it
 * starts the first page. When an exercise screen opened with request code 10001 returns, the
 * totals are reloaded so the list reflects progress.
 */
package com.vallenix.android.ke.my.detail.exercise;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.ke.databinding.LectureExerciseListActivityBinding;
import com.vallenix.android.paging2.PagingFooterAdapter;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import unnamed.DensityUtils;
import unnamed.LectureExerciseAdapter;
import unnamed.PagingHelper;

@Route(value = {"/{kePrefix}/lecture/exercise/{lectureId}"})
public class LectureExerciseListActivity extends BaseActivity {

    // Filled from the {lectureId} segment of the route.
    @PathVariable
    public long lectureId;

    @PathVariable
    public String kePrefix;

    @ViewBinding
    private LectureExerciseListActivityBinding binding;

    public LectureExerciseListVM viewModel;
    public LectureExerciseAdapter adapter;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 10001 is the one openExercise uses. Reloading the totals also restarts the paged
        // load from the first page.
        if (requestCode == 10001) {
            viewModel.loadTotals();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backIcon.setOnClickListener(v -> {
            onBackPressed();
        });
        setupRecyclerView();
    }

    public final void setupRecyclerView() {
        // The decoration reads the adapter field, which is assigned further down this method. It
        // only runs during layout, after the adapter is in place.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                int type = adapter.getItemViewType(pos);
                // 分组标题项的间距
                if (type == 10001) {
                    // Negative bottom offsets pull the following item up, which tightens the gap
                    // under these rows.
                    outRect.top = DensityUtils.dp2px(20f);
                    outRect.bottom = - DensityUtils.dp2px(5f);
                } else if (type == 10002) {
                    outRect.bottom = - DensityUtils.dp2px(15f);
                }
            }
        });
        // viewModel is created here rather than as a field initializer, and onActivityResult
        // depends on this having run.
        viewModel = new LectureExerciseListVM(kePrefix, lectureId);
        adapter = new LectureExerciseAdapter(kePrefix);

        new PagingHelper.Builder<LectureExercise, LectureExerciseListVM.ExerciseCounts, RecyclerView.ViewHolder>()
            .setLifecycleOwner(getSelf())
            .setRecyclerView(binding.recyclerView)
            .setPagingViewModel(viewModel)
            .setPagingAdapter(adapter)
            .setFooterViewHolderCreator(new PagingFooterAdapter.DefaultViewHolderCreator() {
                @Override
                @NonNull
                public String getEmptyText() {
                    return "没有练习";
                }
            })
            .setAutoLoadAtOnce(false)
            .build();
        viewModel.loadTotals();
    }
}
