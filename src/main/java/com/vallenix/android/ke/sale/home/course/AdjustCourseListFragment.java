/*
 * Shows the lecture courses passed in the arguments as a four-column grid that the user can
 * reorder by dragging and pick from, and reports the resulting list order, the selected course and
 * whether the order changed to a registered CourseSelectListener. newArguments packs the list, the
 * selection and the sticky flag into a Bundle, and onCreate reads them back under the same keys.
 * onCreateView then builds the views around an adapter that holds the fragment's own list
 * instance. The adapter is an inner class, so it reads and writes the fragment's selectedCourse
 * and orderChanged directly. The adapter, which implements SelectionListener, is also handed to
 * the SwipeMoveCallback that ItemTouchHelper attaches to the grid.
 */
package com.vallenix.android.ke.sale.home.course;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.base.activity.BaseFragment;
import com.vallenix.android.business.ke.data.LectureCourse;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.databinding.AllCoursesFragmentBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.DimenUtils;
import unnamed.DisplayUtils2;
import unnamed.SelectionListener;
import unnamed.SwipeMoveCallback;

public class AdjustCourseListFragment extends BaseFragment {
    public AllCoursesFragmentBinding binding;
    public LectureCourse selectedCourse;
    public CourseSelectListener listener;
    public CourseListAdapter adapter;
    public ItemTouchHelper itemTouchHelper;
    public boolean sticky = false;
    public boolean orderChanged = false;
    public List<LectureCourse> courses;

    public static Bundle newArguments(List<LectureCourse> courses,
                                      LectureCourse selectedCourse, boolean sticky) {
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because putParcelableArrayList accepts only that
        // type.
        args.putParcelableArrayList("lecture.courses", new ArrayList<>(courses));
        args.putParcelable("selected.lecture.course", selectedCourse);
        args.putBoolean("header.is.sticky.at.the.top", sticky);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() must have been set from newArguments before the fragment is created, or
        // these reads have no Bundle to read from.
        courses = getArguments().getParcelableArrayList("lecture.courses");
        selectedCourse = getArguments().getParcelable("selected.lecture.course");
        // Without a selection, the first course is selected
        if (selectedCourse == null && !CollectionUtils2.isEmpty(courses)) {
            selectedCourse = courses.get(0);
        }
        // Falls back to the non-sticky layout when the key is missing.
        sticky = getArguments().getBoolean("header.is.sticky.at.the.top", false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AllCoursesFragmentBinding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.placeHolder.getLayoutParams();
        // When sticky, the spacer is a fixed 10dp; otherwise it also clears the status bar, so if
        // dp2px(35) returns 105 and the status bar is 72 px tall, the height becomes 177 px.
        params.height = sticky ? DimenUtils.dp2px(10)
                : DimenUtils.dp2px(35) + DisplayUtils2.getStatusBarHeight(requireActivity());

        binding.divider.setVisibility(sticky ? View.GONE : View.VISIBLE);
        // The params object was changed in place, so it is set again for the new height to take
        // effect.
        binding.placeHolder.setLayoutParams(params);

        binding.closeButton.setOnClickListener(this::onConfirmClick);

        adapter = new CourseListAdapter();
        // The adapter now shares the fragment's list, so drags and removals change that same list.
        adapter.setCourses(courses);

        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        binding.recyclerView.setLayoutManager(layoutManager);
        SwipeMoveCallback callback = new SwipeMoveCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

        // Tapping the background reports the same state as the close button.
        binding.rootLayout.setOnClickListener(this::onDoneClick);
    }

    public void setListener(CourseSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Binds each course to a text item, highlights the selected one, and applies drag moves and
     * removals to the shared list.
     */
    public class CourseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SelectionListener {
        public List<LectureCourse> courses;

        public CourseListAdapter() {
            this.courses = new ArrayList<>();
        }

        public void setCourses(List<LectureCourse> courses) {
            this.courses = courses;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ke_location_item, parent, false)) {
            };
        }

        @Override
        public void onIndexChanged(int index) {
            // A removal is not counted as a reorder, so orderChanged stays as it was.
            this.courses.remove(index);
            this.notifyItemRemoved(index);
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            holder.itemView.setTag(courses.get(position));
            ((TextView) holder.itemView).setText(courses.get(position).getShortName());
            // Selection is matched by id, so a different object with the same id is still
            // highlighted.
            holder.itemView.setSelected(selectedCourse.getId() == courses.get(position).getId());
            holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        }

        @Override
        public boolean canSelectRange(int indexStart, int indexEnd) {
            // Moves one item by removing it and reinserting it; for [A,B,C,D] moving 0 to 2,
            // removing A gives [B,C,D] and inserting at 2 gives [B,C,A,D]. The move is always
            // accepted.
            orderChanged = true;
            LectureCourse displayContent = courses.get(indexStart);
            this.courses.remove(indexStart);
            this.courses.add(indexEnd, displayContent);

            this.notifyItemMoved(indexStart, indexEnd);
            return true;
        }

        @SensorsDataInstrumented
        private void onItemClick(RecyclerView.ViewHolder holder, View v) {
            // The course comes from the view's tag, which onBindViewHolder sets to the course now
            // shown at that position.
            selectedCourse = (LectureCourse) holder.itemView.getTag();
            if (listener != null) {
                listener.onCourseSelected(getCourses(), selectedCourse, orderChanged);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

        /**
         * Returns the live list, not a copy, so the listener sees later changes too.
         */
        public List<LectureCourse> getCourses() {
            return courses;
        }
    }

    /**
     * Reports the current list, selection and order flag without closing the fragment itself.
     */
    @SensorsDataInstrumented
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.onCourseSelected(adapter.getCourses(), selectedCourse, orderChanged);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onDoneClick(View view) {
        if (listener != null) {
            listener.onCourseSelected(adapter.getCourses(), selectedCourse, orderChanged);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Receives the possibly reordered list, the chosen course and whether any drag move happened.
     */
    public interface CourseSelectListener {
        void onCourseSelected(List<LectureCourse> courses,
                              LectureCourse selectedCourse, boolean orderChanged);
    }
}
