/*
 * Shows the list of teachers for the lecture that the host activity has chosen, in a RecyclerView
 * this fragment builds in code. onCreate reads the route prefix from the arguments.
 * onViewInitialized subscribes to the host's detail LiveData. Each detail that carries a chosen
 * lecture makes loadTeachers request that lecture's teachers, and showTeachers then installs a new
 * TeacherAdapter. TeacherViewHolder fills one row per teacher, and a tap opens that teacher's home
 * page through the fragment's openTeacherPage with the same prefix.
 */
package com.vallenix.android.ke.sale.detail.tab.teacher;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.vallenix.android.business.ke.data.Lecture;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.common.fragment.FbFragment;
import com.vallenix.android.ke.R;
import com.vallenix.android.ke.sale.detail.LectureSPUDetail;
import com.vallenix.android.log.logback.ExternalMarker;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.ui.RatingBar;

import java.util.List;

import unnamed.CourseRouter;
import unnamed.DensityUtils;
import unnamed.Mapper;
import unnamed.ImageRequestOptions;
import unnamed.ImageUrlBuilder2;
import unnamed.ListDividerDecoration;
import unnamed.LectureDetailHost;
import unnamed.Logs;
import unnamed.ServiceLocator9;
import unnamed.CollectionUtils;

public class LectureTeacherListFragment extends FbFragment {
    /**
     * Set only in createContentView, so showTeachers must not run before the content view exists.
     */
    public RecyclerView recyclerView;
    
    /**
     * Route prefix taken from the "KE_PREFIX" argument; it is used both for the teacher request
     * and for the teacher page route, and stays null when the fragment has no arguments.
     */
    public String prefix;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            prefix = getArguments().getString("KE_PREFIX");
        } else {
            // Only logs; the fragment keeps running with a null prefix.
            Logs.logger.error(ExternalMarker.create("LectureTeacherListFragment"), "LectureTeacherListFragment.onCreate: getArguments() is null");
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(container.getContext());
        // Adds 12dp of top padding, and turning off clip-to-padding lets rows scroll through that
        // padding instead of being cut at its edge.
        recyclerView.setPadding(0, DensityUtils.dpToPx(12.0F), 0, 0);
        recyclerView.setClipToPadding(false);
        recyclerView.addItemDecoration(new ListDividerDecoration(
                Utils.getApp(), R.drawable.ke_episode_divider, true));

        return recyclerView;
    }

    @Override
    public void onViewInitialized() {
        // Only a host that implements LectureDetailHost supplies data, otherwise the list stays
        // empty; observing with the view lifecycle owner stops updates once the view is destroyed.
        if (getActivity() instanceof LectureDetailHost) {
            ((LectureDetailHost) getActivity())
                    .get()
                    .getDetailLiveData()
                    .observe(getViewLifecycleOwner(), this::onLectureDetail);
        }
    }

    /**
     * Runs on every detail emission and reloads each time; a null detail or a detail without a
     * chosen lecture leaves the current list as it is.
     */
    private void onLectureDetail(LectureSPUDetail detail) {
        if (detail == null) {
            return;
        }
        Lecture lecture = detail.getChosenLecture();
        if (lecture == null) {
            return;
        }

        // 显示老师列表
        loadTeachers(lecture.getId());
    }

    /**
     * The observer is tied to getViewLifecycleOwner(), which throws when there is no view, so this
     * may only be called while the fragment's view exists.
     */
    public final void loadTeachers(long lectureId) {
        ServiceLocator9.getService()
                .getLectureTeachers(prefix, lectureId)
                .subscribe(new BaseRspObserver<List<Teacher>>(getViewLifecycleOwner()) {
                    @Override
                    public void onRspData(@NonNull List<Teacher> teachers) {
                        showTeachers(prefix, teachers);
                    }
                });
    }

    /**
     * Each call replaces both the layout manager and the adapter, so the list is rebuilt on every
     * reload; a null list keeps the previous rows, while an empty list shows none.
     */
    public final void showTeachers(String routePrefix, List<Teacher> teachers) {
        if (teachers == null ) {
            return;
        }
        // 显示老师列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new TeacherAdapter(teachers,
                teacher -> openTeacherPage(routePrefix, teacher)));
    }

    /**
     * Returns null only to satisfy the Mapper<Teacher, Void> shape; the teacher id and a fixed
     * page label go to the router.
     */
    private Void openTeacherPage(String prefix, Teacher teacher) {
        CourseRouter.openTeacherHome(getActivity(), prefix, teacher.getId(), "课程售卖页");
        return null;
    }

    public static class TeacherAdapter extends RecyclerView.Adapter<TeacherViewHolder> {
        /**
         * Stored as given, so the adapter reads whatever list the response delivered.
         */
        public final List<Teacher> teachers;
        public final Mapper<Teacher, Void> clickListener;

        public TeacherAdapter(List<Teacher> teachers, Mapper<Teacher, Void> clickListener) {
            this.teachers = teachers;
            this.clickListener = clickListener;
        }

        @NonNull
        @Override
        public TeacherViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TeacherViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull TeacherViewHolder holder, int position) {
            holder.bind(teachers.get(position), clickListener);
        }

        @Override
        public int getItemCount() {
            // Reports 0 for a null or empty list, so a missing response body never reaches
            // teachers.size().
            return CollectionUtils.isNotEmpty(teachers) ? teachers.size() : 0;
        }
    }

    public static class TeacherViewHolder extends RecyclerView.ViewHolder {
        public TeacherViewHolder(@NonNull ViewGroup parent) {
            // Inflates the row without attaching it, because RecyclerView attaches the view
            // itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ke_lecture_teacher, parent, false));
        }

        /**
         * Looks the views up again on each bind and overwrites every field, so a recycled row
         * shows no data from its previous teacher.
         */
        public void bind(Teacher teacher, Mapper<Teacher, Void> clickListener) {
            {
                ImageView ivAvatar = itemView.findViewById(R.id.teacher_avatar);
                // Loads the thumbnail form of the avatar URL, with the default avatar drawable
                // shown both while loading and when loading fails.
                Glide.with(ivAvatar).load(ImageUrlBuilder2.getThumbnailUrl(teacher.getAvatar()))
                        .apply(new ImageRequestOptions()
                                .placeholder(R.drawable.icon_teacher_avatar_default)
                                .error(R.drawable.icon_teacher_avatar_default))
                        .into(ivAvatar);
            }
            {
                // 基础信息
                TextView tvBasicInfo = itemView.findViewById(R.id.teacher_name);
                tvBasicInfo.setText(teacher.getName());

                TextView tvBrief = itemView.findViewById(R.id.teacher_brief);
                tvBrief.setText(teacher.getBrief());
            }
            {
                TextView tvDesc = itemView.findViewById(R.id.teacher_desc);
                tvDesc.setText(teacher.getDesc().trim());
            }
            {
                // 评分
                RatingBar ratingBar = itemView.findViewById(R.id.teacher_score_bar);
                ratingBar.setScore(teacher.getScore());

                // The score string resource serves as a format pattern that receives the same
                // score the rating bar displays.
                String scoreStr = String.format(Utils.getApp().getResources().getString(R.string.teacher_score), teacher.getScore());
                TextView tvScore = itemView.findViewById(R.id.teacher_score);
                tvScore.setText(scoreStr);
            }

            // Replaced on every bind, so a recycled row always reports the teacher it currently
            // shows.
            itemView.setOnClickListener(v -> {
                clickListener.invoke(teacher);
            });
        }
    }
}
