/*
 * Fetches one teacher and, in the same success callback, fills the header and then builds the four
 * tabs, so the tabs exist only once a load succeeds. The teacher, teacherId and kePrefix flow from
 * the activity into TeacherPagerAdapter, which hands each one to the tab fragment that needs it.
 * TagAdapter shows the teacher's tags in a horizontal list. Nothing here reloads the teacher after
 * the first call in onCreate.
 */
package com.vallenix.android.ke.teacher;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.vallenix.android.base.activity.BaseActivity;
import com.vallenix.android.business.ke.data.Teacher;
import com.vallenix.android.business.ke.data.TeacherTag;
import com.vallenix.android.business.ke.utils.UiUtil;
import com.vallenix.android.ke.databinding.KeTeacherHomeActivityBinding;
import com.vallenix.android.ke.databinding.KeTeacherTagItemViewBinding;
import com.vallenix.android.retrofit.observer.BaseRspObserver;
import com.vallenix.android.router.annotation.PathVariable;
import com.vallenix.android.router.annotation.RequestParam;
import com.vallenix.android.router.annotation.Route;
import com.vallenix.android.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.BindingViewHolder;
import unnamed.DimenUtils;
import unnamed.WordServices;

/**
 * A teacher's home page: avatar, name, brief, score, tags and CPC badge on top, then four tabs
 * (description, episodes, posts, comments) built once the teacher has loaded.
 * <p>
 * The tab titles are guessed: the tree holds no strings for them, so they are plain names for the
 * four fragments. The teacher API in the tree has no follow/unfollow call, so the follow views are
 * left as the layout shows them. The 60dp avatar request size is guessed too.
 */
@Route("/ke/teacher/home/{teacherId}")
public class TeacherHomeActivity extends BaseActivity {

    /**
     * The array's length sets the page count, and its order must match the positions in getItem: 0
     * description, 1 episodes, 2 posts, and anything else comments.
     */
    public static final String[] TAB_TITLES = {"简介", "课程", "动态", "评价"};

    /**
     * Read by loadTeacher and also passed to the episode and comment tabs, which take the id
     * rather than the loaded Teacher.
     */
    @PathVariable
    public long teacherId;
    /** May be null; it is passed to the service unchanged, as the episode tab does. */
    @RequestParam
    public String kePrefix;
    /**
     * onCreate uses it right after super.onCreate, so it must already be set by then.
     */
    @ViewBinding
    public KeTeacherHomeActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.back.setOnClickListener(v -> finish());
        // Started in onCreate, and showTabs only runs from its success callback.
        loadTeacher();
    }

    public void loadTeacher() {
        // Only onRspData is overridden, so on a failed request neither the header nor the pager is
        // filled.
        WordServices.getWordService().getTeacher(teacherId, kePrefix).subscribe(new BaseRspObserver<Teacher>(this) {
            @Override
            public void onRspData(@NonNull Teacher teacher) {
                showTeacher(teacher);
                // Runs after the header because it needs the loaded teacher: the description tab
                // takes it whole and the posts tab takes its user id.
                showTabs(teacher);
            }
        });
    }

    public void showTeacher(Teacher teacher) {
        // The url is asked for at 60dp in pixels, and circleCrop cuts the picture into a circle
        // before it goes into the avatar view.
        Glide.with(binding.teacherAvatar.getContext())
                .load(teacher.getAvatarUrl(DimenUtils.dpToPx(60)))
                .circleCrop()
                .into(binding.teacherAvatar);
        binding.teacherName.setText(teacher.getName());
        binding.teacherBrief.setText(teacher.getBrief());
        binding.teacherScoreBar.setScore(teacher.getScore());
        // The fixed locale keeps a dot as the decimal sign, and one digit is kept: a score of 4.36
        // shows as "4.4".
        binding.teacherScoreText.setText(String.format(Locale.CHINA, "%.1f", teacher.getScore()));
        binding.cpcMember.setVisibility(teacher.getMemberOfCPC() ? View.VISIBLE : View.GONE);

        // A null tag list becomes an empty one, so the list is hidden and the adapter never holds
        // null.
        List<TeacherTag> tags = teacher.getTags() != null ? teacher.getTags() : new ArrayList<>();
        binding.teacherTags.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
        binding.teacherTags.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.teacherTags.setAdapter(new TagAdapter(tags));
    }

    public void showTabs(Teacher teacher) {
        // The adapter keeps the same teacher for as long as it lives, and showTabs is only reached
        // once per successful load.
        binding.viewPager.setAdapter(new TeacherPagerAdapter(getSupportFragmentManager(), teacher, teacherId, kePrefix));
        UiUtil.setupTabLayout(this, binding.tabLayout);
        // The tab texts come from getPageTitle, so the tabs show TAB_TITLES in pager order.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    public static class TeacherPagerAdapter extends FragmentPagerAdapter {
        public final Teacher teacher;
        public final long teacherId;
        public final String kePrefix;

        public TeacherPagerAdapter(@NonNull FragmentManager fm, Teacher teacher, long teacherId, String kePrefix) {
            // With this behaviour only the page on screen is resumed; the other fragments held by
            // the adapter stay started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.teacher = teacher;
            this.teacherId = teacherId;
            this.kePrefix = kePrefix;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return TeacherDescFragment.newInstance(teacher);
                case 1:
                    return TeacherEpisodeListFragment.newEpisodeList(teacherId, kePrefix);
                case 2:
                    // The posts are the teacher's user account's posts.
                    return TeacherPostListFragment.newPostList(teacher.getUserId());
                default:
                    // Position 3 reaches the default branch, since getCount is 4.
                    return TeacherCommentListFragment.newCommentList(teacherId);
            }
        }

        @Override
        public int getCount() {
            return TAB_TITLES.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // The pager asks only for positions below getCount, which is TAB_TITLES.length, so the
            // index stays in range.
            return TAB_TITLES[position];
        }
    }

    /** One ke_teacher_tag_item_view (a ShadowButton) per tag, showing its title. */
    public static class TagAdapter extends RecyclerView.Adapter<BindingViewHolder<KeTeacherTagItemViewBinding>> {
        /**
         * The adapter keeps the list it was given, so a later change to that list shows only after
         * a notify call.
         */
        public final List<TeacherTag> tags;

        public TagAdapter(List<TeacherTag> tags) {
            this.tags = tags;
        }

        @NonNull
        @Override
        public BindingViewHolder<KeTeacherTagItemViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BindingViewHolder<>(parent, KeTeacherTagItemViewBinding.class);
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder<KeTeacherTagItemViewBinding> holder, int position) {
            // Each row shows only the title of the tag at its position.
            holder.binding.tagButton.setText(tags.get(position).getTitle());
        }

        @Override
        public int getItemCount() {
            return tags.size();
        }
    }
}
