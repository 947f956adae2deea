/*
 * Shows a non-cancellable dialog listing courses so the user can switch the current one. A caller
 * builds the arguments with createArguments, which packs the course list and the selected id into
 * a Bundle; setupDialogViews later reads both back, fills CourseAdapter and wires item clicks. The
 * adapter reads the fragment's selectedCourseId to mark the active row, so that field is set
 * before the list is bound. Picking the already selected course only closes the dialog, while
 * picking another one asks CourseManager to switch first; the close icon and the background both
 * dismiss and broadcast a cancel action.
 */
package com.vallenix.android.home.ti;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.vallenix.android.business.tiku.common.model.Course;
import com.vallenix.android.business.tiku.common.model.CourseWithConfig;
import com.vallenix.android.common.AppRuntime;
import com.vallenix.android.common.fragment.dialog.FbDialogFragment;
import com.vallenix.android.ti.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CourseManager;
import unnamed.HeaderFooterAdapter;

public class CourseSelectFragment extends FbDialogFragment {
    public static final String TAG = CourseSelectFragment.class.getName();

    @BindView(R.id.course_list)
    public ListView courseListView;

    // 当前选中的考试Id
    public int selectedCourseId;

    /**
     * Created in setupDialogViews; the click listener looks clicked items up in it by position.
     */
    public CourseAdapter adapter;

    /**
     * The two argument keys must match those written by createArguments; if no arguments were set,
     * getArguments() returns null and this method throws.
     */
    @Override
    public void setupDialogViews(Dialog dialog) {
        super.setupDialogViews(dialog);

        // Read before the adapter is bound because bindView compares every row against it; a
        // missing key yields the Bundle default 0.
        selectedCourseId = getArguments().getInt("selected.course.id");

        adapter = new CourseAdapter(getActivity());
        final List<CourseWithConfig> courses = getArguments().getParcelableArrayList("courses");
        adapter.setItems(courses);
        courseListView.setAdapter(adapter);
        courseListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked course's id decides between only closing and switching courses.
                CourseWithConfig selected = adapter.getItem(i);
                int id = selected.getId();
                // Reselecting the current course skips CourseManager entirely, so no course
                // reconfiguration takes place; it only closes and logs.
                if (selectedCourseId == id) {// 同一项
                    dismissDialog();
                    AnalyticsTracker.trackById(10012502L,
                            "course", selected.getName());
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                    return;
                }
                // 使用不同的考试时，重新进行考试配置
                AnalyticsTracker.getInstance().trackEvent(getActivity(), "fb_home_course_change");
                // Only non-negative ids reach CourseManager; a negative id still closes the dialog
                // and logs like any other pick.
                if (id >= 0) {
                    CourseManager.getInstance().selectCourse(id);
                }
                dismissDialog();
                AnalyticsTracker.trackById(10012502L,
                        "course", selected.getName());
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });
    }

    /**
     * Cancel and outside-touch dismissal are turned off, so a back press does not close the dialog
     * and the only close path is onCancelClicked, which also sends the cancel action.
     */
    @Override
    public Dialog createDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), com.vallenix.android.common.R.style.Fb_Dialog);
        View container = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_home_course_select_menu, null);
        dialog.setContentView(container);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // One listener serves both the root container and the close icon, so a tap on either one
        // cancels.
        View.OnClickListener onClickListener = v -> onCancelClicked(dialog, v);
        dialog.findViewById(R.id.container_root).setOnClickListener(onClickListener);
        dialog.findViewById(R.id.close).setOnClickListener(onClickListener);
        return dialog;
    }

    /**
     * Dismisses the Dialog object directly rather than through dismissDialog, then broadcasts
     * home.course.select.cancel through AppRuntime before logging the tap.
     */
    @SensorsDataInstrumented
    private void onCancelClicked(Dialog dialog, View view) {
        dialog.dismiss();
        AppRuntime.getInstance().sendAction("home.course.select.cancel");

        AnalyticsTracker.trackById(10012503L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Copies the list into an ArrayList because putParcelableArrayList takes that type; courses
     * must not be null or the loop throws NullPointerException. The keys written here are the ones
     * setupDialogViews reads.
     */
    public static Bundle createArguments(List<CourseWithConfig> courses, int selectedCourseId) {
        Bundle args = new Bundle();
        ArrayList<CourseWithConfig> courseList = new ArrayList<>();
        for (CourseWithConfig courseWithConfig : courses) {
            courseList.add(courseWithConfig);
        }
        args.putParcelableArrayList("courses", courseList);
        args.putInt("selected.course.id", selectedCourseId);
        return args;
    }

    /**
     * A non-static inner class so bindView can read the enclosing fragment's selectedCourseId;
     * each row is the single view inflated from home_course_item_view.
     */
    public class CourseAdapter extends HeaderFooterAdapter<CourseWithConfig> {

        public CourseAdapter(Context context) {
            super(context);
        }

        @Override
        public int getViewTypeId() {
            return R.layout.home_course_item_view;
        }

        @Override
        public View createView(LayoutInflater layoutInflater, View view, ViewGroup parent) {
            return layoutInflater.inflate(R.layout.home_course_item_view, parent, false);
        }

        @Override
        public void bindView(int i, View itemView) {
            // The cast relies on the item layout's root being a TextView; any other root type
            // throws ClassCastException.
            TextView textView = (TextView) itemView;
            textView.setText(getItem(i).getName());

            // The item is read through its Course type only to get its id.
            Course course = getItem(i);
            // 标记当前选中项
            if (selectedCourseId == course.getId()) {
                // Activated is set in both branches because list rows are recycled; without the
                // else branch a reused view would keep the mark from an earlier row.
                itemView.setActivated(true);
            } else {
                itemView.setActivated(false);
            }
        }
    }
}
