/*
 * Shows one course's exercise history as a paged, pull-to-refresh list and handles opening,
 * multi-selecting and deleting records. onActivityCreated reads the arguments and then builds the
 * loader, adapter and paging binding. Row taps either open a report or start the exercise for a
 * result, and an OK result triggers a reload. Deletion runs confirmDelete, then leaves edit mode,
 * waits for the row animation, removes rows locally and sends the delete request. editMode, the
 * adapter's selection set and pendingExerciseId are the state these steps share.
 */
package com.vallenix.android.ti.exercise.history.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.app.ui.dialog.AlertDialog2;
import com.vallenix.android.business.question.data.Exercise;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.gwy.question.exercise.ExerciseHelper;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.BaseObserver;
import com.vallenix.android.ti.R;
import com.vallenix.android.ti.exercise.history.ExerciseHistoryActivity;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.HashSet;
import java.util.Set;

import unnamed.AnalyticsEventBuilder;
import unnamed.ApiRequest;
import unnamed.CollectionUtils;
import unnamed.DensityUtils;
import unnamed.EmptyStateView;
import unnamed.ExerciseHistoryLoader;
import unnamed.Function2;
import unnamed.Router;
import unnamed.ServiceLocator;

public class ExerciseHistoryFragment extends FbFragment {
    public CharSequence title;
    public String tiCourse;
    public int categoryId;
    public PagingView<Exercise, Long, ExerciseHistoryViewHolder>
            paging = new PagingView<>();
    @BindView(R.id.pull_refresh_container)
    public PtrFrameLayout ptrFrameLayout;
    @BindView(R.id.list_view)
    public RecyclerView recyclerView;

    public ExerciseHistoryAdapter adapter;
    /**
     * Id of the last tapped exercise; set on every tap and reset to 0 only when a matching result
     * arrives, so a value above 0 means a started exercise may have changed.
     */
    public long pendingExerciseId;
    public boolean editMode = false;

    /**
     * Forwards the new selection count and the current list size to the host, but only when the
     * host is an ExerciseHistoryActivity; the Boolean result exists only to satisfy the Function2
     * type.
     */
    private Boolean onSelectionChanged(Integer selectionCount) {
        if (getActivity() instanceof ExerciseHistoryActivity) {
            ((ExerciseHistoryActivity) getActivity()).updateDeleteButton(selectionCount, adapter.getListSize());
        }
        return true;
    }

