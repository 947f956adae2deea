/*
 * Dialog that lists tutoring teachers in a RecyclerView through TeacherAdapter. One constructor
 * takes a ready list. The other takes a lecture id and leaves teachers null, so onCreate fetches
 * them with getTutorialVolume and hands the response's teachers to the adapter. Tapping a row that
 * has a teacher dismisses the dialog and routes the activity to the chat with that teacher's user
 * id.
 */
package com.vallenix.android.module.jingpinban.task.tasklist.fudaoke;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallenix.android.app.ui.dialog.BaseDialog;
import com.vallenix.android.app.ui.dialog.DialogManager;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.module.jingpinban.databinding.JpbFudaokeSelectTeacherDialogBinding;
import com.vallenix.android.module.jingpinban.databinding.JpbFudaokeSelectTeacherItemBinding;
import com.vallenix.android.retrofit.data.BaseRsp;
import com.vallenix.android.retrofit.observer.ApiObserverNew;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.Router;
import unnamed.ShareUrls;

/**
 * Lists the tutoring teachers, one per subject; tapping one opens the chat with that teacher to
 * arrange a lesson. Built with the teachers already loaded, or with the lecture id, in which case
 * they are fetched on first show.
 */
public class SelectTeacherDialog extends BaseDialog {

    @ViewBinding
    public JpbFudaokeSelectTeacherDialogBinding binding;

    /**
     * Kept so that openChat can open the chat route from it.
     */
    public final Activity activity;
    /**
     * Set to 0 when the list is passed in; it is used only for the fetch in onCreate.
     */
    public final long lectureId;
    /**
     * Null in lecture-id mode until the response arrives; it is then replaced by the response's
     * list, which may itself be null.
     */
    public List<FudaokeTimeDes.Teachers> teachers;
    public final TeacherAdapter adapter = new TeacherAdapter();

    public SelectTeacherDialog(Activity activity, DialogManager dialogManager, List<FudaokeTimeDes.Teachers> teachers) {
        super(activity, dialogManager, null);
        this.activity = activity;
        this.lectureId = 0;
        this.teachers = teachers;
    }

    public SelectTeacherDialog(Activity activity, DialogManager dialogManager, long lectureId) {
        super(activity, dialogManager, null);
        this.activity = activity;
        this.lectureId = lectureId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.getRoot().setOnClickListener(v -> dismiss());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // A non-null list skips the fetch, even when it is empty.
        if (teachers != null) {
            adapter.setTeachers(teachers);
        } else {
            ShareUrls.getShareConfig().getTutorialVolume(lectureId)
                    .subscribe(new ApiObserverNew<BaseRsp<FudaokeTimeDes>>() {
                        @Override
                        public void onData(BaseRsp<FudaokeTimeDes> rsp) {
                            FudaokeTimeDes des = rsp.getData();
                            // A response without data leaves teachers null, and the adapter then
                            // shows no rows.
                            teachers = des != null ? des.teachers : null;
                            adapter.setTeachers(teachers);
                        }
                    });
        }
    }

    public void openChat(Teacher teacher) {
        // The dialog is dismissed before the chat route opens.
        dismiss();
        Router.getInstance().openUrl(activity, String.format("/im/chat/%s", teacher.getUserId()));
    }

    public class TeacherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The adapter's own copy; setTeachers refills it and does not keep the caller's list.
         */
        public final List<FudaokeTimeDes.Teachers> items = new ArrayList<>();

        public void setTeachers(List<FudaokeTimeDes.Teachers> teachers) {
            items.clear();
            // A null list clears the rows.
            if (teachers != null) {
                items.addAll(teachers);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            JpbFudaokeSelectTeacherItemBinding item =
                    JpbFudaokeSelectTeacherItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item.getRoot()) { };
            // The item binding is stored as the row's tag so that onBindViewHolder can reuse its
            // views.
            holder.itemView.setTag(item);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            JpbFudaokeSelectTeacherItemBinding item = (JpbFudaokeSelectTeacherItemBinding) holder.itemView.getTag();
            FudaokeTimeDes.Teachers row = items.get(position);
            // A row without a teacher shows no name or avatar and ignores taps.
            Teacher teacher = row.teacher;
            item.name.setText(teacher != null ? teacher.getName() : null);
            item.subject.setText(row.subject != null ? row.subject.title : null);
            // The avatar URL is requested for a size of 40dp converted to pixels.
            ImageLoader.display(item.avatar, teacher != null ? teacher.getAvatarUrl(DensityUtils.dp2px(40)) : null);
            // The listener is set on every bind so that a recycled row opens the chat of its
            // current teacher.
            holder.itemView.setOnClickListener(v -> {
                if (teacher != null) {
                    openChat(teacher);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
