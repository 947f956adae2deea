/*
 * Lets the user reorder and save subscribed subjects and browse every subject in a three-column
 * grid, both fed from the activity-scoped SubjectViewModel. onActivityCreated obtains the view
 * model, then initViews wires the back and save buttons, a vertical list reordered by long-press
 * drag, and the grid. It observes the favorites and subjects LiveData before calling loadData.
 * Drags change the order in the view model first and then in the adapter; save hands the view
 * model a callback that relays its saving state to the listener.
 */
package com.vallenix.android.module.course.subject.subject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.module.course.R;
import com.vallenix.android.module.course.subject.SubjectViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.CourseAdapter;
import unnamed.SubjectActionListener;
import unnamed.SubjectAdapter;

public class SubjectSelectFragment extends FbFragment {

    @BindView(R.id.subscribe_list)
    public RecyclerView subscribeList;
    @BindView(R.id.all_subject_list)
    public RecyclerView allSubjectList;
    @BindView(R.id.back_icon)
    public ImageView backIcon;
    @BindView(R.id.save_btn)
    public TextView saveBtn;
    @BindView(R.id.title_all)
    public View allSubjectTitle;

    public SubjectViewModel viewModel;
    public CourseAdapter subscribeAdapter;
    public SubjectAdapter allSubjectAdapter;

    public SubjectActionListener listener;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new ViewModelProvider(getActivity()).get(SubjectViewModel.class);
        initViews();
    }

    public final void initViews() {
        // Both click handlers read the listener field at click time, so a listener set after
        // initViews still receives them.
        backIcon.setOnClickListener(this::onBackClick);
        saveBtn.setOnClickListener(this::onSaveClick);

        // 已订阅列表
        subscribeAdapter = new CourseAdapter(this::canSubscribe);
        subscribeList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        subscribeList.setAdapter(subscribeAdapter);
        subscribeList.setNestedScrollingEnabled(false);
        // Long-press starts a drag that may move a row only up or down; swipe is off, so onSwiped
        // never fires.
        ItemTouchHelper dragListener = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int dragPos = viewHolder.getAdapterPosition();
                int targetPos = target.getAdapterPosition();
                // The view model order changes before the adapter is told, so rebinding reads the
                // new order; dragging row 2 over row 1 calls swapFavorites(2, 1) then
                // notifyItemMoved(2, 1).
                viewModel.swapFavorites(dragPos, targetPos);
                subscribeAdapter.notifyItemMoved(dragPos, targetPos);
                // The move is already applied above. Returning true lets ItemTouchHelper call
                // onMoved to keep the dragged row in place.
                return true;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                super.onSelectedChanged(viewHolder, actionState);
                // Only a drag start recolors the picked row; when the selection ends the holder
                // arrives as null and is skipped.
                if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder.itemView.setBackgroundResource(R.drawable.course_btn_round_white);
                }
            }
        });
        dragListener.attachToRecyclerView(subscribeList);
        // Observers are tied to the view lifecycle, so they are dropped when the view is
        // destroyed.
        viewModel.getFavorites().observe(getViewLifecycleOwner(), this::showSubscribed);

        // 所有学科
        allSubjectAdapter = new SubjectAdapter(listener);
        allSubjectList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        allSubjectList.setAdapter(allSubjectAdapter);
        allSubjectList.setNestedScrollingEnabled(false);
        viewModel.getSubjects().observe(getViewLifecycleOwner(), this::showAllSubjects);

        // 加载学科数据
        viewModel.loadData();
    }

    /**
     * Gives CourseAdapter its per-row check: false while the view model is unset, else whatever
     * removeFavoriteQuiz returns for that index.
     */
    private Boolean canSubscribe(Integer index) {
        return viewModel != null && viewModel.removeFavoriteQuiz(index);
    }

    private void showSubscribed(List subjectFavorites) {
        // Visibility is set on every emission, so even an empty favorites list shows the list and
        // the save button.
        subscribeList.setVisibility(View.VISIBLE);
        saveBtn.setVisibility(View.VISIBLE);
        subscribeAdapter.setItems(subjectFavorites);
    }

    private void showAllSubjects(List categories) {
        allSubjectTitle.setVisibility(View.VISIBLE);
        allSubjectList.setVisibility(View.VISIBLE);
        allSubjectAdapter.replaceSubjects(categories);
    }

    public void setListener(SubjectActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.course_select_subject_fragment, viewGroup, false);
    }

    @SensorsDataInstrumented
    private void onBackClick(View v) {
        if (listener != null) {
            listener.onRefresh();
        }
        // Records the click for analytics after the listener has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onSaveClick(View v) {
        if (viewModel != null) {
            // The callback reads the listener when the view model invokes it, forwarding each
            // saving flag to onLoadingChanged; without a view model the tap is only tracked.
            viewModel.saveFavorites(
                    saving -> {
                        if (listener != null) {
                            listener.onLoadingChanged(saving);
                        }
                    }
            );
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