    public final void setUpList() {
        // Must run after the arguments are read, since the loader is built from tiCourse and
        // categoryId.
        ExerciseHistoryLoader loader = new ExerciseHistoryLoader(tiCourse, categoryId);
        adapter = new ExerciseHistoryAdapter(loader::setLoading,
                this::onExerciseClicked,
                this::onSelectionChanged);
        paging.bindAdapter(this, loader, adapter, true);
        // getView() is non-null here because setUpList is called from onActivityCreated, after the
        // content view has been created.
        paging.setStatusHandler(new EmptyStateView(getView().findViewById(R.id.pull_refresh_container),
                getView().findViewById(R.id.loading), getView().findViewById(R.id.hint)) {
            @Override
            public void showEmptyState(View emptyHintView) {
                super.showEmptyState(emptyHintView);
                // Falls back to a fixed message when no title was passed; otherwise the title is
                // inserted into the empty-state text.
                showMessage(emptyHintView, TextUtils.isEmpty(title) ? "没有内容" : String.format("还没有做过%s", title), R
                        .drawable.list_empty);
            }
        });

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                int position = parent.getChildAdapterPosition(view);
                // Adds a 5 dp gap above every row except the first; position 0 and the no-position
                // value -1 both get no offset.
                if (position > 0) {
                    outRect.top = DensityUtils.dp2px(5.0F);
                }
            }
        });
    }

    public final void onExerciseClicked(@NonNull Exercise exercise) {
        pendingExerciseId = exercise.getId();
        // Submitted records open their report; unfinished ones are resumed with request code 18 so
        // that onActivityResult can reload the list.
        if (exercise.isSubmitted()) {
            openExerciseReport(exercise);
        } else {
            startExerciseForResult(exercise);
        }
    }

    public void confirmDelete(final Function2<Boolean, Void> callback) {
        // With nothing selected, reports false at once and shows no dialog.
        if (CollectionUtils.isEmpty(adapter.getSelectedExercises())) {
            callback.apply(false);
            return;
        }

        new AlertDialog2.AlertDialogBuilder(getActivity())
                .setManager(((FbActivity) getActivity()).getDialogManager3())
                .setMessage(String.format("确认删除选中的作答记录"))
                .setNegativeTextRes(com.vallenix.android.module.shenlun.R.string.cancel)
                .setPositiveTextRes(com.vallenix.android.module.shenlun.R.string.confirm)
                .setListener(new AlertDialog2.AlertListener() {
                    @Override
                    public void onPositive() {
                        // Copied before setEditMode(false), because leaving edit mode clears the
                        // adapter's set and the delete would otherwise see it empty.
                        final Set<Exercise> selected = new HashSet<>(adapter.getSelectedExercises());
                        // Leaving edit mode starts the 200 ms row animation; the 210 ms delay
                        // below is just longer than that.
                        setEditMode(false);
                        // wait until the edit-mode animation has finished before removing items
                        recyclerView.postDelayed(() -> deleteSelected(selected, callback), 210);
                    }

                    @Override
                    public void onNegative() {
                    }
                }).build().show();
    }

    private void deleteSelected(final Set<Exercise> selected, final Function2<Boolean, Void> callback) {
        // A fresh default animator is installed so the removal of the rows is animated.
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(itemAnimator);
        // Rows are removed from the list at once, before the server replies.
        adapter.removeItems(selected);

        ServiceLocator.getApiService().deleteExercises(
                tiCourse, adapter.getExerciseIds(selected))
                .subscribe(new BaseObserver<BaseRsp<Boolean>>() {
                    @Override
                    public void onData(@NonNull BaseRsp<Boolean> rsp) {
                        AnalyticsEventBuilder.obtain()
                                .putCourseSet()
                                .putNumber("exercisehistory_count", selected.size())
                                .submitRaw("fb_delete_exercisehistory");
                        // When no rows remain after the delete, the paging view is told to load
                        // again.
                        if (adapter.getListSize() == 0) {
                            paging.setLoadingDelayed(true);
                        }
                    }
                });
        // Called right after the request is sent, without waiting for its response, so true means
        // the delete was started.
        callback.apply(true);
    }

    /**
     * Changes edit mode for the adapter, for pull-to-refresh (off while editing) and for every
     * visible row. Visible rows animate now; rows off screen, and click handlers that captured the
     * old flag at bind time, are updated by the full rebind 200 ms later, once the 200 ms row
     * animation has ended.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        adapter.setEditMode(editMode);
        ptrFrameLayout.setEnabled(!editMode);

        for (int index = 0; index < recyclerView.getChildCount(); index ++) {
            View child = recyclerView.getChildAt(index);
            RecyclerView.ViewHolder
                    holder = recyclerView.getChildViewHolder(child);
            if (holder instanceof ExerciseHistoryViewHolder) {
                ((ExerciseHistoryViewHolder) holder).animateActions(editMode);
            }
        }

        if (!editMode) {
            // Only when leaving edit mode: the selection is emptied and the host is told the count
            // is 0.
            adapter.clearSelection();
        }

        recyclerView.postDelayed(this::refreshAdapter, 200);
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public final void startExerciseForResult(@NonNull Exercise exercise) {
        // Request code 18 must match the check in onActivityResult for the list to reload
        // afterwards.
        final ApiRequest
                request = new ApiRequest.Builder()
                .setUrl(ExerciseHelper.getExerciseUrl(tiCourse, exercise.getId()))
                .setRequestCode(18)
                .build();
        Router.getInstance()
                .open(this, request);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        title = getArguments().getCharSequence("title");
        tiCourse = getArguments().getString("ti_course");
        categoryId = getArguments().getInt("category_id");
        setUpList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three must hold, an OK result, request code 18 and a pending exercise; only then is
        // the list reloaded and the pending id reset.
        if (resultCode == Activity.RESULT_OK && requestCode == 18 && pendingExerciseId > 0L) {
            paging.setLoadingDelayed(true);
            pendingExerciseId = 0L;
        }
    }

    public final void openExerciseReport(@NonNull Exercise exercise) {
        Router.getInstance().open(getActivity(), ExerciseHelper.buildExerciseRoute(tiCourse, exercise));
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return paging.createListView(inflater, container);
    }
}
