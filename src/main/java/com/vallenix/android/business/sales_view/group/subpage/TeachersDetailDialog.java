/*
 * Shows a dialog listing all teachers of a product module with load-more paging, and opens a
 * teacher's home page when a row is tapped. show builds the dialog only for a context inside an
 * FbActivity; its onCreate wires a TeacherViewModel, which requests teachers by offset through
 * SalesViewServices, and a TeacherAdapter into a PagingView bound to the dialog's views. The
 * source string travels from show through the adapter into each view holder and on to
 * SalesGroupView.openTeacherHome. A row whose teacher is null shows only its tag and does nothing
 * when tapped.
 */
package com.vallenix.android.business.sales_view.group.subpage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.business.pay.R;
import com.vallenix.android.business.sales_view.SalesElement;
import com.vallenix.android.business.sales_view.group.SalesGroupView;
import com.vallenix.android.common.activity.FbActivity;
import com.vallenix.android.paging.PagingView;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.DataCallback;
import unnamed.DensityUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LoadMoreAdapter;
import unnamed.PagingViewModel2;
import unnamed.SalesViewServices;
import unnamed.ViewHelper2;

public class TeachersDetailDialog {
    public static void show(@NonNull Context context, LifecycleOwner lifecycleProvider, String source, long moduleId) {

        Activity activity = ActivityUtils.getActivity(context);
        // Returns without showing anything when the context does not resolve to an FbActivity,
        // whose dialog manager the dialog needs.
        if (!(activity instanceof FbActivity)) {
            return;
        }

        BaseDialog dialog = new BaseDialog(context, ((FbActivity) activity).getDialogManager3(), null) {
            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                setContentView(R.layout.sales_group_detail_all_teacher_dialog);

                findViewById(R.id.dialog_container).setOnClickListener(this::onContainerClick);
                findViewById(R.id.close).setOnClickListener(this::onCloseClick);

                // Paging objects are created inside onCreate, so each new dialog starts loading
                // from offset 0; the load is tied to the caller's lifecycleProvider, not to the
                // dialog.
                PagingView<SalesElement.TeacherWithTag, Integer, TeacherViewHolder> pagingView = new PagingView<>();
                TeacherViewModel viewModel = new TeacherViewModel(moduleId);
                // The adapter's load-more callback is the view model's setLoading; source is kept
                // for row clicks.
                TeacherAdapter adapter = new TeacherAdapter(source, viewModel::setLoading);
                pagingView.bindViews(findViewById(R.id.dialog_container));
                pagingView.bindAdapterAndLoad(lifecycleProvider, viewModel, adapter);

                ((RecyclerView) findViewById(R.id.list_view)).addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        outRect.left = outRect.right = DensityUtils.dp2px(15);
                        outRect.top = DensityUtils.dp2px(23);
                    }
                });
            }

            // Both the container and the close button dismiss the dialog and report the click to
            // Sensors Data tracking.
            @SensorsDataInstrumented
            private void onContainerClick(View view){
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

            @SensorsDataInstrumented
            private void onCloseClick(View view){
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };

        dialog.show();
    }

    public static class TeacherViewModel extends PagingViewModel2<SalesElement.TeacherWithTag, Integer> {
        public final long moduleId;

        public TeacherViewModel(long moduleId) {
            this.moduleId = moduleId;
        }

        @Override
        public Integer getInitialKey() {
            // Offsets start at 0, sent as the start query parameter.
            return 0;
        }

        @Override
        public Integer getNextKey(Integer currentPageKey, List<SalesElement.TeacherWithTag> allLoadedData) {
            // The next start is the current key plus the size of allLoadedData: from key 0 with 20
            // items loaded, the next request sends start=20.
            return currentPageKey + allLoadedData.size();
        }

        @Override
        public void loadPage(Integer pageKey, int size, DataCallback<SalesElement.TeacherWithTag> callback) {
            SalesViewServices.getSalesViewService().getProductTeachers(moduleId, pageKey, size).subscribe(new ApiObserverNew<BaseRsp<List<SalesElement.TeacherWithTag>>>() {
                @Override
                public void handleError(Throwable e) {
                    callback.onError(e);
                }

                @Override
                public void onData(@NonNull BaseRsp<List<SalesElement.TeacherWithTag>> data) {
                    callback.onSuccess(data.getData());
                }
            });
        }
    }


    public static class TeacherAdapter extends LoadMoreAdapter<SalesElement.TeacherWithTag, TeacherViewHolder> {
        /**
         * Passed on to SalesGroupView.openTeacherHome when a row is tapped.
         */
        public final String source;

        public TeacherAdapter(String source, OnLoadMoreListener listener) {
            super(listener);
            this.source = source;
        }

        @NonNull
        @Override
        public TeacherViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TeacherViewHolder(parent);
        }

        @Override
        public void bindItem(@NonNull TeacherViewHolder holder, int position) {
            // Goes through the holder's static bindHolder, which forwards to bindTeacher.
            TeacherViewHolder.bindHolder(holder, getItem(position), source);
        }
    }

    public static class TeacherViewHolder extends RecyclerView.ViewHolder {

        public TeacherViewHolder(@NonNull ViewGroup parent) {
            // Inflates the row with attachToRoot false, because RecyclerView attaches item views
            // itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.sales_group_detail_teacher_item, parent, false));
        }

        public static void bindHolder(TeacherViewHolder holder, SalesElement.TeacherWithTag teacherWithTag, String source) {
            holder.bindTeacher(teacherWithTag, source);
        }

        public final void bindTeacher(SalesElement.TeacherWithTag teacherWithTag, String source) {
            ViewHelper2 vh = new ViewHelper2(itemView).setText(R.id.teacher_tag, teacherWithTag.tag);
            // With no teacher, the tag is bound, the other fields are cleared and the click listener is removed.
            if (teacherWithTag.teacher != null) {
                // The teacher's avatar is used as is when it starts with http; otherwise,
                // including when it is null, the teacher builds a URL for a 60dp by 86dp size in
                // pixels.
                String avatarUrl = teacherWithTag.teacher.getAvatar();
                if (avatarUrl == null || !avatarUrl.startsWith("http")) {
                    avatarUrl = teacherWithTag.teacher.getAvatarUrl(DensityUtils.dp2px(60), DensityUtils.dp2px(86));
                }

                vh.setText(R.id.teacher_name, teacherWithTag.teacher.getName())
                        .setText(R.id.teacher_brief, teacherWithTag.teacher.getDesc())
                        .loadImage(R.id.teacher_avatar, avatarUrl);

                // The listener captures this row's item, so binding a recycled holder again
                // replaces it with the new teacher.
                itemView.setOnClickListener(v -> {
                    onTeacherClick(teacherWithTag, source, v);
                });
            } else {
                // Cleared explicitly because a recycled holder may still show an earlier teacher's
                // name, brief and avatar.
                vh.setText(R.id.teacher_name, "")
                        .setText(R.id.teacher_brief, "");
                ((ImageView) itemView.findViewById(R.id.teacher_avatar)).setImageDrawable(null);
                itemView.setOnClickListener(null);
            }
        }

        /**
         * Opens the teacher's home page with the source, then records the click with Sensors Data
         * tracking.
         */
        @SensorsDataInstrumented
        public static void onTeacherClick(SalesElement.TeacherWithTag teacherWithTag, String source, View view) {
            SalesGroupView.openTeacherHome(view.getContext(), teacherWithTag.teacher, source);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
